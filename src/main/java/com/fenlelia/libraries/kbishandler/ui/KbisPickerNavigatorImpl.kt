/*
 * Provides the KBIS picker either as a fragment or as a Compose screen backed by a Hilt-provided
 * view model. In the Compose path, the view model's state is collected and each one-shot event is
 * handled in a LaunchedEffect, which runs the matching callback or starts the camera and then
 * clears the event. A bottom sheet offers three ways to get a document: take a picture, pick a
 * file, or open the ML Kit document scanner. Scanner PDFs and camera results go back into the view
 * model, while the main picker screen renders the state and starts uploads.
 */
package com.fenlelia.libraries.kbishandler.ui

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.net.toURI
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenlelia.libraries.common.android.PolarisFileProvider
import com.fenlelia.libraries.kbishandler.KbisPickerNavigator
import com.fenlelia.libraries.kbishandler.args.KbisHandlerArgs
import com.fenlelia.libraries.kbishandler.di.GmsDocumentScanningClient
import com.fenlelia.libraries.logger.logger
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import com.google.mlkit.vision.documentscanner.GmsDocumentScanner
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult
import fr.ixvator.common.android.toString
import fr.ixvator.libraries.compose.res.resources
import java.io.File
import javax.inject.Inject

/**
 * Injected implementation of the navigator; the document scanner client is supplied through its
 * qualifier annotation.
 */
@Suppress("LongMethod")
@StabilityInferred(parameters = 0)
internal class KbisPickerNavigatorImpl @Inject constructor(
    private val bottomSheetNavigator: BottomSheetNavigator,
    @GmsDocumentScanningClient private val documentScanner: GmsDocumentScanner
) : KbisPickerNavigator {

    /**
     * Fragment entry point; the args are handed unchanged to the fragment factory.
     */
    override fun newFragment(kbisHandlerArgs: KbisHandlerArgs): Fragment {
        return KbisPickerFragment.newInstance(kbisHandlerArgs)
    }

    /**
     * Returns a lambda rather than composing directly, so the launchers, remembered state and view
     * model below are created only when the caller invokes it inside a composition.
     */
    override fun newComposable(
        kbisHandlerArgs: KbisHandlerArgs,
        onFileUploaded: () -> Unit,
        onLearnMoreClicked: () -> Unit,
        onOpenPreviewIntentClicked: (Intent) -> Unit,
        onSnackBarEvent: (SnackbarSparkVisuals) -> Unit,
        modifier: Modifier
    ): @Composable () -> Unit = {
        val context = LocalContext.current
        val resources = resources()
        val kbisPickerViewModel: KbisPickerViewModel = hiltViewModel()
        val state by kbisPickerViewModel.state.collectAsState()

        // Photo state management, we use a temporary file to store the image path.
        val temporaryPictureFile = remember { mutableStateOf<File?>(value = null) }

        // Photo launcher
        val takePictureLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.TakePicture(),
            onResult = { isSuccess ->
                kbisPickerViewModel.onTakePictureResult(
                    temporaryFile = temporaryPictureFile.value,
                    isSuccess = isSuccess
                )
            }
        )

        // Document scanner launcher
        val documentScannerLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartIntentSenderForResult(),
            onResult = { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // The parser can return null, and every later step uses safe calls, so a
                    // missing or unreadable result does nothing.
                    val scanningResult = GmsDocumentScanningResult.fromActivityResultIntent(result.data)
                    // Only the PDF output is used. Its URI path is treated as a local file path,
                    // and any null along the chain skips the pick.
                    scanningResult?.pdf?.uri?.path?.let { pdfPath ->
                        val pdfFile = File(pdfPath)
                        // The scanner's file is converted to a file-provider URI before the view
                        // model sees it.
                        val fileUri = PolarisFileProvider.asFileProviderUri(pdfFile, context)
                        // The view model receives the URI as a string, the same type the bottom
                        // sheet's file-pick callback passes.
                        kbisPickerViewModel.onFilePicked(fileUri.toURI().toString())
                    }
                }
            }
        )

        // State of the bottom sheet
        val isPickerBottomSheetVisible = rememberSaveable { mutableStateOf(value = false) }

        // Handle state events
        LaunchedEffect(key1 = state.event) {
            // None returns before onEventConsumed, so an idle state is never reset again. Every
            // other event is consumed once its branch has run.
            when (val currentEvent = state.event) {
                is KbisPickerState.Event.None -> return@LaunchedEffect
                is KbisPickerState.Event.FileUploaded -> onFileUploaded()
                is KbisPickerState.Event.Error -> onSnackBarEvent(SnackbarSparkVisuals(message = currentEvent.message.toString(resources).orEmpty(), status = SnackbarColors.Error))
                is KbisPickerState.Event.TakePicture -> {
                    // The file must be stored before launching, because the camera result callback
                    // reads it from this state to call onTakePictureResult.
                    temporaryPictureFile.value = currentEvent.temporaryFile
                    // The event's URI is turned back into an android.net.Uri, because TakePicture
                    // writes the photo to the location it is given.
                    takePictureLauncher.launch(android.net.Uri.parse(currentEvent.temporaryFileURI.toString()))
                }
            }
            // Clearing the event changes state.event, which restarts this effect with None, so the
            // same event is not handled twice.
            kbisPickerViewModel.onEventConsumed()
        }

        bottomSheetNavigator.newComposable(
            isVisible = isPickerBottomSheetVisible.value,
            onTakePicture = kbisPickerViewModel::onTakePicture,
            onFilePicked = kbisPickerViewModel::onFilePicked,
            onDismiss = { isPickerBottomSheetVisible.value = false },
            onOpenDocumentScanner = { activity ->
                val launchScanner = { intentSender: IntentSender ->
                    documentScannerLauncher.launch(
                        IntentSenderRequest.Builder(intentSender).build()
                    )
                }

                documentScanner.getStartScanIntent(activity)
                    .addOnSuccessListener(launchScanner)
                    .addOnFailureListener { exception ->
                        // If the scanner fails to start, we log the error & fallback to prompting the user to take a picture
                        logger.report(MlKitDocumentScannerException(exception))
                        // If the scanner cannot start, the picture flow is requested from the view
                        // model, which is the same entry point the bottom sheet's take-picture
                        // action uses.
                        kbisPickerViewModel.onTakePicture()
                    }
            },
            onSnackBarEvent = onSnackBarEvent
        ).invoke()

        // KBIS Picker screen
        KbisPicker(
            kbisHandlerArgs = kbisHandlerArgs,
            uiState = state,
            onLearnMoreClicked = onLearnMoreClicked,
            onFileSelected = { kbisPickerViewModel.uploadFile(uri = it, context = kbisHandlerArgs.kbisContext) },
            onFileRemoved = kbisPickerViewModel::onFileRemoved,
            onOpenPreviewIntentClicked = onOpenPreviewIntentClicked,
            modifier = modifier,
            onOpenPicker = { isPickerBottomSheetVisible.value = true }
        )
    }

    /**
     * Wraps the scanner start failure with a fixed message and keeps the original exception as its
     * cause, so the logged report still carries the underlying error.
     */
    class MlKitDocumentScannerException(cause: Throwable) :
        Exception("An error occurred while attempting to start the MlKitDocumentScanner.", cause)
}
