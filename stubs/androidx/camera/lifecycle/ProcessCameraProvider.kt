// Part of the CameraX stand-in: binds the use cases to a lifecycle and feeds them the frames that
// a test or a run hands to deliverFrame(), while that lifecycle is started.
package androidx.camera.lifecycle

import android.content.Context
import android.graphics.Bitmap

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImmediateFuture
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider private constructor() {
    companion object {
        private val instance = ProcessCameraProvider()

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
            ImmediateFuture(instance)
    }

    /** The device's one back camera. */
    val camera = Camera()

    private var owner: LifecycleOwner? = null
    private val useCases = mutableListOf<UseCase>()

    /**
     * The selector is ignored, and a new owner keeps the earlier use cases, where CameraX throws
     * for one bound elsewhere.
     */
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera {
        this.owner = owner
        this.useCases += useCases
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (this@ProcessCameraProvider.owner == owner) unbindAll()
            }
        })
        return camera
    }

    fun unbindAll() {
        owner = null
        useCases.clear()
        camera.cameraControl.enableTorch(false)
    }

    /** Hands one camera frame to the bound preview and analysis. */
    fun deliverFrame(frame: Bitmap) {
        if (owner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) != true) return
        useCases.forEach {
            when (it) {
                is Preview -> it.surfaceProvider?.onFrame(frame)
                is ImageAnalysis -> it.analyze(frame)
            }
        }
    }
}
