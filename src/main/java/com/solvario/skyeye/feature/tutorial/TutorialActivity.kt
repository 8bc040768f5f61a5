/*
 * Shows a paged tutorial picked by the int extra "type", with one dot per page, and the right
 * button opens the matching scan or check screen. The companion puts the type on an Intent, and
 * init copies it into tutorialType. This must happen before the lazy fragments list is first read,
 * because the pages and the dot count are built from it only once. ViewPager page changes move the
 * selected dot, and camera permission is checked before RedScanActivity opens.
 */
package com.solvario.skyeye.feature.tutorial

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import cn.ralronia.core.factory.PageAdapterFactory
import cn.ralronia.core.ktx.dp2px
import cn.ralronia.core.ktx.view.click

import com.solvario.skyeye.AppLifecycle
import com.solvario.skyeye.R
import com.solvario.skyeye.base.BaseActivity
import com.solvario.skyeye.databinding.ActivityRedLineTutorialBinding
import com.solvario.skyeye.feature.CiChangCheckActivity
import com.solvario.skyeye.feature.redline.RedScanActivity
import com.tbruyelle.rxpermissions2.RxPermissions

class TutorialActivity : BaseActivity<ActivityRedLineTutorialBinding>() {
    private var tutorialType: Int = 0// 0:infra red line,1:红线相机,2:磁场(次场)

    companion object {
        fun startRedLine() {
            start(0)
        }

        fun startCamera() {
            start(1)
        }

        fun startCiChang() {
            start(2)
        }

        /**
         * Launches from whatever AppLifecycle.latestActivity() returns, and no tutorial opens when
         * that is null. A negative request code means no result reaches the caller's
         * onActivityResult.
         */
        private fun start(type: Int) {
            AppLifecycle.latestActivity()?.let {
                val intent = Intent(it, TutorialActivity::class.java)
                intent.putExtra("type", type)
                it.startActivityForResult(intent, -1)
            }
        }
    }

    override fun bindingView(): ActivityRedLineTutorialBinding =
        ActivityRedLineTutorialBinding.inflate(layoutInflater)

    val rxPermissions: RxPermissions by lazy { RxPermissions(this) }
    /**
     * Built on first access from tutorialType: 0 gives three pages, 1 gives two, and any other
     * value gives two starting with CCTutorialOneFragment. Later changes to tutorialType do not
     * rebuild it.
     */
    val fragments: ArrayList<Fragment> by lazy {
        when (tutorialType) {
            0 -> arrayListOf(
                RLTutorialOneFragment(),
                RLTutorialTwoFragment(),
                TutorialVideoFragment.newInstance(0),
            )
            1 -> arrayListOf(
                RLTutorialOneFragment(),
                TutorialVideoFragment.newInstance(1),
            )
            else -> arrayListOf(
                CCTutorialOneFragment(),
                TutorialVideoFragment.newInstance(2),
            )
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        applySinking()
        // A missing extra or a null intent falls back to 0.
        tutorialType = intent?.getIntExtra("type", 0) ?: 0

        // This reads fragments, so tutorialType must already be set. The dots exist before the
        // adapter, so page 0 can be marked at once.
        initDots()
        initDotState(0)
        binding.viewPager.adapter =
            PageAdapterFactory(supportFragmentManager).createPagerAdapter(fragments)

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                initDotState(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        initClick()
    }

    private fun initClick() {
        binding.flLeftBtn.click {
            finish()
        }

        binding.flRightBtn.click {
            // Types 0 and 1 open RedScanActivity behind a camera check, and type 1 also asks for a
            // flash button. Type 2 opens CiChangCheckActivity without a check, and any other value
            // does nothing.
            when (tutorialType) {
                0 -> {
                    checkPermissions {
                        startActivityForResult(
                            Intent(this@TutorialActivity, RedScanActivity::class.java),
                            -1
                        )
                    }
                }
                1 -> {
                    checkPermissions {
                        val intent =
                            Intent(this@TutorialActivity, RedScanActivity::class.java)
                        intent.putExtra("isShowFlashButton", true)
                        startActivityForResult(intent, -1)
                    }
                }
                2 -> {
                    startActivityForResult(
                        Intent(this@TutorialActivity, CiChangCheckActivity::class.java),
                        -1
                    )
                }
            }
        }

        binding.ivHome.click { finish() }
    }

    /**
     * Runs granted at once when CAMERA is already held. Otherwise it asks through RxPermissions
     * and runs granted only on a true answer, opening this app's settings page on denial.
     */
    private fun checkPermissions(granted: () -> Unit) {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            granted()
            return
        }

        rxPermissions.request(Manifest.permission.CAMERA)
            .subscribe { t ->
                if (t) {
                    granted()
                } else {
                    gotoAppDetailsSettingsPage()
                }
            }
    }

    private fun gotoAppDetailsSettingsPage() {
        // Opens this package's details screen in system settings. Any exception, such as no
        // activity handling the action, is swallowed.
        try {
            val localIntent = Intent()
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            localIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            localIntent.data = Uri.fromParts("package", packageName, null)
            startActivity(localIntent)
        } catch (ignore: Exception) {

        }
    }

    private fun initDotState(position: Int) {
        with(binding.dotRoot) {
            // A position past the last dot leaves every dot unchanged. For example, with three
            // dots and position 1, dot 1 is selected and dots 0 and 2 are cleared.
            if (childCount > position) {
                children.forEachIndexed { index, view ->
                    view.isSelected = index == position
                }
            }
        }
    }

    private fun initDots() {
        // Clearing first keeps the dot count equal to fragments.size if this runs again.
        binding.dotRoot.removeAllViews()
        repeat(fragments.size) {
            binding.dotRoot.addView(initDot())
        }
    }

    private fun initDot(): TextView {
        val view = TextView(this)
        // Each dot is 8dp square with 5dp on every side, so neighbours sit 18dp apart, centre to
        // centre.
        val lp = LinearLayout.LayoutParams(dp2px(8F), dp2px(8F))
        dp2px(5F).let {
            lp.setMargins(it, it, it, it)
        }
        view.layoutParams = lp
        view.setBackgroundResource(R.drawable.bg_dot_item)
        return view
    }
}
