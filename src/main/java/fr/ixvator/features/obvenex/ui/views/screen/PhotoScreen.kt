/*
 * Draws the photo step of a deposit form from a PhotoScreenState and sends user input back as
 * events or callbacks instead of changing that state. PhotoScreen handles the one-shot actions
 * (snackbar, toast, picker request, background-removal preview) and hosts the background-removal
 * sheet. Inside it, ScreenContentForm hosts the picture-chooser sheet and the form template, and
 * PhotoFormTemplateContent fills that template with the subtitle, the draggable photo grid and the
 * PPS toggle. A one-shot action is consumed by sending ActionDone, and the chooser sheet is reset
 * by reporting PhotoScreenBottomSheetAction.None once it is hidden. In the grid, position 0 is the
 * add card and photo i sits at position i + 1, while click and delete callbacks take the photo's
 * list index, with -1 standing for the add card.
 */
package fr.ixvator.features.obvenex.ui.views.screen

import android.view.MotionEvent
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.request.ImageRequest
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetLayout
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetValue
import com.fenlelia.spark.components.bottomsheet.rememberModalBottomSheetState
import com.fenlelia.spark.components.card.Card
import com.fenlelia.spark.components.card.CardDefaults
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.image.State
import com.fenlelia.spark.components.progress.CircularProgressIndicator
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.addImageOutline
import com.fenlelia.spark.icons.cameraOutline
import com.fenlelia.spark.icons.trashCanOutline
import com.fenlelia.spark.tokens.dim3
import com.fenlelia.spark.tokens.highlight
import com.fenlelia.spark.tools.modifiers.dashedBorder
import com.fenlelia.spark.tools.modifiers.ignoreParentHorizontalPadding
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.flowlayout.SizeMode
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import fr.ixvator.common.android.content.pictures.isRetrieveImageFromCameraSupported
import fr.ixvator.domains.obvenex.models.photo.DepositPhoto
import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.pages.photo.PhotoScreenAction
import fr.ixvator.features.obvenex.ui.pages.photo.PhotoScreenBottomSheetAction
import fr.ixvator.features.obvenex.ui.pages.photo.PhotoScreenModalAction
import fr.ixvator.features.obvenex.ui.pages.photo.PhotoScreenState
import fr.ixvator.features.obvenex.ui.pages.photo.SubtitleMessage
import fr.ixvator.features.obvenex.ui.pages.photo.entities.MaxPhotoActivatedState
import fr.ixvator.features.obvenex.ui.pages.photo.entities.PhotoBackgroundRemovalState
import fr.ixvator.features.obvenex.ui.pages.photo.entities.PhotoMessageType
import fr.ixvator.features.obvenex.ui.pages.photo.entities.PhotoPageError
import fr.ixvator.features.obvenex.ui.pages.photo.events.PhotoScreenEvent
import fr.ixvator.features.obvenex.ui.pages.photo.subpages.PhotoBackgroundRemovalSheetContent
import fr.ixvator.features.obvenex.ui.pages.photo.subpages.PictureChooserBottomSheetContent
import fr.ixvator.features.obvenex.ui.pages.photo.utils.RotationTransformation
import fr.ixvator.features.obvenex.ui.views.FormTemplate
import fr.ixvator.features.obvenex.ui.views.adoptions.AdOptionsTogglePPS
import fr.ixvator.features.obvenex.ui.views.adoptions.PackPhotoSupExplanationModal
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen
import fr.ixvator.usecases.obrarex.quotas.models.ObraRexQuotasAction
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Entry composable. A null state shows only the loading screen and returns before any state or
 * effect is remembered. Otherwise it sets up camera permission handling and reacts to the pending
 * one-shot action. It then lays the background-removal sheet over ScreenContentForm, which gets
 * the shared snackbar host and the permission-aware card click.
 */
