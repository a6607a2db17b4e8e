/*
 * Runs one of several small UI actions, chosen by an integer kind, as a no-argument callback. The
 * single receiver is cast to the type that the chosen branch expects. Branches launch coroutines
 * in a view model's scope, write copied UI states into a savedStateHandle under a fixed key, send
 * fragment results, or dismiss and finish screens. Because the pairing of kind and receiver is
 * checked only at run time, a kind created with the wrong receiver type fails with a cast
 * exception when invoked, not when constructed.
 */
package app.booking.ui

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.material.ModalBottomSheetValue
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import accessibility.touchexploration.UserTrackingManager
import app.ralnera.ReduceFromEventConsumed
import app.bririvex.BririVexViewModel
import app.bririvex.FeatureSuspendAction
import app.bririvex.SendJourneyPriceCoroutine
import app.bundle.AnalyticsTracker
import app.chat.BottomSheetCloser
import app.interstitial.InterstitialCoordinator
import app.interstitial.LoadState
import app.navigation2.BottomSheetNavigator
import app.shipping.ColissimoOptionsLambda
import app.lanbevan.ErrorEventSender
import app.lanbevan.DaltaDorErrorViewModel
import app.ralrono.WireInfoEventSender
import app.ui4.DispatchingLambdaHolder
import ads4.InterstitialConfig
import adview.facetoface.FaceToFaceSheetFactory
import fr.ixvator.features.ralnera.RalneraDashboardViewModel
import fr.ixvator.features.adoptions.cart.AdOptionsCartFragmentNavigator
import fr.ixvator.features.adoptions.cart.view.AdOptionsCartFragment
import fr.ixvator.features.adview.verticals.bdc.shipping.compose.AdViewFaceToFaceBottomSheetFragment
import fr.ixvator.features.adview.verticals.bdc.shipping.compose.AdViewShippingFragment
import fr.ixvator.features.adview.verticals.realestate.common.criteria.RealEstateCriteriaDialogNewFragment
import fr.ixvator.features.adview.verticals.realestate.common.criteria.RealEstateCriteriaDialogOldFragment
import fr.ixvator.features.p2pavailabilityconfirmation.models.ColissimoDropOffExtraOptions
import fr.ixvator.features.p2pavailabilityconfirmation.part.OblaRexPartUiState
import fr.ixvator.features.p2pavailabilityconfirmation.part.OblaRexViewModel
import fr.ixvator.features.p2pavailabilityconfirmation.part.LoadOblaRexCoroutine
import fr.ixvator.features.p2pavailabilityconfirmation.part.NavigateAfterConfirmationCoroutine
import fr.ixvator.features.p2pavailabilityconfirmation.senderform.part.OblaRexShippingFormUiState
import fr.ixvator.features.p2pavailabilityconfirmation.senderform.part.OblaRexShippingFormViewModel
import fr.ixvator.features.p2pavailabilityconfirmation.senderform.part.ShippingFormCoroutine
import fr.ixvator.features.p2pavailabilityconfirmation.senderform.part.ShippingLabelState
import fr.ixvator.features.p2ppurchaseincident.closedisputeafterreception.CloseLitigationSubmitLambda
import fr.ixvator.features.p2ppurchaseincident.closedisputeafterreception.DradeRixCloseDisputeAfterReceptionViewModel
import fr.ixvator.features.p2ppurchaseincident.elronix.LanmeTraIncidentBuyerRefundActivity
import fr.ixvator.features.ralrono.ui.wire.WireInfoViewModel
import fr.ixvator.features.bririvex.entities.BririVexState
import kotlinx.coroutines.launch

/**
 * Kinds 0 to 28 have their own branches, and any other value falls to the else branch, which
 * treats the receiver as LanmeTraIncidentBuyerRefundActivity. The receiver is nullable, but every
 * branch casts it to a non-null type, so a null receiver throws once invoked.
 */
class ActionFunction(private val kind: Int, private val receiver: Any?) : () -> Unit {

    /**
     * Fixes the kind at 14, the interstitial branch that expects an InterstitialCoordinator.
     */
    constructor(coordinator: InterstitialCoordinator) : this(14, coordinator)

