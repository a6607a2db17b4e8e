/*
 * Renders one step of a dynamic deposit form in Compose and turns one-shot feedback into snackbars
 * or a Toast. DepositFormContent passes the step state to ShowStepScreen, whose Scaffold holds the
 * top bar, a bottom bar with the step buttons and the snackbar host, and whose body is ShowForm.
 * ShowForm draws a widget for each QuestionState and moves focus to the first question in error.
 * ShowScreenEffects reads one ExternalInfo and picks a snackbar, a Toast or nothing, sending
 * EffectConsumed after the ShowMessage, AskPpsActivation and hinted BookPhoto effects. Every user
 * action and data request leaves through the single onEvent callback, and snackbars appear in
 * whichever SnackbarHost shows the SnackbarHostState passed in, such as the one ShowStepScreen
 * places in its Scaffold.
 */
package app.ui.dynamicform

import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import attributes.AttributesQuestion
import checkbox.CheckboxQuestion
import choices.ChipsQuestion
import choices.RadioGroupQuestion
import choices.ToggleQuestion
import components.DateQuestion
import components.FormSeparator
import components.FormSubtitle
import components.FormTitle
import components.InfoBanner
import components.LegalMention
import components.PriceEstimation
import components.PriceQuestion
import components.TextAreaQuestion
import components.VehiclePriceRecommendation
import contact.ContactMethod
import contact.ContactNameQuestion
import contact.ContactSection
import contact.EmailQuestion
import contact.HidePhoneSwitch
import contact.PhoneNumberField
import contact.PhoneQuestion
import designsystem.ErrorPage
import designsystem.ErrorPageAction
import designsystem.SpacingMedium
import dialog.HelpDialog
import formmessages.FormMessage
import formstate.DepositFormState
import formstate.ExternalInfo
import app.deposit.state.QuestionState
import formstate.ScreenEffect
import formstate.StepLayout
import formtheme.ElevationLow
import formtheme.LocalFormColors
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.features.obvenex.ui.dynamicform.state.ExternalInfoState
import fr.ixvator.features.obvenex.ui.formtemplate.StepState
import gridstate.GridState
import helplink.HelpLink
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import location.LocationQuestion
import numeric.SliderQuestion
import numeric.StepperQuestion
import photos.PhotosQuestion
import select.CategoryQuestion
import select.SelectQuestion
import shipping.ShippingQuestion
import skeleton.ShowLoadingSkeleton
import submission.SubmissionError
import textfield.TextFieldQuestion
import valuation.VehicleValuation
import vehicle.InspectionInfo
import vehicle.VehicleDamages
import vehicle.VehicleHistory
import vehicle.VehicleMaintenance
import vehicle.VehicleOptions
import vehicle.VehicleRegistration
import vehicle.VehicleSummary
import vehicle.WarrantyInfo

/**
 * Shows the AskPpsActivation text as a plain snackbar once for each effect, then marks the effect
 * consumed.
 */
@Composable
fun ShowPpsActivationMessage(
    snackbarHostState: SnackbarHostState,
    coroutineScope: CoroutineScope,
    effect: ScreenEffect.AskPpsActivation,
    onEvent: (DynamicFormEvent) -> Unit,
) {
    val context = LocalContext.current
    // The string is read from the Context during composition, so the LaunchedEffect only has to
    // post a finished text.
    val message = context.getString(FormMessage.ASK_PPS_ACTIVATION.stringRes)
    LaunchedEffect(effect) {
        // showSnackbar suspends until the snackbar goes away, so it runs in its own job on the
        // caller's scope. The launch returns at once, which means EffectConsumed is sent while the
        // snackbar may still be on screen. The job belongs to coroutineScope and not to the
        // effect, so leaving the composition does not cancel the snackbar.
        coroutineScope.launch {
            snackbarHostState.showSnackbar(message)
        }
        onEvent(DynamicFormEvent.EffectConsumed)
    }
}

/**
 * Shows a snackbar with an action button for an ActionSnackbar state and reports only a press of
 * that button. A timeout or swipe calls nothing, and no EffectConsumed is sent here.
 */