@Composable
fun PhotoScreen(
    state: PhotoScreenState?,
    onEvent: (PhotoScreenEvent) -> Unit,
    onBottomSheetAction: (PhotoScreenBottomSheetAction) -> Unit,
    onCameraClicked: () -> Unit,
    onGalleryClicked: () -> Unit,
    onMovePicture: (Int, Int) -> Unit,
    onModalAction: (PhotoScreenModalAction) -> Unit,
    modifier: Modifier = Modifier,
    quotasActionTypeBanner: ObraRexQuotasAction.Type? = null
) {
    if (state == null) {
        LoadingScreen()
        return
    }

    // Sheet state for the background-removal preview. It starts hidden, only the
    // ShowBackgroundlessPhotoPreview branch opens it, and back or the cancel and validate actions
    // close it.
    val modalBottomSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        true
    )
    // Scope owned by this composable. Sheet animations are launched in it from effects and
    // callbacks, so they keep running after the effect that started them ends or restarts.
    val coroutineScope = rememberCoroutineScope()

    // While the background-removal sheet is visible, back hides it instead of leaving the screen.
    BackHandler(modalBottomSheetState.currentValue != ModalBottomSheetValue.Hidden) {
        coroutineScope.launch {
            modalBottomSheetState.hide()
        }
    }

    // Handles the answer from the system camera permission dialog. A grant sends
    // OnPictureCardClick(-1), the add-card index, whichever card started the request; a refusal
    // sends OnPermissionRefused. The lambda is remembered on onEvent, so a new handler replaces
    // the old one.
    val onCameraPermissionResult: (Boolean) -> Unit = remember(onEvent) {
        { isGranted ->
            when (isGranted) {
                true -> {
                    onEvent(PhotoScreenEvent.OnPictureCardClick(-1))
                }
                else -> {
                    onEvent(PhotoScreenEvent.OnPermissionRefused)
                }
            }
        }
    }

    // Tracks the CAMERA permission. launchPermissionRequest shows the system dialog, and its
    // answer goes to onCameraPermissionResult.
    val cameraPermissionState =
        rememberPermissionState(
            permission = android.Manifest.permission.CAMERA,
            onCameraPermissionResult
        )
    // Remembered once, so the same host survives recompositions. FormTemplate receives it as
    // snackbarState, and the error branch below shows its snackbars through it.
    val snackbarHostState = remember {
        SnackbarHostState()
    }

    // Local copy of the original and changed pictures shown in the background-removal sheet. Only
    // the ShowBackgroundlessPhotoPreview branch writes it, so the sheet keeps the last preview
    // after it is hidden.
    val backgroundlessPhotoState = remember { mutableStateOf(PhotoBackgroundRemovalState()) }

    // Card click shared by the whole grid. With camera permission it forwards the index; without
    // it, it only starts the permission request, and the dialog's answer is handled above.
    // ActionDone is sent in both cases afterwards, which also ends a pending DisplayPhotoPicker
    // action.
    val onPictureCardClick: (index: Int) -> Unit =
        remember(cameraPermissionState, onEvent) {
            { index: Int ->
                when (cameraPermissionState.status.isGranted) {
                    true -> {
                        onEvent(PhotoScreenEvent.OnPictureCardClick(index))
                    }
                    else -> {
                        cameraPermissionState.launchPermissionRequest()
                    }
                }
                onEvent(PhotoScreenEvent.ActionDone)
            }
        }

    // Reacts to the one-shot action held in the state. Each branch that must not repeat ends with
    // ActionDone, sent directly, after a snackbar dismissal or through onPictureCardClick.
    when (val it = state.action) {
        is PhotoScreenAction.DisplaySnackBarError -> {
            // The error value is turned into text through getResId, defined further down.
            val message = stringResource(it.message.getResId())
            // Suspends until the snackbar closes. Only a dismissal sends ActionDone;
            // ActionPerformed sends nothing. No action label is passed to showSnackbar here.
            val action: suspend CoroutineScope.() -> Unit = remember(message, onEvent) {
                {
                    val result = snackbarHostState.showSnackbar(
                        message = message
                    )
                    when (result) {
                        SnackbarResult.Dismissed -> {
                            onEvent(PhotoScreenEvent.ActionDone)
                        }

                        SnackbarResult.ActionPerformed -> Unit
                    }
                }
            }
            // The effect is keyed on the message alone. The same error kept in state is shown
            // once, and a different error restarts the effect, which cancels the pending snackbar.
            LaunchedEffect(it.message, action)
        }
        is PhotoScreenAction.DisplaySnackBarMessage -> {
            // Only the book-photo message type produces a toast; other message types show nothing
            // here.
            if (it.photoMessageType == PhotoMessageType.TAKE_PHOTO_OF_BOOK) {
                Toast.makeText(
                    LocalContext.current,
                    stringResource(R.string.obvenex_book_photo_auto_open_camera_toast),
                    Toast.LENGTH_LONG
                ).show()
            }
            // Sent for every message type, so the action is consumed even when no toast was shown.
            // This call runs during composition, not inside an effect.
            onEvent(PhotoScreenEvent.ActionDone)
        }
        PhotoScreenAction.None -> Unit
        // This runs after composition commits, and relies on the ActionDone sent by
        // onPictureCardClick to leave this state. Otherwise the picker would be asked for again.
        PhotoScreenAction.DisplayPhotoPicker -> {
            // Keyed on the action itself. Calling onPictureCardClick with -1 goes through the same
            // permission check as a tap on the add card.
            LaunchedEffect(it) {
                onPictureCardClick(-1)
            }
        }
        is PhotoScreenAction.ShowBackgroundlessPhotoPreview -> {
            // The inner launch runs in the screen scope, so opening the sheet is not cancelled if
            // the action changes mid-animation. The casts re-read state.action and give the same
            // object as it.
            LaunchedEffect(it) {
                coroutineScope.launch {
                    // Stores both pictures before show(), so the sheet content already holds them
                    // when it opens.
                    backgroundlessPhotoState.value = backgroundlessPhotoState.value.copy(
                        originalPicture = (state.action as PhotoScreenAction.ShowBackgroundlessPhotoPreview).backgroundedPicture,
                        changedPicture = (state.action as PhotoScreenAction.ShowBackgroundlessPhotoPreview).backgroundlessPicture
                    )
                    modalBottomSheetState.show()
                }
            }
        }
        is PhotoScreenAction.CancelBackgroundlessPhoto,
        is PhotoScreenAction.ValidateBackgroundlessPhoto -> {
            // Keyed on Unit, the effect runs once when this branch enters composition. It does not
            // run again while either of these two actions stays in place.
            LaunchedEffect(Unit) {
                coroutineScope.launch {
                    modalBottomSheetState.hide()
                }
            }
        }
        else -> Unit
    }

    // Touch filter over the whole screen. While the background-removal sheet is not hidden, a
    // touch whose y is less than the sheet's offset, that is above the sheet, sends
    // CancelRemovePictureBackground. It runs for every MotionEvent, down, move and up alike, so
    // one gesture can send the event more than once. Returning false leaves the event unconsumed,
    // so the sheet and the form still receive it.
    val onPointer: (MotionEvent) -> Boolean = remember(modalBottomSheetState, onEvent) {
        { motionEvent: MotionEvent ->
            if (modalBottomSheetState.currentValue != ModalBottomSheetValue.Hidden &&
                motionEvent.y < modalBottomSheetState.offset.value
            ) {
                onEvent(PhotoScreenEvent.CancelRemovePictureBackground)
            }
            false
        }
    }
    Box(
        Modifier
            .pointerInteropFilter(onTouchEvent = onPointer)
    ) {
        // Outer sheet. Its content is the whole form, so the background-removal preview is drawn
        // over the form and over the picture-chooser sheet inside it.
        ModalBottomSheetLayout(
            sheetContent = {
                PhotoBackgroundRemovalSheetContent(
                    backgroundlessPhotoState = backgroundlessPhotoState.value,
                    onEvent = onEvent
                )
            },
            sheetState = modalBottomSheetState,
            sheetShape = SparkTheme.shapes.large.copy(
                bottomStart = CornerSize(0.dp),
                bottomEnd = CornerSize(0.dp)
            ),
            content = {
                ScreenContentForm(
                    state = state,
                    onEvent = onEvent,
                    snackbarHostState = snackbarHostState,
                    onPictureCardClick = onPictureCardClick,
                    onBottomSheetAction = onBottomSheetAction,
                    onCameraClicked = onCameraClicked,
                    onGalleryClicked = onGalleryClicked,
                    onMovePicture = onMovePicture,
                    onModalAction = onModalAction,
                    modifier = modifier,
                    quotasActionTypeBanner = quotasActionTypeBanner
                )
            }
        )
    }
}

