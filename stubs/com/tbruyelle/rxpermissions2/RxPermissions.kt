// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry here serves: asks for
// permissions through a headless fragment of the activity and emits whether all were granted.
package com.tbruyelle.rxpermissions2

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import io.reactivex.Observable

class RxPermissions(activity: FragmentActivity) {
    private val fragment: RxPermissionsFragment =
        activity.supportFragmentManager.findFragmentByTag(TAG) as? RxPermissionsFragment
            ?: RxPermissionsFragment().also {
                activity.supportFragmentManager.beginTransaction().add(it, TAG).commitNow()
            }

    /** Asks when subscribed; emits true once if every permission is granted, else false. */
    fun request(vararg permissions: String): Observable<Boolean> = Observable.create { emitter ->
        fragment.request(arrayOf(*permissions)) { granted ->
            emitter.onNext(granted)
            emitter.onComplete()
        }
    }

    class RxPermissionsFragment : Fragment() {
        private var onResult: ((Boolean) -> Unit)? = null

        private val launcher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                onResult?.invoke(result.isNotEmpty() && result.values.all { it })
                onResult = null
            }

        fun request(permissions: Array<String>, onResult: (Boolean) -> Unit) {
            this.onResult = onResult
            launcher.launch(permissions)
        }
    }

    private companion object {
        const val TAG = "RxPermissions"
    }
}
