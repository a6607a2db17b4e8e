/*
 * Renders the conformity contact form as a full-screen modal, with a bottom sheet for picking an
 * incident reason. The route collects the view model's UI state and passes it, together with the
 * view model's handlers, into a stateless screen. The screen creates one bottom sheet state and
 * hands it to both the reason sheet and the form content, so both act on the same sheet. It also
 * watches sheet visibility to switch a back handler on and off and to clear input focus. The
 * content reacts to the state: it closes the flow after submission, shows a retry snackbar for
 * each new submission error, and pins the opt-in above the buttons while reserving its measured
 * height under the form.
 */
package fr.ixvator.features.lanmetra.conformityvalidation.composables.conformitycontactform

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.flowWithLifecycle
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetLayout
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetValue
import com.fenlelia.spark.components.bottomsheet.rememberModalBottomSheetState
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.Checkbox
import com.fenlelia.spark.components.toggles.RadioButton
import com.fenlelia.spark.components.toggles.ToggleIntent
import com.fenlelia.spark.tokens.Layout
import fr.ixvator.features.lanmetra.conformityvalidation.ConformityContactFormUiState
import fr.ixvator.features.lanmetra.conformityvalidation.ConformityContactFormViewModel
import fr.ixvator.features.lanmetra.conformityvalidation.entities.ConformityIncidentInformation
import fr.ixvator.libraries.compose.common.modal.ButtonType
import fr.ixvator.libraries.compose.common.modal.FullScreenModalScaffold
import fr.ixvator.libraries.compose.common.modal.ModalCloseType
import fr.ixvator.libraries.compose.common.modal.ModalColumnContent
import fr.ixvator.libraries.compose.common.modal.ModalVerticalButtons
import fr.ixvator.p2ppurchaseconformityvalidation.R
import kotlinx.coroutines.launch

/**
 * Test tag strings that UI tests use to find elements of the form.
 */
internal const val CONFORMITY_CONTACT_FORM_INCIDENT_REASON = "conformity_contact_form_incident_reason"

internal const val CONFORMITY_CONTACT_FORM_DESCRIPTION = "conformity_contact_form_incident_description"

internal const val CONFORMITY_CONTACT_FORM_OPT_IN = "conformity_contact_form_opt_in"

internal const val CONFORMITY_CONTACT_FORM_PHOTO_MOTIVATION = "conformity_contact_form_photo_motivation"

internal const val CONFORMITY_CONTACT_FORM_BOTTOM_SHEET = "conformity_contact_form_bottom_sheet"

/**
 * Gap placed above and below the opt-in. The content's bottom padding adds it twice: an opt-in
 * measured at 40dp reserves 40 + 16 * 2 = 72dp.
 */
private val OPTIN_MARGIN: Dp = 16.dp

/**
 * Conformity Validation form screen
 *
 * @param onCloseConformityValidationFlow Callback to close the conformity validation flow, used when form is cancelled or submitted.
 * @param onMoreSolutionsClicked Callback to navigate to FAQ.
 * @param modifier The modifier to be applied to the layout.
 */
@Composable
fun ConformityContactFormRoute(
    onCloseConformityValidationFlow: () -> Unit,
    onMoreSolutionsClicked: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ConformityContactFormViewModel = hiltViewModel(),
) {
    // Each new state value triggers a recomposition of the screen below, which depends only on
    // these parameters and lambdas and never on the view model itself.
    val state by viewModel.conformityContactFormUiState.collectAsState()

    ConformityContactFormScreen(
        uiState = state,
        onAuthorizationChecked = viewModel::onAuthorizationChecked,
        onDescriptionChanged = viewModel::onDescriptionChanged,
        onDescriptionCancelled = viewModel::onDescriptionCancelled,
        onReasonSelected = viewModel::onReasonSelected,
        onSubmitForm = viewModel::submitForm,
        onRetry = viewModel::onRetry,
        onErrorDismissed = viewModel::onErrorDismissed,
        onCloseConformityValidationFlow = onCloseConformityValidationFlow,
        onMoreSolutionsClicked = onMoreSolutionsClicked,
        onTrackSeeDetails = viewModel::onTrackMoreSolutionsClicked,
        modifier = modifier,
    )
}

