/*
 * Shows a full-screen back-camera preview for barcode scanning, with a top bar holding a back
 * button and a torch toggle, and a scan frame and hint text drawn over the preview. CameraView
 * binds the caller's ImageAnalysis and a Preview to the current lifecycle owner when
 * shouldStartCamera becomes true, and unbinds all use cases when it becomes false. The bound
 * Camera and the torch flag live in remembered state shared by two effects, so the torch follows
 * the flag once a camera exists. CameraPreview only lays out the view that the bound Preview
 * feeds.
 */
package fr.ixvator.libraries.barcodescanner

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text

/**
 * Frames from the bound camera reach the caller only through the imageAnalysis it passes in; the
 * back button just calls onBackClick.
 */
@Composable
fun CameraView(
    shouldStartCamera: Boolean,
    imageAnalysis: ImageAnalysis,
    onBackClick: () -> Unit,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val preview = Preview.Builder().build()
    val previewView = remember { PreviewView(context) }
    val cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
    // Starts off and is flipped by the top bar's icon button; both effects read it.
    var isTorchEnable by remember { mutableStateOf(false) }
    // get() waits until the provider is ready, and remember keeps the result so that wait happens
    // only when this composable first enters composition.
    val cameraProviderFuture = remember { ProcessCameraProvider.getInstance(context).get() }
    var camera: Camera? by remember { mutableStateOf(null) }
    // The screen size in dp sets the size of the scan frame drawn in CameraPreview.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp

    // Reruns only when shouldStartCamera changes. False unbinds every use case bound through the
    // provider. True binds only if imageAnalysis is not already bound, so in that case camera
    // keeps its earlier value.
    LaunchedEffect(shouldStartCamera) {
        if (!shouldStartCamera) {
            cameraProviderFuture.unbindAll()
        } else if (!cameraProviderFuture.isBound(imageAnalysis)) {
            camera = cameraProviderFuture.bindToLifecycle(
                lifecycleOwner,
                cameraSelector,
                preview,
                imageAnalysis,
            )
            // A new binding starts with the torch off, so the current torch state is applied to it.
            camera?.cameraControl?.enableTorch(isTorchEnable)
            // Connects the preview output to the remembered PreviewView, so frames appear in the
            // view that CameraPreview embeds.
            preview.setSurfaceProvider(previewView.surfaceProvider)
        }
    }

    // camera is null until binding, so a torch toggle before then does nothing here; the binding
    // above applies isTorchEnable once camera is set.
    LaunchedEffect(isTorchEnable) {
        camera?.cameraControl?.enableTorch(isTorchEnable)
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(id = R.string.barcode_scanner_title)) },
                navigationIcon = { UpNavigationIcon(onClick = onBackClick) },
                actions = {
                    IconButton(
                        onClick = { isTorchEnable = !isTorchEnable },
                        content = {
                            Image(
                                painter = painterResource(id = R.drawable.ic_light_on),
                                stringResource(id = R.string.barcode_scanner_flash),
                            )
                        },
                    )
                },
            )
        },
        content = { innerPadding ->
            CameraPreview(
                previewView,
                screenHeight,
                screenWidth,
            )
        },
    )
}

/**
 * Stacks the camera view, the scan frame and the hint in a Box, where later children draw on top
 * of earlier ones.
 */
@Composable
private fun CameraPreview(
    previewView: PreviewView,
    screenHeight: Dp,
    screenWidth: Dp,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The factory returns the same remembered PreviewView, so the view and its surface
        // provider survive recomposition.
        AndroidView(
            { previewView },
            modifier = Modifier.fillMaxSize(),
        )

        // Required sizes ignore the parent's constraints. The frame is 30% of the screen height
        // and 70% of its width, so an 800dp by 400dp screen gives a 240dp by 280dp outline. The
        // transparent fill leaves the preview visible inside it.
        Surface(
            modifier = Modifier
                .requiredHeight(30 * screenHeight / 100)
                .requiredWidth(70 * screenWidth / 100),
            shape = SparkTheme.shapes.large,
            color = Color.Transparent,
            border = BorderStroke(1.dp, SparkTheme.colors.outline),
            content = {},
        )
        // The padding comes before the background, so the inverse background covers only the text
        // and not the 16dp around it.
        Text(
            text = stringResource(id = R.string.barcode_scanner_tips),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(16.dp)
                .background(SparkTheme.colors.surfaceInverse),
            color = SparkTheme.colors.onSurfaceInverse,
            style = SparkTheme.typography.body1,
        )
    }
}
