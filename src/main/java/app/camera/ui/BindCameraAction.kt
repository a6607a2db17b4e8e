/*
 * Depending on unbindAll, either releases every use case from the camera provider or binds the
 * preview and the given use case to a lifecycle. It then publishes the resulting camera through a
 * Compose state and attaches the preview's surface.
 */
package app.camera.ui

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import preview.SurfaceProvider

class BindCameraAction(
    private val unbindAll: Boolean,
    private val cameraProvider: ProcessCameraProvider,
    private val useCases: UseCase,
    private val lifecycleOwner: LifecycleOwner,
    private val cameraSelector: CameraSelector,
    private val viewPort: Preview,
    private val surfaceProvider: SurfaceProvider,
    private val cameraState: MutableState<Camera?>,
) {
    suspend fun run(scope: CoroutineScope) {
        if (!unbindAll) {
            // Taken when the flag is false. Nothing is bound here, and cameraState keeps whatever
            // value it held before.
            cameraProvider.unbindAll()
        } else if (!cameraProvider.isBound(useCases)) {
            // Binds only when no camera has the use case bound yet.
            val camera = cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, viewPort, useCases)
            cameraState.value = camera
            viewPort.setSurfaceProvider(surfaceProvider.surfaceProvider)
        }
    }
}