/**
 * Hosts the reason sheet over the form content. Both receive the same sheet state, so hiding it
 * from the sheet, the back handler or the form affects one shared sheet.
 */
@Suppress("UseComposableParameters")
@Composable
internal fun ConformityContactFormScreen(
    uiState: ConformityContactFormUiState,
    onAuthorizationChecked: () -> Unit,
    onDescriptionChanged: (String) -> Unit,
    onDescriptionCancelled: () -> Unit,
    onReasonSelected: (Int) -> Unit,
    onSubmitForm: () -> Unit,
    onRetry: () -> Unit,
    onErrorDismissed: () -> Unit,
    onCloseConformityValidationFlow: () -> Unit,
    onMoreSolutionsClicked: () -> Unit,
    onTrackSeeDetails: () -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // With half-expanded skipped, the sheet only moves between hidden and fully expanded.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    // hide() is a suspend animation, so click and back callbacks need a composition-scoped
    // coroutine to call it.
    val coroutineScope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current

    // We use a flag to only add the back handler when the bottom sheet is opened and remove it when it's closed.
    val isBottomSheetBackHandlerEnabled = rememberSaveable { mutableStateOf(false) }

    // Hides the bottom sheet on back press while it is visible
    BackHandler(enabled = isBottomSheetBackHandlerEnabled.value) {
        // The back press is consumed while the sheet is visible. Once the hide animation makes it
        // invisible, the observer below turns this handler off again.
        coroutineScope.launch { bottomSheetState.hide() }
    }

    // run makes the lifecycle the receiver, so flowWithLifecycle(this@run) collects only while it
    // is at least STARTED and restarts collection when it returns there.
    LocalLifecycleOwner.current.lifecycle.run {
        // Keyed on Unit, this starts once when the screen enters composition and is not restarted
        // by state changes.
        LaunchedEffect(Unit) {
            // snapshotFlow emits the current visibility first and then only on changes. On start
            // it therefore emits false, which disables the handler and clears focus straight away.
            snapshotFlow { bottomSheetState.isVisible }
                .flowWithLifecycle(this@run)
                .collect { isSheetVisible ->
                    if (!isSheetVisible) {
                        focusManager.clearFocus() // Remove focus from all input fields when the bottom sheet is hide
                    }
                    // The flag is overwritten from the first emission after recreation, so its
                    // saved value matters only until collection begins.
                    isBottomSheetBackHandlerEnabled.value = isSheetVisible
                }
        }
    }

    // The sheet content is drawn above the form. The sheet starts hidden until something calls
    // show on the shared state.
    ModalBottomSheetLayout(
        sheetContent = {
            ConformityReasonBottomSheet(
                information = uiState.incidentInformation,
                onReasonSelected = onReasonSelected,
                state = bottomSheetState,
                modifier = Modifier.testTag(CONFORMITY_CONTACT_FORM_BOTTOM_SHEET),
            )
        },
        modifier = modifier,
        sheetState = bottomSheetState,
    ) {
        ConformityReasonContent(
            uiState = uiState,
            onAuthorizationChecked = onAuthorizationChecked,
            onDescriptionChanged = onDescriptionChanged,
            onDescriptionCancelled = onDescriptionCancelled,
            onSubmitForm = onSubmitForm,
            onRetry = onRetry,
            onErrorDismissed = onErrorDismissed,
            onMoreSolutionsClicked = onMoreSolutionsClicked,
            onTrackSeeDetails = onTrackSeeDetails,
            onCloseConformityValidationFlow = onCloseConformityValidationFlow,
            state = bottomSheetState,
            interactionSource = interactionSource,
            modifier = Modifier.fillMaxSize(),
        )
    }
}

/**
 * Lists each incident reason as a radio row. Tapping a row reports its index and closes the sheet.
 */
