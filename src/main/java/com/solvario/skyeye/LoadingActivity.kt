/*
 * Splash screen that calls applySinking, waits two seconds in a UI coroutine, then opens
 * MainActivity and finishes itself. Back presses are ignored, so the wait cannot be cut short.
 * Permission results from the system are passed to EasyPermissions, which calls this activity's
 * granted and denied callbacks; both do nothing here.
 */
package com.solvario.skyeye

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle

import cn.ralronia.core.ktx.launchUI
import cn.ralronia.core.util.SpUtil

import com.solvario.skyeye.base.BaseEmptyActivity
import com.solvario.skyeye.feature.MainActivity

import kotlinx.coroutines.delay

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class LoadingActivity : BaseEmptyActivity(),
    EasyPermissions.PermissionCallbacks {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applySinking()
        goToMain()
    }

    private fun goToMain() {
        launchUI {
            delay(2000)
            // A negative request code returns no result, so this works as a plain start.
            startActivityForResult(Intent(this@LoadingActivity, MainActivity::class.java), -1)
            // Finishing takes the splash off the back stack, so Back from MainActivity does not
            // return here.
            this@LoadingActivity.finish()
        }
    }

    override fun onBackPressed() {}

    /**
     * The callback runs only when the stored flag is true; a null SpUtil or a missing key skips
     * it.
     */
    private fun checkPersonInfo(callback: () -> Unit = {}) {
        val sp = SpUtil.get()
        if (sp?.getBoolean("hasBeenShownPersonInfoDialog", false) == true) {
            callback()
        }
    }

    @AfterPermissionGranted(100)
    @SuppressLint("InlinedApi")
    fun checkPermissions() {
        val perms = arrayOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        )
        // The request is made only on the very first load, because isFirstLoad clears its flag the
        // first time it is read.
        if (!isFirstLoad()) return
        if (!EasyPermissions.hasPermissions(this, *perms)) {
            EasyPermissions.requestPermissions(this, "", 100, *perms)
        }
    }

    private fun isFirstLoad(): Boolean {
        val sp = SpUtil.get()
        // A null SpUtil counts as a first load. Example: on a fresh install the default true is
        // read, false is cached, and the result is true; later calls read false.
        val isFirst = sp?.getBoolean("isFirstLoad", true) ?: true
        if (isFirst) {
            SpUtil.cache{ putBoolean("isFirstLoad", false) }
        }
        return isFirst
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passing the result on lets EasyPermissions dispatch to the callbacks below and to the
        // method marked @AfterPermissionGranted(100).
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {}

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {}
}
