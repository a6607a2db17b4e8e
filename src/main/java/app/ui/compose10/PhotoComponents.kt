/*
 * Builds a photo upload screen in Compose, from view model state down to one shared picker card
 * layout. uploadRoute collects the view model's UI state, one-off events and update and delete
 * flags, calls the success callbacks when a flag turns true, and passes everything to
 * photoEventContent. That function crossfades between a centered progress indicator and
 * photoUploadContent, which wraps PictureStateContent in a Scaffold whose snackbar shows event
 * messages. The other public functions are thin variants of photoPickerCard that differ only in
 * the fixed string resources, callbacks, picture URL and warning flag they pass.
 */
package app.ui.compose10

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.moderation.CloseButtonContent
import app.moderation.FormViewModel
import app.moderation.PictureStateContent
import app.moderation.ProfilePictureViewModel
import app.moderation.StatusType2
import app.moderation2.ModerationReason
import app.ui.banner.PhotoRequirements
import app.ui.banner.WarningContainer
import app.ui.container.ScreenContainer
import app.ui.image.RemotePicture
import app.ui.lambdas.ColoredTextButton
import app.ui.lambdas.ContainedTextButton
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.ui.theme.LocalAppTypography
import app.ui.theme.LocalThemeColors
import app.ui.theme.emphasized

/**
 * fillMaxWidth is chained after the caller's modifier, so the button spans the full width of the
 * column photoPickerCard places it in.
 */
@Composable
fun deleteButton(text: String, onDeleteClick: () -> Unit, modifier: Modifier = Modifier) {
    ContainedTextButton(
        onClick = onDeleteClick,
        text = text, modifier = modifier
            .fillMaxWidth(1f)
    )
}

/**
 * Same full-width wrapping as deleteButton but built on ColoredTextButton; photoPickerCard uses it
 * for the main action.
 */
@Composable
fun editButton(text: String, onEditClick: () -> Unit, modifier: Modifier = Modifier) {
    ColoredTextButton(
        onClick = onEditClick,
        text = text, modifier = modifier
            .fillMaxWidth(1f)
    )
}

/**
 * Title and subtitle with no picture URL, so the picture box stays empty; taking a picture goes to
 * the main button and choosing a photo to the second.
 */
@Composable
fun photoSourceChooser(
    onTakePicture: () -> Unit,
    onChoosePhoto: () -> Unit,
    modifier: Modifier = Modifier
) {
    photoPickerCard(
        mainTextRes = 2132089196,
        onMainButtonClick = onTakePicture,
        secondTextRes = 2132089170,
        onSecondClick = onChoosePhoto,
        modifier = modifier,
        titleRes = 2132089173,
        subtitleRes = 2132089172,
        showWarning = true
    )
}

@Composable
fun moderationReasonMessage(moderationReason: ModerationReason, onTakePicture: () -> Unit, onChoosePhoto: () -> Unit, modifier: Modifier = Modifier) {
    // The when is used as an expression with no else branch, so it must cover every
    // ModerationReason; adding an enum constant breaks compilation here until it gets a resource
    // id. INVALID_FORMAT reuses the same resource photoSourceChooser passes as its title.
    val resourceId = when (moderationReason) {
        ModerationReason.ARMS -> 2132089180
        ModerationReason.ANIMAL_ABUSE -> 2132089179
        ModerationReason.ALCOHOL -> 2132089178
        ModerationReason.CHILD_ABUSE -> 2132089181
        ModerationReason.CONTAINS_TEXT -> 2132089182
        ModerationReason.DEATH_THREAT -> 2132089184
        ModerationReason.DRUGS -> 2132089185
        ModerationReason.NOT_SAFE_FOR_WORK -> 2132089186
        ModerationReason.OTHER -> 2132089187
        ModerationReason.POLITICAL -> 2132089188
        ModerationReason.PROSTITUTION -> 2132089189
        ModerationReason.RELIGION -> 2132089190
        ModerationReason.WEARING -> 2132089191
        ModerationReason.INVALID_FORMAT -> 2132089173
        ModerationReason.COSMETIC -> 2132089183
    }
    // The chosen message is shown as the caption only, with no title, subtitle or picture.
    photoPickerCard(
        mainTextRes = 2132089196,
        onMainButtonClick = onTakePicture,
        secondTextRes = 2132089170,
        onSecondClick = onChoosePhoto,
        modifier = modifier,
        captionRes = resourceId,
        showWarning = true
    )
}

/**
 * Like photoSourceChooser but with its own title and subtitle resources and an optional picture
 * URL; a null text leaves the picture box empty.
 */
