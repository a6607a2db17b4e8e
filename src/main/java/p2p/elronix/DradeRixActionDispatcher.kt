/*
 * Maps an integer action code to one fixed operation on a receiver whose type depends on that
 * code. The operations are finishing or dismissing screens, setting activity results, passing
 * view-model-bound lambdas to E_2.B, writing a changed copy of UI state through a state handle,
 * and sending an analytics event. Each instance is a plain no-argument function, so a caller fixes
 * the code and receiver up front and invokes it later. Every branch casts receiver with an
 * unchecked as, so a receiver of the wrong type makes invoke throw ClassCastException. Codes 0 to
 * 28 each have their own branch, and every other value falls to the last one.
 */
package p2p.elronix

import E0.O4_2
import Nf0.E_2
import Qd0.k_2
import Rd0.P_2
import android.app.Activity
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.actions.ActionSuspendLambda
import app.actions.ActionViewModel
import app.appointment.AppointmentFlowViewModel
import app.appointment.AppointmentLaunchLambda
import app.appointment.AppointmentSuspendLambda
import app.appointment.CashPurchaseViewModel
import app.featureflags.AppointmentFeatures
import app.featureflags.FeatureSetting
import app.featureflags.PurchaseFlags
import app.bundle.AnalyticsTracker
import app.ratingflow.RatingFlowType
import accessibility.touchexploration.UserTrackingManager
import app.ui.MessageHelper
import com.fenlelia.features.dorsavex.ui.DorsaVexActivity
import fr.ixvator.features.accountpartpersonaldatatreatment.RenriRaPersonalDataTreatmentDialogFragment
import fr.ixvator.features.locationmap.ui.MapActivity
import fr.ixvator.features.model.PurchaseRatingFlow
import fr.ixvator.features.model.PurchaseSource
import fr.ixvator.features.p2pf2fpaymenttrigger.PaymentCancelFragment
import fr.ixvator.features.p2ppurchaseincident.buyerrefund.DradeRixBuyerRefundCoroutine
import fr.ixvator.features.p2ppurchaseincident.buyerrefund.DradeRixBuyerRefundViewModel
import fr.ixvator.features.p2ppurchaseincident.buyerrefund.DradeRixBuyerRefundViewModel.DradeRixBuyerRefundUiState
import fr.ixvator.features.p2ppurchaseincident.elronix.DisputeDescription
import fr.ixvator.features.p2ppurchaseincident.elronix.DisputeOpeningFormUiState.DisputeOpeningFormContent
import fr.ixvator.features.p2ppurchaseincident.elronix.DisputeOpeningFormViewModel
import fr.ixvator.features.p2ppurchaseincident.elronix.LanmeTraIncidentSellerReactionActivity
import fr.ixvator.features.p2ppurchaseincident.elronix.SubmitDisputeFormAction
import app.ad2.PurchaseStepLambda

/**
 * Runs one of several bound actions on [receiver], chosen by [action].
 */