/**
 * Holds the picture-chooser sheet and the form template. The sheet opens when
 * state.bottomSheetAction becomes DisplayPhotoPicker. Once it is hidden by any means, the
 * composable reports None, so the next request is a new key for the opening effect.
 */
@Composable
fun ScreenContentForm(
    state: PhotoScreenState,
    onEvent: (PhotoScreenEvent) -> Unit,
    snackbarHostState: SnackbarHostState,
    onPictureCardClick: (index: Int) -> Unit,
    onBottomSheetAction: (PhotoScreenBottomSheetAction) -> Unit,
    onCameraClicked: () -> Unit,
    onGalleryClicked: () -> Unit,
    onMovePicture: (Int, Int) -> Unit,
    onModalAction: (PhotoScreenModalAction) -> Unit,
    modifier: Modifier = Modifier,
    quotasActionTypeBanner: ObraRexQuotasAction.Type? = null
) {
    // Sheet state for the chooser, separate from the one in PhotoScreen, with its own back
    // handling below.
    val modalBottomSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        // Skip the partially expanded state.
        true
    )
    val coroutineScope = rememberCoroutineScope()

    BackHandler(
        modalBottomSheetState.currentValue != ModalBottomSheetValue.Hidden
    ) {
        coroutineScope.launch {
            modalBottomSheetState.hide()
        }
    }

    // Keyed on the sheet value, so it runs at first composition and again each time the value
    // changes. When the sheet is Hidden, it resets the action to None. Without this reset, a
    // second DisplayPhotoPicker equal to the first would not restart the opening effect, and the
    // sheet would stay closed.
    LaunchedEffect(
        modalBottomSheetState.currentValue,
        block = remember<suspend CoroutineScope.() -> Unit>(modalBottomSheetState, onBottomSheetAction) {
            {
                if (modalBottomSheetState.currentValue == ModalBottomSheetValue.Hidden) {
                    onBottomSheetAction(PhotoScreenBottomSheetAction.None)
                }
            }
        }
    )

    // This effect only opens the sheet. The option clicks, back and the sheet's own gestures close
    // it.
    LaunchedEffect(state.bottomSheetAction) {
        when (state.bottomSheetAction) {
            is PhotoScreenBottomSheetAction.DisplayPhotoPicker -> {
                coroutineScope.launch {
                    modalBottomSheetState.show()
                }
            }
            PhotoScreenBottomSheetAction.None -> Unit
        }
    }

    // The sheet content exists only while the action is DisplayPhotoPicker, so the sheet is empty
    // once the reset to None arrives.
    ModalBottomSheetLayout(
        sheetContent = {
            if (state.bottomSheetAction is PhotoScreenBottomSheetAction.DisplayPhotoPicker) {
                // Camera support is checked through the package manager each time this content
                // composes.
                val packageManager = LocalContext.current.packageManager

                // Each option runs its callback first and then hides the sheet. Hiding it later
                // triggers the None reset above.
                PictureChooserBottomSheetContent(
                    isCameraSupported = isRetrieveImageFromCameraSupported(packageManager),
                    onCameraOptionClicked = {
                        onCameraClicked()
                        coroutineScope.launch {
                            modalBottomSheetState.hide()
                        }
                    },
                    onGalleryOptionClicked = {
                        onGalleryClicked()
                        coroutineScope.launch {
                            modalBottomSheetState.hide()
                        }
                    },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        },
        sheetState = modalBottomSheetState,
        sheetShape = SparkTheme.shapes.large.copy(
            bottomStart = CornerSize(0.dp),
            bottomEnd = CornerSize(0.dp)
        ),
        content = {
            FormTemplate(
                stepState = state.step,
                isNextEnabled = state.isSubmitButtonEnabled,
                onNextClick = remember(onEvent) {
                    {
                        // The Next button only sends the submit event; its enabled and loading
                        // flags come from the state.
                        onEvent(PhotoScreenEvent.OnSubmitButtonClick)
                    }
                },
                modifier = modifier,
                isNextInProgress = state.isSubmitButtonLoading,
                snackbarState = snackbarHostState,
                content = {
                    PhotoFormTemplateContent(
                        state = state,
                        onMovePicture = onMovePicture,
                        onPictureCardClick = onPictureCardClick,
                        onEvent = onEvent,
                        onModalAction = onModalAction
                    )
                },
                topContent = if (state.isFirstStep && quotasActionTypeBanner != null &&
                    quotasActionTypeBanner !is ObraRexQuotasAction.Type.None
                ) {
                    {
                        // The banner appears only on the first step with a quota type other than
                        // None. Its activate button turns PPS on through the same OnPPSChecked
                        // event as the toggle.
                        PhotoTopBanner(
                            topBannerType = quotasActionTypeBanner,
                            onActivatePPSClicked = {
                                onEvent(PhotoScreenEvent.OnPPSChecked(true))
                            }
                        )
                    }
                } else {
                    // No top content is shown on later steps or without a quota type.
                    null
                }
            )
        }
    )
}

/**
 * Body of the form: an optional subtitle, the photo grid, the PPS toggle and the explanation
 * modal, all read from the state.
 */
@Composable
fun ColumnScope.PhotoFormTemplateContent(
    state: PhotoScreenState,
    onMovePicture: (Int, Int) -> Unit,
    onPictureCardClick: (index: Int) -> Unit,
    onEvent: (PhotoScreenEvent) -> Unit,
    onModalAction: (PhotoScreenModalAction) -> Unit
) {
    val spacerSize = dimensionResource(R.dimen.obvenex_photo_screen_picture_spacer)

    // Card count for the grid. The switch counts as checked only when the state is
    // PPSNotActivatedByDefault and isActivatedByUser is true; DefaultPPSActivated ignores it.
    val displayedPictureCardCount = getDisplayedPictureCardCount(
        maxPhotoActivatedState = state.maxPhotoActivatedState,
        ppsSwitchChecked = (state.maxPhotoActivatedState as? MaxPhotoActivatedState.PPSNotActivatedByDefault)?.isActivatedByUser == true
    )

    val subtitleText = when (val subtitle = state.subtitle) {
        is SubtitleMessage.ResIdMessage -> stringResource(subtitle.resId)
        is SubtitleMessage.StringMessage -> subtitle.message
    }

    // When the subtitle text is null, both the text and its 16dp spacer are skipped.
    subtitleText?.let {
        VerticalSpacer(16.dp)
        Text(
            it,
            style = SparkTheme.typography.body1
        )
    }
    VerticalSpacer(24.dp)
    // The count sets how many numbered slots follow the add card. The PPS toggle after the grid
    // appears only for PPSNotActivatedByDefault with a non-null ppsToggleState, and the state
    // inside its lambda is that toggle state, not the screen state.
    DraggablePhotosGrid(
        data = state.displayedPhoto,
        onMove = onMovePicture,
        displayedPictureCardCount = displayedPictureCardCount,
        state = state,
        onEvent = onEvent,
        onPictureCardClick = onPictureCardClick
    )
    (
        state.maxPhotoActivatedState as?
            MaxPhotoActivatedState.PPSNotActivatedByDefault
        )?.ppsToggleState?.let { state ->
        AdOptionsTogglePPS(
            state = state,
            onSwitchCheckedChange = { onEvent(PhotoScreenEvent.OnPPSChecked(it)) },
            onExplanationClicked = {
                onModalAction(PhotoScreenModalAction.DisplayPackPhotoSupExplanation)
            }
        )
    }
    // The explanation modal stays while the modal action is DisplayPackPhotoSupExplanation.
    // Confirming reports None, which removes it.
    when (val modalAction = state.photoScreenModalAction) {
        PhotoScreenModalAction.None -> Unit
        PhotoScreenModalAction.DisplayPackPhotoSupExplanation ->
            PackPhotoSupExplanationModal(onConfirmClicked = {
                onModalAction(PhotoScreenModalAction.None)
            })
    }
}

/**
 * Wraps DraggableGrid in a FlowRow. PictureCard draws each grid position, and moves are reported
 * through onMove with grid positions.
 */
@Composable
fun DraggablePhotosGrid(
    data: ImmutableList<DepositPhoto>,
    onMove: (Int, Int) -> Unit,
    displayedPictureCardCount: Int,
    state: PhotoScreenState,
    onEvent: (PhotoScreenEvent) -> Unit,
    onPictureCardClick: (index: Int) -> Unit
) {
    FlowRow(
        modifier = Modifier.ignoreParentHorizontalPadding(16.dp),
        sizeMode = SizeMode.Expand,
        mainAxisAlignment = MainAxisAlignment.SpaceBetween
    ) {
        // Position 0 is the add card and photo i sits at position i + 1, so the limit is shifted
        // by one: a count of 10 gives 11.
        DraggableGrid(
            list = data,
            onMove = onMove,
            maxFromIndexExclusive = displayedPictureCardCount + 1 // For ADD photo item
        ) { index, isDragging ->
            val elevation: Dp by animateDpAsState(
                if (isDragging) {
                    10.dp
                } else {
                    0.dp
                }
            )
            // Position 0 reads index -1, which getOrNull turns into null, so the add card never
            // counts as uploading. The value is recomputed when the position or the list instance
            // changes.
            val isUploading = remember(index, data) {
                data.getOrNull(index - 1).let {
                    it is DepositPhoto.LocalPhoto && it.uploadState is DepositPhoto.LocalPhoto.UploadState.Uploading
                }
            }
            // A photo still uploading gets no long-press handle, so it cannot be picked up.
            // draggedItem is applied to every position, with the animated elevation of 10dp while
            // dragged and 0dp otherwise.
            val transitiveModifier = Modifier
                .then(if (isUploading) Modifier else Modifier.longPressDraggableHandle())
                .draggedItem(elevation)
            // indexMax is computed the same way as displayedPictureCardCount, from the same state.
            PictureCard(
                modifier = transitiveModifier,
                index = index,
                indexMax = getDisplayedPictureCardCount(
                    maxPhotoActivatedState = state.maxPhotoActivatedState,
                    ppsSwitchChecked = (state.maxPhotoActivatedState as? MaxPhotoActivatedState.PPSNotActivatedByDefault)?.isActivatedByUser == true
                ),
                photos = data,
                maxPhotoActivatedState = state.maxPhotoActivatedState,
                onEvent = onEvent,
                onPictureCardClick = onPictureCardClick
            )
        }
    }
}

/**
 * Maps each page error to its message string. The when has no else branch, so a new PhotoPageError
 * value does not compile until it is mapped here.
 */
@StringRes
fun PhotoPageError.getResId(): Int {
    return when (this) {
        PhotoPageError.SELECTION_FROM_GALLERY_UNSUPPORTED ->
            R.string.obvenex_photo_screen_selecting_pictures_from_gallery_unsupported
        PhotoPageError.PERMISSION_REFUSED ->
            R.string.obvenex_photo_screen_permission_refused
        PhotoPageError.CAMERA_UNSUPPORTED ->
            R.string.obvenex_photo_screen_taking_pictures_with_camera_unsupported
        PhotoPageError.PHOTO_SELECTION_ERROR ->
            R.string.obvenex_photo_screen_select_photos_error
        PhotoPageError.PHOTO_MULTI_SELECTION_ERROR ->
            R.string.obvenex_photo_screen_error_multiple_selection
        PhotoPageError.PHOTO_UPLOAD_ERROR ->
            R.string.obvenex_photo_screen_upload_photo_error
        PhotoPageError.PHOTO_DUPLICATED_ERROR ->
            R.string.obvenex_photo_screen_duplicated_photos
        PhotoPageError.MAX_PHOTO_REACHED_ERROR ->
            R.string.obvenex_photo_screen_error_max_photos_reached
    }
}

/**
 * Number of photo slots shown. With PPS on by default it is uploadablePhotoCount; otherwise the
 * switch chooses between the PPS count and the plain count. Example: uploadablePhotoCount 5 and
 * uploadablePhotoCountWithPps 10 give 10 with the switch checked and 5 without.
 */
fun getDisplayedPictureCardCount(
    maxPhotoActivatedState: MaxPhotoActivatedState,
    ppsSwitchChecked: Boolean
): Int = when (maxPhotoActivatedState) {
    is MaxPhotoActivatedState.DefaultPPSActivated ->
        maxPhotoActivatedState.uploadablePhotoCount
    is MaxPhotoActivatedState.PPSNotActivatedByDefault -> {
        if (ppsSwitchChecked) {
            maxPhotoActivatedState.uploadablePhotoCountWithPps
        } else {
            maxPhotoActivatedState.uploadablePhotoCount
        }
    }
}

/**
 * Chooses the card for a grid position. Position 0 is the add card. Positions 1 to indexMax are
 * photo slots that read photos[index - 1], which may be null and then shows an empty placeholder.
 * Any other position renders only a Spacer carrying the given modifier.
 */
@Composable
fun PictureCard(
    index: Int,
    indexMax: Int,
    photos: ImmutableList<DepositPhoto>,
    maxPhotoActivatedState: MaxPhotoActivatedState,
    onEvent: (PhotoScreenEvent) -> Unit,
    onPictureCardClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    when (index) {
        0 -> FirstPictureCard(
            onPictureCardClick = onPictureCardClick,
            photoCount = photos.size,
            maxPhotoActivatedState = maxPhotoActivatedState,
            modifier = modifier
        )
        in 1..indexMax -> {
            DefaultPictureCard(
                modifier = modifier,
                pictureIndex = index,
                photo = photos.getOrNull(index - 1),
                onEvent = onEvent,
                onPictureCardClick = onPictureCardClick
            )
        }
        else -> {
            Spacer(
                modifier = modifier
            )
        }
    }
}

/**
 * One numbered slot, where pictureIndex is 1-based. For example, slot 3 shows the label for photo
 * 3, displays photos[2] passed by PictureCard, and reports index 2 on click and on delete.
 */
@Composable
fun DefaultPictureCard(
    pictureIndex: Int,
    photo: DepositPhoto?,
    onEvent: (PhotoScreenEvent) -> Unit,
    onPictureCardClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
    ) {
        // Only local photos carry an upload state; online photos and empty slots get null.
        val uploadState = when (photo) {
            is DepositPhoto.LocalPhoto -> photo.uploadState
            else -> null
        }
        val content =
            stringResource(R.string.obvenex_photo_screen_photo_number, "$pictureIndex")
        // The top and end padding sit inside the outer Box, so the delete icon aligned to the
        // Box's top end overlaps the card's corner. The same modifier, with its click, is used for
        // both the empty and the filled card.
        val cardModifier = Modifier
            .fillMaxSize()
            .padding(
                top = 12.dp,
                end = 12.dp
            )
            .clickable(
                onClick = remember(pictureIndex, onPictureCardClick) {
                    {
                        // Slot 1 reports 0, the first photo's list index. An empty slot goes
                        // through the same path, so the add flow can start from it.
                        onPictureCardClick(pictureIndex - 1)
                    }
                }
            )
            .height(dimensionResource(R.dimen.obvenex_photo_screen_card_height))
            .then(
                Modifier.background(SparkTheme.colors.surface)
            )
        // Empty slot: a dashed outline with a camera illustration and the slot label.
        if (photo == null) {
            Column(
                modifier = cardModifier
                    .dashedBorder(
                        1.dp,
                        SparkTheme.colors.onBackground.dim3,
                        SparkTheme.shapes.small
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Illustration(
                    imageVector = SparkIcons.cameraOutline,
                    contentDescription = content,
                    modifier = Modifier
                        .size(dimensionResource(R.dimen.obvenex_photo_screen_icon_size))
                        .padding(8.dp),
                    colorFilter = ColorFilter.tint(SparkTheme.colors.onBackground.dim3)
                )
                Text(
                    text = content,
                    modifier = Modifier
                        .padding(10.dp),
                    textAlign = TextAlign.Center,
                    style = SparkTheme.typography.body2.highlight,
                    color = SparkTheme.colors.onBackground.dim3
                )
            }
        } else {
            Box(
                cardModifier
                    .clip(SparkTheme.shapes.small)
            ) {
                // Set by the image's onState callback and used only to switch the background
                // colour.
                var isImageLoaded by remember { mutableStateOf(false) }
                // The request loads photo.path. Local photos also get their stored rotation
                // applied as a transformation before display.
                val request = ImageRequest.Builder(LocalContext.current)
                    .data(photo.path)
                when (photo) {
                    is DepositPhoto.LocalPhoto -> {
                        request.transformations(
                            RotationTransformation(photo.rotation)
                        )
                    }
                    else -> Unit
                }
                // The background switches to surfaceInverse only after a State.Success report, and
                // stays surface before that or after a failure. The image is drawn at 0.4 alpha
                // while uploading or after an upload error, and fully opaque otherwise.
                Image(
                    imageRequestBuilder = request
                        .crossfade(true)
                        .build(),
                    contentDescription = content,
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            if (isImageLoaded) {
                                SparkTheme.colors.surfaceInverse
                            } else {
                                SparkTheme.colors.surface
                            }
                        ),
                    onState = {
                        isImageLoaded = it is State.Success
                    },
                    contentScale = ContentScale.Crop,
                    alpha =
                    if (uploadState is DepositPhoto.LocalPhoto.UploadState.Uploading ||
                        uploadState is DepositPhoto.LocalPhoto.UploadState.Error
                    ) {
                        .4f
                    } else {
                        1f
                    }
                )
                // An upload error puts a warning icon in the centre; an upload in progress shows a
                // progress ring instead.
                if (uploadState is DepositPhoto.LocalPhoto.UploadState.Error) {
                    Icon(
                        painter = painterResource(id = R.drawable.obvenex_photo_screen_warning_ic),
                        contentDescription = stringResource(R.string.obvenex_photo_screen_warning_ic_description),
                        modifier = Modifier
                            .size(dimensionResource(R.dimen.obvenex_photo_screen_warning_icon_size))
                            .align(Alignment.Center),
                        tint = SparkTheme.colors.error
                    )
                } else if (uploadState is DepositPhoto.LocalPhoto.UploadState.Uploading) {
                    // Progress is read as a percentage: a value of 45 gives 0.45 on the ring.
                    CircularProgressIndicator(
                        progress = (
                            uploadState as
                                DepositPhoto.LocalPhoto.UploadState.Uploading
                            )
                            .progress.toFloat() / 100,
                        modifier = Modifier
                            .align(Alignment.Center)
                    )
                }
            }
        }
        // The number badge and the delete button appear only for uploaded or failed local photos
        // and for online photos. They are not shown during an upload or for an empty slot.
        if (uploadState is DepositPhoto.LocalPhoto.UploadState.Uploaded ||
            uploadState is DepositPhoto.LocalPhoto.UploadState.Error ||
            photo is DepositPhoto.OnlinePhoto
        ) {
            PictureCardIndexIndicator(pictureIndex = pictureIndex)
            // Delete reports the list index, one less than the slot number.
            DeleteIcon(
                onEvent = onEvent,
                index = pictureIndex - 1,
                modifier = Modifier
                    .align(Alignment.TopEnd)
            )
        }
    }
}

