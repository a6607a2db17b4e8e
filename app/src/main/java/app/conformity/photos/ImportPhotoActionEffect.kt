/*
 * Turns the form state's current import action into a single side effect and reports it as
 * consumed through onImportStarted. That report comes right after the permission request is
 * launched and before the camera or gallery is launched. For a snackbar it comes only once the
 * snackbar ends as Dismissed, and tapping the rationale action calls onSnackbarAction instead. The
 * snackbar branches suspend until the snackbar closes.
 */
package app.conformity.photos

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import fr.ixvator.features.lanmetra.conformityvalidation.ConformityContactFormUiState
import fr.ixvator.features.lanmetra.conformityvalidation.ImportPhotoAction
import androidx.compose.material3.SnackbarHostState

// Carries out the pending import action: launches the permission, camera or gallery request, or shows a snackbar.
internal suspend fun ImportPhotoActionEffect(
    formState: ConformityContactFormUiState,
    permissionLauncher: ActivityResultLauncher<String>,
    onImportStarted: () -> Unit,
    snackbarController: SnackbarHostState,
    rationaleTitle: String,
    rationaleMessage: String,
    onSnackbarAction: () -> Unit,
    cameraLauncher: ActivityResultLauncher<Uri>,
    galleryLauncher: ActivityResultLauncher<PickVisualMediaRequest>,
    genericErrorMessage: String,
    photoErrorMessage: String,
    selectedPhotoUri: MutableState<Uri?>,
) {
    // Binding the subject lets the OpenCamera branch read its uri through a smart cast.
    when (val importPhotoAction = formState.importPhotoAction) {
        ImportPhotoAction.RequestPermission -> {
            permissionLauncher.launch("android.permission.CAMERA", null)
            onImportStarted()
        }
        ImportPhotoAction.ShowRationale -> {
            // The title is shown as the message and the rationale text as the action button label.
            when (snackbarController.showSnackbar(
                message = rationaleTitle,
                actionLabel = rationaleMessage,
                withDismissAction = true,
                duration = SnackbarDuration.Long
            )) {
                SnackbarResult.Dismissed -> onImportStarted()
                SnackbarResult.ActionPerformed -> onSnackbarAction()
            }
        }
        is ImportPhotoAction.OpenCamera -> {
            onImportStarted()
            val uri = importPhotoAction.uri
            // The target URI is stored before launching so that the camera result can be matched
            // to the file it was asked to write.
            selectedPhotoUri.value = uri
            cameraLauncher.launch(uri, null)
        }
        ImportPhotoAction.OpenGallery -> {
            onImportStarted()
            // ImageOnly limits the picker to images; the picked URI reaches the launcher's own
            // callback, not this function.
            galleryLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly), null)
        }
        ImportPhotoAction.ShowGenericError -> {
            // With no action label and no dismiss icon, this short snackbar normally ends as
            // Dismissed once its timeout passes.
            if (snackbarController.showSnackbar(
                    message = genericErrorMessage,
                    actionLabel = null,
                    withDismissAction = false,
                    duration = SnackbarDuration.Short
                ) == SnackbarResult.Dismissed) {
                onImportStarted()
            }
        }
        // Nothing is pending, so nothing is launched and nothing is acknowledged.
        ImportPhotoAction.None -> Unit
        ImportPhotoAction.ShowPhotoImportError -> {
            if (snackbarController.showSnackbar(
                    message = photoErrorMessage,
                    actionLabel = null,
                    withDismissAction = false,
                    duration = SnackbarDuration.Short
                ) == SnackbarResult.Dismissed) {
                onImportStarted()
            }
        }
    }
}