@Composable
fun ShowActionSnackbar(
    snackbarHostState: SnackbarHostState,
    coroutineScope: CoroutineScope,
    state: ExternalInfo.ActionSnackbar,
    onEvent: (DynamicFormEvent) -> Unit,
) {
    // Both labels are resolved in composition, because stringResource is composable and cannot run
    // inside the effect block.
    val message = stringResource(2132085953)
    val actionLabel = stringResource(2132085954)
    // Keyed on the state object, so an equal state on recomposition does not show the snackbar
    // again, while a new, unequal ActionSnackbar does.
    LaunchedEffect(state) {
        coroutineScope.launch {
            val result = snackbarHostState.showSnackbar(message = message, actionLabel = actionLabel)
            // showSnackbar returns ActionPerformed only when the action label was tapped.
            // Dismissed covers every other way the snackbar ends.
            if (result == SnackbarResult.ActionPerformed) {
                onEvent(DynamicFormEvent.SnackbarActionClicked)
            }
        }
    }
}

/**
 * Shows the error page or the loading skeleton, and hands a loaded state over to [onLaunch].
 */
@Composable
fun ShowLoadState(
    state: GridState,
    onRetry: () -> Unit,
    onLaunch: (GridState.LoadedState) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Loading draws a skeleton and error draws a full-size page whose action calls onRetry. Loaded
    // draws nothing itself and only calls onLaunch, so the caller supplies all the content for
    // that state.
    when (state) {
        is GridState.LoadingState -> {
            ShowLoadingSkeleton(modifier = modifier)
        }
        is GridState.ErrorState -> {
            // safeDrawingPadding keeps the error page clear of system bars and cutouts, because
            // this Box is not inside a Scaffold that would add the insets.
            Box(modifier = modifier.fillMaxSize().safeDrawingPadding()) {
                ErrorPage(
                    modifier = Modifier,
                    illustrationRes = 2131231134,
                    titleRes = 2132084867,
                    descriptionRes = 2132084865,
                    action = ErrorPageAction(onClick = { onRetry() }),
                )
            }
        }
        is GridState.LoadedState -> onLaunch(state)
    }
}

/**
 * Shows one message in its own snackbar host, pinned to the bottom centre of a full-size Box. It
 * calls onDismiss once the snackbar has ended, whether it timed out or was swiped away.
 */
@Composable
fun ShowDismissibleMessage(
    message: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val coroutineScope = rememberCoroutineScope()
    // The host state is remembered so it survives recomposition. A fresh instance on each pass
    // would lose the snackbar being shown.
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on the text, so the same message is not shown again on recomposition and a different
    // one posts a new snackbar. SnackbarHostState shows one snackbar at a time, so a second call
    // waits for the first one to end.
    LaunchedEffect(message) {
        coroutineScope.launch {
            snackbarHostState.showSnackbar(message)
            // Runs only after showSnackbar has returned, that is, after the snackbar has left the
            // screen.
            onDismiss()
        }
    }
    Box(modifier = modifier.fillMaxSize()) {
        // Each SnackbarData is drawn with a plain Snackbar, so any action label it has comes from
        // that data.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier.align(Alignment.BottomCenter),
            snackbar = { data -> Snackbar(data) },
        )
    }
}

/**
 * Entry point for a step. It unpacks DepositFormState into ShowStepScreen and places ShowForm, fed
 * with the step's questions and externalInfo, in the step body.
 */
@Composable
fun DepositFormContent(
    state: DepositFormState,
    onEvent: (DynamicFormEvent) -> Unit,
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState = SnackbarHostState(),
    isFirst: Boolean = false,
    externalInfo: ExternalInfo?,
    layout: StepLayout = StepLayout.FullScreen,
) {
    // modifier reaches the Box inside the Scaffold body, not the Scaffold itself. With the
    // FullScreen layout it is also made to fill the whole size, while other layouts keep the
    // caller's sizing as given.
    ShowStepScreen(
        step = state.step,
        isSubmitEnabled = state.isSubmitEnabled,
        onEvent = { onEvent(it) },
        content = {
            ShowForm(
                questionStates = state.questions,
                onEvent = onEvent,
                externalInfo = externalInfo,
            )
        },
        modifier = Modifier.then(if (layout == StepLayout.FullScreen) modifier.fillMaxSize() else modifier),
        isLoading = state.isLoading,
        snackbarHostState = snackbarHostState,
        isFirst = isFirst,
        layout = layout,
    )
}