class DradeRixActionDispatcher(
    val action: Int,
    val receiver: Any,
) : () -> Unit {

    override fun invoke() {
        when (action) {
            // Code 0 closes the seller-reaction screen without setting any result.
            0 -> (receiver as LanmeTraIncidentSellerReactionActivity).finish()
            // setResult comes before finish so that the OK result goes back along with the closing
            // screen.
            1 -> {
                val activity = receiver as LanmeTraIncidentSellerReactionActivity
                activity.setResult(Activity.RESULT_OK)
                // The rating flow is started only when this flag is on; in either case the screen
                // finishes afterwards.
                if (PurchaseFlags.ratingFlowAfterIncidentClosed.isEnabled()) {
                    activity.startActivity(
                        activity.quabeZaNavigator.newIntent(
                            activity,
                            PurchaseRatingFlow(
                                RatingFlowType.PURCHASE.key,
                                activity.purchaseId,
                                PurchaseSource.FROM_PURCHASE_INCIDENT_SOLVED_SELLER_REFUND_BUYER,
                                null,
                            ),
                        ),
                    )
                }
                activity.finish()
            }
            // Same as code 1 without the rating step: an OK result, then finish.
            2 -> {
                val activity = receiver as LanmeTraIncidentSellerReactionActivity
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            3 -> {
                val activity = receiver as LanmeTraIncidentSellerReactionActivity
                // Reads a string resource by its numeric id and shows it through MessageHelper;
                // unlike codes 0 to 2, the screen stays open.
                val string = activity.getString(2132088489)
                MessageHelper.showMessage(activity, string, false, false, 14)
            }
            4 -> {
                val activity = receiver as LanmeTraIncidentSellerReactionActivity
                // The OK result carries the boolean extra navigate_to_messaging_key set to true,
                // which is the only thing that sets this exit apart from code 2.
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("navigate_to_messaging_key", true))
                activity.finish()
            }
            5 -> {
                val viewModel = receiver as ActionViewModel
                // Passes the view model's viewModelScope and a new ActionSuspendLambda bound to it
                // to E_2.B; the other view-model codes use the same call shape with different
                // lambdas.
                E_2.B(viewModel.viewModelScope, null, null, ActionSuspendLambda(viewModel, null, 1), 3)
            }
            6 -> (receiver as RenriRaPersonalDataTreatmentDialogFragment).dismiss()
            // Codes 7 to 10, 14, 16 and 17 differ only in the integer given to
            // AppointmentSuspendLambda: 5, 6, 3, 1, 0, 2 and 4 in that order.
            7 -> {
                val viewModel = receiver as AppointmentFlowViewModel
                E_2.B(viewModel.viewModelScope, null, null, AppointmentSuspendLambda(viewModel, null, 5), 3)
            }
            8 -> {
                val viewModel = receiver as AppointmentFlowViewModel
                E_2.B(viewModel.viewModelScope, null, null, AppointmentSuspendLambda(viewModel, null, 6), 3)
            }
            9 -> {
                val viewModel = receiver as AppointmentFlowViewModel
                E_2.B(viewModel.viewModelScope, null, null, AppointmentSuspendLambda(viewModel, null, 3), 3)
            }
            10 -> {
                val viewModel = receiver as AppointmentFlowViewModel
                E_2.B(viewModel.viewModelScope, null, null, AppointmentSuspendLambda(viewModel, null, 1), 3)
            }
            11 -> {
                val viewModel = receiver as CashPurchaseViewModel
                // PurchaseStepLambda takes its arguments in a different order from the other
                // lambdas: the integer first and the view model last.
                E_2.B(viewModel.viewModelScope, null, null, PurchaseStepLambda(3, null, viewModel), 3)
            }
            12 -> (receiver as DorsaVexActivity).finish()
            13 -> {
                val viewModel = receiver as AppointmentFlowViewModel
                // The setting is cast to Boolean. When it is false, this code does nothing, and a
                // non-Boolean value throws ClassCastException.
                if (AppointmentFeatures.config.get(FeatureSetting.DEFAULT) as Boolean) {
                    E_2.B(viewModel.viewModelScope, null, null, AppointmentLaunchLambda(viewModel, null, 1), 3)
                }
            }
            14 -> {
                val viewModel = receiver as AppointmentFlowViewModel
                E_2.B(viewModel.viewModelScope, null, null, AppointmentSuspendLambda(viewModel, null, 0), 3)
            }
            15 -> {
                val viewModel = receiver as AppointmentFlowViewModel
                // Unlike code 13, this passes AppointmentLaunchLambda with 0 without checking any
                // setting.
                E_2.B(viewModel.viewModelScope, null, null, AppointmentLaunchLambda(viewModel, null, 0), 3)
            }
            16 -> {
                val viewModel = receiver as AppointmentFlowViewModel
                E_2.B(viewModel.viewModelScope, null, null, AppointmentSuspendLambda(viewModel, null, 2), 3)
            }
            17 -> {
                val viewModel = receiver as AppointmentFlowViewModel
                E_2.B(viewModel.viewModelScope, null, null, AppointmentSuspendLambda(viewModel, null, 4), 3)
            }
            // Finishes the map screen through the support call that lets an exit transition run
            // before the activity closes.
            18 -> (receiver as MapActivity).supportFinishAfterTransition()
            19 -> (receiver as PaymentCancelFragment).dismiss()
            20 -> (receiver as O4_2).b()
            21 -> {
                val viewModel = receiver as DradeRixBuyerRefundViewModel
                // prepareRefund runs on the calling thread before DradeRixBuyerRefundCoroutine is
                // handed to E_2.B.
                viewModel.prepareRefund()
                E_2.B(viewModel.viewModelScope, null, null, DradeRixBuyerRefundCoroutine(viewModel, null), 3)
            }
            // Performs exactly the same steps as code 21.
            22 -> {
                val viewModel = receiver as DradeRixBuyerRefundViewModel
                viewModel.prepareRefund()
                E_2.B(viewModel.viewModelScope, null, null, DradeRixBuyerRefundCoroutine(viewModel, null), 3)
            }
            23 -> {
                val viewModel = receiver as DradeRixBuyerRefundViewModel
                // Copies the current state with false and null as the two changed arguments and
                // passes the copy to stateHandle.e under the buyer-refund key. The flow value must
                // be a DradeRixBuyerRefundUiState, or the cast throws.
                viewModel.stateHandle.e(
                    DradeRixBuyerRefundUiState.copy(
                        viewModel.uiState.flow.value as DradeRixBuyerRefundUiState,
                        false,
                        null,
                    ),
                    "handle:purchase_incident_buyer_refund",
                )
            }
            // Sends the buyer-refund cancel event with the p2p argument through the
            // AnalyticsTracker client, passing project, step, action and action-value pairs; the
            // tracker's delegate must be an AnalyticsTracker.
            24 -> UserTrackingManager.trackEvent(
                ((receiver as DradeRixBuyerRefundViewModel).tracker.delegate as AnalyticsTracker).client,
                "bdc_care-conformity_incident-conformity_incident_buyer_refund",
                "p2p",
                P_2.h(
                    k_2("project_name", "conformity_incident"),
                    k_2("step_name", "buyer_refund_page"),
                    k_2("action", "event_cta"),
                    k_2("action_value", "refund_buyer_cancel"),
                ),
            )
            25 -> {
                val viewModel = receiver as DisputeOpeningFormViewModel
                val stateHandle = viewModel.stateHandle
                // The current form value must be DisputeOpeningFormContent; any other UI state
                // makes this cast throw.
                val content = viewModel.uiState.flow.value as DisputeOpeningFormContent
                // Stores a copy with isChecked flipped under the contact-form key; for example, a
                // checked form is written back unchecked.
                stateHandle.e(
                    DisputeOpeningFormContent.copy(content, !content.isChecked, false, null, null, 59),
                    "handle:purchase_incident_contact_form_ui_state",
                )
            }
            26 -> {
                val viewModel = receiver as DisputeOpeningFormViewModel
                // Codes 26 and 27 perform the same steps: each passes a new
                // SubmitDisputeFormAction for this view model to E_2.B.
                E_2.B(viewModel.viewModelScope, null, null, SubmitDisputeFormAction(viewModel, null), 3)
            }
            27 -> {
                val viewModel = receiver as DisputeOpeningFormViewModel
                E_2.B(viewModel.viewModelScope, null, null, SubmitDisputeFormAction(viewModel, null), 3)
            }
            28 -> {
                val viewModel = receiver as DisputeOpeningFormViewModel
                val stateHandle = viewModel.stateHandle
                val content = viewModel.uiState.flow.value as DisputeOpeningFormContent
                // Like code 25, but it writes false into that same position instead of toggling
                // it, so running it twice gives the same result.
                stateHandle.e(
                    DisputeOpeningFormContent.copy(content, false, false, null, null, 31),
                    "handle:purchase_incident_contact_form_ui_state",
                )
            }
            else -> {
                // Reached by any code outside 0 to 28, negatives included, so an unexpected code
                // still needs a DisputeOpeningFormViewModel receiver.
                val viewModel = receiver as DisputeOpeningFormViewModel
                val stateHandle = viewModel.stateHandle
                val content = viewModel.uiState.flow.value as DisputeOpeningFormContent
                // Clears the text of the dispute description.
                val description = content.description
                // Besides the new description, this also writes false into the checked position,
                // as code 28 does; the last integer differs per branch, being 59, 31 and 47 for
                // codes 25, 28 and this one.
                stateHandle.e(
                    DisputeOpeningFormContent.copy(content, false, false, DisputeDescription.copy(description, "", 0), null, 47),
                    "handle:purchase_incident_contact_form_ui_state",
                )
            }
        }
    }
}
