// Stand-in for CameraX (androidx.camera), which no registry here serves and whose camera is a
// device: the camera, its controls and the frames it hands out, with only what the app calls.
package androidx.camera.core

import android.graphics.Bitmap

import com.google.common.util.concurrent.ListenableFuture

class Camera internal constructor() {
    val cameraControl = CameraControl()
}

class CameraControl internal constructor() {
    /** The torch state the app last asked for. */
    var isTorchOn = false
        private set

    /**
     * Never fails, unlike CameraX when the camera is inactive.
     */
    fun enableTorch(torch: Boolean): ListenableFuture<Void?> {
        isTorchOn = torch
        return ImmediateFuture(null)
    }
}

class CameraSelector private constructor() {
    companion object {
        @JvmField
        val DEFAULT_BACK_CAMERA = CameraSelector()
    }
}

interface ImageProxy : AutoCloseable {
    fun toBitmap(): Bitmap

    override fun close()
}