/**
 * Turns one ExternalInfo into a transient message. ShowMessage and AskPpsActivation become plain
 * snackbars, a BookPhoto effect with showHint becomes a long Toast, ActionSnackbar becomes a
 * snackbar with an action, and a Failure with an error becomes a snackbar. Any other value shows
 * nothing.
 */
@Composable
fun ShowScreenEffects(
    snackbarHostState: SnackbarHostState,
    onEvent: (DynamicFormEvent) -> Unit,
    coroutineScope: CoroutineScope,
    state: ExternalInfo,
) {
    when (state) {
        is ExternalInfo.Effect -> {
            // Effects other than ShowMessage, AskPpsActivation and a BookPhoto with showHint fall
            // through without being shown or marked consumed.
            when (val effect = state.effect) {
                is ScreenEffect.ShowMessage -> ShowEffectMessage(
                    snackbarHostState = snackbarHostState,
                    coroutineScope = coroutineScope,
                    effect = effect,
                    onEvent = onEvent,
                )
                is ScreenEffect.AskPpsActivation -> ShowPpsActivationMessage(
                    snackbarHostState = snackbarHostState,
                    coroutineScope = coroutineScope,
                    effect = effect,
                    onEvent = onEvent,
                )
                else -> if (effect is ScreenEffect.BookPhoto && effect.showHint) {
                    // The Toast is shown once per BookPhoto effect with showHint, and the
                    // effect is then marked consumed.
                    val context = LocalContext.current
                    // Resolved during composition, because stringResource cannot be called inside
                    // the LaunchedEffect block.
                    val hint = stringResource(FormMessage.TAKE_PHOTO_OF_BOOK.stringRes)
                    LaunchedEffect(effect) {
                        Toast.makeText(
                            context,
                            hint,
                            Toast.LENGTH_LONG,
                        ).show()
                        // Toast.show does not suspend, so here consumption follows the show
                        // directly in the effect's own coroutine, unlike the snackbar cases.
                        onEvent(DynamicFormEvent.EffectConsumed)
                    }
                }
            }
        }
        is ExternalInfo.ActionSnackbar -> ShowActionSnackbar(
            snackbarHostState = snackbarHostState,
            coroutineScope = coroutineScope,
            state = state,
            onEvent = onEvent,
        )
        is ExternalInfo.Failure -> {
            // A null error gives a null message, and then nothing is shown. Validation and
            // Moderation errors prefer their own message and fall back to a fixed string when it
            // is null, while Technical and Network always use a fixed string.
            val message = state.error?.let { error ->
                when (error) {
                    SubmissionError.Technical -> stringResource(2132085990)
                    SubmissionError.Network -> stringResource(2132085992)
                    is SubmissionError.Validation -> error.message ?: stringResource(2132085993)
                    is SubmissionError.Moderation -> error.message ?: stringResource(2132085985)
                }
            }
            if (message != null) {
                // Keyed on the Failure state, so the same failure is shown only once while it
                // stays in the composition. No EffectConsumed is sent for failures.
                LaunchedEffect(state) {
                    coroutineScope.launch {
                        snackbarHostState.showSnackbar(message)
                    }
                }
            }
        }
        else -> Unit
    }
}

/**
 * Shows the text of a ShowMessage effect as a plain snackbar and marks the effect consumed right
 * after posting it.
 */
@Composable
fun ShowEffectMessage(
    snackbarHostState: SnackbarHostState,
    coroutineScope: CoroutineScope,
    effect: ScreenEffect.ShowMessage,
    onEvent: (DynamicFormEvent) -> Unit,
) {
    val message = LocalContext.current.getString(effect.message.stringRes)
    // Keyed on effect.message rather than on the effect. A new ShowMessage carrying the same
    // message as the previous one does not post again while this call stays in the composition.
    LaunchedEffect(effect.message) {
        coroutineScope.launch {
            snackbarHostState.showSnackbar(message)
        }
        onEvent(DynamicFormEvent.EffectConsumed)
    }
}

/**
 * A bottom app bar with low tonal elevation and medium padding that holds the step buttons. The
 * journey, submit flag and loading flag pass straight through to StepButtons.
 */
@Composable
fun StepBottomBar(
    journey: DepositUserJourney,
    isSubmitEnabled: Boolean,
    isLoading: Boolean,
    onEvent: (DynamicFormEvent) -> Unit,
) {
    BottomAppBar(
        tonalElevation = ElevationLow,
        contentPadding = PaddingValues(SpacingMedium),
    ) {
        StepButtons(
            journey = journey,
            onEvent = onEvent,
            isSubmitEnabled = isSubmitEnabled,
            isLoading = isLoading,
        )
    }
}

