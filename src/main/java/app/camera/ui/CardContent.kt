/*
 * Wraps either a composable lambda or a camera SurfaceProvider and draws it on invoke. The private
 * constructor records which one was given as kind, so the stored Any can be cast back safely to
 * the matching type.
 */
package app.camera.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.camera.ui.CameraComposables.CameraPreview
import preview.SurfaceProvider

class CardContent private constructor(
    private val kind: Int,
    private val padding: Float,
    private val elevation: Float,
    private val content: Any,
) {
    constructor(
        padding: Float,
        elevation: Float,
        content: @Composable () -> Unit,
    ) : this(1, padding, elevation, content)

    constructor(
        content: SurfaceProvider,
        padding: Float,
        elevation: Float,
    ) : this(0, padding, elevation, content)

    @Composable
    operator fun invoke(scope: Any) {
        // Kind 1 comes from the lambda constructor. The lambda is centred in a box whose minimum
        // size comes from the two floats, so padding 100f and elevation 60f give at least 100 by
        // 60 dp.
        if (kind != 0) {
            Box(
                modifier = Modifier.sizeIn(minWidth = padding.dp, minHeight = elevation.dp),
                contentAlignment = Alignment.Center,
                propagateMinConstraints = false,
            ) {
                (content as @Composable () -> Unit)()
            }
        } else {
            // Kind 0 comes from the SurfaceProvider constructor, and both floats are passed on to
            // CameraPreview as dp.
            CameraPreview(content as SurfaceProvider, padding.dp, elevation.dp)
        }
    }
}
