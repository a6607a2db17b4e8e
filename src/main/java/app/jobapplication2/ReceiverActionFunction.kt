/*
 * Runs one of many no-argument actions on the receiver bound into this function reference, with
 * kind choosing the action. Each branch casts the receiver to the type it needs, so pairing a kind
 * with a receiver of another type throws ClassCastException. Several kinds drive a
 * cancellation-reasons activity: each starts a follow-up activity built by one of its navigators,
 * or none when required data is missing, and then calls finishWithOk. Other kinds dismiss or
 * finish screens, or forward to view-model callbacks.
 */
package app.jobapplication2

import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.booking3.BookingReservationViewModel2
import app.torviNor.FinancingViewModel
import app.cancellationreasons.CancellationReasonsNextFlowViewModel
import app.chat.BottomSheetCloser
import app.service.ConversationIntentFactory
import app.service.ServiceKind
import uihelpers.TrackingHelper
import app.proposal.securedpayment.SuspendTask
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdSource
import fr.ixvator.features.velvelix.model.BundleActionType
import fr.ixvator.features.wellaDorConsent.ui.ProfileWellaDorStatusConsentPreferenceActivity
import fr.ixvator.features.jobapplication.JobApplicationActivity
import fr.ixvator.features.jobapplication.JobApplicationViewModel
import fr.ixvator.features.login.login.LoginViewModel
import fr.ixvator.features.p2pcancellationreason.CancellationReasonsNextFlowActivity
import fr.ixvator.features.p2pcancellationreason.ConfirmationAllShippersDisabledActivity
import fr.ixvator.features.vehiclehistoryreport.modals.VehicleHistoryReportModalFragment
import fr.ixvator.p2pcore.models.CancellationReasonItemType
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

class ReceiverActionFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {

    /**
     * receiver is the bound receiver given to the FunctionReferenceImpl constructor.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                (receiver as JobApplicationViewModel).events.setValue(EmptyEvent)
            }
            1 -> {
                (receiver as JobApplicationActivity).selectDocumentLauncher.launch("application/pdf", null)
            }
            2 -> {
                (receiver as JobApplicationActivity).finish()
            }
            3 -> {
                (receiver as JobApplicationViewModel).setDialogShown(false)
            }
            4 -> {
                val viewModel = receiver as LoginViewModel
                val state = viewModel.state
                // Copies the whole state and changes only the animation state, toggled.
                viewModel.setState(
                    state.value.copy(animationState = state.value.animationState.toggled())
                )
            }
            5 -> {
                (receiver as CancellationReasonsNextFlowActivity).finishWithOk()
            }
            6 -> {
                val activity = receiver as CancellationReasonsNextFlowActivity
                // Fails fast when the navigator has not been injected.
                activity.deleteAdNavigator
                // Opens a TrackingHelper intent for the ad, labelled "cancellation_reasons", and
                // then finishes with OK.
                activity.startActivity(
                    TrackingHelper.newIntent(
                        activity,
                        Ad(activity.adId),
                        "cancellation_reasons"
                    )
                )
                activity.finishWithOk()
            }
            7 -> {
                val activity = receiver as CancellationReasonsNextFlowActivity
                val adViewNavigator = activity.adViewNavigator
                val source = AdSource.P2P
                activity.startActivity(
                    adViewNavigator.newIntent(
                        activity.adId,
                        source
                    )
                )
                activity.finishWithOk()
            }
            8 -> {
                val activity = receiver as CancellationReasonsNextFlowActivity
                val obveNexNavigator = activity.obveNexNavigator
                activity.startActivity(
                    obveNexNavigator.createEditIntent(
                        activity,
                        activity.adId
                    )
                )
                activity.finishWithOk()
            }
            9 -> {
                val activity = receiver as CancellationReasonsNextFlowActivity
                val sellerId = activity.sellerId
                // Without a seller id no activity is started, but the screen still finishes with
                // OK.
                if (sellerId != null) {
                    activity.startActivity(
                        activity.velveLixNavigator.createIntent(
                            activity,
                            sellerId,
                            BundleActionType.VelveLix
                        )
                    )
                }
                activity.finishWithOk()
            }
            10 -> {
                val activity = receiver as CancellationReasonsNextFlowActivity
                val extras = activity.intent.extras
                // Only an AD item type maps to ServiceKind.AD. Missing extras, a missing key or
                // any other type leave serviceKind null, and then no conversation is opened.
                val itemType = if (extras != null) {
                    extras.getParcelable<CancellationReasonItemType>("item_type")
                } else {
                    null
                }
                val serviceKind = if (itemType != null) {
                    when (itemType) {
                        CancellationReasonItemType.AD -> ServiceKind.AD
                        else -> null
                    }
                } else {
                    null
                }
                val sellerId = activity.sellerId
                if (sellerId != null && serviceKind != null) {
                    activity.startActivity(
                        (activity.conversationNavigator as ConversationIntentFactory).createIntent(
                            activity,
                            sellerId,
                            activity.adId,
                            serviceKind
                        )
                    )
                }
                activity.finishWithOk()
            }
            11 -> {
                val activity = receiver as CancellationReasonsNextFlowActivity
                activity.startActivity(activity.dashboardNavigator.newIntent(activity))
                activity.finishWithOk()
            }
            12 -> {
                val viewModel = receiver as CancellationReasonsNextFlowViewModel
                // The task runs asynchronously in the view-model scope, so this call returns
                // before it completes.
                viewModel.viewModelScope.launch(block = SuspendTask(21, null, viewModel))
            }
            13 -> {
                val activity = receiver as CancellationReasonsNextFlowActivity
                // Opens the all-shippers-disabled confirmation screen explicitly before finishing
                // with OK.
                activity.startActivity(Intent(activity, ConfirmationAllShippersDisabledActivity::class.java))
                activity.finishWithOk()
            }
            14 -> {
                (receiver as ConfirmationAllShippersDisabledActivity).finish()
            }
            15 -> {
                (receiver as BottomSheetCloser).close()
            }
            16 -> {
                (receiver as VehicleHistoryReportModalFragment).dismiss()
            }
            17 -> {
                (receiver as BookingReservationViewModel2).onConfirm()
            }
            18 -> {
                (receiver as BookingReservationViewModel2).onDismiss()
            }
            19 -> {
                (receiver as BookingReservationViewModel2).onDismiss()
            }
            20 -> {
                (receiver as BookingReservationViewModel2).onDismiss()
            }
            21 -> {
                (receiver as ProfileWellaDorStatusConsentPreferenceActivity).finish()
            }
            22 -> {
                (receiver as FinancingViewModel).onDismiss()
            }
            else -> {
                // Any kind above 22 hides both the dialog and the bottom sheet.
                val viewModel = receiver as FinancingViewModel
                viewModel.setDialogShown(false)
                viewModel.setBottomSheetShown(false)
            }
        }
    }

}
