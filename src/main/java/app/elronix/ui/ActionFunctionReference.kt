/*
 * ActionFunctionReference serves many no-argument callbacks across screens with one class,
 * choosing behaviour by the kind fixed at construction. Each invoke casts the receiver to the type
 * that kind expects and then does one of these things: records an analytics event, finishes an
 * activity or goes back, writes a state into the receiver's SavedStateHandle, or launches a
 * suspend block in the view model's scope. The caller must pair each kind with a receiver of the
 * matching type, or the cast throws ClassCastException. Launched blocks are not awaited, so invoke
 * returns as soon as they are started.
 */
package app.elronix.ui

import E0.O4_2
import accountpassword.PasswordStateChange
import androidx.activity.OnBackPressedDispatcher
import fr.ixvator.common.android.extensions.requireParcelable
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import app.analytics.funnel.WarrantySummarySubmit
import app.bundle.AnalyticsTracker
import app.coroutine10.WarrantyLandingLoader
import app.coroutines14.MultiCaseSuspendLambda2
import app.dashboard.ui.ActionViewModel
import app.dashboard.ui.MissingAdStateHolder
import app.incident.tracking.IncidentTrackingData
import app.personalinfo.PersonalInformationViewModel
import app.postconfirmation.DashboardSurveyFlow
import app.postconfirmation.ExitSurveyFlow
import app.postconfirmation.GoToCalendarAction
import app.postconfirmation.PostConfirmationUiState
import app.postconfirmation.PostConfirmationViewModel
import app.postconfirmation.ShowNewAdsSurveyFlow
import app.tracking.HomeServicesTabOnCloseFunctionReference
import app.validation.isValidName
import app.bravania.LoadSummaryContinuation
import app.bravania.SummaryViewModel
import beldevik.form.BeldeVikAdsFormViewModel
import fr.ixvator.core.vehicle.VehicleAdInfo
import fr.ixvator.core.vehicle.Warranty
import fr.ixvator.features.accountpassword.AccountPasswordActivity
import fr.ixvator.features.accountpassword.AccountPasswordViewModel
import fr.ixvator.features.p2ppurchaseincident.elronix.DisputeOpeningFormViewModel
import fr.ixvator.features.p2ppurchaseincident.elronix.DradeRixSellerReactionUiState
import fr.ixvator.features.p2ppurchaseincident.elronix.SellerReactionStateLoader
import fr.ixvator.features.p2ppurchaseincident.elronix.SellerReactionViewModel
import fr.ixvator.features.p2pf2fpaymenttrigger.CancelPurchaseCoroutine
import fr.ixvator.features.p2pf2fpaymenttrigger.NorbeVoViewModel
import fr.ixvator.features.pickupdropoffpointdetailsmap.RenbeLioPointMapActivity
import fr.ixvator.features.realestatelandlorddashboard.model.BottomSheetState
import fr.ixvator.features.realestatelandlorddashboard.ui.listing.SeltaVikDashboardListingViewModel
import fr.ixvator.features.daltador.ui.summary.DaltaDorSummaryState
import fr.ixvator.features.vehiclewarranty.ui.landing.WarrantyLandingViewModel
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import zalmero.ZalmeRoViewModel

/**
 * arity, receiver, owner, name, signature and flags are only forwarded to FunctionReferenceImpl;
 * kind alone selects the branch in invoke.
 */
class ActionFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            // Kinds 0 and 1 send the same project, step and action keys and differ only in event
            // name and action_value.
            0 -> {
                HomeServicesTabOnCloseFunctionReference( ((receiver as DisputeOpeningFormViewModel).tracker.analyticsTracker as AnalyticsTracker).analytics, "bdc_care-conformity_incident-conformity_incident_dispute_opening_form", "p2p", mapOf(
                    "project_name"  to "conformity_incident",
                    "step_name"  to "dispute_opening_form",
                    "action"  to "event_cta",
                    "action_value"  to "contact_dispute"))
            }
            1 -> {
                HomeServicesTabOnCloseFunctionReference( ((receiver as DisputeOpeningFormViewModel).tracker.analyticsTracker as AnalyticsTracker).analytics, "bdc_care-conformity_incident-conformity_incident_dispute_opening_form_solutions", "p2p", mapOf(
                    "project_name"  to "conformity_incident",
                    "step_name"  to "dispute_opening_form",
                    "action"  to "event_cta",
                    "action_value"  to "more_solutions"))
            }
            // Loading is stored under the saved-state key before the loader coroutine is launched,
            // so observers of that key see Loading before anything the loader writes.
            2 -> {
                val viewModel = receiver as SellerReactionViewModel
                viewModel.savedStateHandle.set("purchase_incident_seller_reaction_ui_state", DradeRixSellerReactionUiState.Loading)
                viewModel.viewModelScope.launch(block = SellerReactionStateLoader(viewModel, null))
            }
            // Kinds 3 to 5 track the same page and action type and differ only in the button
            // value.
            3 -> {
                ((receiver as SellerReactionViewModel).tracker.analyticsTracker as AnalyticsTracker).track(IncidentTrackingData("seller_reaction_page", "event_cta", "respond_to_buyer"))
            }
            4 -> {
                ((receiver as SellerReactionViewModel).tracker.analyticsTracker as AnalyticsTracker).track(IncidentTrackingData("seller_reaction_page", "event_cta", "refund_buyer"))
            }
            5 -> {
                ((receiver as SellerReactionViewModel).tracker.analyticsTracker as AnalyticsTracker).track(IncidentTrackingData("seller_reaction_page", "event_cta", "dispute_opening_contact"))
            }
            6 -> {
                (receiver as RenbeLioPointMapActivity).finish()
            }
            7 -> {
                (receiver as ZalmeRoViewModel).onConfirmClicked()
            }
            // The summary state is read as a one-time snapshot. If the state, its warrantyChoice
            // or its warranty is null, nothing is tracked and onNoWarrantySelected runs instead.
            // For example, a state whose warrantyChoice is null takes the else branch.
            8 -> {
                val viewModel = receiver as SummaryViewModel
                val value = viewModel.savedStateHandle.getStateFlow<DaltaDorSummaryState?>("saved_state:summary_state", null).value
                val warranty: Warranty? = value?.warrantyChoice?.warranty
                if (warranty != null) {
                    // The entry point must be stored under "extra:from" and must be a
                    // P2PVehicleEntryPoint, or requireParcelable or the cast fails. The ad info
                    // uses the current agreement unchanged, while the tracked agreement is a copy
                    // that carries the chosen warranty.
                    viewModel.vehicleTracker.track(
                        WarrantySummarySubmit(),
                        viewModel.savedStateHandle.requireParcelable<Parcelable>("extra:from") as P2PVehicleEntryPoint,
                        VehicleAdInfo(viewModel.currentAgreement()),
                        viewModel.currentAgreement().copy(warranty = warranty),
                    )
                    // The submit block is launched only after tracking has been recorded, and only
                    // when a warranty exists.
                    viewModel.viewModelScope.launch(block = MultiCaseSuspendLambda2(viewModel, warranty, null, 24))
                } else {
                    viewModel.onNoWarrantySelected()
                }
            }
            9 -> {
                val viewModel = receiver as SummaryViewModel
                viewModel.viewModelScope.launch(block = LoadSummaryContinuation(viewModel, null, 0))
            }
            10 -> {
                (receiver as AccountPasswordActivity).finish()
            }
            // The current password state is run through the reducer, and the reduced result is
            // what gets saved.
            11 -> {
                val viewModel = receiver as AccountPasswordViewModel
                viewModel.saveState(viewModel.stateReducer.reduce(PasswordStateChange(viewModel.passwordState.value)))
            }
            // Kinds 12 to 15 each launch a different flow in the post-confirmation view model
            // scope.
            12 -> {
                val viewModel = receiver as PostConfirmationViewModel
                viewModel.viewModelScope.launch(block = ShowNewAdsSurveyFlow(viewModel, null))
            }
            13 -> {
                val viewModel = receiver as PostConfirmationViewModel
                viewModel.viewModelScope.launch(block = ExitSurveyFlow(viewModel, null))
            }
            14 -> {
                val viewModel = receiver as PostConfirmationViewModel
                viewModel.viewModelScope.launch(block = DashboardSurveyFlow(viewModel, null))
            }
            15 -> {
                val viewModel = receiver as PostConfirmationViewModel
                viewModel.viewModelScope.launch(block = GoToCalendarAction(viewModel, null))
            }
            // The loading and error flags are cleared only when the current value is a
            // PostConfirmationUiState; any other value is left untouched.
            16 -> {
                val mutableState = (receiver as PostConfirmationViewModel).mutableState
                val current = mutableState.value as? PostConfirmationUiState
                if (current != null) {
                    mutableState.value = current.copy(isLoading = false, hasError = false)
                }
            }
            17 -> {
                (receiver as O4_2).b()
            }
            // Kinds 18 and 19 behave identically: each launches the cancel-purchase coroutine.
            18, 19 -> {
                val viewModel = receiver as NorbeVoViewModel
                viewModel.viewModelScope.launch(block = CancelPurchaseCoroutine(viewModel, null))
            }
            // Kinds 20 and 24 behave identically: each delegates to the back dispatcher.
            20 -> {
                (receiver as OnBackPressedDispatcher).onBackPressed()
            }
            // A first name is valid only if it is non-blank after trimming and passes isValidName.
            // For "  ", trim gives an empty string, so the result is false without isValidName
            // being called. The whole form is then written back under "personal_info_key" with
            // only the first name's flag replaced.
            21 -> {
                val viewModel = receiver as PersonalInformationViewModel
                val st = viewModel.formDataFlow.value.firstName.value
                val v = st.trim().isNotEmpty() && st.isValidName()
                val personalInformationFormData = viewModel.formDataFlow.value
                viewModel.savedStateHandle.set("personal_info_key", personalInformationFormData.copy(firstName = personalInformationFormData.firstName.copy(isValid = v)))
            }
            // Same as kind 21, but for the last name field.
            22 -> {
                val viewModel = receiver as PersonalInformationViewModel
                val st = viewModel.formDataFlow.value.lastName.value
                val v = st.trim().isNotEmpty() && st.isValidName()
                val personalInformationFormData = viewModel.formDataFlow.value
                viewModel.savedStateHandle.set("personal_info_key", personalInformationFormData.copy(lastName = personalInformationFormData.lastName.copy(isValid = v)))
            }
            // Phone validity comes from the form data's own check rather than the name rule.
            23 -> {
                val viewModel = receiver as PersonalInformationViewModel
                val v = viewModel.formDataFlow.value.isPhoneNumberValid()
                val personalInformationFormData = viewModel.formDataFlow.value
                viewModel.savedStateHandle.set("personal_info_key", personalInformationFormData.copy(phoneNumber = personalInformationFormData.phoneNumber.copy(isValid = v)))
            }
            24 -> {
                (receiver as OnBackPressedDispatcher).onBackPressed()
            }
            25 -> {
                (receiver as ActionViewModel).events.send(MissingAdStateHolder)
            }
            // Kinds 26 and 27 launch the same loader and differ only in its last argument, 1
            // versus 0.
            26 -> {
                val viewModel = receiver as WarrantyLandingViewModel
                viewModel.viewModelScope.launch(block = WarrantyLandingLoader(viewModel, null, 1))
            }
            27 -> {
                val viewModel = receiver as WarrantyLandingViewModel
                viewModel.viewModelScope.launch(block = WarrantyLandingLoader(viewModel, null, 0))
            }
            28 -> {
                (receiver as BeldeVikAdsFormViewModel).reload()
            }
            else -> {
                (receiver as SeltaVikDashboardListingViewModel).savedStateHandle.set("saved_state:bottom_sheet", BottomSheetState.ShowSorting)
            }
        }
        // Every branch returns Unit, matching the Function0<Any?> contract.
        return Unit
    }
}
