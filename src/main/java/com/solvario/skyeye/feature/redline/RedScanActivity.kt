/*
 * Starts the back camera preview and an image analysis stream, both bound to this activity's
 * lifecycle once the camera provider is ready. The scan button turns scanning on and off. While it
 * is on, each analysed frame is searched for groups of strongly red pixels, and their boxes go to
 * the overlay. Analysis callbacks run on the main thread.
 */
package com.solvario.skyeye.feature.redline

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import cn.ralronia.core.ktx.view.click

import com.solvario.skyeye.base.BaseActivity
import com.solvario.skyeye.databinding.ActivityRedScanBinding

/**
 * Camera scanner that boxes bright red points, such as a hidden lens's infrared light, while
 * scanning is on.
 */
class RedScanActivity : BaseActivity<ActivityRedScanBinding>() {

    /**
     * Stays null until the provider listener binds the camera, so a flash tap before then only
     * flips isTorchOn.
     */
    private var camera: Camera? = null
    private var isTorchOn = false
    private var isScanning = false

    override fun bindingView() = ActivityRedScanBinding.inflate(layoutInflater)

    override fun init(savedInstanceState: Bundle?) {
        applySinking()
        binding.ivHome.click { finish() }
        // A missing intent or extra hides the flash button.
        binding.btFalsh.isVisible = intent?.getBooleanExtra("isShowFlashButton", false) ?: false
        binding.btFalsh.click {
            isTorchOn = !isTorchOn
            camera?.cameraControl?.enableTorch(isTorchOn)
        }
        binding.btScan.click {
            isScanning = !isScanning
            binding.btScan.text = if (isScanning) "停止扫描" else "开始扫描"
            // analyze stops updating the overlay once scanning is off, so the last boxes are
            // cleared here.
            if (!isScanning) binding.overlay.clear()
        }
        startCamera()
    }

    private fun startCamera() {
        val providerFuture = ProcessCameraProvider.getInstance(this)
        providerFuture.addListener({
            val provider = providerFuture.get()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.viewFinder.surfaceProvider)
            // Rotation is enabled so frames arrive already turned to the target rotation, and box
            // coordinates need no turning.
            val analysis = ImageAnalysis.Builder().setOutputImageRotationEnabled(true).build()
            analysis.setAnalyzer(ContextCompat.getMainExecutor(this)) { analyze(it) }
            // Unbinding any earlier use cases first lets the bind below succeed even when
            // something is already bound.
            provider.unbindAll()
            camera = provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
        }, ContextCompat.getMainExecutor(this))
    }

    private fun analyze(image: ImageProxy) {
        if (isScanning) {
            val frame = image.toBitmap()
            binding.overlay.setBoxes(findRedPoints(frame), frame.width, frame.height)
        }
        // Every frame is closed, scanned or not, because the analyzer gets no new frames while one
        // is held open.
        image.close()
    }

    /**
     * One box around each separate group of touching red pixels: red at least 200 and at least
     * 80 above both green and blue.
     */
    private fun findRedPoints(frame: Bitmap): List<Rect> {
        val width = frame.width
        val height = frame.height
        val pixels = IntArray(width * height)
        frame.getPixels(pixels, 0, width, 0, 0, width, height)
        // For example, colour (230, 120, 100) passes, but (230, 160, 100) fails because green is
        // only 70 below red.
        val red = BooleanArray(pixels.size) {
            val r = Color.red(pixels[it])
            r >= 200 && r - Color.green(pixels[it]) >= 80 && r - Color.blue(pixels[it]) >= 80
        }
        val boxes = mutableListOf<Rect>()
        val stack = ArrayDeque<Int>()
        // Flood fill: each red pixel not yet claimed starts a group, and its box grows over every
        // red pixel reachable through the eight neighbours.
        for (start in red.indices) {
            if (!red[start]) continue
            // Pixels are cleared when pushed rather than when popped, so none enters the stack
            // twice.
            red[start] = false
            stack.addLast(start)
            val box = Rect()
            while (stack.isNotEmpty()) {
                val index = stack.removeLast()
                val x = index % width
                val y = index / width
                // An empty Rect is replaced by the first pixel, so the box never reaches out to
                // (0,0). For example, pixels (3,4) and (4,5) give left 3, top 4, right 5, bottom
                // 6.
                box.union(x, y, x + 1, y + 1)
                // The ranges are clamped to the frame edges. The centre pixel is already cleared,
                // so it is not pushed again.
                for (ny in maxOf(y - 1, 0)..minOf(y + 1, height - 1)) {
                    for (nx in maxOf(x - 1, 0)..minOf(x + 1, width - 1)) {
                        val next = ny * width + nx
                        if (red[next]) {
                            red[next] = false
                            stack.addLast(next)
                        }
                    }
                }
            }
            boxes += box
        }
        return boxes
    }
}
