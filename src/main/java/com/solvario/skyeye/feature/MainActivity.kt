/*
 * Entry screen that wires three tutorial cards and the logo to their destinations, and shows a
 * personal-info dialog until one of its callbacks stores a flag in shared preferences under a
 * fixed key.
 */
package com.solvario.skyeye.feature

import android.content.Intent
import android.os.Bundle
import cn.ralronia.core.ktx.view.click
import cn.ralronia.core.util.SpUtil
import com.solvario.skyeye.base.BaseActivity
import com.solvario.skyeye.databinding.ActivityMainBinding
import com.solvario.skyeye.feature.tutorial.TutorialActivity
import com.solvario.skyeye.view.PersonInfoDialog

class MainActivity : BaseActivity<ActivityMainBinding>() {

    override fun bindingView() = ActivityMainBinding.inflate(layoutInflater)

    override fun init(savedInstanceState: Bundle?) {
        applySinking()
        initClick()
        checkPersonInfo()
    }

    /**
     * If no preference store is available, the flag reads as unset and the dialog appears on every
     * launch; its first callback closes this screen, and only the second records the flag and
     * continues with onNext.
     */
    private fun checkPersonInfo(onNext: () -> Unit = {}) {
        val sp = SpUtil.get()
        if (sp != null && sp.getBoolean("hasBeenShownPersonInfoDialog", false)) {
            onNext()
        } else {
            PersonInfoDialog.show(
                this@MainActivity,
                { finish() },
                {
                    SpUtil.cache { putBoolean("hasBeenShownPersonInfoDialog", true) }
                    onNext()
                }
            )
        }
    }

    private fun initClick() {
        binding.flRoot1.click { TutorialActivity.startRedLine() }
        binding.flRoot2.click { TutorialActivity.startCamera() }
        binding.flRoot3.click { TutorialActivity.startCiChang() }
        binding.ivLogo.click {
            // Because the request code is negative, this behaves like a plain start and no result
            // comes back to this screen.
            startActivityForResult(Intent(this@MainActivity, SettingActivity::class.java), -1)
        }
    }
}