/**
 * Lays out a step with Scaffold: StepTopBar on top, the step buttons at the bottom, the given
 * snackbar host, and the content inside a Box padded by the Scaffold's inner padding.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowStepScreen(
    step: StepState,
    isSubmitEnabled: Boolean,
    onEvent: (DynamicFormEvent) -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    snackbarHostState: SnackbarHostState,
    isFirst: Boolean = false,
    layout: StepLayout = StepLayout.FullScreen,
) {
    // exitUntilCollapsed lets the top bar shrink as the content scrolls up and grow again only
    // when scrolling back to the top. The bar state is remembered, so the collapse survives
    // recomposition.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    // nestedScroll on the Scaffold feeds scroll deltas from the content into scrollBehavior.
    // Without it the top bar would never collapse, and it only has an effect when the content
    // scrolls through nested scrolling.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            StepTopBar(
                layout = layout,
                step = step,
                onEvent = onEvent,
                isFirst = isFirst,
                scrollBehavior = scrollBehavior,
            )
        },
        bottomBar = {
            StepBottomBar(
                journey = step.journey,
                isSubmitEnabled = isSubmitEnabled,
                isLoading = isLoading,
                onEvent = onEvent,
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        contentWindowInsets = WindowInsets.safeDrawing,
    ) { innerPadding ->
        Box(modifier = modifier.padding(innerPadding)) {
            // innerPadding already covers the top and bottom bars and, through contentWindowInsets
            // = safeDrawing, the system insets. The content therefore needs no inset padding of
            // its own.
            content()
        }
    }
}

/**
 * Draws the questions in list order in a Column. Each gets 8 dp vertical padding, a focus
 * requester and full width unless its branch says otherwise, and every interaction goes out
 * through onEvent.
 */
