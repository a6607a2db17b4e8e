/*
 * Builds the composable that lets a user choose where a document comes from: the camera or
 * scanner, the file browser, or the image gallery. Each choice is routed to callbacks supplied by
 * the caller. When the returned lambda is composed, it registers activity-result launchers for
 * picking files and media, a camera permission state, and a launcher for the settings screen. The
 * bottom sheet's action picks one of these. Camera requests go to the scanner when its feature
 * flag is on; otherwise they go through the camera permission flow, which may end in a dialog that
 * sends the user to the app settings.
 */
package com.fenlelia.libraries.kbishandler.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import com.fenlelia.libraries.kbishandler.storage.ACCEPTED_MIME_TYPES
import com.fenlelia.libraries.kbishandler.ui.DocumentTypeElement.Action
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.dialog.AlertDialog
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import fr.ixvator.common.android.R
import fr.ixvator.common.android.extensions.findActivity
import fr.ixvator.common.android.extensions.settingsIntent
import fr.ixvator.config.entity.AuthentFeatureFlags
import fr.ixvator.libraries.compose.res.resources
import javax.inject.Inject

/**
 * Hides the composable's construction behind an injectable contract, so callers pass only state
 * and callbacks.
 */
interface BottomSheetNavigator {
    fun newComposable(
        isPickerBottomSheetVisible: Boolean,
        onTakePicture: () -> Unit,
        onFilePicked: (String?) -> Unit,
        onBottomSheetDismissRequest: () -> Unit,
        onScanDocument: (Activity) -> Unit,
        onSnackBarEvent: (SnackbarSparkVisuals) -> Unit
    ): @Composable () -> Unit

    class Impl @Inject constructor() : BottomSheetNavigator {
        override fun newComposable(
            isPickerBottomSheetVisible: Boolean,
            onTakePicture: () -> Unit,
            onFilePicked: (String?) -> Unit,
            onBottomSheetDismissRequest: () -> Unit,
            onScanDocument: (Activity) -> Unit,
            onSnackBarEvent: (SnackbarSparkVisuals) -> Unit
        ): @Composable () -> Unit {
            // The launchers and permission state are registered inside the returned lambda because
            // the remember-based APIs must run during composition.
            return {
                val context = LocalContext.current
                val resources = resources()

                // A cancelled picker delivers a null Uri, so onFilePicked receives null.
                val filePickerLauncher =
                    rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
                        onFilePicked(uri?.toString())
                    }
                val galleryPickerLauncher =
                    rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
                        onFilePicked(uri?.toString())
                    }

                // Uses rememberSaveable so the dialog stays open across configuration changes.
                var isCameraPermissionAlertDialogDisplayed by rememberSaveable { mutableStateOf(false) }
                val cameraPermissionState = getPermissionState(resources, onTakePicture, onSnackBarEvent)

                // Reads cameraPermissionState.status when it is invoked rather than when it is
                // created, so each tap acts on the current permission status.
                val onDocumentScanningRequest: () -> Unit = remember {
                    {
                        val activity: Activity? = context.findActivity()
                        // The scanner needs a host Activity; if none is found, the camera
                        // permission flow runs even when the flag is on.
                        if (AuthentFeatureFlags.KbisHandlerMlKitDocumentScanner.isEnabled() && activity != null) {
                            onScanDocument(activity)
                        } else {
                            when (val permissionStatus = cameraPermissionState.status) {
                                is PermissionStatus.Granted -> { onTakePicture() }
                                is PermissionStatus.Denied -> {
                                    // shouldShowRationale is true after an earlier denial, so the
                                    // dialog explains the need and offers the settings screen
                                    // instead of prompting again.
                                    if (permissionStatus.shouldShowRationale) {
                                        isCameraPermissionAlertDialogDisplayed = true
                                    } else {
                                        // The result of the system prompt arrives in the callback
                                        // given to rememberPermissionState in getPermissionState.
                                        cameraPermissionState.launchPermissionRequest()
                                    }
                                }
                            }
                        }
                    }
                }