@Composable
private fun ConformityReasonBottomSheet(
    information: ConformityIncidentInformation,
    onReasonSelected: (Int) -> Unit,
    state: ModalBottomSheetState,
    modifier: Modifier = Modifier,
) {
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = modifier,
    ) {
        Text(
            text = stringResource(R.string.p2p_purchase_conformity_contact_form_motive_hint),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            color = SparkTheme.colors.neutral,
            style = SparkTheme.typography.body1,
        )

        // The reason is reported by its position in incidentReasons. The selected mark comes from
        // reason.isSelected in the state, not from local state, so it changes only after the view
        // model updates.
        information.incidentReasons.forEachIndexed { index, reason ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // The selection is reported before the hide animation is launched, so the
                        // form can update while the sheet slides away.
                        onReasonSelected(index)
                        coroutineScope.launch { state.hide() }
                    }
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null onClick makes the radio display-only, so the row's clickable is the
                // single tap target.
                RadioButton(selected = reason.isSelected, onClick = null)
                HorizontalSpacer(8.dp)
                Text(text = reason.label)
            }
        }

        VerticalSpacer(16.dp)
    }
}

/**
 * Full-screen modal with submit and FAQ buttons, an error snackbar, the scrollable form, and the
 * opt-in pinned at the bottom.
 */
