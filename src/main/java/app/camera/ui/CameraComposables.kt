/*
 * Shows a back-camera preview with a centered frame guide and a hint, binding CameraX only while
 * the screen is active. CameraScreen owns the state: it remembers the PreviewView, the camera
 * provider, the flash flag and the bound Camera, and rebinds each time isActive changes. It passes
 * the flash flag to the top bar and the view plus screen size to CameraPreview. On each binding it
 * binds first, then applies the torch state, then attaches the preview surface.
 */
package app.camera.ui

import E.D_2
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.numberplate.AdOptionsScaffold
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppShapes
import app.ui.theme.LocalAppTypography
import l0.j

/**
 * Stateless layout that places the given PreviewView under the guide and the hint.
 */
@Composable
fun CameraPreview(previewView: PreviewView, screenHeightDp: Float, screenWidthDp: Float) {
    // Centered content alignment puts the frame guide in the middle of the preview; on an 800 by
    // 400 dp screen the guide is 240 dp high and 280 dp wide.
    Box(modifier = Modifier.fillMaxSize().j(), contentAlignment = Alignment.Center) {
        // The factory returns the PreviewView from CameraScreen, so the view that gets the surface
        // provider is the one shown.
        AndroidView(
            factory = { previewView },
            modifier = Modifier.fillMaxSize(),
        )
        // Frame guide: 30% of the screen height, 70% of the screen width
        Surface(
            modifier = Modifier
                .height((30 * screenHeightDp / 100).dp)
                .width((70 * screenWidthDp / 100).dp),
            shape = LocalAppShapes.current.frame,
            color = Color.Transparent,
            border = BorderStroke(1.dp, LocalAppColors.current.frameBorder),
            content = {},
        )
        // Padding comes before background, so the background fills only around the text, inside
        // the padding.
        Text(
            text = stringResource(R.string.deposit_camera_hint),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(16.dp)
                .background(LocalAppColors.current.hintBackground, RectangleShape),
            color = LocalAppColors.current.onHintBackground,
            style = LocalAppTypography.current.hint,
        )
    }
}

/**
 * While isActive is false no use cases are bound and the preview stays empty.
 */
@Composable
fun CameraScreen(
    isActive: Boolean,
    useCase: D_2,
    onBackClick: () -> Unit
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Built on every composition; the binding effect uses the instance from the composition that
    // launched it.
    val preview = Preview.Builder().build()
    // Remembered so the same view survives recomposition and matches the one hosted in
    // CameraPreview.
    val previewView = remember { PreviewView(context) }
    val cameraSelector = CameraSelector.Builder()
        .requireLensFacing(CameraSelector.LENS_FACING_BACK)
        .build()
    val flashEnabled = remember { mutableStateOf(false) }
    // get() blocks until the provider future completes; remember keeps this to the first
    // composition.
    val cameraProvider = remember { ProcessCameraProvider.getInstance(context).get() }
    // Null until the first binding with isActive true.
    val camera = remember { mutableStateOf<Camera?>(null) }

    val configuration = LocalConfiguration.current
    val screenHeightDp = configuration.screenHeightDp.toFloat()
    val screenWidthDp = configuration.screenWidthDp.toFloat()

    // Relaunched on each change of isActive; unbindAll runs first so an inactive screen releases
    // the camera and an active one is not bound twice.
    LaunchedEffect(isActive) {
        cameraProvider.unbindAll()
        if (isActive) {
            camera.value = cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, preview, useCase)
            // A new binding starts with the torch off, so the current flash state is applied to it.
            camera.value?.cameraControl?.enableTorch(flashEnabled.value)
            // Connects the preview use case to the view's surface after binding.
            preview.setSurfaceProvider(previewView.surfaceProvider)
        }
    }

    // Runs whenever the flash state changes. If no camera has been bound yet, the safe call makes
    // this do nothing; the binding above applies the flash state once the camera is bound.
    LaunchedEffect(flashEnabled.value) {
        camera.value?.cameraControl?.enableTorch(flashEnabled.value)
    }

    // The state object itself goes to the top bar, so flipping it there triggers the flash effect.
    AdOptionsScaffold(
        topBar = {
            CameraTopBar(
                onBackClick = onBackClick,
                flashEnabled = flashEnabled,
            )
        },
        content = {
            CameraPreview(previewView, screenHeightDp, screenWidthDp)
        },
    )
}