                // Handles the return from the settings screen opened by the dialog, either taking
                // the picture or restarting the request flow.
                val packagePermissionLauncher = getPackagePermissionLauncher(
                    context = context,
                    permission = cameraPermissionState.permission,
                    onPermissionGranted = onTakePicture,
                    onRequestPermission = onDocumentScanningRequest,
                )

                if (isCameraPermissionAlertDialogDisplayed) {
                    CameraPermissionRequiredAlertDialog(
                        context = context,
                        onDismissRequest = { isCameraPermissionAlertDialogDisplayed = false },
                        launchIntent = packagePermissionLauncher::launch
                    )
                }

                // The sheet's dismiss callback runs before every action, so the sheet closes
                // before any launcher or dialog opens.
                if (isPickerBottomSheetVisible) {
                    KbisPickerDocumentTypeSelectionBottomSheet(
                        onBottomSheetDismissRequest = onBottomSheetDismissRequest,
                        onActionRequested = {
                            onBottomSheetDismissRequest()
                            when (it) {
                                Action.Camera -> onDocumentScanningRequest()
                                // Limits the document picker to the MIME types in
                                // ACCEPTED_MIME_TYPES; the returned Uri goes to onFilePicked.
                                Action.Document -> filePickerLauncher.launch(ACCEPTED_MIME_TYPES.toTypedArray())
                                // ImageOnly excludes videos from the system media picker.
                                Action.Gallery -> galleryPickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                            }
                        }
                    )
                }
            }
        }

        @Composable
        fun getPackagePermissionLauncher(
            context: Context,
            permission: String,
            onPermissionGranted: () -> Unit,
            onRequestPermission: () -> Unit
        ): ManagedActivityResultLauncher<Intent, ActivityResult> {

            // The settings screen returns no useful result, so the result is ignored and the
            // permission is checked directly.
            return rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (ContextCompat.checkSelfPermission(context, permission) == PermissionChecker.PERMISSION_GRANTED) {
                    onPermissionGranted()
                } else {
                    // Goes back into the request flow; if the rationale still applies, the dialog
                    // is shown again.
                    onRequestPermission()
                }
            }
        }

        /**
         * Handles the outcome of the system permission prompt: a grant leads straight to taking
         * the picture, and a refusal leads to a snackbar message.
         */
        @Composable
        fun getPermissionState(
            resources: Resources,
            onTakePicture: () -> Unit,
            onSnackBarEvent: (SnackbarSparkVisuals) -> Unit
        ): PermissionState = rememberPermissionState(android.Manifest.permission.CAMERA) { permissionGranted ->
            if (permissionGranted) {
                onTakePicture()
            } else if (!permissionGranted) {
                // Shows an explanation instead of prompting again, since the user has just
                // refused.
                onSnackBarEvent(
                    SnackbarSparkVisuals(
                        message = resources.getString(R.string.commonandroid_camera_permission_rational_message),
                        colors = SnackbarColors.Default
                    )
                )
            }
        }



        /**
         * A confirm-and-cancel dialog. Confirming closes it first and then opens the app settings
         * screen through launchIntent, whose result is handled by getPackagePermissionLauncher.
         * FLAG_ACTIVITY_NO_HISTORY keeps the settings screen out of the back stack once the user
         * leaves it. The text slot is empty, so only the buttons carry content.
         */
        @Composable
        fun CameraPermissionRequiredAlertDialog(
            context: Context,
            onDismissRequest: () -> Unit,
            launchIntent: (Intent) -> Unit
        ) {
            AlertDialog(
                onDismissRequest = onDismissRequest,
                confirmButton = {
                    ButtonFilled(onClick = {
                        onDismissRequest()
                        // Opens the app settings screen so the permission can be granted there.
                        val intent = context.settingsIntent()
                            .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        launchIntent(intent)
                    }, text = stringResource(id = R.string.commonandroid_permission_action_activate))
                },
                dismissButton = {
                    ButtonGhost(
                        onClick = onDismissRequest,
                        text = stringResource(R.string.commonandroid_cancel)
                    )
                },
                text = {}
            )
        }
    }
}