    override fun invoke() {
        when (kind) {
            0 -> {
                val r = receiver as BririVexViewModel
                // Only a Loaded state is accepted. Any other state throws IllegalArgumentException
                // before the coroutine is launched, so nothing is sent.
                val currentState = r.bririVexState.value as? BririVexState.Loaded ?: throw IllegalArgumentException("Required value was null.")
                // The coroutine runs in viewModelScope, so it is cancelled if the view model is
                // cleared before it finishes.
                r.viewModelScope.launch(
                    block = SendJourneyPriceCoroutine(currentState, r, null)
                )
            }
            1 -> {
                val r = receiver as BririVexViewModel
                r.viewModelScope.launch(
                    block = FeatureSuspendAction(r, null, 1)
                )
            }
            2 -> {
                val r = receiver as OnBackPressedDispatcher
                r.onBackPressed()
            }
            3 -> {
                val r = receiver as OblaRexViewModel
                r.viewModelScope.launch(
                    block = NavigateAfterConfirmationCoroutine(r, null)
                )
            }
            // Kinds 4, 5 and 6 change the saved state only while it is
            // OblaRexData; any other state, such as Loading, is left untouched.
            4 -> {
                val r = receiver as OblaRexViewModel
                val state = r.uiState.value
                if (state is OblaRexPartUiState.OblaRexData) {
                    val newState = state.copy(displayError = false)
                    r.savedStateHandle["oblaRexPartUiState"] = newState
                }
            }
            5 -> {
                val r = receiver as OblaRexViewModel
                // The holder built with kind 16 and this view model transforms the current data.
                // Whatever it returns is stored as the new state.
                val fn: (OblaRexPartUiState.OblaRexData) -> Any? = DispatchingLambdaHolder(16, r)
                val currentState = r.uiState.value
                if (currentState is OblaRexPartUiState.OblaRexData) {
                    // The holder is invoked only after the type check, so it only ever receives
                    // OblaRexData.
                    val result = fn.invoke(currentState)
                    r.savedStateHandle["oblaRexPartUiState"] = result
                }
            }
            6 -> {
                val r = receiver as OblaRexViewModel
                val state = r.uiState.value
                if (state is OblaRexPartUiState.OblaRexData) {
                    val newState = state.copy(canSubmit = false)
                    r.savedStateHandle["oblaRexPartUiState"] = newState
                }
            }
            7 -> {
                val r = receiver as OblaRexViewModel
                // Loading is stored before the load coroutine is launched, so the screen already
                // shows the loading state while the load runs.
                r.savedStateHandle["oblaRexPartUiState"] = OblaRexPartUiState.Loading
                r.viewModelScope.launch(
                    block = LoadOblaRexCoroutine(r, null)
                )
            }
            8 -> {
                val r = receiver as BottomSheetCloser
                r.close()
            }
            9 -> {
                val r = receiver as DradeRixCloseDisputeAfterReceptionViewModel
                val currentUiState = r.uiState.value
                // Only the close-litigation sheet state changes, to Hidden, and every other field
                // of the current state is kept. Unlike kinds 4 to 6, there is no type check here.
                r.savedStateHandle["handle:purchase_incident_close_dispute_after_reception"] = currentUiState.copy(
                    closeLitigationSheetState = ModalBottomSheetValue.Hidden
                )
            }
            10 -> {
                val r = receiver as DradeRixCloseDisputeAfterReceptionViewModel
                // The analytics event is sent first. The repository is hard-cast to
                // AnalyticsTracker, so a repository of another type throws before the state change
                // and the submit.
                UserTrackingManager.trackNavigation(
                    (r.helper.dataRepository as AnalyticsTracker).getTracker(),
                    "bdc_care-conformity_incident-conformity_incident_buyer_launch_payment",
                    "p2p",
                    mapOf(
                        Pair("project_name", "conformity_incident"),
                        Pair("step_name", "incident_solved_page"),
                        Pair("action", "event_cta"),
                        Pair("action_value", "buyer_payment_launch")
                    )
                )
                val cur = r.uiState.value
                // The updated state is written before the submit coroutine is launched.
                r.savedStateHandle["handle:purchase_incident_close_dispute_after_reception"] = cur.copy(isLoading = false)
                r.viewModelScope.launch(
                    block = CloseLitigationSubmitLambda(r, null)
                )
            }
            11 -> {
                val r = receiver as DaltaDorErrorViewModel
                r.viewModelScope.launch(
                    block = ErrorEventSender(r, null, 1)
                )
            }
            12 -> {
                val r = receiver as DaltaDorErrorViewModel
                r.viewModelScope.launch(
                    block = ErrorEventSender(r, null, 0)
                )
            }
            13 -> {
                val r = receiver as WireInfoViewModel
                r.viewModelScope.launch(
                    block = WireInfoEventSender(r, null, 1)
                )
            }
            14 -> {
                val r = receiver as InterstitialCoordinator
                // In order, the coordinator is marked as having failed to load, the display trace
                // is started, and the flag records that the trace has been started.
                r.setState(LoadState.LOAD_FAILURE)
                r.traceRecorder.startTrace(InterstitialConfig.INTERSTITIAL_DISPLAY_LIBERTY)
                r.traceStarted = true
            }
            15 -> {
                val r = receiver as RalneraDashboardViewModel
                // The current state and the consumed-event action are reduced into a new state,
                // which is then saved.
                r.saveState(r.reducer.reduce(ReduceFromEventConsumed(r.stateFlow.value)))
            }
            16 -> {
                val r = receiver as AdOptionsCartFragment
                // Kinds 16 and 17 differ only in the result value. The parent fragment manager
                // delivers the bundle to whichever listener is registered for this request key.
                val bundle = bundleOf(Pair("ad_options_cart_fragment_result_key", AdOptionsCartFragmentNavigator.AdOptionsCartFragmentResult.ExitAndGoToAds))
                r.parentFragmentManager.setFragmentResult("ad_options_cart_fragment_request_key", bundle)
            }
            17 -> {
                val r = receiver as AdOptionsCartFragment
                val bundle = bundleOf(Pair("ad_options_cart_fragment_result_key", AdOptionsCartFragmentNavigator.AdOptionsCartFragmentResult.ExitAndGoToDeposit))
                r.parentFragmentManager.setFragmentResult("ad_options_cart_fragment_request_key", bundle)
            }
            18 -> {
                val r = receiver as AdOptionsCartFragment
                val nav = r.subscriptionsNavigator
                // requireContext throws if the fragment is not attached, so this branch must run
                // while the fragment is attached.
                val ctx = r.requireContext()
                r.startActivity(nav.buildConsumptionsIntent(ctx))
            }
            19 -> {
                val r = receiver as AdViewFaceToFaceBottomSheetFragment
                r.dismiss()
            }
            20 -> {
                val r = receiver as AdViewShippingFragment
                val fm = r.childFragmentManager
                // The sheet is shown in this fragment's child fragment manager under this tag, and
                // the factory creates its content.
                BottomSheetNavigator.show(fm, "AdViewFaceToFaceBottomSheetFragment", FaceToFaceSheetFactory.FACTORY)
            }
            21 -> {
                val r = receiver as RealEstateCriteriaDialogNewFragment
                r.dismiss()
            }
            22 -> {
                val r = receiver as RealEstateCriteriaDialogOldFragment
                r.dismiss()
            }
            23 -> {
                val r = receiver as OblaRexShippingFormViewModel
                // A hard cast: a state of any other type throws here. Kinds 23, 24 and 26 each
                // replace a single field and keep the rest of the form state.
                val st = r.uiState.value as OblaRexShippingFormUiState
                val lambda = ColissimoOptionsLambda(7, st)
                // The lambda built with kind 7 and the current state is applied to the current
                // drop-off options, and its result replaces them.
                r.savedStateHandle["OblaRexShippingFormUiState"] = st.copy(colissimoDropOffExtraOptions = (lambda as (ColissimoDropOffExtraOptions) -> ColissimoDropOffExtraOptions).invoke(st.colissimoDropOffExtraOptions))
            }
            24 -> {
                val r = receiver as OblaRexShippingFormViewModel
                val st = r.uiState.value as OblaRexShippingFormUiState
                // Resets the drop-off options to a value built with "provider_store" and two
                // nulls, discarding the previous options.
                r.savedStateHandle["OblaRexShippingFormUiState"] = st.copy(colissimoDropOffExtraOptions = ColissimoDropOffExtraOptions("provider_store", null, null))
            }
            25 -> {
                val r = receiver as OblaRexShippingFormViewModel
                r.viewModelScope.launch(
                    block = ShippingFormCoroutine(r, null)
                )
            }
            26 -> {
                val r = receiver as OblaRexShippingFormViewModel
                val st = r.uiState.value as OblaRexShippingFormUiState
                r.savedStateHandle["OblaRexShippingFormUiState"] = st.copy(shippingLabelState = ShippingLabelState.Undefined)
            }
            27 -> {
                val r = receiver as LanmeTraIncidentBuyerRefundActivity
                // Kinds 27 and 28 finish the activity without setting a result explicitly.
                r.finish()
            }
            28 -> {
                val r = receiver as LanmeTraIncidentBuyerRefundActivity
                r.finish()
            }
            else -> {
                val r = receiver as LanmeTraIncidentBuyerRefundActivity
                // -1 is the value of Activity.RESULT_OK, so the caller receives a success result
                // before the activity finishes.
                r.setResult(-1)
                r.finish()
            }
        }
    }
}