@Composable
fun ShowForm(
    questionStates: ImmutableList<QuestionState>,
    onEvent: (DynamicFormEvent) -> Unit,
    modifier: Modifier = Modifier,
    externalInfo: ExternalInfo?,
) {
    // The verification flags are keyed on externalInfo, so a later ContactVerification value
    // updates them.
    val isEmailVerified by remember(externalInfo) {
        mutableStateOf((externalInfo as? ExternalInfo.ContactVerification)?.isEmailVerified == true)
    }
    // This follows externalInfo like the email flag: a null or different externalInfo gives
    // false here.
    val isPhoneVerified by remember(externalInfo) {
        mutableStateOf((externalInfo as? ExternalInfo.ContactVerification)?.isPhoneVerified == true)
    }
    Column(modifier = modifier) {
        // A new FocusRequester is made for each question on every composition and is attached only
        // where a branch's modifier or parameter uses it. The focus effect at the end of the loop
        // uses that same instance.
        questionStates.forEach { question ->
            val focusRequester = FocusRequester()
            val questionModifier = Modifier
                .padding(vertical = 8.dp)
                .focusRequester(focusRequester)
                .fillMaxWidth()
            // Types matched without is, such as LegalMention or PriceEstimation, are single
            // objects with no fields to pass on.
            when (question) {
                is QuestionState.TextField -> TextFieldQuestion(
                    state = question,
                    onEvent = onEvent,
                    modifier = questionModifier,
                )
                is QuestionState.Select -> SelectQuestion(
                    state = question,
                    onEvent = onEvent,
                    modifier = questionModifier,
                    externalInfo = externalInfo,
                )
                is QuestionState.TextArea -> TextAreaQuestion(
                    state = question,
                    onEvent = onEvent,
                    modifier = questionModifier,
                )
                is QuestionState.Checkbox -> CheckboxQuestion(
                    state = question,
                    onEvent = onEvent,
                    modifier = questionModifier,
                )
                is QuestionState.Date -> DateQuestion(
                    state = question,
                    onEvent = onEvent,
                    modifier = questionModifier,
                )
                is QuestionState.RadioGroup -> RadioGroupQuestion(
                    state = question,
                    onEvent = onEvent,
                    modifier = questionModifier,
                )
                is QuestionState.Chips -> ChipsQuestion(
                    state = question,
                    onEvent = onEvent,
                    modifier = questionModifier,
                )
                is QuestionState.Slider -> SliderQuestion(
                    state = question,
                    onEvent = onEvent,
                    modifier = questionModifier,
                )
                is QuestionState.Stepper -> StepperQuestion(
                    state = question,
                    onEvent = onEvent,
                    modifier = questionModifier,
                )
                is QuestionState.Toggle -> ToggleQuestion(
                    state = question,
                    onEvent = onEvent,
                    modifier = questionModifier,
                )
                is QuestionState.Separator -> FormSeparator(modifier = questionModifier)
                is QuestionState.HelpLink -> {
                    // rememberSaveable keeps the dialog open across configuration changes. The
                    // flag is tied to this question's place in the composition, so each help link
                    // has its own.
                    var isHelpDialogVisible by rememberSaveable { mutableStateOf(false) }
                    HelpLink(
                        modifier = questionModifier,
                        onClick = { isHelpDialogVisible = true },
                    )
                    // The dialog is in the composition only while the flag is true, and dismissing
                    // it sets the flag back to false.
                    if (isHelpDialogVisible) {
                        HelpDialog(
                            onDismissRequest = { isHelpDialogVisible = false },
                            content = { HelpDialogContent() },
                        )
                    }
                }
                is QuestionState.Title -> FormTitle(state = question, modifier = questionModifier)
                is QuestionState.Subtitle -> FormSubtitle(state = question, modifier = questionModifier)
                is QuestionState.Photos -> PhotosQuestion(
                    state = question,
                    onAddPhotoClick = { onEvent(DynamicFormEvent.AddPhotoClicked) },
                    onTipsClick = { onEvent(DynamicFormEvent.PhotoTipsClicked) },
                    modifier = Modifier.focusRequester(focusRequester),
                    externalInfo = externalInfo as? ExternalInfo.Photos,
                )
                is QuestionState.InfoBanner -> InfoBanner(
                    state = question,
                    onClick = { onEvent(DynamicFormEvent.InfoBannerClicked) },
                    modifier = questionModifier,
                )
                // The text colour comes from the form colour set provided through LocalFormColors
                // at this point of the tree.
                QuestionState.LegalMention -> LegalMention(
                    modifier = questionModifier,
                    color = LocalFormColors.current.textSecondary,
                )
                // The estimate is requested once, when this question enters the composition. The
                // result comes back through externalInfo, which is handed unchanged to
                // PriceEstimation.
                QuestionState.PriceEstimation -> {
                    LaunchedEffect(question) {
                        onEvent(DynamicFormEvent.PriceEstimationRequested)
                    }
                    PriceEstimation(
                        externalInfo = externalInfo,
                        modifier = Modifier.focusRequester(focusRequester),
                    )
                }
                // Sends DravoVelRequested once for this question. The recommendation is drawn only
                // when externalInfo is a DravoVelVehiclePrivate, and any other value shows nothing
                // here.
                QuestionState.VehiclePriceRecommendation -> {
                    LaunchedEffect(question) {
                        onEvent(DynamicFormEvent.DravoVelRequested)
                    }
                    if (externalInfo is ExternalInfoState.DravoVelVehiclePrivate) {
                        VehiclePriceRecommendation(
                            state = externalInfo,
                            modifier = Modifier.focusRequester(focusRequester),
                        )
                    }
                }
                // These info blocks take no state and get only the focus requester, without the
                // padding and width the other questions get.
                QuestionState.WarrantyInfo -> WarrantyInfo(modifier = Modifier.focusRequester(focusRequester))
                QuestionState.InspectionInfo -> InspectionInfo(modifier = Modifier.focusRequester(focusRequester))
                is QuestionState.Location -> LocationQuestion(
                    state = question,
                    externalInfo = externalInfo,
                    onEvent = onEvent,
                    onQueryChange = { onEvent(DynamicFormEvent.LocationQueryChanged(it)) },
                    onSuggestionClick = { onEvent(DynamicFormEvent.LocationSelected(it)) },
                    modifier = Modifier.focusRequester(focusRequester).fillMaxWidth(),
                )
                is QuestionState.Category -> CategoryQuestion(
                    state = question,
                    onEvent = onEvent,
                    modifier = questionModifier,
                    externalInfo = externalInfo as? ExternalInfo.Categories,
                )
                is QuestionState.HidePhone -> HidePhoneSwitch(
                    modifier = questionModifier,
                    onClick = { onEvent(DynamicFormEvent.HidePhoneToggled) },
                    isChecked = question.isChecked,
                )
                // Both contact rows get both verification flags, and isPhone selects which contact
                // method the row stands for.
                QuestionState.EmailContact -> ContactMethod(
                    isPhone = false,
                    isEmailVerified = isEmailVerified,
                    isPhoneVerified = isPhoneVerified,
                    modifier = questionModifier,
                )
                QuestionState.PhoneContact -> ContactMethod(
                    isPhone = true,
                    isEmailVerified = isEmailVerified,
                    isPhoneVerified = isPhoneVerified,
                    modifier = questionModifier,
                )
                is QuestionState.ContactSection -> ContactSection(
                    title = null,
                    content = {
                        ContactSectionFields(
                            state = question,
                            onEvent = onEvent,
                            modifier = questionModifier,
                        )
                    },
                )
                is QuestionState.PhoneNumber -> PhoneNumberField(
                    value = question.value,
                    focusRequester = focusRequester,
                    modifier = questionModifier.then(
                        Modifier
                            .wrapContentWidth(Alignment.End)
                            .width(IntrinsicSize.Min)
                    ),
                )
                is QuestionState.ContactName -> ContactNameQuestion(
                    state = question,
                    onEvent = onEvent,
                    modifier = questionModifier,
                )
                is QuestionState.Email -> EmailQuestion(
                    state = question,
                    onEvent = onEvent,
                    externalInfo = externalInfo,
                    modifier = questionModifier,
                )
                is QuestionState.Phone -> PhoneQuestion(
                    state = question,
                    onEvent = onEvent,
                    externalInfo = externalInfo,
                    modifier = questionModifier,
                )
                is QuestionState.Price -> PriceQuestion(
                    price = question.price,
                    onEvent = onEvent,
                    externalInfo = externalInfo,
                    modifier = questionModifier,
                )
                is QuestionState.Shipping -> ShippingQuestion(
                    externalInfo = externalInfo,
                    onEvent = onEvent,
                    modifier = questionModifier,
                )
                is QuestionState.Hidden -> Unit
                is QuestionState.Attributes -> AttributesQuestion(
                    externalInfo = externalInfo,
                    onEvent = onEvent,
                    state = question,
                    modifier = questionModifier,
                )
                is QuestionState.VehicleSummary -> VehicleSummary(state = question, modifier = questionModifier)
                is QuestionState.VehicleOptions -> VehicleOptions(state = question, modifier = questionModifier)
                is QuestionState.VehicleDamages -> VehicleDamages(
                    state = question,
                    report = externalInfo as? ExternalInfo.VehicleReport,
                    modifier = questionModifier,
                )
                is QuestionState.VehicleMaintenance -> VehicleMaintenance(
                    state = question,
                    report = externalInfo as? ExternalInfo.VehicleReport,
                    modifier = questionModifier,
                )
                is QuestionState.VehicleHistory -> VehicleHistory(state = question, modifier = questionModifier)
                is QuestionState.VehicleRegistration -> VehicleRegistration(
                    registration = externalInfo as? ExternalInfo.Registration,
                    modifier = questionModifier,
                )
                is QuestionState.VehicleValuation -> {
                    // Only a Valuation value is used here; with any other externalInfo the cast
                    // gives null and the question draws nothing.
                    val valuation = externalInfo as? ExternalInfo.Valuation
                    // ValuationRequested is sent when the question first appears and again only if
                    // the question value changes, because the effect is keyed on it.
                    LaunchedEffect(question) {
                        onEvent(DynamicFormEvent.ValuationRequested)
                    }
                    if (valuation != null) {
                        VehicleValuation(state = valuation, modifier = questionModifier)
                    }
                }
            }
            // Moves the focus to the first question in error.
            LaunchedEffect(question.hasError, questionStates.none { it.hasError }) {
                // Only one question takes focus. With A valid and B and C in error, B is the first
                // with hasError, so B requests focus and C's effect does nothing. The effect
                // reruns only when the question's own flag or the form-wide all-clear flag
                // changes, so a question that stays in error does not run it again.
                if (question.hasError && questionStates.firstOrNull { it.hasError } == question) {
                    focusRequester.requestFocus()
                }
            }
        }
    }
}