@Composable
fun photoChooser(
    text: String?,
    onTakePicture: () -> Unit,
    onChoosePhoto: () -> Unit,
    modifier: Modifier = Modifier
) {
    photoPickerCard(
        mainTextRes = 2132089196,
        onMainButtonClick = onTakePicture,
        secondTextRes = 2132089170,
        onSecondClick = onChoosePhoto,
        modifier = modifier,
        text = text,
        titleRes = 2132089193,
        subtitleRes = 2132089192,
        showWarning = true
    )
}

@Composable
fun photoUploadContent(formViewModel: FormViewModel, event: CloseButtonContent, onTakePicture: () -> Unit, onChoosePhoto: () -> Unit, onValidate: () -> Unit, onUpdate: () -> Unit, onDelete: () -> Unit, onRetry: () -> Unit, consumeEvent: () -> Unit, modifier: Modifier) {
    // remember keeps one SnackbarHostState across recompositions, so a snackbar being shown is not
    // lost when the screen recomposes.
    val snackbarHostState = remember { SnackbarHostState() }
    // Resources are read here during composition because the effect's coroutine below cannot read
    // composition locals.
    val resources = LocalContext.current.resources
    // Shows the message of each new event, then marks the event as handled
    LaunchedEffect(event) {
        // An event with no message skips both the snackbar and consumeEvent, so that event is
        // never marked as handled here.
        val messageRes = event.messageRes ?: return@LaunchedEffect
        // showSnackbar suspends until the snackbar is dismissed or times out, so consumeEvent runs
        // only afterwards; if event changes first, the effect is cancelled and the old event is
        // not consumed.
        snackbarHostState.showSnackbar(resources.getString(messageRes))
        consumeEvent()
    }
    // navigationBarsPadding is applied outside the Scaffold so content and snackbar sit above the
    // navigation bar; the Scaffold's inner padding is then passed on to PictureStateContent.
    Scaffold(
        modifier = modifier.navigationBarsPadding(),
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) }
    ) { paddingValues ->
        PictureStateContent(
            state = formViewModel,
            onTakePicture = onTakePicture,
            onChoosePhoto = onChoosePhoto,
            onValidate = onValidate,
            onUpdate = onUpdate,
            onDelete = onDelete,
            onRetry = onRetry,
            modifier = Modifier.padding(paddingValues)
        )
    }
}

/**
 * The default hiltViewModel call gives a view model scoped to the nearest ViewModelStoreOwner,
 * such as the current navigation entry.
 */
@Composable
fun uploadRoute(onUpdateSuccess: () -> Unit, onDeleteSuccess: () -> Unit, modifier: Modifier, viewModel: ProfilePictureViewModel = hiltViewModel()) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // collectAsState needs an initial value, so StatusType2.Uploading is used until events first
    // emits; unlike the other three flows, this one is collected without regard to lifecycle
    // state.
    val event by viewModel.events.collectAsState(initial = StatusType2.Uploading)
    val isUpdated by viewModel.isUpdated.collectAsStateWithLifecycle()
    val isDeleted by viewModel.isDeleted.collectAsStateWithLifecycle()
    ScreenContainer {
        // Each effect is keyed on its flag's value, so it reruns only when the flag changes; a
        // flag already true on first composition fires its callback at once, and a change back to
        // false does nothing.
        LaunchedEffect(isUpdated) {
            if (isUpdated) onUpdateSuccess()
        }
        LaunchedEffect(isDeleted) {
            if (isDeleted) onDeleteSuccess()
        }
        // uiState is passed under the parameter name formViewModel.
        photoEventContent(
            formViewModel = uiState,
            event = event,
            onTakePicture = viewModel::onTakePicture,
            onChoosePhoto = viewModel::onChoosePhoto,
            onValidate = viewModel::onValidate,
            onUpdate = viewModel::onUpdate,
            onDelete = viewModel::onDelete,
            onRetry = viewModel::onRetry,
            consumeEvent = viewModel::consumeEvent,
            modifier = modifier
        )
    }
}

/**
 * Picture area on top, then optional title, caption and subtitle texts,
 * followed by the main and the second action button.
 */
