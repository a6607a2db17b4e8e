/*
 * Turns a single integer id into one concrete UI action, so one function-reference type can serve
 * as many different zero-argument callbacks. The target object is the bound receiver held by
 * FunctionReferenceImpl, cast in each branch to the class that id expects; a mismatched receiver
 * throws ClassCastException only when invoke runs. Most branches do one of three things: launch a
 * coroutine in the receiver's viewModelScope, write a new UI state into the receiver's
 * SavedStateHandle, or finish or navigate back from a screen. The id is fixed at construction, so
 * an instance always runs the same branch.
 */
package app.dispatch10

import fr.ixvator.common.android.extensions.requireParcelable
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.funnel.WirePayinUnavailabilityReplyConfirmEvent
import app.analytics.funnel.WirePayinUnavailabilityReplyRefuseEvent
import app.config5.ConfirmVehicleUnavailabilityViewModel
import app.config5.SuspendCaseLambda
import app.config5.UnavailabilityReplyCoroutine
import app.coroutine10.SuspendBlock
import app.coroutines13.MultiStepSuspendLambda
import app.coroutines2.MultiFeatureCoroutine
import app.factory2.WarrantySubscriptionFormCoroutine
import app.factory2.WarrantySubscriptionFormViewModel
import app.payment8.CompanyInformationCoroutine
import app.payment8.CompanyInformationViewModel
import app.payment8.GarleVelUpdateCoroutine
import app.payment8.GarleVelViewModel
import app.statecallback.UpdateStateCallback
import app.ui.availability.ConfirmationViewModel
import app.vehicle.tracking.VehicleTrackingTracker
import app.vehicleavailability.success.AgreementViewModel
import zenvalix.compose.ZenvaLixViewModel
import fr.ixvator.core.vehicle.VehicleAdInfo
import fr.ixvator.features.jalmevan.model.ExtendedGarleVelUiState
import fr.ixvator.features.zenvalix.ui.ZenvaLixFragment
import fr.ixvator.features.p2pf2fsellertransactioncancellation.CancelPurchaseCoroutine
import fr.ixvator.features.p2pf2fsellertransactioncancellation.CancelPurchaseState
import fr.ixvator.features.p2pf2fsellertransactioncancellation.CancelPurchaseUiState
import fr.ixvator.features.p2pf2fsellertransactioncancellation.CancelPurchaseViewModel
import fr.ixvator.features.p2ppurchaseincident.openreturnincident.IncidentInfoUiState
import fr.ixvator.features.p2ppurchaseincident.openreturnincident.LoadIncidentInfoCoroutine
import fr.ixvator.features.p2ppurchaseincident.openreturnincident.OpenReturnIncidentViewModel
import fr.ixvator.features.p2ppurchaseincident.openreturnincident.DradeRixOpenReturnIncidentActivity
import fr.ixvator.features.p2ppurchaseincident.openreturnincident.SubmissionError
import fr.ixvator.features.p2ppurchaseincident.openreturnincident.SubmitIncidentCoroutine
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.CandidateTenantProfileViewModel
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.SeltaVikDashboardCandidateProfileFragment
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/** Bound function reference whose target is selected by [id]. */
class ActionDispatcher(
  arity: Int,
  boundReceiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
  private val id: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Unit {
  /**
   * Runs the branch selected by id on the bound receiver; ids 0 to 28 have explicit branches and
   * every other value, including negatives, falls to the final branch, which expects an
   * AgreementViewModel.
   */
  public override operator fun invoke() {
    when (id) {
      0 -> {
        val viewModel: SellerWidgetViewModel = receiver as SellerWidgetViewModel
        // The close is tracked before the coroutine is launched, so the tracking call does not
        // depend on that coroutine's work.
        viewModel.tracker.trackEvent("reco-seller_widget-closed", "closed")
        viewModel.viewModelScope.launch(block = MultiStepSuspendLambda(16, null, viewModel))
      }
      1 -> {
        val viewModel: ConfirmVehicleUnavailabilityViewModel = receiver as ConfirmVehicleUnavailabilityViewModel
        // Ids 1 and 3 launch the same coroutine type, passing 0 and 1 respectively as the last
        // argument; id 3 also records a confirm event first.
        viewModel.viewModelScope.launch(block = UnavailabilityReplyCoroutine(viewModel, null, 0))
      }
      2 -> {
        val viewModel: ConfirmVehicleUnavailabilityViewModel = receiver as ConfirmVehicleUnavailabilityViewModel
        val tracker: VehicleTrackingTracker = viewModel.eventTracker
        val event = WirePayinUnavailabilityReplyRefuseEvent()
        val handle: SavedStateHandle = viewModel.savedStateHandle
        // The ad info may be missing, in which case get returns null and null is passed to the
        // tracker; the entry point is instead read with requireParcelable and cast to
        // P2PVehicleEntryPoint.
        val info: VehicleAdInfo? = handle.get<VehicleAdInfo>("saved_state:ad_info")
        val agreement = viewModel.getAgreement()
        tracker.trackAgreement(event, handle.requireParcelable<Parcelable>("extra:from") as P2PVehicleEntryPoint, info, agreement)
        // Differs from id 3 in two ways: it tracks a refuse event and launches a different
        // coroutine type.
        viewModel.viewModelScope.launch(block = MultiFeatureCoroutine(21, null, viewModel))
      }
      3 -> {
        val viewModel: ConfirmVehicleUnavailabilityViewModel = receiver as ConfirmVehicleUnavailabilityViewModel
        val tracker: VehicleTrackingTracker = viewModel.eventTracker
        val event = WirePayinUnavailabilityReplyConfirmEvent()
        val handle: SavedStateHandle = viewModel.savedStateHandle
        val info: VehicleAdInfo? = handle.get<VehicleAdInfo>("saved_state:ad_info")
        val agreement = viewModel.getAgreement()
        // Same tracking steps as id 2 except for the confirm event, followed by the reply
        // coroutine with argument 1.
        tracker.trackAgreement(event, handle.requireParcelable<Parcelable>("extra:from") as P2PVehicleEntryPoint, info, agreement)
        viewModel.viewModelScope.launch(block = UnavailabilityReplyCoroutine(viewModel, null, 1))
      }
      4 -> {
        val viewModel: WarrantySubscriptionFormViewModel = receiver as WarrantySubscriptionFormViewModel
        viewModel.viewModelScope.launch(block = WarrantySubscriptionFormCoroutine(viewModel, null, 1))
      }
      5 -> {
        val viewModel: CompanyInformationViewModel = receiver as CompanyInformationViewModel
        viewModel.viewModelScope.launch(block = CompanyInformationCoroutine(viewModel, null))
      }
      6 -> {
        val viewModel: GarleVelViewModel = receiver as GarleVelViewModel
        val handle: SavedStateHandle = viewModel.savedStateHandle
        // The branch acts only when the current state is Success; any other state makes it a
        // no-op.
        val flow = viewModel.uiState.stateFlow
        val success: ExtendedGarleVelUiState.Success? = flow.value as? ExtendedGarleVelUiState.Success
        if (success != null) {
          val selectedCategory = success.selectedCategory
          // An empty selected category also ends the branch with no state change and no coroutine.
          if (selectedCategory.isNotEmpty()) {
            val iud = success.iud
            // Example: with a non-empty category and an iud the navigator rejects, the state is
            // rewritten with hasIudError = true and nothing is launched; with an accepted iud,
            // isLoading = true is written first and then the update coroutine starts with the
            // category and iud captured above.
            if (!viewModel.navigator.isIudValid(iud)) {
              // The flow is read again instead of reusing success, so the copy is based on the
              // value current at write time.
              val current: ExtendedGarleVelUiState.Success? = flow.value as? ExtendedGarleVelUiState.Success
              if (current != null) {
                // Both outcomes write their copied state under this same SavedStateHandle key.
                handle["extended_producer_responsibility_state"] = current.copy(hasIudError = true)
              }
            }
            else {
              val current: ExtendedGarleVelUiState.Success? = flow.value as? ExtendedGarleVelUiState.Success
              if (current != null) {
                // The loading flag is stored before launch is called, so it is already in the
                // handle when the coroutine starts.
                handle["extended_producer_responsibility_state"] = current.copy(isLoading = true)
              }
              viewModel.viewModelScope.launch(block = GarleVelUpdateCoroutine(
                	viewModel,
                	selectedCategory,
                	iud,
                	null,
                ))
            }
          }
        }
      }
      7 -> {
        val fragment: ZenvaLixFragment = receiver as ZenvaLixFragment
        fragment.dismiss()
      }
      8 -> {
        val viewModel: ZenvaLixViewModel = receiver as ZenvaLixViewModel
        viewModel.viewModelScope.launch(block = SuspendBlock(20, null, viewModel))
      }
      9 -> {
        val viewModel: ConfirmationViewModel = receiver as ConfirmationViewModel
        viewModel.viewModelScope.launch(block = SuspendCaseLambda(5, null, viewModel))
      }
      10 -> {
        val viewModel: CancelPurchaseViewModel = receiver as CancelPurchaseViewModel
        // Resets only the cancel-purchase part of the current UI state to Undefined and stores the
        // result under the saved-state key; no coroutine is launched.
        viewModel.savedStateHandle["handle:cancel_purchase_ui_state"] = CancelPurchaseUiState.withCancelPurchaseState(viewModel.uiState.stateFlow.value, CancelPurchaseState.Undefined)
      }
      11 -> {
        val viewModel: CancelPurchaseViewModel = receiver as CancelPurchaseViewModel
        viewModel.viewModelScope.launch(block = CancelPurchaseCoroutine(viewModel, null))
      }
      12 -> {
        val activity: DradeRixOpenReturnIncidentActivity = receiver as DradeRixOpenReturnIncidentActivity
        activity.finish()
      }
      13 -> {
        val activity: DradeRixOpenReturnIncidentActivity = receiver as DradeRixOpenReturnIncidentActivity
        // -1 is Activity.RESULT_OK, so unlike id 12 the caller receives a success result before
        // the activity finishes.
        activity.setResult(-1)
        activity.finish()
      }
      14 -> {
        val viewModel: OpenReturnIncidentViewModel = receiver as OpenReturnIncidentViewModel
        val handle: SavedStateHandle = viewModel.savedStateHandle
        // Precondition: the current state must be Success, since the cast throws otherwise; the
        // copy replaces submissionError with one whose two fields are null.
        handle["handle:incident_info_ui_state"] = (viewModel.uiStateFlow.stateFlow.value as IncidentInfoUiState.Success).copy(submissionError = SubmissionError(null, null))
      }
      15 -> {
        val viewModel: OpenReturnIncidentViewModel = receiver as OpenReturnIncidentViewModel
        // Ids 15 and 17 launch the same submit coroutine on the same receiver type.
        viewModel.viewModelScope.launch(block = SubmitIncidentCoroutine(viewModel, null))
      }
      16 -> {
        val viewModel: OpenReturnIncidentViewModel = receiver as OpenReturnIncidentViewModel
        viewModel.viewModelScope.launch(block = LoadIncidentInfoCoroutine(viewModel, null))
      }
      17 -> {
        val viewModel: OpenReturnIncidentViewModel = receiver as OpenReturnIncidentViewModel
        viewModel.viewModelScope.launch(block = SubmitIncidentCoroutine(viewModel, null))
      }
      18 -> {
        val viewModel: OpenReturnIncidentViewModel = receiver as OpenReturnIncidentViewModel
        // Hands the change to updateState through a callback built from the constant 22 and this
        // view model.
        viewModel.updateState(UpdateStateCallback(22, viewModel))
      }
      // Ids 19 to 22 and 23 to 26 call the same four methods in the same order.
      19 -> {
        (receiver as CandidateTenantProfileViewModel).refreshCachedState()
      }
      20 -> {
        (receiver as CandidateTenantProfileViewModel).retry()
      }
      21 -> {
        (receiver as CandidateTenantProfileViewModel).reload()
      }
      22 -> {
        (receiver as CandidateTenantProfileViewModel).openDocument()
      }
      23 -> {
        (receiver as CandidateTenantProfileViewModel).refreshCachedState()
      }
      24 -> {
        (receiver as CandidateTenantProfileViewModel).retry()
      }
      25 -> {
        (receiver as CandidateTenantProfileViewModel).reload()
      }
      26 -> {
        (receiver as CandidateTenantProfileViewModel).openDocument()
      }
      27 -> {
        val fragment: SeltaVikDashboardCandidateProfileFragment = receiver as SeltaVikDashboardCandidateProfileFragment
        // Ids 27 and 28 both go through the activity's OnBackPressedDispatcher, so registered back
        // callbacks can handle the press; requireActivity throws if the fragment is not attached.
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
      }
      28 -> {
        val fragment: SeltaVikDashboardCandidateProfileFragment = receiver as SeltaVikDashboardCandidateProfileFragment
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
      }
      else -> {
        // Fallback for every id not matched above.
        val viewModel: AgreementViewModel = receiver as AgreementViewModel
        viewModel.viewModelScope.launch(block = SuspendCaseLambda(7, null, viewModel))
      }
    }
  }
}
