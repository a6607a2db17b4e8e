/*
 * Renders the photo step of a deposit screen: a wrapper shows a spinner while loading and the
 * photo content once the state is a success. Any pending DepositAction in that state is consumed
 * once inside a LaunchedEffect. The effect opens the picture-source sheet, starts the camera or
 * photo-modification launcher, or raises one of two warning dialogs, then reports
 * PhotoEvent.ActionHandled. Permission answers, taken, picked and modified photos, dialog choices,
 * card clicks and moves all go back up through onEvent. Flags for the sheet and dialogs, and the
 * pending camera URI, are kept with rememberSaveable so they survive recreation.
 */
package ad.lambdas

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.deposit.event.PhotoEvent
import app.deposit.modification.PhotoModificationInput
import app.deposit.state.DepositAction
import app.deposit.state.ExternalInfoState
import app.deposit.state.LoadingState
import app.deposit.state.SuccessState
import app.ui.dialog.DepositAlertDialog
import app.ui.sheet.AppModalBottomSheet
import app.ui.spinner.Spinner
import app.ui.spinner.SpinnerColor
import app.ui.spinner.SpinnerSize
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import fr.ixvator.features.obvenex.ui.pages.common.DepositAlertDialogState
import fr.ixvator.features.obvenex.ui.pages.photo.entities.DepositPhoto
import fr.ixvator.features.obvenex.ui.pages.photo.modification.PhotoModificationContract
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class, ExperimentalPermissionsApi::class)
@Composable
fun PhotoSuccessContent(
    state: SuccessState,
    onEvent: (PhotoEvent) -> Unit,
    modifier: Modifier,
) {
    // Holds the camera target between launch and result, because the TakePicture callback only
    // receives a success flag; it is saved so it survives recreation while the camera app is in
    // front.
    val pictureUri = rememberSaveable { mutableStateOf(Uri.EMPTY) }
    // Remembered so the same lambda instance is passed to PhotoCards on every recomposition.
    val onPictureCardClick: (Int) -> Unit = remember {
        { index -> onEvent(PhotoEvent.PictureCardClicked(index)) }
    }
    val photoModificationLauncher = rememberLauncherForActivityResult(
        PhotoModificationContract(),
        remember { { result -> onEvent(PhotoEvent.PhotoModified(result)) } }
    )
    // The answer is only forwarded as an event; nothing is launched from this callback.
    val cameraPermissionState = rememberPermissionState("android.permission.CAMERA") { granted ->
        onEvent(PhotoEvent.CameraPermissionResult(granted))
    }
    // On failure or cancellation no event is sent, and pictureUri keeps the last target.
    val takePictureLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (success) onEvent(PhotoEvent.PictureTaken(pictureUri.value))
    }
    val coroutineScope = rememberCoroutineScope()

    // ローカル状態の宣言
    val showPictureSourceSheet = rememberSaveable { mutableStateOf(false) }
    val showPhotoEmptyWarning = rememberSaveable { mutableStateOf(false) }
    val showNotFinishUploadingWarning = rememberSaveable { mutableStateOf(false) }

    // 保留中のアクションを処理し、処理済みを通知する
    LaunchedEffect(state.action) {
        // Actions not listed here, including none at all, fall to else and are still acknowledged
        // below.
        when (val action = state.action) {
            is DepositAction.OpenPictureSourceChooser -> showPictureSourceSheet.value = true
            is DepositAction.TakePicture -> {
                // Without permission only the request is launched and the URI is not stored, so
                // the picture is taken only when a later TakePicture action arrives with
                // permission granted.
                if (cameraPermissionState.status.isGranted) {
                    // Stored before launching so the result callback reads the URI that matches
                    // this capture.
                    pictureUri.value = action.uri
                    takePictureLauncher.launch(action.uri)
                } else {
                    cameraPermissionState.launchPermissionRequest()
                }
            }
            is DepositAction.ModifyPhoto -> {
                val photo = action.photo
                // The last input flag is true only when the photo's upload state is Error.
                photoModificationLauncher.launch(
                    PhotoModificationInput(
                        photo.id,
                        photo.uri,
                        photo.uploadState == DepositPhoto.UploadState.Error
                    )
                )
            }
            is DepositAction.ShowPhotoEmptyWarning -> showPhotoEmptyWarning.value = true
            is DepositAction.ShowPhotoNotFinishUploadingWarning -> showNotFinishUploadingWarning.value = true
            else -> Unit
        }
        // Sent after every branch so the state can clear the action; the effect is keyed on
        // state.action, so it runs again only when that value changes.
        onEvent(PhotoEvent.ActionHandled)
    }

    // The sheet opens fully expanded, and the same state is hidden before a chosen option is acted
    // on.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The picked URI list is forwarded as-is and may be empty if the user picks nothing.
    val pickPicturesLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia()
    ) { uris ->
        onEvent(PhotoEvent.PicturesPicked(uris))
    }
    val openGallery: () -> Unit = remember {
        { pickPicturesLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) }
    }

    // モーダルダイアログ表示
    if (showPhotoEmptyWarning.value) {
        // Each callback (confirm, cancel, dismiss) clears the flag before sending its event tagged
        // with this dialog kind, so the dialog closes however it ends.
        DepositAlertDialog(
            DepositAlertDialogState.PhotoEmptyWarning,
            {
                showPhotoEmptyWarning.value = false
                onEvent(PhotoEvent.DialogConfirmed(DepositAlertDialogState.PhotoEmptyWarning))
            },
            {
                showPhotoEmptyWarning.value = false
                onEvent(PhotoEvent.DialogCancelled(DepositAlertDialogState.PhotoEmptyWarning))
            },
            {
                showPhotoEmptyWarning.value = false
                onEvent(PhotoEvent.DialogDismissed(DepositAlertDialogState.PhotoEmptyWarning))
            }
        )
    }
    if (showNotFinishUploadingWarning.value) {
        // Same pattern as the empty-photo warning, tagged with the unfinished-upload dialog kind.
        DepositAlertDialog(
            DepositAlertDialogState.PhotoNotFinishUploadingWarning,
            {
                showNotFinishUploadingWarning.value = false
                onEvent(PhotoEvent.DialogConfirmed(DepositAlertDialogState.PhotoNotFinishUploadingWarning))
            },
            {
                showNotFinishUploadingWarning.value = false
                onEvent(PhotoEvent.DialogCancelled(DepositAlertDialogState.PhotoNotFinishUploadingWarning))
            },
            {
                showNotFinishUploadingWarning.value = false
                onEvent(PhotoEvent.DialogDismissed(DepositAlertDialogState.PhotoNotFinishUploadingWarning))
            }
        )
    }

    // 写真の取得元を選ぶボトムシート
    if (showPictureSourceSheet.value) {
        // The dismiss request only clears the flag, so no event is sent when the user closes the
        // sheet.
        AppModalBottomSheet(
            { showPictureSourceSheet.value = false },
            Modifier.fillMaxWidth(),
            sheetState
        ) {
            PictureSourceOptions(
                onTakePictureClick = {
                    coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                        // Runs once the hide job completes, whether it finished or was cancelled.
                        // The camera option only asks for permission; the answer comes back as
                        // CameraPermissionResult.
                        showPictureSourceSheet.value = false
                        cameraPermissionState.launchPermissionRequest()
                    }
                },
                onGalleryClick = {
                    coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                        // The gallery picker opens only after the sheet has finished hiding.
                        showPictureSourceSheet.value = false
                        openGallery()
                    }
                }
            )
        }
    }

    // コンテンツ領域
    Column(modifier = modifier) {
        PhotoCards(state, onPictureCardClick, onEvent)
    }
}

/**
 * Picks the content from the external state: SuccessState shows the photo content, LoadingState
 * shows a centered medium spinner with 32 dp of vertical padding, and any other state shows
 * nothing.
 */
@Composable
fun CloseButtonContent(
    externalInfoState: ExternalInfoState,
    onEvent: (PhotoEvent) -> Unit,
    modifier: Modifier,
) {
    when (externalInfoState) {
        is SuccessState -> PhotoSuccessContent(externalInfoState, onEvent, modifier)
        is LoadingState -> Box(
            modifier = Modifier.fillMaxWidth().padding(vertical = 32.dp),
            contentAlignment = Alignment.Center
        ) {
            Spinner(color = SpinnerColor.Main, size = SpinnerSize.Medium)
        }
        else -> Unit
    }
}