@Composable
fun photoPickerCard(mainTextRes: Int, onMainButtonClick: () -> Unit, secondTextRes: Int, onSecondClick: () -> Unit, modifier: Modifier, text: String? = null, titleRes: Int? = null, subtitleRes: Int? = null, captionRes: Int? = null, showWarning: Boolean) {
    // Weights 0.1, 0.25 and 0.65 split the column height between top gap, picture box and text and
    // button area; aspectRatio(1f) asks the picture box to be square within its share.
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(modifier = Modifier.weight(0.1f))
        Box(modifier = Modifier.weight(0.25f).aspectRatio(1f)) {
            // A null text leaves the box empty but its space is still reserved, so the content
            // below keeps its position.
            if (text != null) {
                RemotePicture(rounded = true, url = text)
            }
        }
        // This inner column gets the 0.65 share; its own children are measured inside that height.
        Column(modifier = Modifier.weight(0.65f)) {
            VerticalSpacer(24)
            if (titleRes != null) {
                Text(
                    text = stringResource(titleRes),
                    modifier = Modifier.fillMaxWidth(1f),
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.title
                )
            }
            // This 8 gap is placed whether or not a title or caption is present.
            VerticalSpacer(8)
            if (captionRes != null) {
                Text(
                    text = stringResource(captionRes),
                    modifier = Modifier.fillMaxWidth(1f),
                    color = LocalThemeColors.current.textSecondary,
                    textAlign = TextAlign.Center,
                    style = emphasized(LocalAppTypography.current.body)
                )
            }
            if (subtitleRes != null) {
                Text(
                    text = stringResource(subtitleRes),
                    modifier = Modifier.fillMaxWidth(1f),
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.body
                )
            }
            // Being the only weighted child of this column, the spacer takes all height left after
            // the texts whatever its weight value, pushing the buttons and warning to the bottom.
            Spacer(modifier = Modifier.weight(0.65f))
            editButton(onEditClick = onMainButtonClick, text = stringResource(mainTextRes))
            VerticalSpacer(16)
            deleteButton(onDeleteClick = onSecondClick, text = stringResource(secondTextRes))
            // Four of the wrappers pass true; updatablePhotoCard and photoValidationCard pass
            // false and so hide the photo requirements.
            if (showWarning) {
                WarningContainer {
                    PhotoRequirements()
                }
            }
        }
    }
}

/**
 * modifier goes to photoUploadContent, not to the Crossfade, which only gets the background and
 * horizontal padding.
 */
@Composable
fun photoEventContent(formViewModel: FormViewModel, event: CloseButtonContent, onTakePicture: () -> Unit, onChoosePhoto: () -> Unit, onValidate: () -> Unit, onUpdate: () -> Unit, onDelete: () -> Unit, onRetry: () -> Unit, consumeEvent: () -> Unit, modifier: Modifier) {
    // Crossfade animates on a Boolean, so moving between two non-Primary events causes no fade;
    // the progress indicator appears only while event equals StatusType2.Primary, and with the
    // Uploading initial value the content shows first.
    Crossfade(
        targetState = event == StatusType2.Primary,
        modifier = Modifier
            .background(LocalThemeColors.current.background, RectangleShape)
            .padding(horizontal = 16.dp),
        label = "crossFade"
    ) { showProgress ->
        if (showProgress) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else {
            photoUploadContent(
                formViewModel = formViewModel, event = event, onTakePicture = onTakePicture, onChoosePhoto = onChoosePhoto, onValidate = onValidate, onUpdate = onUpdate, onDelete = onDelete, onRetry = onRetry, consumeEvent = consumeEvent, modifier = modifier
            )
        }
    }
}

/**
 * Same buttons and optional picture as photoChooser, but with no title or subtitle texts.
 */
@Composable
fun photoPickerSmall(text: String?, onTakePicture: () -> Unit, onChoosePhoto: () -> Unit, modifier: Modifier = Modifier) {
    photoPickerCard(
        mainTextRes = 2132089196,
        onMainButtonClick = onTakePicture,
        secondTextRes = 2132089170,
        onSecondClick = onChoosePhoto,
        text = text, modifier = modifier, showWarning = true
    )
}

/**
 * Once a picture URL exists, the buttons become update and delete actions with their own labels,
 * and the requirements warning is hidden.
 */
@Composable
fun updatablePhotoCard(onUpdate: () -> Unit, onDelete: () -> Unit, pictureUrl: String, modifier: Modifier = Modifier) {
    photoPickerCard(
        mainTextRes = 2132089197,
        onMainButtonClick = onUpdate,
        secondTextRes = 2132089171,
        onSecondClick = onDelete,
        text = pictureUrl, modifier = modifier, showWarning = false
    )
}

/**
 * Shows the uploaded picture with a title and subtitle; the main button validates and the second
 * retries, with no requirements warning.
 */
@Composable
fun photoValidationCard(onValidate: () -> Unit, onRetry: () -> Unit, pictureUrl: String, modifier: Modifier = Modifier) {
    photoPickerCard(
        mainTextRes = 2132089198,
        onMainButtonClick = onValidate,
        secondTextRes = 2132089195,
        onSecondClick = onRetry,
        text = pictureUrl, titleRes = 2132089200, subtitleRes = 2132089199, modifier = modifier, showWarning = false
    )
}
