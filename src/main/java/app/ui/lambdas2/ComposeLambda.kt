/*
 * Packs many small Jetpack Compose bodies and one form-input handler into a single two-argument
 * function object, and the integer kind set at construction picks which body runs. Each
 * constructor stores up to three captured values in first, second and extra. invoke casts them
 * back to the types its branch expects, so a kind built with the wrong captures fails with a
 * ClassCastException only when invoked, not when built. For composable kinds, p1 is the Composer
 * and p2 the Int changed mask, and most bodies either skip the group or cache callbacks in
 * remembered slots before calling a screen composable. Kind 23 instead takes two Strings, records
 * a first-interaction analytics event, stores the field value and recomputes form validity.
 */
package app.ui.lambdas2

import address.selection.LocationPageState
import address.selection.PickerViews
import address.selection.RadiusState
import address.selection.SeekBarState
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.d0_2
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.actions.ActionLambda
import app.analytics.ClickType
import app.booking.refusal.ContactRow
import app.booking.refusal.RefusalSheet
import app.buttons.ButtonState
import app.callbacks.CallbackLambda
import app.carousel.CarouselHeaderItem
import app.carouselheader.HeaderCallbacks
import app.carouselheader.HeaderConfig
import app.qualerex.EditSummaryItemState
import app.qualerex.EditSummaryScreenState
import app.contact.usage.ActivityActionReference
import app.defaults.DefaultLambda
import app.qualadex.QualadexDialog
import app.errors.ErrorScreen
import app.form.CheckboxField
import app.form.FormSection
import app.content.blocks.SponsoredContent
import app.form.ValidatedField
import app.header.ScreenHeader
import app.licenses.LicenseListViewModel
import app.licenses.LicensesScreen
import app.licenses.LinkButtonRow
import app.loadercalculator.placeholder
import app.loading.ThemeSpinner
import app.loancalculator.ui.PartnerFooter
import app.message.InfoMessageData
import app.model.FollowCount
import app.payment.split.LabeledPrice
import app.payment.split.SimulationSummary
import analytics.event.ActionKind
import app.pricing.CloseButtonContent
import ad.options.state.PricingSummary
import app.pricing.PricingSummaryContent
import app.progress.LoadingScreen
import app.refusal.RefusalState
import app.resume.AddResumeButton
import app.resume.BoolValue
import app.resume.EventLambda
import app.trade.ChoiceBase
import app.senderform.ChoiceStatus
import app.option.NeedShippingSenderForm
import app.senderform.SenderFormState
import app.option.ShippingSenderFormAlreadyFilled
import app.snackbar.SnackbarHostState
import pelvevia.PelveViaViewModel
import app.summary.SubmitButtonRow
import app.timeline.StateLambda
import app.timeline.TimelineComposables
import app.timeline.TimelineItem
import app.topbar.EditSummaryTopBar
import app.tracking.EventType
import app.transactions.TransactionType
import app.transactions.actions.ListingLambda
import app.transactions.listing.TransactionListingScaffold
import app.transactions.listing.TransactionSnackbar
import app.ui.content.ComposeContentLambda
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.screens4.ShippingScreen
import app.ui.screens4.SubmitShippingForm
import app.ui4.AdOptionsPriceRow
import app.ui4.InfoMessage
import app.ui4.RefuseSecuredPayment
import app.ui4.RepresentativeSummarySection
import app.ui4.SecuredPaymentActions
import app.ui4.ShippingFormScreen
import com.google.android.gms.internal.ads.Oc
import features.mivavan.ShowFollowersList
import fr.ixvator.core.Price
import fr.ixvator.features.lorlanix.models.BookingApprovedUI
import fr.ixvator.features.lorlanix.ui.bookinghostapproval.BookingApprovalComposables
import fr.ixvator.features.messagingconversation.ui.webviews.MessagingWebViewDialogFragment
import fr.ixvator.features.p2pavailabilityconfirmation.senderform.P2POblaRexSenderFormDispatcherActivity
import fr.ixvator.features.p2ppurchaselabelnotgenerated.LanmeTraLabelNotGeneratedActivity
import fr.ixvator.features.pelrotix.ui.listing.P2PMyTransactionsListingActivity
import fr.ixvator.features.pelrotix.ui.listing.model.TransactionListingState
import fr.ixvator.features.vehicleavailability.ui.qualadex.QualadexActivity
import fr.ixvator.features.vehicleavailability.ui.qualadex.QualadexViewModel
import fr.ixvator.features.vehicleavailability.ui.proposal.OldProposeSecuredPaymentFragment
import fr.ixvator.features.vehicleavailability.ui.proposal.refuse.RefuseSecuredPaymentFragment
import fr.ixvator.features.vehicleavailability.ui.proposal.refuse.RefuseSecuredPaymentVersion
import fr.ixvator.libraries.switchaccountcomponents.card.AccountCardType
import fr.ixvator.libraries.switchaccountcomponents.card.NoAccountCard
import fr.ixvator.libraries.switchaccountcomponents.card.SwitchAccountCard
import fr.ixvator.libraries.switchaccountcomponents.card.SwitchAccountCardState
import fr.ixvator.usecases.realestate.models.loancalculator.PartnerName

/**
 * Implements (Any?, Any?) -> Any? so one class can be passed wherever a two-parameter lambda or
 * composable content is expected. Instances differ only by kind and the three captured values, and
 * invoke returns Unit whichever branch runs.
 */