@Suppress("UseComposableParameters", "LongMethod")
@Composable
internal fun ConformityReasonContent(
    uiState: ConformityContactFormUiState,
    onAuthorizationChecked: () -> Unit,
    onDescriptionChanged: (String) -> Unit,
    onDescriptionCancelled: () -> Unit,
    onSubmitForm: () -> Unit,
    onRetry: () -> Unit,
    onErrorDismissed: () -> Unit,
    onMoreSolutionsClicked: () -> Unit,
    onTrackSeeDetails: () -> Unit,
    onCloseConformityValidationFlow: () -> Unit,
    state: ModalBottomSheetState,
    interactionSource: MutableInteractionSource,
    modifier: Modifier = Modifier,
) {
    // Shows submission errors with a retry action
    val snackbarHostState = remember { SnackbarHostState() }
    // Passed to the form as its keyboard action, so the keyboard's action key clears focus and
    // drops the keyboard.
    val focusManager = LocalFocusManager.current

    // Runs again whenever isIncidentSubmitted flips. When it becomes true, the flow is closed
    // once; when it is false, nothing happens.
    LaunchedEffect(uiState.isIncidentSubmitted) {
        if (uiState.isIncidentSubmitted) {
            onCloseConformityValidationFlow()
        }
    }
    // A null resource means there is no error, and return@let skips the string lookups and the
    // snackbar effect entirely.
    uiState.submissionError.let { (errorRes, errorId) ->
        if (errorRes == null) return@let

        // stringResource is composable, so both strings are resolved here in composition and
        // captured by the effect instead of being read inside it.
        val errorMessage = stringResource(errorRes)
        val retry = stringResource(R.string.p2p_purchase_conformity_contact_form_retry)
        // Keyed on errorId, so the same message with a new id shows again, and recomposing with an
        // unchanged id does not. A new id cancels the previous effect while it waits on
        // showSnackbar.
        LaunchedEffect(errorId) {
            val result = snackbarHostState.showSnackbar(
                message = errorMessage,
                actionLabel = retry,
                duration = SnackbarDuration.Long,
            )
            // Dismissed covers the Long timeout and a manual dismissal. Only pressing the retry
            // action leads to onRetry.
            when (result) {
                SnackbarResult.Dismissed -> onErrorDismissed()
                SnackbarResult.ActionPerformed -> onRetry()
            }
        }
    }

    // Closing the modal calls the same callback used after a successful submission.
    FullScreenModalScaffold(
        modifier = modifier,
        modalCloseType = ModalCloseType.Closable(onClose = onCloseConformityValidationFlow),
        bottomBar = {
            ModalVerticalButtons(
                Modifier.padding(bottom = 16.dp),
                false,
                ButtonType.Visible(
                    onClick = onSubmitForm,
                    text = stringResource(R.string.p2p_purchase_conformity_contact_form_send),
                    enabled = uiState.canSubmitForm,
                    isLoading = uiState.isLoading,
                ),
                if (uiState.isFAQLinkReady) {
                    // Tracking runs before navigation, so the event is recorded even if navigation
                    // leaves the screen.
                    ButtonType.Visible(
                        onClick = {
                            onTrackSeeDetails()
                            onMoreSolutionsClicked()
                        },
                        text = stringResource(R.string.p2p_purchase_conformity_contact_form_more_solutions),
                    )
                } else {
                    // Until the FAQ link is ready, only the submit button is shown.
                    ButtonType.NotVisible
                },
                Arrangement.spacedBy(16.dp),
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState) { data ->
                Snackbar(data)
            }
        },
    ) { innerPadding ->
        // Height of the opt-in pinned at the bottom, reserved below the form content
        var optInHeight by remember { mutableStateOf(0.dp) }
        // Converts the measured pixel height to dp. For example, 120px at density 2.5 gives 48dp.
        val density = LocalDensity.current
        // The Box lets the opt-in be drawn over the bottom of the form column instead of scrolling
        // with it.
        Box(modifier = Modifier.fillMaxSize()) {
            // The bottom padding keeps the end of the form clear of the pinned opt-in. It is 0dp
            // plus the margins until the first measurement arrives, and then it grows.
            ModalColumnContent(
                innerPadding,
                Modifier.padding(bottom = optInHeight + OPTIN_MARGIN * 2),
                0.dp,
            ) {
                // Receives the shared sheet state and focus clearing. Description edits and
                // cancellation go straight to the view model callbacks.
                ConformityContactForm(
                    uiState = uiState,
                    onDescriptionChanged = onDescriptionChanged,
                    onDescriptionCancelled = onDescriptionCancelled,
                    sheetState = state,
                    interactionSource = interactionSource,
                    onDescriptionKeyboardAction = focusManager::clearFocus,
                )
            }
            // The whole padded row toggles authorization. Because clickable follows the paddings,
            // the touch area excludes the margins. onGloballyPositioned also comes after the
            // paddings, so it records only the row's own height, which is why the form adds
            // OPTIN_MARGIN twice on top of it. The bottom padding adds the scaffold's bottom inner
            // padding so the row sits above the bottom bar.
            CustomerServiceOptIn(
                authorizationChecked = uiState.authorizationChecked,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = Layout.bodyMargin)
                    .padding(top = OPTIN_MARGIN, bottom = innerPadding.calculateBottomPadding() + OPTIN_MARGIN)
                    .clickable { onAuthorizationChecked() }
                    .onGloballyPositioned { coordinates ->
                        optInHeight = with(density) { coordinates.size.height.toDp() }
                    },
            )
        }
    }
}

/**
 * Advice text shown inside a small-shaped container in the main container color, tagged for tests.
 */
@Composable
private fun PhotoMotivation(
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier
            .testTag(CONFORMITY_CONTACT_FORM_PHOTO_MOTIVATION),
        shape = SparkTheme.shapes.small,
        color = SparkTheme.colors.mainContainer,
    ) {
        Text(
            text = stringResource(R.string.p2p_purchase_conformity_contact_form_advice),
            modifier = Modifier.padding(8.dp),
        )
    }
}

/**
 * Displays the authorization checkbox and its text. The caller's modifier supplies the click
 * handling and the position.
 */
@Composable
private fun CustomerServiceOptIn(
    authorizationChecked: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.testTag(CONFORMITY_CONTACT_FORM_OPT_IN),
        verticalAlignment = Alignment.Top,
    ) {
        // A Boolean maps only to On or Off, never to Indeterminate. A null onClick leaves taps to
        // the row's clickable.
        Checkbox(
            if (authorizationChecked) ToggleableState.On else ToggleableState.Off,
            null,
            intent = ToggleIntent.Main,
        )
        HorizontalSpacer(8.dp)
        Text(
            text = stringResource(R.string.p2p_purchase_conformity_contact_form_optin),
        )
    }
}
