/*
 * Composes one of thirty content blocks chosen by an integer kind. Each block casts the
 * constructor's captured object to the type it needs, and some also cast the invoke argument to a
 * scope, padding, state or event. The caller fixes kind and captured once and then invokes the
 * instance from composition, so a mismatch between kind and either value surfaces as a
 * ClassCastException at composition time. Kinds 11 and 18 return a derived Modifier, and every
 * other kind draws content and returns Unit. Several blocks route user actions back into a
 * captured fragment, activity or view model, and two start effects tied to state keys.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.feedback.ui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import awareness.ClassicPhotoPackAwareness
import awareness.DepositOutOfBundle
import awareness.DepositUnsubscribed
import awareness.DepositWithinLimit
import awareness.EditionOutOfBundle
import awareness.EditionUnsubscribed
import awareness.EditionWithinLimit
import awareness.NbmPhotoPackOutOfBundle
import awareness.NbmPhotoPackUnsubscribed
import awareness.NbmPhotoPackWithinLimit
import awareness.OptionOutOfBundle
import awareness.OptionUnsubscribed
import awareness.OptionWithinLimit
import badges.DefaultBadgeListUi
import biometric.BiometricMethodContent
import calendar.CalendarAvailabilitiesConfirmation
import cancelpurchase.CancelAvailabilityPurchaseScreen
import cards.CardUi
import cards.CardUiContent
import characteristics.CharacteristicsUi
import chips.CharacteristicItem
import chips.InfoChip
import choice.Accepted
import choice.ChoiceOption
import choice.Declined
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.google.android.gms.internal.measurement.B1_2
import common.BadgeRow
import common.rememberNestedScrollConnection
import com.fenlelia.spark.components.text.Text
import components.imageShape
import contactform.ContactFormScreen
import design.Spacing
import design.StateLayout
import dimensions.gridContentPadding
import dimensions.screenVerticalPadding
import extensions.collectState
import fr.ixvator.features.dallatra.controller.DallaTraControllerState
import fr.ixvator.features.adoptions.awareness.AdOptionsAwarenessUi
import fr.ixvator.features.contactform.holidays.transactionform.ContactFormHolidaysTransactionDialogFragment
import fr.ixvator.features.contactform.holidays.transactionform.models.HolidaysTransactionFormState
import fr.ixvator.features.feedbacklist.model.FeedbackCategoryScoreUiModel
import fr.ixvator.features.feedbacklist.ui.FeedbackListActivity
import fr.ixvator.features.feedbacklist.viewmodel.FeedbackListState
import fr.ixvator.features.feedbacklist.viewmodel.FeedbackListViewModel
import fr.ixvator.features.dallano.validatecode.ValidateCodeState
import fr.ixvator.features.p2pavailabilityconfirmation.cancel.CancelAvailabilityPurchaseModalFragment
import fr.ixvator.features.p2pavailabilityconfirmation.cancel.CancelAvailabilityPurchaseUIData
import fr.ixvator.features.p2ppurchaseincident.buyerrefund.DradeRixBuyerRefundViewModel
import fr.ixvator.features.userreport.ui.UserReportDialogFragment
import fr.ixvator.features.userreport.viewmodel.ConfirmState
import fr.ixvator.features.userreport.viewmodel.ReasonListState
import fr.ixvator.features.userreport.viewmodel.SubmitReportEvent
import fr.ixvator.holidayscore.calendaravailabilities.CalendarAvailabilitiesConfirmationStatus
import fr.ixvator.libraries.subscriptions.consumptions.ConsumptionsFeatureCard
import fr.ixvator.libraries.subscriptions.consumptions.ConsumptionsFeatureUi
import grid.GridLayout
import grid.gridItems
import icons.bedroomsIcon
import icons.floorIcon
import icons.infoIcon
import icons.parkingIcon
import icons.roomsIcon
import icons.surfaceIcon
import app.coroutines12.IdentityDocumentType
import images.DrawableImage
import images.RemoteImage
import income.IncomeProofType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import legal.LegalNotice
import listing.ListingCardUi
import markers.PriceMarker
import payment.PaymentType
import reportscreens.AlreadyReportedContent
import reportscreens.ConfirmContent
import reportscreens.ReasonListContent
import reportscreens.ReportLoadingContent
import reportscreens.ReportSuccessContent
import reportscreens.TechnicalErrorContent
import resources.IconResource
import scores.FeedbackCategoryScore
import sheet.SheetSize
import sheet.sizeAnimationSpec
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import status.NoStatus
import summary.SummaryUi
import surfaces.InfoSurface
import theme.LocalColors
import theme.LocalShapes
import theme.LocalTypography
import theme.dim
import theme.highlight
import transaction.FormSentContent
import widgets.ContinueButton
import widgets.formatPrice
import widgets.statusLabel

// Composable content blocks selected by [kind]; [captured] is the object each block works on.
class ComposableContent(val kind: Int, val captured: Any?) {
    /**
     * Dispatches on kind, and any value outside 0 to 28, including a negative one, falls to the
     * characteristics block. Kinds that take no input ignore the argument, so callers of those may
     * pass anything.
     */
    @Composable
    operator fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> renderActivityFeedbackList(argument as FeedbackListState)
            1 -> renderViewModelFeedbackList(argument as FeedbackListState)
            2 -> renderUserReport(argument as SubmitReportEvent)
            3 -> renderChoiceLabel(argument as RowScope)
            4 -> renderContinueButton()
            5 -> renderBadges(argument as androidx.compose.foundation.layout.c_2)
            6 -> renderCategoryScores()
            7 -> renderOutlinedButtonIcon()
            8 -> renderPriceMarker()
            9 -> renderSummaryCard()
            10 -> renderIncomeProof(argument as PaddingValues)
            // Returns the focus-handling modifier built on the argument, so the caller receives a
            // Modifier rather than Unit.
            11 -> return clearFocusOnKeyboardDismiss(argument as Modifier)
            12 -> renderConsumptionsCard()
            13 -> renderActionButton()
            14 -> renderGrid(argument as PaddingValues)
            15 -> renderAdOptionsAwareness(argument as PaddingValues)
            16 -> renderRowList()
            17 -> renderBuyerRefundContent(argument as PaddingValues)
            // Returns the argument wrapped with the animated sheet offset and height, again as a
            // Modifier result.
            18 -> return animatedSheetModifier(argument as Modifier)
            19 -> renderConstrainedBox(argument as androidx.compose.foundation.layout.c_2)
            20 -> renderOutlinedCardContent()
            21 -> renderContactFormStatus(argument as ColumnScope)
            22 -> renderTransactionForm(argument as HolidaysTransactionFormState)
            23 -> renderInfoCard()
            24 -> renderCancelAvailabilityModal(argument as CancelAvailabilityPurchaseUIData)
            25 -> renderPaymentLabel()
            26 -> renderIdentityTypeLabel()
            27 -> renderSectionColumn(argument as PaddingValues)
            28 -> renderTooltipWithLabel(argument as TooltipState)
            else -> renderCharacteristics()
        }
        // Every drawing branch ends here, so the result is Unit unless kind is 11 or 18.
        return Unit
    }

    /**
     * Casts captured to the hosting activity and maps each list state to a screen. Display wires
     * filter taps to the activity's view model and navigation to the activity, and Loading shows
     * the placeholder. Error shows a state layout with the activity's error actions, and Empty
     * draws nothing.
     */
    @Composable
    private fun renderActivityFeedbackList(state: FeedbackListState) {
        val activity = captured as FeedbackListActivity
        when (state) {
            is FeedbackListState.Display -> {
                // The view model is read from the activity when Display composes, and the filter
                // method reference is bound to that instance.
                val viewModel = activity.viewModel
                FeedbackListScreen(
                    state = state,
                    onFilterSelected = viewModel::onFilterSelected,
                    onNavigation = activity::handleNavigation,
                )
            }
            is FeedbackListState.Loading -> FeedbackListLoading(null, null)
            is FeedbackListState.Error -> StateLayout(modifier = l0.f_2.j(Modifier)) {
                // The error actions receive the whole activity rather than a single callback.
                FeedbackListErrorActions(activity)
            }
            is FeedbackListState.Empty -> Unit
        }
    }

    /**
     * Uses the same state mapping as kind 0 but is driven by a captured view model. Navigation
     * goes to viewModel.onNavigation, the top bar is hidden, and the error layout offers the view
     * model's retry action instead of activity actions.
     */
    @Composable
    private fun renderViewModelFeedbackList(state: FeedbackListState) {
        val viewModel = captured as FeedbackListViewModel
        when (state) {
            is FeedbackListState.Display -> FeedbackListScreen(
                state = state,
                onFilterSelected = viewModel::onFilterSelected,
                onNavigation = { navigation -> viewModel.onNavigation(navigation) },
                showTopBar = false,
            )
            is FeedbackListState.Loading -> FeedbackListLoading(null, null)
            is FeedbackListState.Error -> StateLayout(modifier = l0.f_2.j(Modifier)) {
                FeedbackListRetryAction(viewModel)
            }
            is FeedbackListState.Empty -> Unit
        }
    }

    /**
     * Maps each report event to a screen of the dialog fragment. SelectReason and Confirm read
     * their form state from the view model's saved state handle under fixed keys and draw nothing
     * while that state is null. The other events need no stored state.
     */
    @Composable
    private fun renderUserReport(event: SubmitReportEvent) {
        val fragment = captured as UserReportDialogFragment
        when (event) {
            is SubmitReportEvent.SelectReason -> {
                // The key ties this block to the stored reason list, so whatever writes the list
                // must use the same string or the list never appears.
                val reasonListState = collectState(
                    fragment.viewModel.savedStateHandle.b("saved_state:report_reason_list", false, null)
                )
                val modifier = Modifier.nestedScroll(rememberNestedScrollConnection())
                // The collected value is nullable, so until a reason list is stored this branch
                // only remembers its nested scroll connection and composes no content.
                val state = reasonListState.value as ReasonListState?
                if (state != null) {
                    val viewModel = fragment.viewModel
                    ReasonListContent(
                        state = state,
                        onReasonSelected = viewModel::onReasonSelected,
                        modifier = modifier,
                        onNavigation = fragment::handleNavigation,
                    )
                }
            }
            is SubmitReportEvent.Confirm -> {
                val confirmState = collectState(
                    fragment.viewModel.savedStateHandle.b("saved_state:report_confirm_form", false, null)
                )
                // This is set on every composition of the Confirm step so back presses reach the
                // fragment's callback. Nothing in this method sets it back to false.
                fragment.backPressedCallback.isEnabled = true
                val modifier = Modifier.nestedScroll(rememberNestedScrollConnection())
                val state = confirmState.value as ConfirmState?
                if (state != null) {
                    // Both form callbacks go straight to the fragment's view model, while
                    // navigation is handled by the fragment.
                    ConfirmContent(
                        state = state,
                        onReasonInputDetailFilled = fragment.viewModel::onReasonInputDetailFilled,
                        onAcceptLegalDutyChange = fragment.viewModel::onAcceptLegalDutyChange,
                        modifier = modifier,
                        onNavigation = fragment::handleNavigation,
                    )
                }
            }
            SubmitReportEvent.TechnicalError -> {
                val modifier = Modifier.nestedScroll(rememberNestedScrollConnection())
                TechnicalErrorContent(
                    modifier = modifier,
                    onNavigation = fragment::handleNavigation,
                    onRetry = fragment.viewModel::retryInitReasonList,
                )
            }
            // Loading and Success pass a null modifier, so unlike the other steps they get no
            // nested scroll connection.
            SubmitReportEvent.Loading -> ReportLoadingContent(
                modifier = null,
                onNavigation = fragment::handleNavigation,
            )
            SubmitReportEvent.AlreadyReported -> {
                val modifier = Modifier.nestedScroll(rememberNestedScrollConnection())
                AlreadyReportedContent(
                    modifier = modifier,
                    onNavigation = fragment::handleNavigation,
                )
            }
            SubmitReportEvent.Success -> ReportSuccessContent(
                modifier = null,
                onNavigation = fragment::handleNavigation,
            )
            // Legal also enables the back callback, and closing the notice dismisses the whole
            // dialog fragment, not only the notice.
            SubmitReportEvent.Legal -> {
                fragment.backPressedCallback.isEnabled = true
                LegalNotice(onClose = { fragment.dismiss() })
            }
        }
    }

    /**
     * Picks the label for the captured option, then adds a 16dp spacer through the row scope so
     * the gap follows the text on its trailing side.
     */
    @Composable
    private fun renderChoiceLabel(scope: RowScope) {
        val option = captured as ChoiceOption
        val label = when (option) {
            Accepted -> stringResource(2132090451)
            Declined -> stringResource(2132090453)
        }
        Text(text = label)
        with(scope) {
            HorizontalSpacer(16.dp)
        }
    }

    @Composable
    private fun renderContinueButton() {
        // The click lambda calls onContinue on the captured controller state at click time, and
        // the button spans the full width.
        val state = captured as DallaTraControllerState
        ContinueButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = { state.onContinue() },
        )
    }

    /**
     * The 328 threshold is strict. When scope.b() is below it, the badges pass through Rd0.F_2.v0
     * with a count of 3 and then through Hf0.a_2.s. At 328 or more the list is passed unchanged,
     * so five badges with b() at 300 take the trimmed path, while b() at exactly 328 keeps all
     * five.
     */
    @Composable
    private fun renderBadges(scope: androidx.compose.foundation.layout.c_2) {
        val badges = (captured as DefaultBadgeListUi).badges
        // Narrow layouts only show the first three badges
        BadgeRow(if (scope.b() < 328f) Hf0.a_2.s(Rd0.F_2.v0(badges, 3)) else badges, null)
    }

    @Composable
    private fun renderCategoryScores() {
        // The cast to an iterable of score models is unchecked and suppressed at file level, so a
        // wrong element type only fails when an element is passed on. An empty iterable draws
        // nothing, and scores render in iteration order.
        val scores = captured as Iterable<FeedbackCategoryScoreUiModel>
        for (score in scores) {
            FeedbackCategoryScore(score, null)
        }
    }

    /**
     * Passes the captured biometric method info straight to its content without adding any layout.
     */
    @Composable
    private fun renderOutlinedButtonIcon() {
        BiometricMethodContent(captured as ValidateCodeState.MethodInfo.Biometric)
    }

    @Composable
    private fun renderPriceMarker() {
        val marker = captured as PriceMarker
        val text = formatPrice(marker.price)
        // Uses the body style with only its font weight replaced by L1.s_2.h; copy keeps every
        // other style field.
        val style = LocalTypography.current.body.copy(fontWeight = L1.s_2.h)
        // The text uses onSurface only when the marker is neither selected nor visited, and either
        // flag alone switches it to onMain.
        val color = if (!marker.isSelected && !marker.isVisited) {
            LocalColors.current.onSurface
        } else {
            LocalColors.current.onMain
        }
        Text(text = text, color = color, style = style)
    }

    /**
     * Stacks three texts in a padded column: a one-line title, a two-line quantity summary and a
     * two-line date range. Only the first two are separated by a spacer.
     */
    @Composable
    private fun renderSummaryCard() {
        val summary = captured as SummaryUi
        val quantity = summary.quantity
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            Text(
                text = stringResource(2132090282),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalTypography.current.subhead,
            )
            VerticalSpacer(8.dp)
            // quantity selects the plural form and is also passed as a format argument after the
            // resolved label, followed by the amount. The plural resource must therefore expect
            // its arguments in the order label, quantity, amount.
            Text(
                text = pluralStringResource(
                    2131951771,
                    quantity,
                    stringResource(summary.labelRes),
                    quantity,
                    summary.amount,
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = LocalTypography.current.body,
            )
            // Formats from, to and duration, in that order, into a single string resource.
            Text(
                text = stringResource(2132090281, summary.from, summary.to, summary.duration),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = LocalTypography.current.body,
            )
        }
    }

    /**
     * Centres a scrollable column inside the padded box. The title and description come from the
     * proof type, and only CAF_INCOME gets an extra closing paragraph.
     */
    @Composable
    private fun renderIncomeProof(paddingValues: PaddingValues) {
        val type = captured as IncomeProofType
        Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            Column(
                modifier = Modifier
                    .padding(horizontal = Spacing.medium)
                    .align(Alignment.Center)
                    .verticalScroll(rememberScrollState())
            ) {
                val title = when (type) {
                    IncomeProofType.TAX_NOTICE -> stringResource(2132090240)
                    IncomeProofType.PAYSLIP -> stringResource(2132090245)
                    IncomeProofType.CAF_INCOME -> stringResource(2132090235)
                    // OTHER yields an empty title and, further down, an empty description, while
                    // the spacers and the icon row are still composed.
                    IncomeProofType.OTHER -> ""
                }
                Text(text = title, style = LocalTypography.current.headline2)
                VerticalSpacer(Spacing.small)
                val description = when (type) {
                    IncomeProofType.TAX_NOTICE -> stringResource(2132090237)
                    IncomeProofType.PAYSLIP -> stringResource(2132090242)
                    IncomeProofType.CAF_INCOME -> stringResource(2132090231)
                    IncomeProofType.OTHER -> ""
                }
                Text(text = description, style = LocalTypography.current.large)
                VerticalSpacer(Spacing.large)
                B1_2.b(
                    IconResource(2131231911),
                    stringResource(2132090246),
                    null,
                    LocalColors.current.main,
                    null,
                    false,
                )
                if (type == IncomeProofType.CAF_INCOME) {
                    VerticalSpacer(Spacing.large)
                    Text(text = stringResource(2132090232), style = LocalTypography.current.large)
                }
            }
        }
    }

    // Drops the focus when the keyboard is dismissed
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun clearFocusOnKeyboardDismiss(modifier: Modifier): Modifier {
        // Casts captured to n0.u_2, whose f.a flow and h.b() value feed the focus decision below.
        val fieldState = captured as n0.u_2
        // rememberUpdatedState keeps the latest keyboard visibility readable without recreating
        // the state object, and the tap handler below is keyed on it.
        val imeVisible = rememberUpdatedState(WindowInsets.isImeVisible)
        // This remembered flag survives recompositions. It is set when focus is cleared here and
        // reset by any tap on the modified element.
        val focusLost = remember { mutableStateOf(false) }
        // The flow is collected with a null initial value, so until it emits, the effect below
        // never clears focus.
        val collected = fieldState.f.a.collectAsState(initial = null)
        // The effect exists only while the keyboard is hidden. Showing the keyboard removes it
        // from composition and cancels it, and hiding the keyboard again starts it afresh.
        if (!imeVisible.value) {
            val focusManager = LocalFocusManager.current
            // The effect restarts whenever editability changes while the keyboard is hidden.
            val editable = fieldState.h.b()
            // Focus is cleared only when h.b() is false and the flow already holds a non-null
            // value when the effect starts. For example, a hidden keyboard, editable false and a
            // collected value give one clearFocus per restart. If editable is true, nothing
            // happens until it changes.
            LaunchedEffect(editable) {
                if (!editable && collected.value != null) {
                    focusManager.clearFocus()
                    focusLost.value = true
                }
            }
        }
        // pointerInput is keyed on keyboard visibility, so the tap detector restarts whenever the
        // keyboard appears or disappears. Every detected tap resets focusLost to false.
        return modifier.pointerInput(imeVisible.value) {
            detectTapGestures { focusLost.value = false }
        }
    }

    /**
     * Wraps the captured consumptions card in medium padding on all four sides.
     */
    @Composable
    private fun renderConsumptionsCard() {
        val ui = captured as ConsumptionsFeatureUi
        ConsumptionsFeatureCard(
            ui,
            Modifier.padding(horizontal = Spacing.medium, vertical = Spacing.medium),
        )
    }

    @Composable
    private fun renderActionButton() {
        // captured must be a State whose value is a Number, and reading value here makes the text
        // recompose as it changes. Above 0.4 the label may wrap to three lines, and at 0.4 or
        // below it is held to one: 0.5 gives 3 lines, 0.4 gives 1.
        val progress = (captured as State<*>).value as Number
        Text(
            text = stringResource(2132084637),
            maxLines = if (progress.toFloat() > 0.4) 3 else 1,
        )
    }

    @Composable
    private fun renderGrid(padding: PaddingValues) {
        // The column count comes from the captured layout at composition, and gridItems supplies
        // the cells with 16dp gaps in both directions.
        val layout = captured as GridLayout
        val spacing = gridContentPadding()
        // The scaffold padding is applied outside the grid, while gridContentPadding pads the
        // scrolling content itself, so that spacing scrolls with the items.
        LazyVerticalGrid(
            columns = GridCells.Fixed(layout.columnCount()),
            modifier = Modifier.padding(padding),
            contentPadding = PaddingValues(spacing),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            gridItems(layout)
        }
    }

    /**
     * Chooses one awareness block by subtype and consumption state, inside a scrollable column
     * with medium spacing.
     */
    @Composable
    private fun renderAdOptionsAwareness(paddings: PaddingValues) {
        val awareness = captured as AdOptionsAwarenessUi
        Column(
            modifier = Modifier.padding(paddings).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(Spacing.medium),
        ) {
            // ClassicPhotoPack is the one case chosen without looking at a consumption, and
            // EditionUnsubscribed is the only block called without the awareness model. The Option
            // case branches on what Rd0.F_2.P returns for its consumptions list, cast to
            // ConsumptionsFeatureUi.
            when (awareness) {
                is AdOptionsAwarenessUi.Deposit -> when (awareness.consumption) {
                    is ConsumptionsFeatureUi.OutOfBundle -> DepositOutOfBundle(awareness)
                    is ConsumptionsFeatureUi.Unsubscribed -> DepositUnsubscribed(awareness)
                    is ConsumptionsFeatureUi.WithinLimit -> DepositWithinLimit(awareness)
                }
                is AdOptionsAwarenessUi.Edition -> when (awareness.consumption) {
                    is ConsumptionsFeatureUi.OutOfBundle -> EditionOutOfBundle(awareness)
                    is ConsumptionsFeatureUi.Unsubscribed -> EditionUnsubscribed()
                    is ConsumptionsFeatureUi.WithinLimit -> EditionWithinLimit(awareness)
                }
                is AdOptionsAwarenessUi.Option -> when (Rd0.F_2.P(awareness.consumptions) as ConsumptionsFeatureUi) {
                    is ConsumptionsFeatureUi.OutOfBundle -> OptionOutOfBundle(awareness)
                    is ConsumptionsFeatureUi.Unsubscribed -> OptionUnsubscribed(awareness)
                    is ConsumptionsFeatureUi.WithinLimit -> OptionWithinLimit(awareness)
                }
                is AdOptionsAwarenessUi.PhotoPack -> when (awareness) {
                    is AdOptionsAwarenessUi.PhotoPack.ClassicPhotoPack -> ClassicPhotoPackAwareness(awareness)
                    is AdOptionsAwarenessUi.PhotoPack.NbmPhotoPack -> when (awareness.consumption) {
                        is ConsumptionsFeatureUi.OutOfBundle -> NbmPhotoPackOutOfBundle(awareness)
                        is ConsumptionsFeatureUi.Unsubscribed -> NbmPhotoPackUnsubscribed(awareness)
                        is ConsumptionsFeatureUi.WithinLimit -> NbmPhotoPackWithinLimit(awareness)
                    }
                }
            }
        }
    }

    /**
     * Lists label and value pairs from the captured row list below a 12dp top padding.
     */
    @Composable
    private fun renderRowList() {
        val items = (captured as rows.RowListUi).items
        Column(modifier = Modifier.padding(top = 12.dp)) {
            items.forEachIndexed { index, item ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The label takes weight 1, so it absorbs the free width and wraps if needed.
                    // The value keeps its natural width at the end, 8dp away.
                    Text(
                        text = item.label,
                        modifier = Modifier.weight(1f),
                        color = LocalColors.current.onSurface,
                        style = LocalTypography.current.caption,
                    )
                    Text(
                        text = item.value,
                        modifier = Modifier.padding(start = 8.dp),
                        color = LocalColors.current.onSurface,
                        style = LocalTypography.current.caption,
                    )
                }
                // Spacers go only between rows: three items give two 4dp gaps, a single item gives
                // none, and an empty list leaves just the padded column.
                if (index < items.lastIndex) {
                    VerticalSpacer(4.dp)
                }
            }
        }
    }

    @Composable
    private fun renderBuyerRefundContent(innerPadding: PaddingValues) {
        // Builds a scrollable refund confirmation from an illustration, a heading, a description
        // that depends on the amount, and an info surface holding RefundInfoContent. The parts are
        // spaced 8dp apart, with extra explicit spacers.
        val uiState = captured as DradeRixBuyerRefundViewModel.DradeRixBuyerRefundUiState
        Column(
            modifier = l0.f_2.k(
                Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(innerPadding)
            ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The image is centred horizontally and sized relative to the column, at 40 percent of
            // the available height and 80 percent of the width.
            DrawableImage(
                resId = 2131231723,
                contentDescription = null,
                modifier = Modifier.fillMaxHeight(0.4f).fillMaxWidth(0.8f).align(Alignment.CenterHorizontally),
                contentScale = v1.q_2.c,
            )
            VerticalSpacer(24.dp)
            // heading() marks this title as a heading for accessibility services, letting screen
            // readers jump to it.
            Text(
                text = stringResource(2132088479),
                modifier = Modifier.align(Alignment.Start).semantics { heading() },
                color = LocalColors.current.onSurface,
                style = LocalTypography.current.headline2,
            )
            // When a refund amount is present it is formatted into the first string, and a null
            // amount falls back to the text without an amount.
            val description = if (uiState.refundAmount != null) {
                stringResource(2132088475, uiState.refundAmount)
            } else {
                stringResource(2132088476)
            }
            Text(
                text = description,
                color = LocalColors.current.onSurface,
                style = LocalTypography.current.large,
            )
            VerticalSpacer(16.dp)
            InfoSurface(
                shape = LocalShapes.current.medium,
                color = LocalColors.current.outline,
            ) {
                RefundInfoContent()
            }
        }
    }

    @Composable
    private fun animatedSheetModifier(modifier: Modifier): Modifier {
        // Height and offset animate toward the captured SheetSize values and share one animation
        // spec, restarting whenever the size changes.
        val size = captured as SheetSize
        val height = animateDpAsState(size.height, sizeAnimationSpec)
        val offset = animateDpAsState(size.offset, sizeAnimationSpec)
        // wrapContentSize(BottomStart) pins the content to the bottom-start corner of the
        // full-width area before it is shifted and sized. offset.value is read inside the offset
        // lambda during placement, so offset changes move the sheet without recomposing, while
        // height is read at composition. roundToPx rounds, so 100dp at density 2 becomes 200px.
        return modifier
            .fillMaxWidth()
            .wrapContentSize(Alignment.BottomStart)
            .offset { IntOffset(0, offset.value.roundToPx()) }
            .height(height.value)
    }

    /**
     * Forwards scope.b, converted by T1.a_2.h, to d0 on the captured L0.D0_2, adding no layout of
     * its own.
     */
    @Composable
    private fun renderConstrainedBox(scope: androidx.compose.foundation.layout.c_2) {
        (captured as L0.D0_2).d0(T1.a_2.h(scope.b))
    }

    @Composable
    private fun renderOutlinedCardContent() {
        CardUiContent(captured as CardUi)
    }

    /**
     * Draws the confirmation status and adds a 16dp gap after it unless the status type is None.
     */
    @Composable
    private fun renderContactFormStatus(scope: ColumnScope) {
        val status = captured as CalendarAvailabilitiesConfirmationStatus
        CalendarAvailabilitiesConfirmation(status, null)
        if (status.statusType !is CalendarAvailabilitiesConfirmationStatus.StatusType.None) {
            with(scope) {
                VerticalSpacer(16.dp)
            }
        }
    }

    /**
     * FormInProgress shows the contact form with the fragment's view model, handlers and header,
     * hides the form's own title and subtitle, and lets back dismiss the dialog. FormSent replaces
     * it with the sent confirmation.
     */
    @Composable
    private fun renderTransactionForm(state: HolidaysTransactionFormState) {
        val fragment = captured as ContactFormHolidaysTransactionDialogFragment
        when (state) {
            is HolidaysTransactionFormState.FormInProgress -> ContactFormScreen(
                viewModel = fragment.viewModel,
                eventHandler = fragment.contactFormEventHandler,
                areaCodeSelectorNavigator = fragment.areaCodeSelectorNavigator,
                modifier = Modifier.fillMaxSize(),
                content = { TransactionFormHeader(state, fragment) },
                showTitle = false,
                showSubtitle = false,
                onBack = { fragment.dismiss() },
            )
            is HolidaysTransactionFormState.FormSent -> FormSentContent(
                state,
                Modifier.fillMaxSize().padding(horizontal = Spacing.medium),
            )
        }
    }

    /**
     * Places an 88dp image clipped to the medium shape on the left, then a column with an optional
     * title, an optional subtitle and a status label. Null text fields and NoStatus are skipped
     * rather than shown empty.
     */
    @Composable
    private fun renderInfoCard() {
        val card = captured as ListingCardUi
        Row(
            modifier = Modifier.padding(Spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val status = card.status
            RemoteImage(
                model = card.imageUrl,
                contentDescription = null,
                modifier = Modifier.size(88.dp).clip(imageShape(LocalShapes.current.medium)),
                contentScale = v1.q_2.b,
            )
            HorizontalSpacer(Spacing.medium)
            Column(verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
                val title = card.title
                if (title != null) {
                    Text(
                        text = title,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = highlight(LocalTypography.current.body),
                    )
                }
                val subtitle = card.subtitle
                if (subtitle != null) {
                    Text(text = subtitle, style = LocalTypography.current.body)
                }
                if (status != NoStatus) {
                    Text(
                        text = statusLabel(status),
                        color = dim(LocalColors.current.onBackground),
                        style = LocalTypography.current.small,
                    )
                }
            }
        }
    }

    /**
     * Both dismiss slots of the screen close the fragment, and the remaining callback forwards
     * cancellation to the view model.
     */
    @Composable
    private fun renderCancelAvailabilityModal(data: CancelAvailabilityPurchaseUIData) {
        val fragment = captured as CancelAvailabilityPurchaseModalFragment
        val viewModel = fragment.viewModel
        CancelAvailabilityPurchaseScreen(
            data,
            fragment::dismiss,
            viewModel::onPurchaseAvailabilityCanceled,
            fragment::dismiss,
            Modifier.fillMaxSize(),
        )
        val canceledState = data.purchaseCanceledState
        // Because the effect is keyed on purchaseCanceledState, onPurchaseCanceled runs after the
        // first composition and again each time that state changes to a non-equal value. It runs
        // in a coroutine tied to this composition.
        LaunchedEffect(canceledState) {
            onPurchaseCanceled(canceledState, fragment)
        }
    }

    @Composable
    private fun renderPaymentLabel() {
        val type = captured as PaymentType
        // A 16dp spacer is emitted through ColumnScopeInstance before the label, so the block
        // needs no scope from its caller.
        with(ColumnScopeInstance) {
            VerticalSpacer(16.dp)
        }
        val text = when (type) {
            PaymentType.Escrow -> stringResource(2132087226)
            PaymentType.Auto -> stringResource(2132087191)
        }
        Text(
            text = text,
            color = LocalColors.current.neutral,
            style = LocalTypography.current.caption,
        )
    }

    @Composable
    private fun renderIdentityTypeLabel() {
        val type = captured as IdentityDocumentType
        val labelRes = when (type) {
            // NONE has no label, so composing this block with it throws IllegalStateException
            // during composition.
            IdentityDocumentType.NONE -> throw IllegalStateException("No label available for $type")
            IdentityDocumentType.ID_CARD -> 2132087224
            IdentityDocumentType.DRIVING_LICENCE -> 2132087209
            IdentityDocumentType.PASSPORT -> 2132087259
        }
        Text(text = stringResource(labelRes))
    }

    /**
     * Modifier order matters here. Inner padding, screen vertical padding and cutout insets come
     * before background, so the background colour covers only the inset area, and scrolling
     * applies to what lies inside.
     */
    @Composable
    private fun renderSectionColumn(innerPadding: PaddingValues) {
        val compositionResult = captured as LottieCompositionResult
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .padding(vertical = screenVerticalPadding())
                .windowInsetsPadding(WindowInsets.displayCutout)
                .background(LocalColors.current.backgroundVariant)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(Spacing.medium),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // compositionResult.value is read at composition, so this block recomposes once
                // the Lottie composition resolves. It then plays a single time at 300dp.
                LottieAnimation(
                    composition = compositionResult.value,
                    modifier = Modifier.size(300.dp),
                    iterations = 1,
                )
            }
            // The headline and body text follow the animation at medium spacing.
            Text(text = stringResource(2132087166), style = LocalTypography.current.headline1)
            Text(text = stringResource(2132087165), style = LocalTypography.current.body)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun renderTooltipWithLabel(tooltipState: TooltipState) {
        // tooltipState.show() suspends, so the click launches it in the captured scope instead of
        // calling it directly from the click handler.
        val scope = captured as CoroutineScope
        val icon = infoIcon()
        val label = stringResource(2132085219)
        // weight(1f) is built from RowScopeInstance because this block receives no RowScope from
        // its caller.
        val modifier = with(RowScopeInstance) { Modifier.weight(1f) }
        InfoChip(
            icon = icon,
            text = label,
            isSelected = false,
            isEnabled = true,
            onClick = { scope.launch { tooltipState.show() } },
            modifier = modifier,
        )
    }

    @Composable
    private fun renderCharacteristics() {
        // Four characteristic items are drawn in a fixed order, and the parking item is added only
        // when hasParking is true.
        val characteristics = captured as CharacteristicsUi
        CharacteristicItem(
            icon = surfaceIcon(),
            value = characteristics.surface,
            label = stringResource(2132085322),
        )
        CharacteristicItem(
            icon = roomsIcon(),
            value = characteristics.rooms,
            label = stringResource(2132085319),
        )
        CharacteristicItem(
            icon = bedroomsIcon(),
            value = characteristics.bedrooms,
            label = stringResource(2132085321),
        )
        CharacteristicItem(
            icon = floorIcon(),
            value = characteristics.floor,
            label = stringResource(2132085318),
        )
        if (characteristics.hasParking) {
            CharacteristicItem(
                icon = parkingIcon(),
                value = characteristics.parking,
                label = stringResource(2132085320),
            )
        }
    }
}
