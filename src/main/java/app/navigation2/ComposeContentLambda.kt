/*
 * Bundles a case number and up to five captured values into one Compose content function, and on
 * invoke dispatches on that number to one of thirty branches, each rendering a different screen or
 * section. Each constructor writes its arguments into the captured1 to captured5 slots in its own
 * order and sets caseIndex. invoke later casts those slots back to the types its branch expects,
 * so a constructor and the branch it selects must agree on which slot holds what. Most branches
 * forward the slots straight to a screen function. The rest first test the changed bits, then read
 * State holders, keep function references in the composer, pick content by state, or emit a layout
 * node inline. All fields are val, so an instance never changes after construction, and every
 * remembered value lives in the composer passed to invoke.
 */
package app.navigation2

import adnavigation.AdNavigator
import adscreens.AdMediaScreenKt
import adscreens.CardScreenKt
import android.app.Activity
import android.content.res.Resources
import blocktracking.BlockTracker
import bookingday.BookingDayConfig
import bookingday.BookingDayKt
import bookingday.BookingDayStyle
import buyeroffer.BuyerOfferPageKt
import cardmodels.CardModel
import cardstyles.CardStyle
import carousel.CarouselContentLambda
import carousel.CarouselSectionKt
import com.google.android.gms.internal.ads.Oc
import conformityscreens.ConformityIncidentScreenKt
import app.compose.content2.ConformityValidationScreenKt
import contentcard.ContentModel
import contentstyle.ContentStyle
import emptycontent.EmptyContentLambda
import errorviews.ErrorViews
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.discovery.listing.ListingUiState
import fr.ixvator.domains.proorders.entities.OrderDetails
import fr.ixvator.features.galnemex.password.GalneMexPasswordScreenKt
import fr.ixvator.features.galnemex.password.GalneMexPasswordState
import fr.ixvator.features.braladex.BralaDexDashboardKt
import fr.ixvator.features.braladex.BralaDexDashboardState
import fr.ixvator.features.bookmarks.ui.renvelio.RenveLioActions
import fr.ixvator.features.f2fnegotiation.entities.BuyerOfferPageState
import fr.ixvator.features.melvania.entities.AdsListState
import fr.ixvator.features.notificationcenter.NotificationCenterCaller
import fr.ixvator.features.notificationcenter.NotificationCenterViewModel
import fr.ixvator.features.renleren.shipmentconfirmation.models.ParcelShipmentConfirmationUiState
import fr.ixvator.features.lanmetra.conformityvalidation.ConformityIssueState
import fr.ixvator.features.lanmetra.conformityvalidation.ConformityValidationState
import fr.ixvator.features.lanmetra.conformityvalidation.entities.ConformityIncidentInformation
import fr.ixvator.features.proorderdetails.ui.ProOrderDetailsActivity
import fr.ixvator.features.proorderdetails.ui.entities.OrderDetailsState
import fr.ixvator.features.proorderdetails.ui.entities.OrderState
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.quadera.form.checkableitem.FormCheckableItem
import fr.ixvator.quadera.modification.checkableitem.JobCheckableItemModificationActivity
import fr.ixvator.quadera.modification.checkableitem.JobCheckableItemModificationScreenKt
import fr.ixvator.quadera.modification.checkableitem.JobCheckableItemModificationViewModel
import fr.ixvator.libraries.adviewshared.media.activities.AdMediaState
import fr.ixvator.libraries.melrevel.models.BookingDayModel
import hostadslist.AdsListScreenKt
import infostate.InfoUiState
import initiative.InitiativeBlockModel
import issueform.IssueFormState
import issuescreens.IssueFormKt
import java.io.Serializable
import jobmodification.ErrorActionsLambda
import kotlin.jvm.internal.Ref
import listingactions.ListingActions
import listingcallbacks.ListingCallbacks
import listingnavigation.ListingNavigator
import listingscreens.ContentCardRowKt
import listingscreens.InfoRowKt
import listingscreens.InfoScreenKt
import listingscreens.InitiativeBlockKt
import listingscreens.ListingContentKt
import listingscreens.RangeChipKt
import listingscreens.SearchResultsScreenKt
import messageactions.MessageAction
import messagebar.MessageBarKt
import modifierdefaults.ModifierDefaults
import notificationcenterui.NotificationCenterContentKt
import notificationcenterui.NotificationListKt
import notificationcenterui.NotificationPlaceholdersKt
import notificationlist.NotificationListState
import notificationtracking.NotificationTracker
import orderpage.PageState
import parcelshipment.ParcelShipmentConfirmationScreenKt
import paymentform.FormConfig
import paymentform.FormState
import paymentformui.FormScreenKt
import progress.ProgressIndicators
import proorderdetails.ProOrderDetailsScreenKt
import rangechips.RangeChipClickLambda
import rangeselection.RangeSelection
import rangestyle.DefaultStyle
import rangestyle.InRangeStyle
import rangestyle.RangeItemStyle
import rangestyle.SelectedStyle
import savedadscontainer.RenveLioContainerKt
import savedadslambdas.SavedAdContentLambda
import savedadsscreen.RenveLioScreenKt
import savedadsstate.DradeVioState
import screeneffects.ScreenEventsEffect
import screenevents.ScreenEvents
import sectionstate.SectionState
import slotlayout.SlotsMeasurePolicy
import snackbar.SnackbarController
import snackbarhost.SnackbarViews

