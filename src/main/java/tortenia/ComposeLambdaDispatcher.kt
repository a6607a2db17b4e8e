/*
 * Packs many composable behaviours, plus one coroutine launcher, into a single two-argument
 * function object: a private switch number picks the branch, and three untyped captures carry its
 * inputs. Each branch casts those captures back to the types it expects. Almost every branch
 * treats the first argument as the Compose Composer and the second as the changed mask, then
 * either forwards to another composable or builds layout nodes by hand. Branch 22 instead takes a
 * message and snackbar colors and launches a coroutine. The constructors only place their inputs
 * into the capture slots, so the slot order a caller uses must match what the chosen branch reads,
 * and the captures stay fixed for every later call.
 */
package tortenia

import actions.SectionAction
import app.map2.MapMarkers
import app.map2.MapScreenKt
import ui.adview.section.AdViewSection
import adviewstate.AdViewController
import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import appbar.AppBarStyle
import bookingui.BookingOriginScreen
import buttons.ButtonIntent
import app.ui.lambdas.Buttons
import closedispute.CloseDisputeAfterReceptionScreen
import ad.diagnostics.AdViewDiagnosticsState2
import components.PaymentComponents
import app.ui.compose15.RepresentativePickerComponents
import composeutil.NodeUpdates
import congrats.CongratsState
import congrats.CongratulationsContent
import congrats.VehicleCashPurchaseState
import depositmodel.ChoiceState
import depositmodel.DepositBanner
import depositmodel.QualificationAnswer
import designsystem.ColorLocals
import designsystem.Typographies
import diagnostics.DiagnosticsState
import dimens.Spacings
import dividers.Dividers
import app.compose11.ZalraRixComposables
import quiz.ui.FormChoiceAnimator
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import fr.ixvator.features.dorranix.ui.IndexedActionRunner
import fr.ixvator.features.booking.BookingOrigin
import fr.ixvator.features.obvenex.ui.pages.congratulation.CongratsFragment
import fr.ixvator.features.gardalio.states.MeldeVikSelectionEventState
import fr.ixvator.features.gardalio.states.MeldeVikSelectionFreeState
import fr.ixvator.features.p2pavailabilityconfirmation.customviews.UIState
import fr.ixvator.features.p2pavailabilityconfirmation.customviews.UIStateContent
import fr.ixvator.features.p2pavailabilityconfirmation.part.OblaRexPartUiState
import fr.ixvator.features.p2pavailabilityconfirmation.part.CancellationState
import fr.ixvator.features.p2pavailabilityconfirmation.part.ConfirmationState
import fr.ixvator.features.p2pavailabilityconfirmation.senderform.part.OblaRexShippingFormUiState
import fr.ixvator.features.p2ppurchaseincident.closedisputeafterreception.DradeRixCloseDisputeAfterReceptionViewModel
import fr.ixvator.features.pickupdropoffpointdetailsmap.PickupPointsMapActivity
import fr.ixvator.p2pcore.models.DeliveryAddress
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import meldevik.MeldeVikSelectionDetailsContent
import hostcalendarfree.MeldeVikContentLambda
import app.melvoria.MeldeVikSelectionFreeKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mapcontent.MapContentState
import mapgeometry.GeometryMarkerState
import messages.ShowMessageBlock
import navigator.AdNavigator
import paymentmodel.PaymentState
import picker.PickerOptions
import zalmero.LanneFenKt
import app.pickup.map2.PickupPointDetails
import obrarex.FragmentContentBlock
import obrarex.ObraRexScreen
import proadsmodel.ObraRexState
import qualification.form.QualificationSubmitComponents
import senderform.SenderFormContent
import shippingmodel.ShippingState
import adview.facetoface.ShippingComposables
import shippingui.ShippingContent
import shippingui.TransitionSpecLambda
import snackbar.SnackbarColors
import snackbar.SnackbarController
import spacing.Spacers
import storeheader.StoreHeaderActions
import text.TextComponents

/**
 * Runs one of several composable (or coroutine-launching) lambdas, selected by [switchId],
 * with up to three captured values.
 */
