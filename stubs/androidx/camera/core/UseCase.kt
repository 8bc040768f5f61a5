// Part of the CameraX stand-in: the preview and image analysis use cases that a camera feeds.
package androidx.camera.core

import android.graphics.Bitmap

import java.util.concurrent.Executor

abstract class UseCase

class Preview private constructor() : UseCase() {
    /** The stand-in hands each frame to the surface provider as a Bitmap. */
    fun interface SurfaceProvider {
        fun onFrame(frame: Bitmap)
    }

    internal var surfaceProvider: SurfaceProvider? = null

    fun setSurfaceProvider(surfaceProvider: SurfaceProvider?) {
        this.surfaceProvider = surfaceProvider
    }

    class Builder {
        fun build() = Preview()
    }
}

class ImageAnalysis private constructor() : UseCase() {
    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    private var executor: Executor? = null
    private var analyzer: Analyzer? = null

    /** Set while the analyzer holds a frame; frames arriving meanwhile are dropped. */
    private var busy = false

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        this.executor = executor
        this.analyzer = analyzer
    }

    internal fun analyze(frame: Bitmap) {
        val analyzer = analyzer ?: return
        // A frame arriving while busy is lost; CameraX's default keeps it for after close.
        if (busy) return
        busy = true
        executor?.execute {
            analyzer.analyze(object : ImageProxy {
                override fun toBitmap() = frame

                override fun close() {
                    busy = false
                }
            })
        }
    }

    class Builder {
        /** Frames handed to the stand-in are upright already. */
        fun setOutputImageRotationEnabled(enabled: Boolean) = this

        fun build() = ImageAnalysis()
    }
}