class ComposeLambda : (Any?, Any?) -> Any? {
    /**
     * Selects the branch of invoke. Values 0 to 28 have their own arms, and every other value,
     * including negatives and 29 upward, falls through to the refuse-secured-payment body in the
     * else arm.
     */
    val kind: Int
    /**
     * The third captured value. Depending on kind it holds a State, a String, a Modifier, a
     * callback or an activity, so its type is fixed only by the branch that reads it.
     */
    val extra: Any?
    val first: Any?
    val second: Any?

    constructor(unused: Int, kind: Int, first: Any?, second: Any?, extra: String) {
        // The leading Int is never stored. extra is typed String here, which fits the branches
        // that read extra as a String, such as kind 0's title and kinds 9, 12, 25 and 27.
        this.kind = kind
        this.extra = extra
        this.first = first
        this.second = second
    }

    /**
     * This constructor always builds kind 5, the qualadex body.
     */
    constructor(second: QualadexViewModel.ShowAd?, extra: QualadexActivity, first: MutableState<*>) {
        // The nullable ad state goes in second, the activity in extra and the dialog-visibility
        // state in first, which is the same slot layout kind 5 reads back.
        this.kind = 5
        this.second = second
        this.extra = extra
        this.first = first
    }

    constructor(second: Any?, first: MutableState<*>, extra: MutableState<*>, kind: Int) {
        // Both first and extra are typed MutableState here, which fits kinds whose branch reads
        // first and extra as states while second holds the owning activity or fragment. kind is
        // still supplied by the caller.
        this.kind = kind
        this.second = second
        this.first = first
        this.extra = extra
    }

    constructor(first: Any?, second: Any?, extra: Any?, kind: Int) {
        // Stores arguments in the order first, second, extra. Callers must place values in the
        // slots the target kind reads, which is not always positional: kind 12, for example, reads
        // extra as its text and first as its price.
        this.kind = kind
        this.first = first
        this.second = second
        this.extra = extra
    }

    constructor(first: Any?, second: Any?, extra: Any?, unused: Int, kind: Int) {
        // Makes the same assignments as the four-argument form. The Int before kind is ignored and
        // only gives this overload a distinct signature.
        this.kind = kind
        this.first = first
        this.second = second
        this.extra = extra
    }

    constructor(first: ButtonState, extra: String, second: Modifier, unused: Int) {
        // Pins kind 25, whose branch reads first as ButtonState, extra as String and second as
        // Modifier for ContactRow. The trailing Int is ignored.
        this.kind = 25
        this.first = first
        this.extra = extra
        this.second = second
    }

