/*
 * Settings screen with a close button and a contact entry that copies a fixed account name to the
 * clipboard and then shows a long toast asking the user to get in touch.
 */
package com.solvario.skyeye.feature

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.widget.Toast
import cn.ralronia.core.ktx.view.click
import com.solvario.skyeye.base.BaseActivity
import com.solvario.skyeye.databinding.ActivitySettingBinding

class SettingActivity : BaseActivity<ActivitySettingBinding>() {
    override fun bindingView() = ActivitySettingBinding.inflate(layoutInflater)

    override fun init(savedInstanceState: Bundle?) {
        applySinking()
        binding.ivClose.click { finish() }
        binding.tvContact.click {
            copy("helpdesk_demo")
            Toast.makeText(this, "微信账号 helpdesk_demo 已复制，请联系客服", Toast.LENGTH_LONG).show()
        }
    }

    private fun copy(str: String) {
        // The cast is nullable, so if the clipboard service is missing the copy is skipped without
        // error, while the toast still shows.
        val manager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
        val data = ClipData.newPlainText("Label", str)
        manager?.setPrimaryClip(data)
    }
}