/**
 * Implements Function2 of Composer and Int, so an instance fits wherever content with that shape
 * is expected. The unchecked-cast suppression covers the generic function and list casts made on
 * the captured slots in invoke.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ComposeContentLambda : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    /**
     * Selects the branch in invoke. Values 0 through 28 each have their own branch, and every
     * other value falls to the ListingContent branch. The ListingNavigator constructor relies on
     * that, since it sets 29.
     */
    @JvmField
    val caseIndex: Int

    /**
     * These are five untyped slots shared by all cases, and what each holds depends on the
     * constructor. Every branch casts them back, so a value of the wrong type is not caught when
     * the instance is built. It surfaces as a ClassCastException only when invoke runs that
     * branch.
     */
    @JvmField
    val captured1: Any?

    @JvmField
    val captured2: Any?

    @JvmField
    val captured3: Any?

    @JvmField
    val captured4: Any?

    @JvmField
    val captured5: Any?

    constructor(
        items: kotlinx.collections.immutable.ImmutableList<*>,
        sectionState: SectionState,
        lazyState: o0.D_2,
        onItemClick: Function1<*, *>,
        content: androidx.compose.runtime.internal.ComposableLambda,
    ) {
        // Case 21 stores items, section state, lazy state, click handler and content in slots 1 to
        // 5 in that order, which is the order its branch reads them back.
        caseIndex = 21
        captured1 = items
        captured2 = sectionState
        captured3 = lazyState
        captured4 = onItemClick
        captured5 = content
    }

    /**
     * Runs the branch chosen by caseIndex against this composer. Forwarding branches ignore
     * changed and pass a fixed constant through updateChangedFlags. Inline branches first combine
     * the low bits of changed with the U check on the composer cast to L0.o_2, and call X instead
     * when that check fails.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Read once per call. Each remember block below builds a fresh value when its change check
        // is true, or when P() gives back this very object, compared by identity.
        val empty = androidx.compose.runtime.Composer.Companion.getEmpty()
        when (caseIndex) {
            0 -> {
                // Passes slots in the order 2, 1, 4, 3, 5, which is the parameter order of the
                // seven-argument constructor that takes the modifier fifth.
                GalneMexPasswordScreenKt.GalneMexPasswordScreen(
                    captured2 as GalneMexPasswordState,
                    captured1 as kotlinx.collections.immutable.ImmutableList<*>,
                    captured4 as (Any?) -> Unit,
                    captured3 as (Any?) -> Unit,
                    captured5 as androidx.compose.ui.Modifier,
                    composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
                )
            }
            // Wraps the saved-ads state, actions and both callbacks in a SavedAdContentLambda.
            // T0.f_2.e turns it into composable content, which RenveLioContainer receives next to
            // the ads client, with null in its second argument.
            1 -> {
                // The slot casts run before the changed check, so a slot of the wrong type fails
                // even on calls that end in the else branch.
                val adsClient = captured2 as Oc
                val uiState = captured1 as DradeVioState
                val actions = captured5 as RenveLioActions
                val onFirstAction = captured4 as (Any?) -> Unit
                val onSecondAction = captured3 as (Any?) -> Unit
                // paramsChanged is false only when the low two bits of changed are exactly 2. For
                // example, changed = 2 gives false, while 0, 1 and 3 all give true.
                val paramsChanged = (changed and 3) != 2
                val composerImpl = composer as L0.o_2
                // The container is composed only when U accepts the lowest bit of changed together
                // with paramsChanged; otherwise the else branch runs.
                if (composerImpl.U(changed and 1, paramsChanged)) {
                    RenveLioContainerKt.RenveLioContainer(
                        adsClient,
                        null,
                        T0.f_2.e(
                            -1358095059,
                            SavedAdContentLambda(uiState, actions, onFirstAction, onSecondAction, 24),
                            composerImpl,
                        ),
                        composerImpl,
                        384,
                    )
                } else {
                    // On this path nothing from the captured values is composed during this call.
                    composerImpl.X()
                }
            }
            // Follows the same 2, 1, 4, 3, 5 slot order as case 0, here with the saved-ads state
            // and actions ahead of the two callbacks and the modifier.
            2 -> {
                RenveLioScreenKt.RenveLioScreen(
                    captured2 as DradeVioState,
                    captured1 as RenveLioActions,
                    captured4 as (Any?) -> Unit,
                    captured3 as (Any?) -> Unit,
                    captured5 as androidx.compose.ui.Modifier,
                    composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577),
                )
            }
            // Both callbacks in slots 4 and 3 are cast to no-argument functions. The snackbar
            // controller sits in slot 1 beside the shipment state in slot 2.
            3 -> {
                ParcelShipmentConfirmationScreenKt.ParcelShipmentConfirmationScreen(
                    captured2 as ParcelShipmentConfirmationUiState,
                    captured1 as SnackbarController,
                    captured4 as () -> Unit,
                    captured3 as () -> Unit,
                    captured5 as androidx.compose.ui.Modifier,
                    composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49),
                )
            }
            // Each of the four State holders carries one input for the order details screen. All
            // the screen callbacks come from the activity's view model.
            4 -> {
                val activity = captured2 as ProOrderDetailsActivity
                val orderStateHolder = captured1 as androidx.compose.runtime.State<*>
                val orderDetailsStateHolder = captured4 as androidx.compose.runtime.State<*>
                val stepsHolder = captured3 as androidx.compose.runtime.State<*>
                val pageStateHolder = captured5 as androidx.compose.runtime.State<*>
                val paramsChanged = (changed and 3) != 2
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, paramsChanged)) {
                    // Holder values are read only inside the composing branch, so skipped calls
                    // never read them. A holder carrying another type fails at this cast.
                    val orderState = orderStateHolder.value as OrderState
                    val orderDetailsState = orderDetailsStateHolder.value as OrderDetailsState
                    // The raw steps list goes through Hf0.a_2.s before it reaches the screen as
                    // its third argument.
                    val steps = Hf0.a_2.s(stepsHolder.value as List<*>)
                    val pageState = pageStateHolder.value as PageState

                    // Each remembered function reference is rebuilt only when the view model instance changes.
                    val transactionsViewModel = activity.viewModel
                    val transactionsChanged = composerImpl.i(transactionsViewModel)
                    var onTransactionsClicked = composerImpl.P()
                    // When the check is false and P() returns something other than the sentinel,
                    // that earlier reference is reused. Otherwise a new bound reference to
                    // navigateToTransactions is made and given to p0, so the screen keeps seeing
                    // the same lambda object across calls with the same view model.
                    if (transactionsChanged || onTransactionsClicked === empty) {
                        onTransactionsClicked = transactionsViewModel::navigateToTransactions
                        composerImpl.p0(onTransactionsClicked)
                    }

                    val contactViewModel = activity.viewModel
                    val contactChanged = composerImpl.i(contactViewModel)
                    var onContactClicked = composerImpl.P()
                    if (contactChanged || onContactClicked === empty) {
                        onContactClicked = contactViewModel::onContactClicked
                        composerImpl.p0(onContactClicked)
                    }

                    val knowMoreViewModel = activity.viewModel
                    val knowMoreChanged = composerImpl.i(knowMoreViewModel)
                    var onKnowMoreClicked = composerImpl.P()
                    if (knowMoreChanged || onKnowMoreClicked === empty) {
                        onKnowMoreClicked = knowMoreViewModel::onKnowMoreClicked
                        composerImpl.p0(onKnowMoreClicked)
                    }

                    val trackingViewModel = activity.viewModel
                    val trackingChanged = composerImpl.i(trackingViewModel)
                    var onTrackingClicked = composerImpl.P()
                    if (trackingChanged || onTrackingClicked === empty) {
                        onTrackingClicked = trackingViewModel::onTrackingClicked
                        composerImpl.p0(onTrackingClicked)
                    }

                    // This reference alone takes an argument, an OrderDetails.StepAction.Type, so
                    // it is cast to a one-argument function at the call.
                    val stepActionViewModel = activity.viewModel
                    val stepActionChanged = composerImpl.i(stepActionViewModel)
                    var onStepActionClicked = composerImpl.P()
                    if (stepActionChanged || onStepActionClicked === empty) {
                        onStepActionClicked = stepActionViewModel::onStepActionClicked
                        composerImpl.p0(onStepActionClicked)
                    }

                    val statusMessageViewModel = activity.viewModel
                    val statusMessageChanged = composerImpl.i(statusMessageViewModel)
                    var onStatusMessageShown = composerImpl.P()
                    if (statusMessageChanged || onStatusMessageShown === empty) {
                        onStatusMessageShown = statusMessageViewModel::onStatusMessageShown
                        composerImpl.p0(onStatusMessageShown)
                    }

                    val reloadViewModel = activity.viewModel
                    val reloadChanged = composerImpl.i(reloadViewModel)
                    var onReloadOrderDetails = composerImpl.P()
                    if (reloadChanged || onReloadOrderDetails === empty) {
                        onReloadOrderDetails = reloadViewModel::onReloadOrderDetails
                        composerImpl.p0(onReloadOrderDetails)
                    }

                    // Built last but passed ahead of onStatusMessageShown. The screen's parameter
                    // order, not the order of these blocks, decides which callback lands where.
                    val editTrackingViewModel = activity.viewModel
                    val editTrackingChanged = composerImpl.i(editTrackingViewModel)
                    var onEditTrackingClicked = composerImpl.P()
                    if (editTrackingChanged || onEditTrackingClicked === empty) {
                        onEditTrackingClicked = editTrackingViewModel::onEditTrackingClicked
                        composerImpl.p0(onEditTrackingClicked)
                    }

                    // Every callback is a bound member reference, so a click reaches the view
                    // model instance that was current when that reference was last rebuilt.
                    ProOrderDetailsScreenKt.ProOrderDetailsScreen(
                        orderState,
                        orderDetailsState,
                        steps,
                        pageState,
                        onTransactionsClicked as () -> Unit,
                        onContactClicked as () -> Unit,
                        onKnowMoreClicked as () -> Unit,
                        onTrackingClicked as () -> Unit,
                        onEditTrackingClicked as () -> Unit,
                        onStatusMessageShown as () -> Unit,
                        onReloadOrderDetails as () -> Unit,
                        onStepActionClicked as (OrderDetails.StepAction.Type) -> Unit,
                        composerImpl,
                        0,
                    )
                } else {
                    // Skip path: no screen call and none of the eight reference blocks run on this
                    // call.
                    composerImpl.X()
                }
            }
            // Hosts the snackbar and ties a ScreenEventsEffect to the screen events. The block is
            // rebuilt only when one of its inputs changes.
            5 -> {
                val snackbarController = captured2 as SnackbarController
                val events = captured1 as ScreenEvents
                val resources = captured4 as Resources
                val activity = captured3 as Activity
                val onEvent = captured5 as () -> Unit
                val paramsChanged = (changed and 3) != 2
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, paramsChanged)) {
                    // The host is composed on every non-skipped call, whether or not the effect
                    // block below is rebuilt.
                    SnackbarViews.Host(snackbarController, null, null, composerImpl, 6, 6)
                    // Uses the non-short-circuit or, so all four checks run on every call even
                    // after an earlier one reports true. events, resources and activity go through
                    // i, while the callback goes through g.
                    val keysChanged = composerImpl.i(events) or composerImpl.i(resources) or
                        composerImpl.i(activity) or composerImpl.g(onEvent)
                    var effect = composerImpl.P()
                    if (keysChanged || effect === empty) {
                        // The new block captures all five slot values, with null and 10 passed as
                        // they stand, and is stored through p0 before use.
                        val block = ScreenEventsEffect(events, snackbarController, resources, activity, onEvent, null, 10)
                        composerImpl.p0(block)
                        effect = block
                    }
                    // The block is handed to L0.w_2.g together with events. A new events object
                    // therefore both rebuilds the block above and changes this second argument.
                    L0.w_2.g(composerImpl, effect as Function2<Any?, Any?, Any?>, events)
                } else {
                    composerImpl.X()
                }
            }
            // Three no-argument callbacks come from slots 1, 4 and 3, in that order, after the ads
            // list state.
            6 -> {
                AdsListScreenKt.AdsListScreen(
                    captured2 as AdsListState,
                    captured1 as () -> Unit,
                    captured4 as () -> Unit,
                    captured3 as () -> Unit,
                    captured5 as androidx.compose.ui.Modifier,
                    composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
                )
            }
            // Same layout as case 6, with a buyer offer state and a different flags constant for
            // updateChangedFlags.
            7 -> {
                BuyerOfferPageKt.BuyerOfferPage(
                    captured2 as BuyerOfferPageState,
                    captured1 as () -> Unit,
                    captured4 as () -> Unit,
                    captured3 as () -> Unit,
                    captured5 as androidx.compose.ui.Modifier,
                    composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3457),
                )
            }
            // Picks the content for the checkable-item edit screen from the page state. The title
            // slot is typed L0.D0_2 and is read through O() only in the loaded branch.
            8 -> {
                val activity = captured2 as JobCheckableItemModificationActivity
                val snackbarController = captured1 as SnackbarController
                val pageStateHolder = captured4 as androidx.compose.runtime.State<*>
                val submitButtonStateHolder = captured3 as androidx.compose.runtime.State<*>
                val titleResource = captured5 as L0.D0_2
                val paramsChanged = (changed and 3) != 2
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, paramsChanged)) {
                    val pageState = pageStateHolder.value as JobCheckableItemModificationViewModel.PageState
                    val submitButtonState =
                        submitButtonStateHolder.value as JobCheckableItemModificationViewModel.SubmitButtonState
                    // Loading and Error are compared with ==, as single values, while Loaded is
                    // matched by type because it carries items.
                    if (pageState == JobCheckableItemModificationViewModel.PageState.Loading) {
                        // Each of the three branches opens with e0 under its own integer key and
                        // ends with q(false). Keep every e0 here matched with a q(false) on each
                        // path through its branch.
                        composerImpl.e0(-515586726)
                        ProgressIndicators.Loader(0, 3, 0L, composerImpl, null)
                        composerImpl.q(false)
                    } else if (pageState == JobCheckableItemModificationViewModel.PageState.Error) {
                        composerImpl.e0(1196745315)
                        // The only non-default argument of the error screen is a composable lambda
                        // built from ErrorActionsLambda over the activity. The leading arguments
                        // are null or zero as shown.
                        ErrorViews.ErrorScreen(
                            null,
                            null,
                            0L,
                            0L,
                            0.0F,
                            null,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1502899144, true, ErrorActionsLambda(activity, 1), composerImpl, 54),
                            composerImpl,
                            1572864,
                            63,
                        )
                        composerImpl.q(false)
                    } else {
                        // A page state that is neither Loading, Error nor Loaded reaches this
                        // throw, which raises what mf.j_2.y returns after e0 has not yet been
                        // called for this branch.
                        if (pageState !is JobCheckableItemModificationViewModel.PageState.Loaded) {
                            throw mf.j_2.y(composerImpl, -515587789, false)
                        }
                        composerImpl.e0(1197104605)
                        // Resolves the title from titleResource.O() through Fg0.g_2.r with the
                        // composer. Items come straight from the loaded state.
                        val title = Fg0.g_2.r(titleResource.O(), composerImpl)
                        val items = pageState.items

                        // The submit and item-checked references follow the same remember pattern
                        // as case 4, each keyed on the activity's view model.
                        val submitViewModel = activity.viewModel
                        val submitChanged = composerImpl.i(submitViewModel)
                        var onSubmitButtonClicked = composerImpl.P()
                        if (submitChanged || onSubmitButtonClicked === empty) {
                            onSubmitButtonClicked = submitViewModel::onSubmitButtonClicked
                            composerImpl.p0(onSubmitButtonClicked)
                        }

                        val itemViewModel = activity.viewModel
                        val itemChanged = composerImpl.i(itemViewModel)
                        var onItemChecked = composerImpl.P()
                        if (itemChanged || onItemChecked === empty) {
                            onItemChecked = itemViewModel::onItemChecked
                            composerImpl.p0(onItemChecked)
                        }

                        // The back callback is a reference to the activity's
                        // OnBackPressedDispatcher.onBackPressed, keyed on the dispatcher instance
                        // rather than the view model.
                        val onBackPressedDispatcher = activity.onBackPressedDispatcher
                        val dispatcherChanged = composerImpl.i(onBackPressedDispatcher)
                        var onBackPressed = composerImpl.P()
                        if (dispatcherChanged || onBackPressed === empty) {
                            onBackPressed = onBackPressedDispatcher::onBackPressed
                            composerImpl.p0(onBackPressed)
                        }

                        // Receives the title, the items, the submit button state from its holder,
                        // and the snackbar controller, followed by the three remembered callbacks
                        // cast to their function types.
                        JobCheckableItemModificationScreenKt.JobCheckableItemModificationScreen(
                            title,
                            items,
                            submitButtonState,
                            snackbarController,
                            onSubmitButtonClicked as () -> Unit,
                            onBackPressed as () -> Unit,
                            onItemChecked as (FormCheckableItem) -> Unit,
                            null,
                            composerImpl,
                            3072,
                        )
                        composerImpl.q(false)
                    }
                } else {
                    composerImpl.X()
                }
            }
            // Slot order 2, 1, 3, 5, 4 mirrors the AdMediaState constructor, which puts
            // onFirstAction in slot 3, onSecondAction in slot 5 and onItemAction in slot 4, so the
            // screen receives them in constructor order.
            9 -> {
                AdMediaScreenKt.AdMediaScreen(
                    captured2 as AdMediaState,
                    captured1 as (Any?, Any?) -> Unit,
                    captured3 as () -> Unit,
                    captured5 as () -> Unit,
                    captured4 as (Any?) -> Unit,
                    composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
                )
            }
            // Cases 10 and 28 share a slot layout and the same flags constant. They differ only in
            // the model, style and screen types.
            10 -> {
                CardScreenKt.CardScreen(
                    captured2 as CardModel,
                    captured1 as () -> Unit,
                    captured4 as androidx.compose.runtime.internal.ComposableLambda,
                    captured3 as CardStyle,
                    captured5 as androidx.compose.ui.Modifier,
                    composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385),
                )
            }
            // The text comes from slot 2 and the two actions from slots 1 and 3, the order in
            // which the Serializable-typed constructor fills them.
            11 -> {
                MessageBarKt.MessageBar(
                    captured2 as String,
                    captured1 as MessageAction,
                    captured3 as MessageAction,
                    captured4 as (Any?) -> Unit,
                    captured5 as () -> Unit,
                    composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
                )
            }
            // Every slot is cast before the changed check. The screen is composed only when U
            // accepts the lowest bit and paramsChanged.
            12 -> {
                val referrerInfo = captured2 as AdReferrerInfo
                val searchRequest = captured1 as SearchRequestModel
                val callbacks = captured4 as ListingCallbacks
                val lazyState = captured3 as o0.D_2
                val actions = captured5 as ListingActions
                val paramsChanged = (changed and 3) != 2
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, paramsChanged)) {
                    // The first argument is built by Bg.D0_2.i from an empty F4.S_2 array. Both
                    // navigators are taken from the callbacks object and cast, so each must be of
                    // that type or the call fails here.
                    SearchResultsScreenKt.SearchResultsScreen(
                        Bg.D0_2.i(arrayOf<F4.S_2>(), composerImpl),
                        referrerInfo,
                        searchRequest,
                        callbacks.listingNavigator as ListingNavigator,
                        lazyState,
                        callbacks.adNavigator as AdNavigator,
                        actions,
                        null,
                        null,
                        composerImpl,
                        0,
                    )
                } else {
                    composerImpl.X()
                }
            }
            // Slot 1 holds an Hf0.h_2 and slot 3 a two-argument callback, passed in the 2, 1, 4,
            // 3, 5 order.
            13 -> {
                InitiativeBlockKt.InitiativeBlock(
                    captured2 as InitiativeBlockModel,
                    captured1 as Hf0.h_2<*>,
                    captured4 as BlockTracker,
                    captured3 as (Any?, Any?) -> Unit,
                    captured5 as androidx.compose.ui.Modifier,
                    composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
                )
            }
            // Draws one chip per option for a range picker, styling each chip from the start and
            // end strings.
            14 -> {
                // Either bound may be null. When either one is null, no chip is in range, and a
                // chip can only be selected by matching the non-null bound.
                val start = captured2 as String?
                val end = captured4 as String?
                val options = captured1 as kotlinx.collections.immutable.ImmutableList<*>
                val selection = captured3 as RangeSelection
                val block = captured5 as InitiativeBlockModel
                val paramsChanged = (changed and 3) != 2
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, paramsChanged)) {
                    // Holds start and, when it differs, end. A range like 5 to 5 therefore yields
                    // one entry, not two, and every chip's click lambda in this pass shares this
                    // same list.
                    val selectedValues = ArrayList<Any?>()
                    if (start != null) {
                        selectedValues.add(start)
                    }
                    if (end != null && end != start) {
                        selectedValues.add(end)
                    }
                    // Each option must be a Pair, with first as the chip label String and second
                    // as the value compared with start and end.
                    options.forEachIndexed { index, item ->
                        val option = item as Pair<*, *>
                        // Each chip gets a fresh BooleanRef, and that same object goes into its
                        // click lambda along with the shared list, the option, the selection and
                        // the block.
                        val isSelected = Ref.BooleanRef()
                        isSelected.element = start == option.second || end == option.second
                        // Options between the start and end indexes are drawn as part of the range.
                        val inRange = if (start != null && end != null) {
                            // Both bounds are parsed with toInt, so when both are set they must be
                            // decimal integers or toInt throws NumberFormatException. The test is
                            // inclusive of start and exclusive of end: with start "1" and end "3",
                            // indexes 1 and 2 are in range and 3 is not.
                            val startIndex = start.toInt()
                            index < end.toInt() && startIndex <= index
                        } else {
                            false
                        }
                        // Selection wins over range. With start "1" and end "3", the option at
                        // index 1 whose second is "1" gets SelectedStyle, index 2 with second "2"
                        // gets InRangeStyle, and index 4 gets DefaultStyle.
                        val style: RangeItemStyle = if (isSelected.element) {
                            SelectedStyle
                        } else if (inRange) {
                            InRangeStyle
                        } else {
                            DefaultStyle
                        }
                        // The label is option.first. The trailing null and 0 are passed as they
                        // stand.
                        RangeChipKt.RangeChip(
                            option.first as String,
                            style,
                            RangeChipClickLambda(selectedValues, option, isSelected, selection, block, 4),
                            null,
                            composerImpl,
                            0,
                        )
                    }
                } else {
                    composerImpl.X()
                }
            }
            // Three Strings come from slots 2, 1 and 3, then the callback and the modifier. This
            // matches the slot order of the Serializable-typed constructor.
            15 -> {
                InfoRowKt.InfoRow(
                    captured2 as String,
                    captured1 as String,
                    captured3 as String,
                    captured4 as (Any?) -> Unit,
                    captured5 as androidx.compose.ui.Modifier,
                    composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
                )
            }
            // Here the validation state sits in slot 3 and is passed last, after the modifier,
            // which differs from most forwarding cases.
            16 -> {
                ConformityValidationScreenKt.ConformityValidationScreen(
                    captured2 as () -> Unit,
                    captured1 as () -> Unit,
                    captured4 as () -> Unit,
                    captured5 as androidx.compose.ui.Modifier,
                    captured3 as ConformityValidationState,
                    composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073),
                )
            }
            // The incident information, the one-argument action, the close callback and an E0.u4
            // are passed in the order the incident constructor stored them.
            17 -> {
                ConformityIncidentScreenKt.ConformityIncidentScreen(
                    captured2 as ConformityIncidentInformation,
                    captured4 as (Any?) -> Unit,
                    captured1 as () -> Unit,
                    captured3 as E0.u4,
                    captured5 as androidx.compose.ui.Modifier,
                    composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24961),
                )
            }
            // The snackbar controller comes first, then the info state, a String from slot 4 and a
            // callback from slot 3.
            18 -> {
                InfoScreenKt.InfoScreen(
                    captured2 as SnackbarController,
                    captured1 as InfoUiState,
                    captured4 as String,
                    captured3 as () -> Unit,
                    captured5 as androidx.compose.ui.Modifier,
                    composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
                )
            }
            // Slot order 2, 4, 3, 1, 5 matches the dashboard constructor, so state, both actions,
            // the back callback and the modifier arrive in constructor order.
            19 -> {
                BralaDexDashboardKt.BralaDexDashboard(
                    captured2 as BralaDexDashboardState,
                    captured4 as (Any?) -> Unit,
                    captured3 as (Any?) -> Unit,
                    captured1 as () -> Unit,
                    captured5 as androidx.compose.ui.Modifier,
                    composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
                )
            }
            // Takes the same kinds of inputs as case 21, but forwards them whole to
            // CarouselSection. The modifier is in slot 5 and the content lambda in slot 3.
            20 -> {
                CarouselSectionKt.CarouselSection(
                    captured1 as kotlinx.collections.immutable.ImmutableList<*>,
                    captured2 as o0.D_2,
                    captured4 as (Any?) -> Unit,
                    captured5 as androidx.compose.ui.Modifier,
                    captured3 as androidx.compose.runtime.internal.ComposableLambda,
                    composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
                )
            }
            // Shows either the carousel or the empty-state content, chosen by whether the list has
            // items.
            21 -> {
                val items = captured1 as kotlinx.collections.immutable.ImmutableList<*>
                val sectionState = captured2 as SectionState
                val lazyState = captured3 as o0.D_2
                val onItemClick = captured4 as (Any?) -> Unit
                val content = captured5 as androidx.compose.runtime.internal.ComposableLambda
                val paramsChanged = (changed and 3) != 2
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, paramsChanged)) {
                    // The first call's flag is true whenever items has at least one entry. Its
                    // content is a CarouselContentLambda over the items, lazy state, click handler
                    // and content lambda.
                    androidx.compose.animation.b.e(
                        !items.isEmpty(),
                        null,
                        a0.L.e(b0.f_2.s(200.0F, 5, null), 0.0F, 2),
                        a0.L.f(null, 3),
                        null,
                        T0.f_2.e(
                            -1012473768,
                            CarouselContentLambda(items, lazyState, onItemClick, content, 1),
                            composerImpl,
                        ),
                        composerImpl,
                        200064,
                        18,
                    )
                    // The second flag is true only for an empty list with showWhenEmpty set, so
                    // the two flags are never both true. An empty list with showWhenEmpty false
                    // gives false to both calls.
                    androidx.compose.animation.b.e(
                        items.isEmpty() && sectionState.showWhenEmpty,
                        null,
                        a0.L.e(null, 0.0F, 3),
                        a0.L.f(null, 3),
                        null,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1222663055, true, EmptyContentLambda(onItemClick, 6), composerImpl, 54),
                        composerImpl,
                        200064,
                        18,
                    )
                } else {
                    composerImpl.X()
                }
            }
            // The callback in slot 2 is passed first and the ConformityIssueState from slot 3
            // last, after the modifier.
            22 -> {
                IssueFormKt.IssueForm(
                    captured2 as () -> Unit,
                    captured1 as IssueFormState,
                    captured4 as (Any?) -> Unit,
                    captured5 as androidx.compose.ui.Modifier,
                    captured3 as ConformityIssueState,
                    composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
                )
            }
            // The list state, tracker and caller come from slots 2, 1 and 4, followed by the
            // modifier and then the callback from slot 3.
            23 -> {
                NotificationCenterContentKt.NotificationCenterContent(
                    captured2 as NotificationListState,
                    captured1 as NotificationTracker,
                    captured4 as NotificationCenterCaller,
                    captured5 as androidx.compose.ui.Modifier,
                    captured3 as () -> Unit,
                    composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
                )
            }
            // Wraps the notification center content in one layout node and fills it according to
            // the state type.
            24 -> {
                val state = captured2 as NotificationCenterViewModel.NotificationCenterState
                val onFailureAction = captured1 as () -> Unit
                val onDisabledAction = captured3 as () -> Unit
                val onListAction = captured5 as () -> Unit
                val onItemAction = captured4 as (Any?) -> Unit
                val paramsChanged = (changed and 3) != 2
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(changed and 1, paramsChanged)) {
                    // The node's modifier and measure policy do not depend on state. Only the
                    // content chosen further down does.
                    val fillModifier = androidx.compose.foundation.layout.e_2.c
                    val measurePolicy = l0.u_2.d(Y0.c_2.b, false)
                    // Emits the layout node that hosts the current state's content.
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val modifier = Oy.k_2.q(composerImpl, fillModifier)
                    val nodeConstructor = x1.k_2.b
                    // This i0 call is paired with the q(true) after the content branches, and all
                    // three content branches run between the two.
                    composerImpl.i0()
                    // When composerImpl.O is true, the node is created from x1.k_2.b through l.
                    // Otherwise s0 is called instead.
                    if (composerImpl.O) {
                        composerImpl.l(nodeConstructor)
                    } else {
                        composerImpl.s0()
                    }
                    // The measure policy, local map, key hash and modifier are written in this
                    // fixed order against the x1.k_2 fields.
                    L0.w_2.w(composerImpl, x1.k_2.f, measurePolicy)
                    L0.w_2.w(composerImpl, x1.k_2.e, localMap)
                    val setKeyHash = x1.k_2.g
                    // The key hash is written only when O is set or P() differs from keyHash, so
                    // an unchanged hash on a repeat call skips Bg.A_2.z.
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        Bg.A_2.z(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    L0.w_2.w(composerImpl, x1.k_2.d, modifier)
                    // Failure is checked before Loading. Any other state, including Disabled,
                    // falls to the final branch.
                    if (state is NotificationCenterViewModel.NotificationCenterState.Failure) {
                        composerImpl.e0(1579187995)
                        NotificationPlaceholdersKt.FailureContent(0, composerImpl, null, onFailureAction)
                        composerImpl.q(false)
                    } else if (state is NotificationCenterViewModel.NotificationCenterState.Loading) {
                        composerImpl.e0(1579192650)
                        ProgressIndicators.Loader(
                            6,
                            2,
                            0L,
                            composerImpl,
                            androidx.compose.ui.platform.S_2.z(Y0.o_2.b, "NotificationCenterLoading"),
                        )
                        composerImpl.q(false)
                    } else {
                        val disabled = state is NotificationCenterViewModel.NotificationCenterState.Disabled
                        // When the state is disabled, the && stops before state.notifications is
                        // read. Notifications are listed only for a non-disabled state with at
                        // least one entry.
                        if (!disabled && !state.notifications.isEmpty()) {
                            composerImpl.e0(1579201599)
                            NotificationListKt.NotificationList(
                                0,
                                state.notifications,
                                composerImpl,
                                null,
                                onListAction,
                                onItemAction,
                                state.displayMode,
                            )
                            composerImpl.q(false)
                        } else {
                            composerImpl.e0(1579196986)
                            // onDisabledAction is passed only for the Disabled state. A
                            // non-disabled state with an empty list gets null in that argument.
                            NotificationPlaceholdersKt.EmptyContent(
                                0,
                                composerImpl,
                                null,
                                if (!disabled) null else onDisabledAction,
                            )
                            composerImpl.q(false)
                        }
                    }
                    // Closes the node opened by i0 above, after whichever content branch ran.
                    composerImpl.q(true)
                } else {
                    composerImpl.X()
                }
            }
            // The modifier from slot 5 comes before the config from slot 3 and the click callback
            // from slot 4, matching the booking day constructor.
            25 -> {
                BookingDayKt.BookingDay(
                    captured2 as BookingDayModel,
                    captured1 as BookingDayStyle,
                    captured5 as androidx.compose.ui.Modifier,
                    captured3 as BookingDayConfig,
                    captured4 as (Any?) -> Unit,
                    composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
                )
            }
            // Lays out three composable slots in one node under a remembered SlotsMeasurePolicy
            // wrapper.
            26 -> {
                val baseModifier = captured5 as androidx.compose.ui.Modifier
                val firstSlot = captured2 as androidx.compose.runtime.internal.ComposableLambda
                val secondSlot = captured1 as androidx.compose.runtime.internal.ComposableLambda
                val thirdSlot = captured4 as androidx.compose.runtime.internal.ComposableLambda
                val slotsPolicy = captured3 as SlotsMeasurePolicy
                val paramsChanged = (changed and 3) != 2
                val executeFlag = changed and 1
                val composerImpl = composer as L0.o_2
                if (composerImpl.U(executeFlag, paramsChanged)) {
                    // applyDefaults runs on the captured modifier first, and the result is
                    // combined with f1.u_2.f through c_2.b.
                    val modifier = com.fenlelia.spark.tools.modifiers.c_2.b(
                        ModifierDefaults.applyDefaults(baseModifier),
                        f1.u_2.f,
                    )
                    // The slots are listed first, second, third, and this order is kept when
                    // v1.v0_2.g builds the content emitted at the end.
                    val content = v1.v0_2.g(listOf<Function2<*, *, *>>(firstSlot, secondSlot, thirdSlot))
                    // Keyed on slotsPolicy through g. A new policy object builds a fresh v1.g0_2
                    // wrapper, while an unchanged one reuses the stored wrapper.
                    val policyChanged = composerImpl.g(slotsPolicy)
                    var rememberedPolicy = composerImpl.P()
                    if (policyChanged || rememberedPolicy === empty) {
                        rememberedPolicy = v1.g0_2(slotsPolicy)
                        composerImpl.p0(rememberedPolicy)
                    }
                    val measurePolicy = rememberedPolicy as collections.Y_2
                    // Emits the layout node that hosts the three slots.
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = Oy.k_2.q(composerImpl, modifier)
                    val nodeConstructor = x1.k_2.b
                    // Follows the same node steps as case 24, except that the content goes to
                    // c_2.z with a final true, and the branch has no inline state-based content
                    // followed by q(true).
                    composerImpl.i0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeConstructor)
                    } else {
                        composerImpl.s0()
                    }
                    L0.w_2.w(composerImpl, x1.k_2.f, measurePolicy)
                    L0.w_2.w(composerImpl, x1.k_2.e, localMap)
                    val setKeyHash = x1.k_2.g
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        Bg.A_2.z(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    L0.w_2.w(composerImpl, x1.k_2.d, materializedModifier)
                    // Emits the three-slot content built above.
                    androidx.camera.core.impl.c_2.z(0, content, composerImpl, true)
                } else {
                    composerImpl.X()
                }
            }
            // Form state and config come from slots 2 and 1, two one-argument callbacks from slots
            // 4 and 3, then the modifier.
            27 -> {
                FormScreenKt.FormScreen(
                    captured2 as FormState,
                    captured1 as FormConfig,
                    captured4 as (Any?) -> Unit,
                    captured3 as (Any?) -> Unit,
                    captured5 as androidx.compose.ui.Modifier,
                    composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
                )
            }
            // Same slot layout and flags constant as case 10, with a content model and style.
            28 -> {
                ContentCardRowKt.ContentCardRow(
                    captured2 as ContentModel,
                    captured1 as () -> Unit,
                    captured4 as androidx.compose.runtime.internal.ComposableLambda,
                    captured3 as ContentStyle,
                    captured5 as androidx.compose.ui.Modifier,
                    composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385),
                )
            }
            else -> {
                // Reached for caseIndex 29, which the ListingNavigator constructor sets, and for
                // any other number above 28 or below 0. Slot order 2, 1, 5, 4, 3 matches that
                // constructor.
                ListingContentKt.ListingContent(
                    captured2 as ListingNavigator,
                    captured1 as () -> Unit,
                    captured5 as androidx.compose.ui.Modifier,
                    captured4 as ListingUiState,
                    captured3 as (Any?, Any?) -> Unit,
                    composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385),
                )
            }
        }
    }

    constructor(
        items: kotlinx.collections.immutable.ImmutableList<*>,
        lazyState: o0.D_2,
        onItemClick: Function1<*, *>,
        modifier: androidx.compose.ui.Modifier,
        content: androidx.compose.runtime.internal.ComposableLambda,
        flags: Int,
    ) {
        // Case 20 puts the content lambda in slot 3 and the modifier in slot 5, the slots its
        // branch passes fifth and fourth.
        caseIndex = 20
        captured1 = items
        captured2 = lazyState
        captured4 = onItemClick
        captured5 = modifier
        captured3 = content
    }

    constructor(
        modifier: androidx.compose.ui.Modifier,
        firstSlot: androidx.compose.runtime.internal.ComposableLambda,
        secondSlot: androidx.compose.runtime.internal.ComposableLambda,
        thirdSlot: androidx.compose.runtime.internal.ComposableLambda,
        measurePolicy: SlotsMeasurePolicy,
    ) {
        // Case 26 puts the modifier in slot 5 and the policy in slot 3, with the first, second and
        // third slots in 2, 1 and 4.
        caseIndex = 26
        captured5 = modifier
        captured2 = firstSlot
        captured1 = secondSlot
        captured4 = thirdSlot
        captured3 = measurePolicy
    }

    constructor(
        adsClient: Oc,
        uiState: DradeVioState,
        actions: RenveLioActions,
        onFirstAction: Function1<*, *>,
        onSecondAction: Function1<*, *>,
    ) {
        // Case 1 stores the ads client in slot 2 and the state in slot 1. Its branch reads every
        // slot back with the same assignment.
        caseIndex = 1
        captured2 = adsClient
        captured1 = uiState
        captured5 = actions
        captured4 = onFirstAction
        captured3 = onSecondAction
    }

    constructor(
        navigator: ListingNavigator,
        onClick: Function0<*>,
        modifier: androidx.compose.ui.Modifier,
        uiState: ListingUiState,
        content: Function2<*, *, *>,
        flags: Int,
    ) {
        // caseIndex 29 has no branch of its own, so instances built here always take the else
        // branch to ListingContent.
        caseIndex = 29
        captured2 = navigator
        captured1 = onClick
        captured5 = modifier
        captured4 = uiState
        captured3 = content
    }

    constructor(
        state: BralaDexDashboardState,
        onFirstAction: Function1<*, *>,
        onSecondAction: Function1<*, *>,
        onBack: Function0<*>,
        modifier: androidx.compose.ui.Modifier,
        flags: Int,
    ) {
        // Case 19 places the back callback in slot 1, ahead of both actions in the order the
        // dashboard call expects.
        caseIndex = 19
        captured2 = state
        captured4 = onFirstAction
        captured3 = onSecondAction
        captured1 = onBack
        captured5 = modifier
    }

    constructor(
        state: NotificationCenterViewModel.NotificationCenterState,
        onFailureAction: Function0<*>,
        onDisabledAction: Function0<*>,
        onListAction: Function0<*>,
        onItemAction: Function1<*, *>,
    ) {
        // Case 24 keeps its three no-argument callbacks in slots 1, 3 and 5 and the one-argument
        // item callback in slot 4.
        caseIndex = 24
        captured2 = state
        captured1 = onFailureAction
        captured3 = onDisabledAction
        captured5 = onListAction
        captured4 = onItemAction
    }

    constructor(
        information: ConformityIncidentInformation,
        onAction: Function1<*, *>,
        onClose: Function0<*>,
        sheetState: E0.u4,
        modifier: androidx.compose.ui.Modifier,
        flags: Int,
    ) {
        // Case 17 stores the E0.u4 in slot 3, which its branch passes fourth.
        caseIndex = 17
        captured2 = information
        captured4 = onAction
        captured1 = onClose
        captured3 = sheetState
        captured5 = modifier
    }

    constructor(
        state: AdMediaState,
        onMediaAction: Function2<*, *, *>,
        onFirstAction: Function0<*>,
        onSecondAction: Function0<*>,
        onItemAction: Function1<*, *>,
        flags: Int,
    ) {
        // Case 9 spreads its three callbacks over slots 3, 5 and 4 in constructor order. Its
        // branch reads them back in that same order.
        caseIndex = 9
        captured2 = state
        captured1 = onMediaAction
        captured3 = onFirstAction
        captured5 = onSecondAction
        captured4 = onItemAction
    }

    constructor(
        model: BookingDayModel,
        style: BookingDayStyle,
        modifier: androidx.compose.ui.Modifier,
        config: BookingDayConfig,
        onDayClick: Function1<*, *>,
        flags: Int,
    ) {
        // Case 25 stores the style in slot 1 and the config in slot 3. Its branch reads them
        // second and fourth.
        caseIndex = 25
        captured2 = model
        captured1 = style
        captured5 = modifier
        captured3 = config
        captured4 = onDayClick
    }

    constructor(
        captured2: Any?,
        captured1: Any?,
        captured4: Any?,
        modifier: androidx.compose.ui.Modifier,
        captured3: Any?,
        flags: Int,
        caseIndex: Int,
    ) {
        // Takes the modifier fourth and places it in slot 5. Cases 16, 22 and 23 pass their slots
        // in this same 2, 1, 4, 5, 3 order.
        this.caseIndex = caseIndex
        this.captured2 = captured2
        this.captured1 = captured1
        this.captured4 = captured4
        this.captured5 = modifier
        this.captured3 = captured3
    }

    constructor(
        captured2: Any?,
        captured1: Any?,
        captured4: Any?,
        captured3: Any?,
        modifier: androidx.compose.ui.Modifier,
        flags: Int,
        caseIndex: Int,
    ) {
        // Takes the modifier fifth. Cases 0, 2, 3, 6, 7, 10, 13, 18, 27 and 28 pass their slots in
        // this 2, 1, 4, 3, 5 order.
        this.caseIndex = caseIndex
        this.captured2 = captured2
        this.captured1 = captured1
        this.captured4 = captured4
        this.captured3 = captured3
        this.captured5 = modifier
    }

    constructor(
        captured2: Any?,
        captured1: Any?,
        captured4: Any?,
        captured3: Any?,
        captured5: Any?,
        caseIndex: Int,
    ) {
        // Takes all five values untyped, so the branch for caseIndex alone decides what each slot
        // must hold. This form leaves every type check to invoke.
        this.caseIndex = caseIndex
        this.captured2 = captured2
        this.captured1 = captured1
        this.captured4 = captured4
        this.captured3 = captured3
        this.captured5 = captured5
    }

    constructor(
        text: String?,
        first: Serializable?,
        second: Serializable?,
        onAction: Function1<*, *>,
        captured5: Any?,
        flags: Int,
        caseIndex: Int,
    ) {
        // The text goes to slot 2, and the two Serializable values go to slots 1 and 3. Cases 11
        // and 15 read their slots back in this 2, 1, 3, 4, 5 order.
        this.caseIndex = caseIndex
        this.captured2 = text
        this.captured1 = first
        this.captured3 = second
        this.captured4 = onAction
        this.captured5 = captured5
    }

    constructor(
        start: String?,
        end: String?,
        options: kotlinx.collections.immutable.ImmutableList<*>,
        selection: RangeSelection,
        block: InitiativeBlockModel,
    ) {
        // Case 14 keeps start in slot 2 and end in slot 4, the slots its branch reads as the
        // nullable bounds.
        caseIndex = 14
        captured2 = start
        captured4 = end
        captured1 = options
        captured3 = selection
        captured5 = block
    }
}