    /**
     * For composable kinds, p1 must be the Composer and p2 the Int changed mask. Kind 23 instead
     * expects two Strings, and the fixed-flag kinds never read p2 at all. A mismatched cast throws
     * before anything is emitted.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val state = first as State<*>
                val fragment = second as MessagingWebViewDialogFragment
                val title = extra as String
                val composer = p1 as Composer
                val changed = p2 as Int
                // shouldExecute receives true whenever the two low bits of changed are anything
                // other than 2. Otherwise the composer itself decides, and when it reports nothing
                // to do, the else arm skips the whole group.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val integrationUrlState = state.value as IntegrationUrlState?
                    if (integrationUrlState == null) {
                        // A null url state still opens and closes a replace group, with a key
                        // distinct from the non-null arm. This keeps the two arms from sharing
                        // slot data when the state flips.
                        composer.startReplaceGroup(-444395687)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-444395686)
                        val webViewScreen = fragment.webViewScreen
                        val url = integrationUrlState.url
                        val headers = integrationUrlState.headers
                        // Callbacks capturing the fragment are recreated only when the fragment instance changes
                        val fragmentChanged = composer.changedInstance(fragment)
                        // Each rememberedValue and updateRememberedValue pair takes the next slot
                        // in sequence. The four caches in this arm must stay in the same order on
                        // every pass, or one callback's cached object would be handed back as
                        // another's.
                        var onUpClicked = composer.rememberedValue()
                        if (fragmentChanged || onUpClicked === Composer.Empty) {
                            onUpClicked = ActionLambda(19, fragment)
                            composer.updateRememberedValue(onUpClicked)
                        }
                        // changedInstance is called again rather than reusing the earlier Boolean,
                        // because each call also consumes and records a slot of its own; dropping
                        // it would shift every slot after it.
                        val fragmentChangedAgain = composer.changedInstance(fragment)
                        var shouldOverrideUrlLoading = composer.rememberedValue()
                        if (fragmentChangedAgain || shouldOverrideUrlLoading === Composer.Empty) {
                            shouldOverrideUrlLoading = CallbackLambda(3, fragment)
                            composer.updateRememberedValue(shouldOverrideUrlLoading)
                        }
                        // These caches have no key, so DefaultLambda(10) is created on the first
                        // pass and kept for the life of this group even when the fragment changes.
                        // The same holds for DefaultLambda(11) just below.
                        var shouldInterceptRequest = composer.rememberedValue()
                        if (shouldInterceptRequest === Composer.Empty) {
                            shouldInterceptRequest = DefaultLambda(10)
                            composer.updateRememberedValue(shouldInterceptRequest)
                        }
                        var onWebViewCreated = composer.rememberedValue()
                        if (onWebViewCreated === Composer.Empty) {
                            onWebViewCreated = DefaultLambda(11)
                            composer.updateRememberedValue(onWebViewCreated)
                        }
                        // Bundles the url, the headers, a full-size modifier, the four callbacks,
                        // the title captured in extra and the fragment's webViewScreen into the
                        // content object that is wrapped below.
                        val content = ComposeContentLambda(
                            url,
                            headers,
                            Modifier.fillMaxSize(),
                            shouldOverrideUrlLoading as (Any?) -> Any?,
                            shouldInterceptRequest as (Any?) -> Any?,
                            title,
                            onUpClicked as () -> Unit,
                            onWebViewCreated as (Any?) -> Any?,
                            webViewScreen,
                            15
                        )
                        // composableLambdaInstance gives the content a fixed key and tracking
                        // enabled, the true argument, so it can be restarted independently of this
                        // outer body.
                        androidx.camera.core.impl.c_2.z(
                            0,
                            composableLambdaInstance(-1573428739, true, content),
                            composer,
                            false
                        )
                    }
                } else {
                    // Reached only when shouldExecute returns false. skipToGroupEnd leaves the
                    // previously emitted UI and remembered values of this group as they were.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val dispatcher = second as P2POblaRexSenderFormDispatcherActivity
                val dispatcherState = first as State<*>
                val destinationState = extra as State<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The status is compared with == against the ChoiceStatus objects. Each arm
                    // opens a replace group with its own key, so switching status never reuses
                    // another arm's slots.
                    val choice = dispatcherState.value as ChoiceBase?
                    if (choice == ChoiceStatus.Error) {
                        composer.startReplaceGroup(-44149060)
                        val modifier = l0.f_2.k(Modifier)
                        // The close callback is rebuilt only when a different dispatcher instance
                        // is seen, and otherwise the cached ActionLambda(20) is reused.
                        val dispatcherChanged = composer.changedInstance(dispatcher)
                        var onClose = composer.rememberedValue()
                        if (dispatcherChanged || onClose === Composer.Empty) {
                            onClose = ActionLambda(20, dispatcher)
                            composer.updateRememberedValue(onClose)
                        }
                        ErrorScreen(0, 2, composer, modifier, onClose as () -> Unit, false)
                        composer.endReplaceGroup()
                    } else if (choice == ChoiceStatus.Loading) {
                        composer.startReplaceGroup(-43846748)
                        // The Loading status shows the spinner with a full-size modifier, unlike
                        // the null-status fallback further down, which passes null.
                        ThemeSpinner(6, 0, composer, l0.f_2.k(Modifier.fillMaxSize()), true)
                        composer.endReplaceGroup()
                    } else if (choice == ChoiceStatus.Ready) {
                        composer.startReplaceGroup(-43436959)
                        // The destination state is read only once the status is Ready. A null card
                        // renders an empty group, and a non-null card of an unhandled subtype
                        // throws.
                        val card = destinationState.value as SenderFormState?
                        if (card is NeedShippingSenderForm) {
                            composer.startReplaceGroup(-43326413)
                            val parcelId = card.parcelId
                            val buyerName = card.buyerName
                            val origin = card.origin
                            val dispatcherChanged = composer.changedInstance(dispatcher)
                            var onBack = composer.rememberedValue()
                            if (dispatcherChanged || onBack === Composer.Empty) {
                                // Back goes through onRefreshThenCloseFlow while completion calls
                                // finish directly, so the form's two exits close the dispatcher by
                                // different paths.
                                onBack = dispatcher::onRefreshThenCloseFlow
                                composer.updateRememberedValue(onBack)
                            }
                            val dispatcherChangedAgain = composer.changedInstance(dispatcher)
                            var onComplete = composer.rememberedValue()
                            if (dispatcherChangedAgain || onComplete === Composer.Empty) {
                                onComplete = dispatcher::finish
                                composer.updateRememberedValue(onComplete)
                            }
                            ShippingFormScreen(
                                parcelId,
                                buyerName,
                                origin,
                                onBack as () -> Unit,
                                onComplete as () -> Unit,
                                composer,
                                0
                            )
                            composer.endReplaceGroup()
                        } else if (card is ShippingSenderFormAlreadyFilled) {
                            // The group is opened and closed before navigating, so the group stack
                            // is balanced. The activity start and finish then run directly in the
                            // composition body whenever this arm is composed.
                            composer.startReplaceGroup(-42776659)
                            composer.endReplaceGroup()
                            // Reading the lateinit navigator fails fast when it has not been injected
                            dispatcher.lanmeTraLabelNotGeneratedNavigator
                            dispatcher.startActivity(
                                Intent(dispatcher, LanmeTraLabelNotGeneratedActivity::class.java)
                            )
                            dispatcher.finish()
                        } else {
                            if (card != null) {
                                // Ends its group before throwing NoWhenBranchMatchedException, so
                                // the group stack is balanced at the point of the throw.
                                composer.startReplaceGroup(1384072913)
                                composer.endReplaceGroup()
                                throw NoWhenBranchMatchedException()
                            }
                            composer.startReplaceGroup(1384102213)
                            composer.endReplaceGroup()
                        }
                        // Closes the Ready group after whichever inner arm ran, including the
                        // navigate-and-finish arm.
                        composer.endReplaceGroup()
                    } else {
                        // A null status falls back to a spinner with a null modifier. Any other
                        // non-null value closes its own group and then throws
                        // NoWhenBranchMatchedException.
                        if (choice != null) {
                            composer.startReplaceGroup(1384047023)
                            composer.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                        composer.startReplaceGroup(-42420655)
                        ThemeSpinner(6, 2, composer, null, true)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val activity = second as P2PMyTransactionsListingActivity
                val offers = first as State<*>
                val transactions = extra as State<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Reads the default list type from saved state. If the key is absent or
                    // matches no entry's typeName, firstOrNull yields null and isHeaderRevamp is
                    // false. Example: a stored string equal to TransactionType.SALE's typeName
                    // gives true, and any other entry's typeName gives false.
                    val defaultType = activity.viewModel.savedStateHandle
                        .get<String>("default_list_type_key")
                    val isHeaderRevamp = TransactionType.entries.firstOrNull {
                        it.typeName == defaultType
                    } == TransactionType.SALE
                    // Both states must hold a non-null TransactionListingState, or these casts
                    // throw.
                    val offersValue = offers.value as TransactionListingState
                    val transactionsValue = transactions.value as TransactionListingState

                    // Nine callbacks follow, each keyed on the activity through its own
                    // changedInstance call. They are all rebuilt together when a new activity
                    // instance appears and reused otherwise, and their slot order must not change
                    // between passes.
                    val changedForAdDeposit = composer.changedInstance(activity)
                    var navigateToAdDeposit = composer.rememberedValue()
                    if (changedForAdDeposit || navigateToAdDeposit === Composer.Empty) {
                        navigateToAdDeposit = activity::navigateToAdDeposit
                        composer.updateRememberedValue(navigateToAdDeposit)
                    }
                    val changedForAdDepositInfo = composer.changedInstance(activity)
                    var onOpenAdDepositInfo = composer.rememberedValue()
                    if (changedForAdDepositInfo || onOpenAdDepositInfo === Composer.Empty) {
                        onOpenAdDepositInfo = activity::onOpenAdDepositInfo
                        composer.updateRememberedValue(onOpenAdDepositInfo)
                    }
                    val changedForReturnForm = composer.changedInstance(activity)
                    var navigateToLorraRioForm = composer.rememberedValue()
                    if (changedForReturnForm || navigateToLorraRioForm === Composer.Empty) {
                        navigateToLorraRioForm = activity::navigateToLorraRioForm
                        composer.updateRememberedValue(navigateToLorraRioForm)
                    }
                    val changedForShipmentConfirmation = composer.changedInstance(activity)
                    var navigateToLorraRioShipmentConfirmationModal = composer.rememberedValue()
                    if (changedForShipmentConfirmation ||
                        navigateToLorraRioShipmentConfirmationModal === Composer.Empty
                    ) {
                        navigateToLorraRioShipmentConfirmationModal =
                            activity::navigateToLorraRioShipmentConfirmationModal
                        composer.updateRememberedValue(navigateToLorraRioShipmentConfirmationModal)
                    }
                    val changedForPrepareReturn = composer.changedInstance(activity)
                    var navigateToPrepareReturnParcelModal = composer.rememberedValue()
                    if (changedForPrepareReturn || navigateToPrepareReturnParcelModal === Composer.Empty) {
                        navigateToPrepareReturnParcelModal = activity::navigateToPrepareReturnParcelModal
                        composer.updateRememberedValue(navigateToPrepareReturnParcelModal)
                    }
                    val changedForPrepareLabeless = composer.changedInstance(activity)
                    var navigateToPrepareLabelessParcelModal = composer.rememberedValue()
                    if (changedForPrepareLabeless || navigateToPrepareLabelessParcelModal === Composer.Empty) {
                        navigateToPrepareLabelessParcelModal = activity::navigateToPrepareLabelessParcelModal
                        composer.updateRememberedValue(navigateToPrepareLabelessParcelModal)
                    }
                    val changedForAction = composer.changedInstance(activity)
                    var onTransactionAction = composer.rememberedValue()
                    if (changedForAction || onTransactionAction === Composer.Empty) {
                        // ListingLambda with tag 1 is used as the two-argument action handler. Tag
                        // 2 appears further down as composable content, so the class's role
                        // depends on its tag.
                        onTransactionAction = ListingLambda(activity, 1)
                        composer.updateRememberedValue(onTransactionAction)
                    }
                    val changedForCallback = composer.changedInstance(activity)
                    var onTransactionCallback = composer.rememberedValue()
                    if (changedForCallback || onTransactionCallback === Composer.Empty) {
                        onTransactionCallback = CallbackLambda(4, activity)
                        composer.updateRememberedValue(onTransactionCallback)
                    }
                    val changedForBack = composer.changedInstance(activity)
                    var onBack = composer.rememberedValue()
                    if (changedForBack || onBack === Composer.Empty) {
                        onBack = ActionLambda(21, activity)
                        composer.updateRememberedValue(onBack)
                    }

                    // The argument order differs from the cache order. The four navigation
                    // callbacks come before the composable content and the ad-deposit pair after
                    // it. rememberComposableLambda keeps one instance per key and swaps in the new
                    // ListingLambda on each pass.
                    TransactionListingScaffold(
                        isHeaderRevamp,
                        offersValue,
                        transactionsValue,
                        onTransactionAction as (Any?, Any?) -> Any?,
                        onTransactionCallback as (Any?) -> Any?,
                        onBack as () -> Unit,
                        navigateToLorraRioForm as () -> Unit,
                        navigateToLorraRioShipmentConfirmationModal as () -> Unit,
                        navigateToPrepareReturnParcelModal as () -> Unit,
                        navigateToPrepareLabelessParcelModal as () -> Unit,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-527324539, true, ListingLambda(activity, 2), composer, 54),
                        navigateToAdDeposit as () -> Unit,
                        onOpenAdDepositInfo as () -> Unit,
                        null,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kinds 3 and 4 never read p2 or check for skipping. They pass a fixed mask through
            // updateChangedFlags and forward the three captures in slot order.
            3 -> CarouselHeaderItem(
                first as FormSection,
                second as HeaderConfig,
                extra as HeaderCallbacks,
                p1 as Composer,
                updateChangedFlags(1)
            )
            4 -> TimelineComposables.renderRow(
                first as TimelineItem,
                second as (Any?, Any?) -> Any?,
                extra as Modifier,
                p1 as Composer,
                updateChangedFlags(1)
            )
            5 -> {
                // The ad state may be null, which is one of the two conditions that route this
                // kind to the loading screen.
                val adState = second as QualadexViewModel.ShowAd?
                val activity = extra as QualadexActivity
                val showDialogState = first as State<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The dialog is drawn only when the flag is false and an ad is present.
                    // Example: false with a ShowAd renders QualadexDialog, while true with a
                    // ShowAd, or false with null, shows LoadingScreen.
                    if (!(showDialogState.value as Boolean) && adState != null) {
                        composer.startReplaceGroup(-1608923824)
                        val modifier = Modifier.fillMaxSize()
                        // activity.viewModel is read once per callback, and each callback is
                        // rebuilt when that view model instance changes. Dismiss and cancel both
                        // bind to onCancelClick, so those two actions behave the same.
                        val dismissViewModel = activity.viewModel
                        val dismissChanged = composer.changedInstance(dismissViewModel)
                        var onDismissClick = composer.rememberedValue()
                        if (dismissChanged || onDismissClick === Composer.Empty) {
                            onDismissClick = dismissViewModel::onCancelClick
                            composer.updateRememberedValue(onDismissClick)
                        }
                        val continueViewModel = activity.viewModel
                        val continueChanged = composer.changedInstance(continueViewModel)
                        var onContinueClick = composer.rememberedValue()
                        if (continueChanged || onContinueClick === Composer.Empty) {
                            onContinueClick = continueViewModel::onContinueClick
                            composer.updateRememberedValue(onContinueClick)
                        }
                        val cancelViewModel = activity.viewModel
                        val cancelChanged = composer.changedInstance(cancelViewModel)
                        var onCancelClick = composer.rememberedValue()
                        if (cancelChanged || onCancelClick === Composer.Empty) {
                            onCancelClick = cancelViewModel::onCancelClick
                            composer.updateRememberedValue(onCancelClick)
                        }
                        QualadexDialog(
                            adState,
                            onDismissClick as () -> Unit,
                            onContinueClick as () -> Unit,
                            onCancelClick as () -> Unit,
                            modifier,
                            composer,
                            24576,
                            0
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1608994473)
                        // The loading fallback receives a null modifier and the fixed arguments
                        // shown, and nothing from the captured state.
                        LoadingScreen(0, 3, 0L, composer, null)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val state = first as BoolValue
                // first is a plain BoolValue whose isCurrentJob and canSubmit are read directly.
                // second is the add-resume callback, and extra is the state handed to the optional
                // second button.
                val onAddResume = second as () -> Unit
                val dialogState = extra as MutableState<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Column with 16.dp padding, children centered horizontally
                    val modifier = Modifier.padding(16.dp)
                    // Builds a layout node by hand. The measure policy places children top-down
                    // and centres them horizontally, and the node is created on first insertion
                    // and reused on later passes.
                    val measurePolicy =
                        columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 48)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    // startReusableNode is paired with the endNode at the end of this arm, and
                    // every child emitted in between becomes a child of this column.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy and composition locals are applied first, then the key hash,
                    // then the materialized modifier, all through Updater against the current
                    // node.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    // The composite key hash is written to the node only on insertion or when it
                    // differs from the remembered copy, so ordinary recompositions skip that
                    // update.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // A full-width button is always emitted first. Its click is onAddResume from
                    // second, its label comes from a string resource, and isCurrentJob is passed
                    // through unchanged.
                    val intent = ButtonIntent.Main
                    val isCurrentJob = state.isCurrentJob
                    val buttonModifier = Modifier.fillMaxWidth()
                    ButtonIntent(
                        onAddResume,
                        stringResource(2132087070, composer, 0),
                        buttonModifier,
                        null,
                        null,
                        intent,
                        isCurrentJob,
                        null,
                        null,
                        false,
                        null,
                        composer,
                        196992,
                        3992
                    )
                    // The second button appears only when canSubmit is true. Its StateLambda over
                    // dialogState has no key and is built once per group. Both arms open a replace
                    // group that the shared endReplaceGroup below closes.
                    if (state.canSubmit) {
                        composer.startReplaceGroup(-914915830)
                        var onClick = composer.rememberedValue()
                        if (onClick === Composer.Empty) {
                            onClick = StateLambda(dialogState, 2)
                            composer.updateRememberedValue(onClick)
                        }
                        AddResumeButton(6, composer, null, onClick as () -> Unit)
                    } else {
                        composer.startReplaceGroup(-918632234)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                // first is read as PricingSummary and then cast to PricingSummaryContent, so the
                // captured value must actually be a PricingSummaryContent or invoke throws. second
                // and extra are the row's two callbacks.
                val summary = first as PricingSummary
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    SubmitButtonRow(
                        summary = summary as PricingSummaryContent,
                        text1 = second as () -> Unit,
                        text2 = extra as () -> Unit,
                        modifier = null,
                        composer = composer,
                        changed = 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                // Like the other forwarding kinds, this ignores p2 and always gives the callee
                // updateChangedFlags(385).
                PartnerFooter(
                    partnerName = first as PartnerName,
                    onTrackingEvent = second as () -> Unit,
                    modifier = extra as Modifier,
                    composer = p1 as Composer,
                    changed = updateChangedFlags(385)
                )
            }
            9 -> {
                // Slots are read as first then extra for the two texts, with second as the icon.
                LinkButtonRow(
                    text1 = first as String,
                    text2 = extra as String,
                    icon = second as d0_2,
                    composer = p1 as Composer,
                    changed = updateChangedFlags(1)
                )
            }
            10 -> {
                // Forwards the modifier, the view state and the event callback in slot order, with
                // a fixed changed mask.
                LicensesScreen(
                    modifier = first as Modifier,
                    viewState = second as LicenseListViewModel,
                    onEvent = extra as () -> Unit,
                    composer = p1 as Composer,
                    changed = updateChangedFlags(1)
                )
            }
            11 -> {
                val actionState = first as SnackbarHostState
                val onDeleteClick = second as (Any?) -> Unit
                val pendingAction = extra as MutableState<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The pending action may be null and is passed on as it is. The snackbar host
                    // state in first is forwarded untouched.
                    val action = pendingAction.value as ActionKind?
                    val callbackChanged = composer.changed(onDeleteClick)
                    // Uses composer.changed, which compares by equality, rather than the identity
                    // check used by the activity-keyed kinds. An equal but new onDeleteClick
                    // therefore keeps the cached EventLambda.
                    var onAction = composer.rememberedValue()
                    if (callbackChanged || onAction === Composer.Empty) {
                        onAction = EventLambda(onDeleteClick, 7)
                        composer.updateRememberedValue(onAction)
                    }
                    TransactionSnackbar(action, actionState, onAction as () -> Unit, null, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                // Slots are read out of order: extra is the label text, first the Price and second
                // the Modifier.
                LabeledPrice(
                    text = extra as String,
                    price = first as Price,
                    modifier = second as Modifier,
                    composer = p1 as Composer,
                    changed = updateChangedFlags(1)
                )
            }
            13 -> {
                RepresentativeSummarySection(
                    simulation = first as SimulationSummary,
                    text1 = second as () -> Unit,
                    modifier = extra as Modifier,
                    composer = p1 as Composer,
                    changed = updateChangedFlags(1)
                )
            }
            14 -> {
                // Forwards the radius state, the seek bar state and the Float callback in slot
                // order.
                PickerViews.RadiusPicker(
                    radius = first as RadiusState,
                    title = second as SeekBarState,
                    colors = extra as (Float) -> Unit,
                    composer = p1 as Composer,
                    changed = updateChangedFlags(1)
                )
            }
            15 -> {
                val state = first as LocationPageState
                val onClick = second as () -> Unit
                val lambda = extra as () -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Title and header layout both follow isUpdate. Example: true gives the update
                    // title, arrowForward true and no aspect ratio, while false gives the
                    // new-location title, arrowForward false and an aspect ratio of 0.67.
                    val title = stringResource(
                        if (state.isUpdate) R.string.title_update else R.string.new_ad_location_choice_title,
                        composer,
                        0
                    )
                    val isUpdate = state.isUpdate
                    ScreenHeader(
                        headerText = title,
                        arrowForward = isUpdate,
                        thumbnailAspectRatio = if (isUpdate) null else 0.67f,
                        onArrowBackClick = onClick,
                        onNegativeButtonClick = lambda,
                        composer = composer,
                        changed = 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            16 -> {
                // Forwards the card type, the click callback and the modifier with a fixed mask,
                // and does no skip check of its own.
                NoAccountCard(
                    type = first as AccountCardType,
                    lambda = second as () -> Unit,
                    modifier = extra as Modifier,
                    composer = p1 as Composer,
                    changed = updateChangedFlags(1)
                )
            }
            17 -> {
                // The click callback takes one argument and is forwarded unchanged together with
                // the card state.
                SwitchAccountCard(
                    state = first as SwitchAccountCardState,
                    onClick = second as (Any) -> Unit,
                    modifier = extra as Modifier,
                    composer = p1 as Composer,
                    changed = updateChangedFlags(1)
                )
            }
            18 -> {
                // Here second is the modifier and extra the one-argument close callback, unlike
                // kinds that keep the modifier in extra.
                AdOptionsPriceRow(
                    item = first as CloseButtonContent,
                    modifier = second as Modifier,
                    closeBottomSheet = extra as (Any?) -> Unit,
                    composer = p1 as Composer,
                    changed = updateChangedFlags(1)
                )
            }
            19 -> {
                // Forwards the approved-booking state, the modifier and the negative-click
                // callback.
                BookingApprovalComposables.Content(
                    state = first as BookingApprovedUI,
                    modifier = second as Modifier,
                    onNegativeClick2 = extra as () -> Unit,
                    composer = p1 as Composer,
                    changed = updateChangedFlags(1)
                )
            }
            20 -> {
                // The mask is computed before the call, and the plain Modifier companion is always
                // used. second is the event sink and extra the submit callback.
                val changedFlags = updateChangedFlags(1)
                SubmitShippingForm(
                    shippingForm = first as EditSummaryScreenState,
                    onEvent = second as (Any) -> Unit,
                    modifier = Modifier,
                    onSubmit = extra as () -> Unit,
                    composer = p1 as Composer,
                    changed = changedFlags
                )
            }
            21 -> {
                // second is the modifier and extra the one-argument callback passed as title.
                ShippingScreen(
                    shippingState = first as EditSummaryItemState,
                    modifier = second as Modifier,
                    title = extra as (Any) -> Unit,
                    composer = p1 as Composer,
                    changed = updateChangedFlags(1)
                )
            }
            22 -> {
                val screenState = first as EditSummaryScreenState
                val onEvent = second as (Any?) -> Unit
                val topBarConfig = extra as Oc
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The title comes from the screen state, while the back and close actions are
                    // two EventLambda wrappers over the same onEvent, tagged 9 and 10.
                    val title = screenState.screenTitle
                    // Each wrapper is rebuilt when onEvent compares unequal to the value recorded
                    // in its slot. Each changed call records its own slot, which is why it is
                    // asked twice.
                    val eventChanged = composer.changed(onEvent)
                    var onBack = composer.rememberedValue()
                    if (eventChanged || onBack === Composer.Empty) {
                        onBack = EventLambda(onEvent, 9)
                        composer.updateRememberedValue(onBack)
                    }
                    val eventChangedAgain = composer.changed(onEvent)
                    var onClose = composer.rememberedValue()
                    if (eventChangedAgain || onClose === Composer.Empty) {
                        onClose = EventLambda(onEvent, 10)
                        composer.updateRememberedValue(onClose)
                    }
                    // The fixed booleans and nulls configure the top bar the same way every time.
                    // Only the title, the two callbacks and topBarConfig vary between calls.
                    EditSummaryTopBar(
                        title,
                        onBack as () -> Unit,
                        onClose as () -> Unit,
                        null,
                        true,
                        false,
                        false,
                        null,
                        topBarConfig,
                        composer,
                        24576,
                        232
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            23 -> {
                // This kind is not composable. p1 is a field key and p2 its new value, and both
                // must be Strings. The captured screen state holds the shared value cache, the
                // isSending flag and the validity state.
                val screenState = first as PelveViaViewModel
                val section = second as SponsoredContent
                val partner = extra as String
                val key = p1 as String
                val value = p2 as String
                val values = screenState.cache
                // The first form interaction is tracked once
                if (!screenState.isSending) {
                    // isSending serves as the tracked marker: once it is set to true below, later
                    // calls skip this analytics block entirely.
                    val tracker = screenState.tracker
                    val eventType = EventType.CLICK
                    // The properties carry the captured partner string and an explicit null path
                    // alongside the fixed project, step and action values.
                    val properties = mapOf(
                        "project_name" to "ops_pub",
                        "step_name" to "landing_page",
                        "action" to "event_cta",
                        "action_value" to "form_first_click",
                        "partner" to partner,
                        "path" to null
                    )
                    val analytics = tracker.analytics
                    // With eventType fixed to CLICK just above, the event goes through trackClick
                    // with the same name, page and properties, tagged ClickType.NAVIGATION.
                    when (eventType) {
                        EventType.DISPLAY -> analytics.trackDisplay(
                            "pub-ops-click_on_form",
                            "partners_page",
                            properties
                        )
                        EventType.CLICK -> analytics.trackClick(
                            "pub-ops-click_on_form",
                            "partners_page",
                            properties,
                            ClickType.NAVIGATION
                        )
                    }
                    screenState.isSending = true
                }
                // Writes or overwrites the cache entry for key, so a repeated key replaces its
                // earlier value before validation reads it.
                values[key] = value
                // Validity is computed from the cache after key is written above, so the value
                // passed in this call is part of this check.
                val isFormValid = screenState.isFormValid
                // The rules come from the captured section and are evaluated in list order against
                // the shared cache, not only against the field just edited.
                val fields = section.rules
                // valid starts true, so an empty rule list, or a list with no required
                // ValidatedField, leaves the form valid.
                var valid = true
                if (!fields.isEmpty()) {
                    for (field in fields) {
                        var fieldValid = true
                        // Only ValidatedField rules whose validation.required is exactly true are
                        // checked. required false or null, or no validation at all, leaves
                        // fieldValid true.
                        if (field is ValidatedField) {
                            val fieldValue = values[field.key]
                            val validation = field.validation
                            if (validation != null && validation.required == true) {
                                if (field is CheckboxField) {
                                    // A checkbox passes only when its cached string parses as
                                    // true, ignoring case. A missing entry is null, and
                                    // parseBoolean returns false for it.
                                    fieldValid = java.lang.Boolean.parseBoolean(fieldValue)
                                } else {
                                    val patternValidation = field.validation
                                    val pattern = patternValidation?.pattern
                                    // A required field without a pattern counts as valid even when
                                    // empty or missing.
                                    if (pattern != null) {
                                        val regex = Regex(pattern)
                                        // Regex.matches needs the whole string to match. For
                                        // example, the pattern [0-9]{5} accepts 75001 but rejects
                                        // 7500 and 75001a, and a missing value fails outright.
                                        fieldValid = if (fieldValue != null) regex.matches(fieldValue) else false
                                    }
                                }
                            }
                        }
                        // The first failing field stops the loop, so later fields are not
                        // evaluated on that call.
                        if (!fieldValid) {
                            valid = false
                            break
                        }
                    }
                }
                // The result is published on every call, whether or not the analytics block ran.
                isFormValid.value = valid
            }
            24 -> {
                val fragment = second as OldProposeSecuredPaymentFragment
                val isLoadingState = first as State<*>
                val isConfirmedState = extra as State<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Both states must hold non-null Booleans, and they go to the action row
                    // unchanged.
                    val isLoading = isLoadingState.value as Boolean
                    val isConfirmed = isConfirmedState.value as Boolean
                    // The close and confirm callbacks bind to the fragment's view model and are
                    // rebuilt only when that instance changes.
                    val closeViewModel = fragment.viewModel
                    val closeChanged = composer.changedInstance(closeViewModel)
                    var onCloseClick = composer.rememberedValue()
                    if (closeChanged || onCloseClick === Composer.Empty) {
                        onCloseClick = closeViewModel::onCloseClick
                        composer.updateRememberedValue(onCloseClick)
                    }
                    val confirmViewModel = fragment.viewModel
                    val confirmChanged = composer.changedInstance(confirmViewModel)
                    var onConfirmClick = composer.rememberedValue()
                    if (confirmChanged || onConfirmClick === Composer.Empty) {
                        onConfirmClick = confirmViewModel::onConfirmClick
                        composer.updateRememberedValue(onConfirmClick)
                    }
                    SecuredPaymentActions(
                        isLoading,
                        isConfirmed,
                        onCloseClick as () -> Unit,
                        onConfirmClick as () -> Unit,
                        null,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            25 -> {
                // Reached through the ButtonState constructor. first, extra and second feed the
                // button state, the label and the modifier.
                ContactRow(
                    buttonState = first as ButtonState,
                    text = extra as String,
                    modifier = second as Modifier,
                    composer = p1 as Composer,
                    changed = updateChangedFlags(385)
                )
            }
            26 -> {
                val reason = first as RefusalState
                val onCancel = second as () -> Unit
                val onPositiveButtonClick = extra as () -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Passes the refusal state and both callbacks straight through with a null
                    // modifier, after the same skip check as the other composable kinds.
                    RefusalSheet(reason, onCancel, onPositiveButtonClick, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            27 -> {
                // Slots are read as first for the modifier, second for the message data and extra
                // for the title.
                InfoMessage(
                    title = extra as String,
                    modifier = first as Modifier,
                    body = second as InfoMessageData,
                    composer = p1 as Composer,
                    changed = updateChangedFlags(1)
                )
            }
            28 -> {
                // Forwards the action reference, the follow count and the modifier with a fixed
                // mask.
                ShowFollowersList(
                    actionReference = first as ActivityActionReference,
                    followCount = second as FollowCount,
                    modifier = extra as Modifier,
                    composer = p1 as Composer,
                    changed = updateChangedFlags(1)
                )
            }
            else -> {
                // Runs for every kind not matched above, so an unexpected kind value lands here
                // and then fails on these casts unless its captures happen to fit.
                val fragment = second as RefuseSecuredPaymentFragment
                val isRefusedState = first as State<*>
                val configState = extra as State<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val isRefused = isRefusedState.value as Boolean
                    // configState must hold a RefuseSecuredPaymentVersion, and only its
                    // isSerenityPack flag reaches the composable.
                    val isSerenityPack = (configState.value as RefuseSecuredPaymentVersion).isSerenityPack
                    val closeViewModel = fragment.viewModel
                    val closeChanged = composer.changedInstance(closeViewModel)
                    var onCloseClick = composer.rememberedValue()
                    if (closeChanged || onCloseClick === Composer.Empty) {
                        onCloseClick = closeViewModel::onCloseClick
                        composer.updateRememberedValue(onCloseClick)
                    }
                    // Close, accept and refuse each bind to a separate view-model method. They
                    // occupy three slots in this fixed order, and each is rebuilt when the view
                    // model instance changes.
                    val acceptViewModel = fragment.viewModel
                    val acceptChanged = composer.changedInstance(acceptViewModel)
                    var onAcceptClick = composer.rememberedValue()
                    if (acceptChanged || onAcceptClick === Composer.Empty) {
                        onAcceptClick = acceptViewModel::onAcceptSecuredPaymentClick
                        composer.updateRememberedValue(onAcceptClick)
                    }
                    val refuseViewModel = fragment.viewModel
                    val refuseChanged = composer.changedInstance(refuseViewModel)
                    var onRefuseClick = composer.rememberedValue()
                    if (refuseChanged || onRefuseClick === Composer.Empty) {
                        onRefuseClick = refuseViewModel::onRefuseSecuredPaymentClick
                        composer.updateRememberedValue(onRefuseClick)
                    }
                    RefuseSecuredPayment(
                        isRefused,
                        isSerenityPack,
                        onCloseClick as () -> Unit,
                        onAcceptClick as () -> Unit,
                        onRefuseClick as () -> Unit,
                        null,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every kind, composable or not, returns Unit to the caller.
        return Unit
    }
}