/**
 * Round badge with the slot number at the Box's bottom end. It is 25dp and offset down by 12.5dp,
 * half its height, so it straddles the card's bottom edge. The unbounded wrapContentSize lets the
 * text measure beyond the 25dp bound while staying centred.
 */
@Composable
fun BoxScope.PictureCardIndexIndicator(pictureIndex: Int, modifier: Modifier = Modifier) {
    Text(
        text = "$pictureIndex",
        modifier = modifier
            .align(Alignment.BottomEnd)
            .size(25.dp)
            .offset(y = 12.5.dp)
            .border(3.dp, SparkTheme.colors.surface, SparkTheme.shapes.full)
            .background(SparkTheme.colors.main, SparkTheme.shapes.full)
            .wrapContentSize(align = Alignment.Center, unbounded = true),
        color = SparkTheme.colors.onMain,
        textAlign = TextAlign.Center
    )
}

/**
 * Add card. A tap reports -1. Its text says how many photos can still be added, computed from
 * photoCount and the limits in maxPhotoActivatedState.
 */
@Composable
fun FirstPictureCard(
    onPictureCardClick: (Int) -> Unit,
    photoCount: Int,
    maxPhotoActivatedState: MaxPhotoActivatedState,
    modifier: Modifier = Modifier
) {
    Surface(
        onClick = remember(onPictureCardClick) {
            {
                onPictureCardClick(-1)
            }
        },
        modifier = modifier
            .padding(
                top = 12.dp,
                end = 8.dp
            )
            .height(dimensionResource(R.dimen.obvenex_photo_screen_card_height)),
        shape = SparkTheme.shapes.small,
        elevation = 12.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .then(
                    Modifier.background(SparkTheme.colors.surface)
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val content = stringResource(R.string.obvenex_photo_screen_add_photo_desc)
            Icon(
                imageVector = SparkIcons.addImageOutline,
                contentDescription = content,
                modifier = Modifier
                    .size(dimensionResource(R.dimen.obvenex_photo_screen_icon_size))
                    .padding(8.dp),
                tint = SparkTheme.colors.onBackground
            )
            val freePictureCount = when (maxPhotoActivatedState) {
                is MaxPhotoActivatedState.DefaultPPSActivated -> {
                    // Photos left before the limit is reached. For example, a limit of 20 with 3
                    // photos gives 17 and the plural free-photo text.
                    val pictureCountRequiredToBePro = maxPhotoActivatedState.uploadablePhotoCount - photoCount

                    // 0 means the limit is reached. A negative value, meaning more photos than the
                    // limit, or a value above the limit throws IllegalStateException during
                    // composition.
                    when (pictureCountRequiredToBePro) {
                        in 1..maxPhotoActivatedState.uploadablePhotoCount -> pluralStringResource(
                            R.plurals.obvenex_photo_screen_add_free_photo,
                            pictureCountRequiredToBePro,
                            pictureCountRequiredToBePro
                        )
                        0 -> stringResource(R.string.obvenex_photo_screen_max_photo_reached)
                        else -> throw IllegalStateException("More picture added than authorized")
                    }
                }
                is MaxPhotoActivatedState.PPSNotActivatedByDefault -> {
                    // Photos left before the free limit. For example, with a free limit of 5 and 7
                    // photos, this is -2.
                    val pictureCountRequiredToBePro = maxPhotoActivatedState.uploadablePhotoCount - photoCount
                    // Photos left before the PPS limit. For example, with a PPS limit of 10 and 7
                    // photos, this is 3, so the text invites adding 3 more.
                    val pictureCountRequiredToActivatePPS = maxPhotoActivatedState.uploadablePhotoCountWithPps - photoCount
                    when {
                        // When the user has turned PPS on, only the PPS allowance counts.
                        maxPhotoActivatedState.isActivatedByUser -> when {
                            pictureCountRequiredToActivatePPS > 0 -> pluralStringResource(
                                R.plurals.obvenex_photo_screen_add_photo,
                                pictureCountRequiredToActivatePPS,
                                pictureCountRequiredToActivatePPS
                            )
                            pictureCountRequiredToActivatePPS == 0 -> {
                                stringResource(R.string.obvenex_photo_screen_max_photo_reached)
                            }
                            else -> throw IllegalStateException("More picture added than authorized")
                        }
                        // Checked only when the user has not turned PPS on. While free photos
                        // remain, the free-photo text is shown.
                        pictureCountRequiredToBePro > 0 -> {
                            pluralStringResource(
                                R.plurals.obvenex_photo_screen_add_free_photo,
                                pictureCountRequiredToBePro,
                                pictureCountRequiredToBePro
                            )
                        }
                        // Exactly at the free limit, a dedicated message is shown instead of the
                        // overall limit message.
                        pictureCountRequiredToBePro == 0 -> {
                            stringResource(R.string.obvenex_photo_screen_max_free_photo_reached)
                        }
                        // Past the free limit, the count falls back to the PPS allowance. With 11
                        // photos against a PPS limit of 10, the final branch throws.
                        pictureCountRequiredToActivatePPS > 0 -> pluralStringResource(
                            R.plurals.obvenex_photo_screen_add_photo,
                            pictureCountRequiredToActivatePPS,
                            pictureCountRequiredToActivatePPS
                        )
                        pictureCountRequiredToActivatePPS == 0 -> {
                            stringResource(R.string.obvenex_photo_screen_max_photo_reached)
                        }
                        else -> throw IllegalStateException("More picture added than authorized")
                    }
                }
            }

            Text(
                text = freePictureCount,
                modifier = Modifier
                    .padding(10.dp),
                textAlign = TextAlign.Center,
                style = SparkTheme.typography.body2.highlight,
                color = SparkTheme.colors.onBackground
            )
        }
    }
}

/**
 * Round trash button. index is the photo's list index, and a tap sends OnRemovePictureClick with
 * it.
 */
@Composable
fun DeleteIcon(
    onEvent: (PhotoScreenEvent) -> Unit,
    index: Int,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier
            .clickable(
                onClick = remember(onEvent, index) {
                    {
                        onEvent(PhotoScreenEvent.OnRemovePictureClick(index))
                    }
                }
            ),
        shape = SparkTheme.shapes.full,
        colors = CardDefaults.cardColors(
            containerColor = SparkTheme.colors.surface
        )
    ) {
        Illustration(
            imageVector = SparkIcons.trashCanOutline,
            contentDescription = stringResource(
                R.string.obvenex_photo_screen_delete_picture_content_description
            ),
            modifier = Modifier.padding(6.dp)
        )
    }
}