class ComposeLambdaDispatcher private constructor(
    private val switchId: Int,
    private val capture0: Any?,
    private val capture1: Any?,
    private val capture2: Any?,
) : Function2<Any?, Any?, Unit> {
    /**
     * Store header variant: fixes switchId at 1 and stores store in capture0, onClick in capture1
     * and headerActions in capture2, which is the slot order branch 1 reads, so the parameter
     * order here differs from the slot order.
     */
    constructor(
        onClick: Function0<Unit>,
        store: OnlineStore,
        headerActions: StoreHeaderActions,
    ) : this(1, store, onClick, headerActions)

    /**
     * General entry point: the three values go to capture0, capture1 and capture2 in the order
     * given, and the switch number comes last; their runtime types must match the casts of the
     * chosen branch, or invoke throws ClassCastException.
     */
    constructor(first: Any?, second: Any?, third: Any?, switchId: Int) : this(switchId, first, second, third)
    constructor(first: Any?, second: Any?, third: Any?, flags: Int, switchId: Int) : this(switchId, first, second, third)

    /**
     * arg1 is a Composer and arg2 the Int changed mask in every branch except 22, where they are
     * the snackbar message and colors. Forwarding branches ignore arg2 and pass updateChangedFlags
     * of a fixed constant; branches 1, 3, 7, 9, 13, 21 and 28 read arg2 to decide whether they may
     * skip.
     */
    override fun invoke(arg1: Any?, arg2: Any?) {
        when (switchId) {
            0 -> {
                val store = capture0 as OnlineStore
                val storeLocation = capture1 as StoreLocation
                val content = capture2 as ComposableLambda
                // Forwards the store, its location and a slot lambda to the footer; the caller's
                // changed mask is not used.
                TorteNiaFooter(store, storeLocation, content, arg1 as Composer, updateChangedFlags(1))
            }
            1 -> {
                val store = capture0 as OnlineStore
                val onClick = capture1 as Function0<Unit>
                val headerActions = capture2 as StoreHeaderActions
                val composer = arg1 as Composer
                val changed = arg2 as Int
                // Skips the body when nothing changed since the last composition
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The wrapper handed to TopBar lives in a remembered slot so TopBar sees the
                    // same instance across recompositions; it is rebuilt only when the composer
                    // reports onClick changed, or when the slot still holds Composer.Empty on
                    // first composition.
                    val onClickChanged = composer.changed(onClick)
                    var action = composer.rememberedValue()
                    if (onClickChanged || action === Composer.Empty) {
                        action = IndexedActionRunner(6, onClick)
                        composer.updateRememberedValue(action)
                    }
                    // Only the store's name is passed on, and the flags are 0 rather than derived
                    // from changed, so TopBar compares its own inputs.
                    TorteNiaContent.TopBar(action as Function0<Unit>, store.name, headerActions, composer, 0)
                } else {
                    // Taken when shouldExecute returns false: for example changed = 2 gives (2 and
                    // 3) == 2, so no parameter is reported changed, and (2 and 1) == 0, so no run
                    // is forced; the previously emitted content is kept.
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val onClick = capture0 as Function0<Unit>
                val label = capture1 as String
                val style = capture2 as AppBarStyle
                // Same TopBar as branch 1, but with an explicit label and AppBarStyle instead of
                // store data, forwarded without remembering a wrapper.
                TorteNiaContent.TopBar(onClick, label, style, arg1 as Composer, updateChangedFlags(1))
            }
            3 -> {
                val title = capture0 as String
                val subtitle = capture1 as String?
                val rowContent = capture2 as ComposableLambda
                val composer = arg1 as Composer
                val changed = arg2 as Int
                // Builds a column node holding a row, a divider and title texts by driving the
                // composer directly. Every startReusableNode below needs a matching endNode, and
                // nodes must be emitted in the same order on every composition.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // One 16.dp value is shared by the column padding and both vertical spacers,
                    // so changing it alters all three.
                    val spacing = 16.dp
                    val columnModifier = Modifier.fillMaxWidth(1f).padding(spacing)
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 48)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val materializedColumn = materializeModifier(composer, columnModifier)
                    val factory = ComposeUiNode.Constructor
                    // Column node
                    composer.startReusableNode()
                    // On first composition the node is created from the ComposeUiNode factory; on
                    // later passes the existing node at this position is reused and only its
                    // properties are updated below.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // Updater.set writes the value to the node when it is being inserted or when
                    // it differs from the last value written, so unchanged policies and locals
                    // cause no node update.
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is pushed to the node only on insertion, or when it
                    // differs from the value remembered in this slot.
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        NodeUpdates.updateCompositeKeyHash(columnHash, composer, columnHash, setCompositeKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(materializedColumn, setModifier)

                    // Row node
                    val rowModifier = Modifier.fillMaxWidth(1f)
                    // The row is started before the column node is ended, so it becomes the
                    // column's first child, with its children centered horizontally and
                    // vertically.
                    val rowPolicy = rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically, composer, 54)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val materializedRow = materializeModifier(composer, rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        NodeUpdates.updateCompositeKeyHash(rowHash, composer, rowHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materializedRow, setModifier)
                    // rowContent runs inside the row node with RowScopeInstance as its receiver;
                    // the endNode right after closes the row, so everything emitted next is placed
                    // in the column.
                    rowContent.invoke(RowScopeInstance, composer, 6)
                    composer.endNode()

                    // Spacer, full-width divider, spacer: this leaves 16.dp above and below the
                    // divider, between the row content and the title.
                    Spacers.VerticalSpacer(ColumnScopeInstance, spacing, composer, 54)
                    Dividers.HorizontalDivider(Modifier.fillMaxWidth(1f), null, null, composer, 6, 14)
                    Spacers.VerticalSpacer(ColumnScopeInstance, spacing, composer, 54)
                    val typographyLocal = Typographies.LocalTypography
                    // The title uses the theme's titleStyle passed through emphasized, while the
                    // subtitle uses subtitleStyle unchanged; both take their text color from the
                    // same colors local.
                    val titleStyle = Typographies.emphasized(composer.consume(typographyLocal).titleStyle)
                    val colorsLocal = ColorLocals.LocalColors
                    TextComponents.StyledText(
                        title, null, composer.consume(colorsLocal).textColor(), 0L, null, null, 0L, null, 0, 0L, 0,
                        false, 0, 0, null, titleStyle, composer, 0, 0, 65530,
                    )
                    // Each case opens a replace group with its own key, so a subtitle appearing or
                    // disappearing replaces the group's contents instead of misaligning slots; for
                    // a null subtitle the group stays empty.
                    if (subtitle == null) {
                        composer.startReplaceGroup(48852837)
                    } else {
                        composer.startReplaceGroup(48852838)
                        val subtitleStyle = composer.consume(typographyLocal).subtitleStyle
                        TextComponents.StyledText(
                            subtitle, null, composer.consume(colorsLocal).textColor(), 0L, null, null, 0L, null, 0,
                            0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530,
                        )
                    }
                    // Closes whichever replace group was opened above; exactly one was started in
                    // either case.
                    composer.endReplaceGroup()
                    // Closes the column node opened at the start of this branch.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val origin = capture0 as BookingOrigin
                val onClick = capture1 as Function0<Unit>
                val modifier = capture2 as Modifier
                BookingOriginScreen(origin, onClick, modifier, arg1 as Composer, updateChangedFlags(1))
            }
            5 -> {
                val state = capture0 as ObraRexState
                val onEvent = capture1 as Function1<Any?, Unit>
                val modifier = capture2 as Modifier
                ObraRexScreen(state, onEvent, modifier, arg1 as Composer, updateChangedFlags(1))
            }
            6 -> {
                val state = capture0 as MeldeVikSelectionEventState
                val onEvent = capture1 as Function1<Any?, Unit>
                val modifier = capture2 as Modifier
                MeldeVikSelectionDetailsContent.display(state, onEvent, modifier, arg1 as Composer, updateChangedFlags(1))
            }
            7 -> {
                val data = capture0 as OblaRexPartUiState.OblaRexData
                val onConfirm = capture1 as Function0<Unit>
                val onCancel = capture2 as Function0<Unit>
                val composer = arg1 as Composer
                val changed = arg2 as Int
                // Builds a padded column holding a confirm button, a medium spacer and a cancel
                // button, with the same manual node steps as branch 3.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val columnModifier = Modifier.fillMaxWidth(1f).padding(16.dp)
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 48)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val materializedColumn = materializeModifier(composer, columnModifier)
                    val factory = ComposeUiNode.Constructor
                    // Column node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        NodeUpdates.updateCompositeKeyHash(columnHash, composer, columnHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materializedColumn, ComposeUiNode.SetModifier)

                    val confirmModifier = Modifier.fillMaxWidth(1f)
                    val confirmText = stringResource(2132087922, composer, 0)
                    val confirmIntent = ButtonIntent.Main
                    // Loading is true only when the state is the Loading type: a confirmationState
                    // of ConfirmationState.Loading puts the confirm button in loading, while the
                    // cancel button follows cancellationState on its own.
                    val confirmLoading = data.confirmationState is ConfirmationState.Loading
                    // The confirm and cancel wrappers sit in two consecutive remembered slots read
                    // in this order on each pass; each is rebuilt only when its own callback
                    // changes.
                    val onConfirmChanged = composer.changed(onConfirm)
                    var confirmAction = composer.rememberedValue()
                    if (onConfirmChanged || confirmAction === Composer.Empty) {
                        confirmAction = IndexedActionRunner(13, onConfirm)
                        composer.updateRememberedValue(confirmAction)
                    }
                    Buttons.PrimaryButton(
                        confirmAction as Function0<Unit>, confirmText, confirmModifier, null, null, confirmIntent,
                        false, null, null, confirmLoading, null, composer, 196992, 3544,
                    )
                    Spacers.VerticalSpacer(ColumnScopeInstance, Spacings.medium, composer, 6)
                    val cancelModifier = Modifier.fillMaxWidth(1f)
                    val cancelText = stringResource(2132088022, composer, 0)
                    val cancelIntent = ButtonIntent.Support
                    val cancelLoading = data.cancellationState is CancellationState.Loading
                    val onCancelChanged = composer.changed(onCancel)
                    var cancelAction = composer.rememberedValue()
                    if (onCancelChanged || cancelAction === Composer.Empty) {
                        cancelAction = IndexedActionRunner(14, onCancel)
                        composer.updateRememberedValue(cancelAction)
                    }
                    Buttons.SupportButton(
                        cancelAction as Function0<Unit>, cancelText, cancelModifier, null, null, cancelIntent,
                        false, null, null, cancelLoading, null, composer, 196992, 3544,
                    )
                    // Closes the column; the buttons and spacer above are its only children.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                val onBack = capture0 as Function0<Unit>
                val modifier = capture1 as Modifier
                val model = capture2 as DradeRixCloseDisputeAfterReceptionViewModel
                // This forwarding branch builds its flags from 49 instead of 1.
                CloseDisputeAfterReceptionScreen(onBack, modifier, model, arg1 as Composer, updateChangedFlags(49))
            }
            9 -> {
                val controller = capture0 as AdViewController
                val state = capture1 as MutableState<*>
                val navigator = capture2 as AdNavigator
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The non-short-circuit or makes all three comparisons run on every pass; each
                    // changed call checks and updates its own slot, so skipping one would shift
                    // the slots read later. The section action is rebuilt if the controller or
                    // navigator instance differs, or if changed reports a different state object.
                    val keysChanged = composer.changedInstance(controller) or composer.changed(state) or
                        composer.changedInstance(navigator)
                    var action = composer.rememberedValue()
                    if (keysChanged || action === Composer.Empty) {
                        action = SectionAction(controller, navigator, state, 14)
                        composer.updateRememberedValue(action)
                    }
                    // SectionContent receives only the remembered action, with flags 0.
                    AdViewSection.SectionContent(action as Function0<Unit>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                val shipping = capture0 as ShippingState
                val onClick = capture1 as Function0<Unit>
                val modifier = capture2 as Modifier
                ShippingContent(shipping, onClick, modifier, arg1 as Composer, updateChangedFlags(1))
            }
            11 -> {
                val price = capture0 as Price
                val price1 = capture1 as Price
                val modifier = capture2 as Modifier
                ShippingComposables.showPriceRow(price, price1, modifier, arg1 as Composer, updateChangedFlags(1))
            }
            12 -> {
                val state = capture0 as MeldeVikSelectionFreeState
                val onClick = capture1 as Function0<Unit>
                val modifier = capture2 as Modifier
                MeldeVikSelectionFreeKt.mainPage(state, onClick, modifier, arg1 as Composer, updateChangedFlags(1))
            }
            13 -> {
                val state = capture0 as MeldeVikSelectionFreeState
                val onNavigateBack = capture1 as Function1<Any?, Unit>
                val onSelectionUpdate = capture2 as Function0<Unit>
                val composer = arg1 as Composer
                val changed = arg2 as Int
                // AnimatedContent is keyed on detailsVisible, so flipping that flag runs the
                // remembered transition between the two content states.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val detailsVisible = state.detailsVisible
                    // The transition spec is remembered with no keys, so it is created once for
                    // this position and not rebuilt while this content stays in the composition.
                    var transitionSpec = composer.rememberedValue()
                    if (transitionSpec === Composer.Empty) {
                        transitionSpec = TransitionSpecLambda(10)
                        composer.updateRememberedValue(transitionSpec)
                    }
                    // The content lambda is stored under a fixed key by rememberComposableLambda
                    // and captures onNavigateBack, state and onSelectionUpdate; the string labels
                    // the transition.
                    AnimatedContent(
                        detailsVisible, null, transitionSpec as Function1<Any?, Any?>, null,
                        "HOST_CALENDAR_SELECTION_SCREEN_TRANSITION", null,
                        rememberComposableLambda(
                            -1595066752, true, MeldeVikContentLambda(onNavigateBack, state, onSelectionUpdate), composer,
                        ),
                        composer, 1597824, 42,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                val state = capture0 as OblaRexShippingFormUiState
                val onEvent = capture1 as Function1<Any?, Unit>
                val onSubmit = capture2 as Function1<Any?, Unit>
                SenderFormContent(state, onEvent, onSubmit, arg1 as Composer, updateChangedFlags(1))
            }
            15 -> {
                val banner = capture0 as DepositBanner
                val onClick = capture1 as Function0<Unit>
                val modifier = capture2 as Modifier
                ZalraRixComposables.Banner(banner, onClick, modifier, arg1 as Composer, updateChangedFlags(1))
            }
            16 -> {
                val options = capture0 as PickerOptions
                val modifier = capture1 as Modifier
                val content = capture2 as ComposableLambda
                RepresentativePickerComponents.SelectableOptionCard(
                    options, modifier, content, arg1 as Composer, updateChangedFlags(385),
                )
            }
            17 -> {
                val state = capture0 as UIState
                val modifier = capture1 as Modifier
                val content = capture2 as ComposableLambda
                UIStateContent(state, modifier, content, arg1 as Composer, updateChangedFlags(3121))
            }
            18 -> {
                val activity = capture0 as PickupPointsMapActivity
                val content = capture1 as MapContentState
                val modifier = capture2 as Modifier
                // Calls a composable defined on the captured activity, so this dispatcher holds
                // that activity reference for as long as it is kept.
                activity.RenderContent(content, modifier, arg1 as Composer, updateChangedFlags(1))
            }
            19 -> {
                val activity = capture0 as PickupPointsMapActivity
                val message = capture1 as String
                val onClick = capture2 as Function0<Unit>
                // RenderAddressMessage takes flags first, then the composer, then the callback and
                // the message, the reverse of the capture order.
                activity.RenderAddressMessage(updateChangedFlags(1), arg1 as Composer, onClick, message)
            }
            20 -> {
                val payment = capture0 as PaymentState
                val modifier = capture1 as Modifier
                val onEvent = capture2 as Function1<Any?, Unit>
                PaymentComponents.PaymentScreen(payment, modifier, onEvent, arg1 as Composer, updateChangedFlags(1))
            }
            21 -> {
                val fragment = capture0 as CongratsFragment
                val cashPurchaseViewModel = fragment.dorsaVexViewModel
                val congratsState = capture1 as MutableState<*>
                val cashPurchaseState = capture2 as State<*>
                val composer = arg1 as Composer
                val changed = arg2 as Int
                // Nothing is drawn until congratsState holds a non-null CongratsState. Reading
                // .value during composition also makes this content recompose when that state
                // changes.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val state = congratsState.value as CongratsState?
                    if (state != null) {
                        // cashPurchase may be null and is passed on as it is.
                        val cashPurchase = cashPurchaseState.value as VehicleCashPurchaseState?

                        val answerViewModel = cashPurchaseViewModel.value
                        val answerChanged = composer.changedInstance(answerViewModel)
                        var onAnswerValidated = composer.rememberedValue()
                        if (answerChanged || onAnswerValidated === Composer.Empty) {
                            onAnswerValidated = answerViewModel::onAnswerValidated
                            composer.updateRememberedValue(onAnswerValidated)
                        }

                        val depositViewModel = fragment.congratsViewModel()
                        val depositChanged = composer.changedInstance(depositViewModel)
                        var onDepositNewAdClicked = composer.rememberedValue()
                        if (depositChanged || onDepositNewAdClicked === Composer.Empty) {
                            onDepositNewAdClicked = depositViewModel::onDepositNewAdClicked
                            composer.updateRememberedValue(onDepositNewAdClicked)
                        }

                        val estimationViewModel = cashPurchaseViewModel.value
                        val estimationChanged = composer.changedInstance(estimationViewModel)
                        var onEstimationChanged = composer.rememberedValue()
                        if (estimationChanged || onEstimationChanged === Composer.Empty) {
                            onEstimationChanged = estimationViewModel::onEstimationChanged
                            composer.updateRememberedValue(onEstimationChanged)
                        }

                        val exitViewModel = fragment.congratsViewModel()
                        val exitChanged = composer.changedInstance(exitViewModel)
                        var onExitDepositClicked = composer.rememberedValue()
                        if (exitChanged || onExitDepositClicked === Composer.Empty) {
                            onExitDepositClicked = exitViewModel::onExitDepositClicked
                            composer.updateRememberedValue(onExitDepositClicked)
                        }

                        val fieldViewModel = cashPurchaseViewModel.value
                        val fieldChanged = composer.changedInstance(fieldViewModel)
                        var onFieldSelected = composer.rememberedValue()
                        if (fieldChanged || onFieldSelected === Composer.Empty) {
                            onFieldSelected = fieldViewModel::onFieldSelected
                            composer.updateRememberedValue(onFieldSelected)
                        }

                        val dashboardViewModel = fragment.congratsViewModel()
                        val dashboardChanged = composer.changedInstance(dashboardViewModel)
                        var onGoToDashboardClicked = composer.rememberedValue()
                        if (dashboardChanged || onGoToDashboardClicked === Composer.Empty) {
                            onGoToDashboardClicked = dashboardViewModel::onGoToDashboardClicked
                            composer.updateRememberedValue(onGoToDashboardClicked)
                        }

                        val calendarViewModel = fragment.congratsViewModel()
                        val calendarChanged = composer.changedInstance(calendarViewModel)
                        var onUpdateCalendarClicked = composer.rememberedValue()
                        if (calendarChanged || onUpdateCalendarClicked === Composer.Empty) {
                            onUpdateCalendarClicked = calendarViewModel::onUpdateCalendarClicked
                            composer.updateRememberedValue(onUpdateCalendarClicked)
                        }

                        val bundleViewModel = fragment.congratsViewModel()
                        val bundleChanged = composer.changedInstance(bundleViewModel)
                        var onSwitchBundleDiscounts = composer.rememberedValue()
                        if (bundleChanged || onSwitchBundleDiscounts === Composer.Empty) {
                            onSwitchBundleDiscounts = bundleViewModel::onSwitchBundleDiscounts
                            composer.updateRememberedValue(onSwitchBundleDiscounts)
                        }

                        val failureViewModel = fragment.congratsViewModel()
                        val failureChanged = composer.changedInstance(failureViewModel)
                        var clearObmeNoFailure = composer.rememberedValue()
                        if (failureChanged || clearObmeNoFailure === Composer.Empty) {
                            clearObmeNoFailure = failureViewModel::clearObmeNoFailure
                            composer.updateRememberedValue(clearObmeNoFailure)
                        }

                        val cashPurchaseNavViewModel = fragment.congratsViewModel()
                        val cashPurchaseNavChanged = composer.changedInstance(cashPurchaseNavViewModel)
                        var onGoToDorsaVexClicked = composer.rememberedValue()
                        if (cashPurchaseNavChanged || onGoToDorsaVexClicked === Composer.Empty) {
                            onGoToDorsaVexClicked = cashPurchaseNavViewModel::onGoToDorsaVexClicked
                            composer.updateRememberedValue(onGoToDorsaVexClicked)
                        }

                        // Besides the state and callbacks, this passes the current value of
                        // fragment.adId and a fixed-key content lambda built from the fragment.
                        CongratulationsContent(
                            state,
                            cashPurchase,
                            onAnswerValidated as Function2<Long, Boolean, Unit>,
                            onDepositNewAdClicked as Function0<Unit>,
                            onEstimationChanged as Function1<String, Unit>,
                            onExitDepositClicked as Function0<Unit>,
                            onFieldSelected as Function1<Any?, Unit>,
                            onGoToDashboardClicked as Function0<Unit>,
                            onUpdateCalendarClicked as Function0<Unit>,
                            onSwitchBundleDiscounts as Function1<Boolean, Unit>,
                            clearObmeNoFailure as Function0<Unit>,
                            onGoToDorsaVexClicked as Function1<Any?, Unit>,
                            rememberComposableLambda(-908911423, true, FragmentContentBlock(12, fragment), composer),
                            fragment.adId.value,
                            null,
                            composer,
                            0,
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            22 -> {
                val scope = capture0 as CoroutineScope
                val snackbarController = capture1 as SnackbarController
                val onAction = capture2 as Function0<Unit>
                val message = arg1 as String
                val colors = arg2 as SnackbarColors
                // Not composable: each call launches a new coroutine on the captured scope, which
                // shows the message with the given colors and the captured action through the
                // snackbar controller. Calls are not merged, so two calls start two coroutines.
                scope.launch(block = ShowMessageBlock(snackbarController, message, colors, onAction, null, 16))
            }
            23 -> {
                val answer = capture0 as QualificationAnswer
                val modifier = capture1 as Modifier
                val onEvent = capture2 as Function1<Any?, Unit>
                // The form takes flags and composer first, then modifier, answer and onEvent, in a
                // different order from the captures.
                QualificationSubmitComponents.QualificationSubmitForm(
                    updateChangedFlags(49), arg1 as Composer, modifier, answer, onEvent,
                )
            }
            24 -> {
                val ad = capture0 as Ad
                val modifier = capture1 as Modifier
                val onClick = capture2 as Function1<Any?, Unit>
                MapMarkers.GarvaFen(ad, modifier, onClick, arg1 as Composer, updateChangedFlags(1))
            }
            25 -> {
                val context = capture0 as Context
                val mapState = capture1 as com.google.maps.android.compose.j_2
                val marker = capture2 as GeometryMarkerState
                // The map state in capture1 is passed straight through without being read here.
                MapScreenKt.GeometryMarker(context, mapState, marker, arg1 as Composer, updateChangedFlags(1))
            }
            26 -> {
                val state = capture0 as DiagnosticsState
                val onEvent = capture1 as Function1<Any?, Unit>
                val modifier = capture2 as Modifier
                AdViewDiagnosticsState2.greenhouse(state, onEvent, modifier, arg1 as Composer, updateChangedFlags(1))
            }
            27 -> {
                val state = capture0 as ChoiceState
                val onEvent = capture1 as Function1<Any?, Unit>
                val modifier = capture2 as Modifier
                // As in branch 23, the callee takes flags and composer before its other arguments.
                FormChoiceAnimator.AnimatedChoiceContent(updateChangedFlags(1), arg1 as Composer, modifier, state, onEvent)
            }
            28 -> {
                val onBack = capture0 as Function0<Unit>
                val selectedPoint = capture1 as Function0<DeliveryAddress.RenbeLioPoint?>
                val onEvent = capture2 as Function1<Any?, Unit>
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // selectedPoint is a provider invoked on each run of this body, so the button
                    // gets whichever point it returns at that moment; a null point passes a null
                    // id.
                    val point = selectedPoint.invoke()
                    LanneFenKt.ChooseDropOffPointButton(onBack, point?.id, onEvent, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Any switchId not matched above, including negative numbers and values over 28,
                // lands here and is handled as the pickup point details case; a wrong number fails
                // only if the casts of the captures fail.
                val context = capture0 as Context
                val point = capture1 as DeliveryAddress.RenbeLioPoint
                val modifier = capture2 as Modifier
                PickupPointDetails.showPickupPointDetails(context, point, modifier, arg1 as Composer, updateChangedFlags(65))
            }
        }
    }
}
