/*
 * Shows a centred consent popup whose message holds two tappable red links, each opening a
 * WebViewDialog on its URL, and reports the user's choice through the cancel or confirm callback.
 * show() turns off dismissal by back press and by outside tap, so the two buttons are the only way
 * to close the popup. Each button closes the popup with dismissWith and passes its callback to run
 * when the popup closes.
 */
package com.solvario.skyeye.view

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.ralronia.core.ktx.view.click
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit
import com.solvario.skyeye.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class PersonInfoDialog(
    context: Context,
    private var cancel: () -> Unit,
    private var confirm: () -> Unit
) :
    CenterPopupView(context) {

    companion object {
        /**
         * 展示弹框
         */
        fun show(context: Context, cancel: () -> Unit, confirm: () -> Unit) {
            XPopup.Builder(context)
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .enableDrag(true)
                .autoDismiss(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(PersonInfoDialog(context, { cancel() }, { confirm() }))
                .show()
        }
    }

    /**
     * 隐私政策
     */
    val privacyPolicyUrl = "https://docs.example/privacy-policy/"

    /**
     * 用户协议
     */
    val userAgreementUrl = "https://docs.example/terms-of-use/"

    override fun getMaxWidth(): Int {
        // Caps the popup at 80% of the window width. For example, a 1080-pixel window gives 864
        // pixels, and toInt drops any fraction.
        return (XPopupUtils.getWindowWidth(context) * .8f).toInt()
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<View>(R.id.btCancel).click {
            // The callback is handed to dismissWith rather than called directly, so it runs once
            // the popup is closing.
            dismissWith {
                cancel()
            }
        }
        findViewById<View>(R.id.btConfirm).click {
            dismissWith {
                confirm()
            }
        }

        val message = findViewById<TextView>(R.id.message)
        // Both clickable units are bound to the same message TextView, because that view displays
        // the spans and receives their taps.
        val userAgreement =
            SpecialClickableUnit(message) { _, _ ->
                WebViewDialog.show(context, userAgreementUrl)
            }.apply {
                normalTextColor = ContextCompat.getColor(context, R.color.c_red)
                text = "《用户协议》"
            }

        val privacyPolicy =
            SpecialClickableUnit(message) { _, _ ->
                WebViewDialog.show(context, privacyPolicyUrl)
            }.apply {
                normalTextColor = ContextCompat.getColor(context, R.color.c_red)
                text = "《隐私协议》"
            }

        // The spans are appended in reading order, so each link sits inside the sentence at the
        // point where it is named.
        message.text = SimplifySpanBuild().append("欢迎使用“酒店民宿守卫者“我们非常重视您的隐私和个人信息保护，请您在使用前认真阅读")
            .append(userAgreement)
            .append("及")
            .append(privacyPolicy)
            .append(", 您同意并接受全部条款后方可使用“酒店民宿守卫者“")
            .build()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_person_information_protect
    }
}
