/*
 * Renders the photo step of a dynamic form in Compose. A thin wrapper passes the Success state on
 * to a fuller overload. That overload asks for camera permission when a picture card is tapped,
 * and it opens a picture-chooser bottom sheet when the state's action requests the photo picker.
 * It then lays out the form content in a column. A saveable flag controls whether the sheet is
 * shown: the state action sets it, and dismissal or a finished hide clears it.
 */
package fr.ixvator.features.obvenex.ui.pages.photo.dynamic.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.bottomsheet.SheetValue
import com.fenlelia.spark.components.bottomsheet.modal.ModalBottomSheet
import com.fenlelia.spark.components.bottomsheet.modal.rememberModalBottomSheetState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import fr.ixvator.common.android.content.pictures.isRetrieveImageFromCameraSupported
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent.ExternalEvent.PhotoEvent
import fr.ixvator.features.obvenex.ui.dynamicform.state.ExternalInfoState
import fr.ixvator.features.obvenex.ui.pages.photo.PhotoScreenBottomSheetAction
import fr.ixvator.features.obvenex.ui.pages.photo.PhotoScreenModalAction
import fr.ixvator.features.obvenex.ui.pages.photo.subpages.PictureChooserBottomSheetContent
import fr.ixvator.usecases.obrarex.quotas.models.ObraRexQuotasAction
import kotlinx.coroutines.launch

@Composable
fun PhotoScreenV2(
    externalInfoState: ExternalInfoState,
    onEvent: (PhotoEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The smart cast lets the Success state go to the full overload, which receives empty lambdas
    // for its camera, gallery, bottom-sheet and modal callbacks.
    if (externalInfoState is ExternalInfoState.PhotoScreenState.Success) {
        PhotoScreenV2(
            state = externalInfoState,
            onEvent = onEvent,
            modifier = modifier,
            onBottomSheetAction = {},
            onCameraClicked = {},
            onGalleryClicked = {},
            onModalAction = {}
        )
    } else if (externalInfoState is Error) {
    }
}

@Suppress("LongMethod")
@Composable
fun PhotoScreenV2(
    state: ExternalInfoState.PhotoScreenState.Success,
    onEvent: (PhotoEvent) -> Unit,
    onBottomSheetAction: (PhotoScreenBottomSheetAction) -> Unit,
    onCameraClicked: () -> Unit,
    onGalleryClicked: () -> Unit,
    onModalAction: (PhotoScreenModalAction) -> Unit,
    modifier: Modifier = Modifier,
    quotasActionTypeBanner: ObraRexQuotasAction.Type? = null
) {
    // The result callback sends OnPictureCardClick with index -1 instead of the tapped card's
    // index, because the request does not carry that index back.
    val cameraPermissionState = rememberPermissionState(
        android.Manifest.permission.CAMERA
    ) { isGranted ->
        if (isGranted) {
            onEvent(PhotoEvent.OnPictureCardClick(-1))
        } else {
            onEvent(PhotoEvent.OnPermissionRefused)
        }
    }

    // This is remembered without keys, so the lambda keeps the onEvent captured on first
    // composition. The permission status is still read fresh at each tap.
    val onPictureCardClick: (Int) -> Unit = remember {
        { index ->
            if (cameraPermissionState.status.isGranted) {
                onEvent(PhotoEvent.OnPictureCardClick(index))
            } else {
                cameraPermissionState.launchPermissionRequest()
            }
            // ActionDone is sent after every tap, whether the click event went out or a permission
            // request was launched.
            onEvent(PhotoEvent.ActionDone)
        }
    }

    val coroutineScope = rememberCoroutineScope()
    // rememberSaveable keeps the sheet open or closed across configuration changes.
    var showBottomSheet by rememberSaveable { mutableStateOf(false) }
    // The effect runs again only when state.action changes. Any action other than
    // DisplayPhotoPicker leaves the flag as it is, and the same action arriving twice in a row
    // does not reopen the sheet.
    LaunchedEffect(state.action) {
        if (state.action == ExternalInfoState.PhotoScreenState.Success.PhotoScreenAction.DisplayPhotoPicker) {
            showBottomSheet = true
        }
    }
    // The sheet state starts Hidden and is shared by both hide calls below.
    val bottomSheetState = rememberModalBottomSheetState(true, SheetValue.Hidden)

    if (showBottomSheet) {
        ModalBottomSheet(
            onDismissRequest = { showBottomSheet = false },
            modifier = Modifier.fillMaxWidth(),
            sheetState = bottomSheetState,
            tonalElevation = 0.dp
        ) {
            val context = LocalContext.current
            // Camera support is checked each time the sheet content composes, so the chooser can
            // drop the camera option.
            val isCameraAvailable = context.packageManager.isRetrieveImageFromCameraSupported()
            PictureChooserBottomSheetContent(
                cameraAvailable = isCameraAvailable,
                onCameraClick = {
                    onCameraClicked()
                    coroutineScope.launch { bottomSheetState.hide() }.invokeOnCompletion {
                        // invokeOnCompletion also runs if the hide is cancelled, so the flag is
                        // cleared only when the sheet has really left the screen.
                        if (!bottomSheetState.isVisible) {
                            showBottomSheet = false
                        }
                    }
                },
                onGalleryClick = {
                    onGalleryClicked()
                    coroutineScope.launch { bottomSheetState.hide() }.invokeOnCompletion {
                        if (!bottomSheetState.isVisible) {
                            showBottomSheet = false
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Card taps go through the permission-guarded lambda, while the other events go straight
        // to onEvent.
        PhotoFormTemplateContent(
            state = state,
            onPictureCardClick = onPictureCardClick,
            onEvent = onEvent
        )
    }
}
