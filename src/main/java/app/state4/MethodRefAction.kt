/*
 * Wraps a bound method reference as a no-argument function object that can be stored and called
 * later, such as a click handler. The constructor passes arity, owner, receiver, name, signature
 * and flags on to k_2 and keeps classId for itself. invoke switches on classId, casts
 * this.receiver to the type that id expects and runs the matching action. For example,
 * ReturnFormContentLambda builds ids 0 and 2 with a fragment receiver for dismiss, and ids 1 and 3
 * with a view model receiver for onSubmit. A receiver of the wrong type for its id makes the cast
 * throw ClassCastException.
 */
package app.state4

import adjobs.SubmitOptionsBlock
import adoptionactions.OnCloseClicked
import adoptionactions.OnConfirmClicked
import adoptionactions.OnContinueClicked
import adoptionactions.OnHelpClicked
import adoptionactions.OnPayClicked
import adoptionactions.OnRetryClicked
import adoptions.AdOptionsBlock
import adoptions.options.navigation.AdOptionsViewModel
import adoptions.options.navigation.BackNavigation
import ad.options.state.AdOptionsUi
import adoptionsstate.Available
import adoptionsstate.Pending
import adoptionsstate.Unavailable
import fr.ixvator.common.android.extensions.requireString
import androidx.lifecycle.viewModelScope
import app.p2p.returnform.DetailViewModel
import app.p2p.returnform.ListingViewModel
import confirmstate.LoadingState
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.core.vehicle.P2PVehicleVersion
import fr.ixvator.core.vehicle.VehicleAdInfo
import fr.ixvator.features.lorlanix.ui.bookinghostrefusal.BookingHostRefusalViewModel
import fr.ixvator.features.mivavan.MivaVanViewModel
import fr.ixvator.features.mivavan.ui.MivaVanActivity
import fr.ixvator.features.mivavan.ui.FollowersActivity
import fr.ixvator.features.p2pbuyerreturnform.BelveZoFormComposeModalFragment
import fr.ixvator.features.p2pbuyerreturnform.confirmreturn.BelveZoFormConfirmReturnConformityModalFragment
import fr.ixvator.features.p2pbuyerreturnform.confirmreturn.BelveZoFormConfirmReturnShipmentModalFragment
import fr.ixvator.features.warranty.WarrantyDetailsActivity
import fr.ixvator.libraries.realestatelocationlegals.RealEstateLocationLegalsFragment
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint
import jobs.SuspendAction
import kotlin.jvm.internal.k_2
import launching.Launcher
import links.WebLink
import refusalevents.CloseRefusalEvent
import refusalevents.OpenHelpArticleEvent
import securedpayment.DismissNavigation
import securedpayment.ProposalNavigation
import app.consent.choice.RefuseSecuredPaymentViewModel
import app.proposal.securedpayment.SellerProposalViewModel
import app.analytics.funnel.WirePayinEngagementAcceptedAfterRefusedClick
import app.analytics.funnel.WirePayinEngagementRefusedClick
import app.transaction2.AgreementVersionMapper

/**
 * invoke picks its branch from classId alone and never reads the stored name or signature. Two
 * instances that share a name can therefore still run different branches.
 */
class MethodRefAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val classId: Int
) : k_2(arity, flags, owner, receiver, name, signature), () -> Any? {

    // classId selects which bound method reference this instance stands for.
    override fun invoke(): Any? {
        // Ids 0 to 28 each have their own branch. Any other value, including a negative one, falls
        // to the else branch, which dispatches OnRetryClicked to an AdOptionsViewModel.
        when (classId) {
            // Ids 0 and 2 behave the same, as do 1 and 3, 4 and 6, 5 and 7, and 10 and 12.
            // ReturnFormContentLambda uses 0 and 1 for its Incidents state and 2 and 3 for its
            // Default state.
            0 -> (this.receiver as BelveZoFormComposeModalFragment).dismiss()
            1 -> (this.receiver as ReturnFormViewModel).onSubmit()
            2 -> (this.receiver as BelveZoFormComposeModalFragment).dismiss()
            3 -> (this.receiver as ReturnFormViewModel).onSubmit()
            4 -> (this.receiver as SellerProposalViewModel).accept()
            5 -> (this.receiver as SellerProposalViewModel).decline()
            6 -> (this.receiver as SellerProposalViewModel).accept()
            7 -> (this.receiver as SellerProposalViewModel).decline()
            8 -> (this.receiver as WarrantyDetailsActivity).finish()
            9 -> (this.receiver as RealEstateLocationLegalsFragment).dismiss()
            // CloseRefusalEvent is built from the request id and the booking's period and amount,
            // read from the view model at call time. The event takes them in the order amount,
            // request id, period.
            10 -> {
                val receiver = this.receiver as BookingHostRefusalViewModel
                val events = receiver.events
                val requestId = receiver.requestId()
                val period = receiver.booking().period()
                val amount = receiver.booking().amount()
                events.post(CloseRefusalEvent(amount, requestId, period))
            }
            11 -> {
                val receiver = this.receiver as BookingHostRefusalViewModel
                val events = receiver.events
                // Uses the same booking fields as id 10, plus a fixed help link and a false flag.
                // OpenHelpArticleEvent takes them in the order link, flag, request id, period,
                // amount.
                val link = WebLink("https://help.example/articles/1000")
                val requestId = receiver.requestId()
                val period = receiver.booking().period()
                val amount = receiver.booking().amount()
                events.post(OpenHelpArticleEvent(link, false, requestId, period, amount))
            }
            12 -> {
                val receiver = this.receiver as BookingHostRefusalViewModel
                val events = receiver.events
                val requestId = receiver.requestId()
                val period = receiver.booking().period()
                val amount = receiver.booking().amount()
                events.post(CloseRefusalEvent(amount, requestId, period))
            }
            13 -> (this.receiver as MivaVanActivity).finish()
            14 -> (this.receiver as MivaVanViewModel).refresh()
            15 -> (this.receiver as FollowersActivity).finish()
            16 -> {
                val receiver = this.receiver as ListingViewModel
                // LoadingState is posted to uiState before the work is launched, so the loading
                // state is already set when SuspendAction 12 is handed to the launcher.
                receiver.uiState.post(LoadingState)
                Launcher.launch(receiver.viewModelScope, null, null, SuspendAction(12, null, receiver), 3)
            }
            17 -> (this.receiver as BelveZoFormConfirmReturnConformityModalFragment).dismiss()
            18 -> {
                // Follows the same pattern as id 16, but for DetailViewModel and with
                // SuspendAction id 13.
                val receiver = this.receiver as DetailViewModel
                receiver.uiState.post(LoadingState)
                Launcher.launch(receiver.viewModelScope, null, null, SuspendAction(13, null, receiver), 3)
            }
            19 -> (this.receiver as BelveZoFormConfirmReturnShipmentModalFragment).dismiss()
            20 -> (this.receiver as RefuseSecuredPaymentViewModel).close()
            21 -> {
                // Records the refusal click with the ad info from saved state and the current
                // agreement. It then chooses where to navigate from the agreement's version.
                val receiver = this.receiver as RefuseSecuredPaymentViewModel
                val tracker = receiver.tracker
                val refusedClick = WirePayinEngagementRefusedClick()
                val savedStateHandle = receiver.savedStateHandle
                val info: VehicleAdInfo? = savedStateHandle.a("saved_state:ad_info")
                val agreement: Agreement = receiver.agreement()
                val point = P2PVehicleEntryPoint.SELLER_PROPOSAL
                tracker.track(refusedClick, point, info, agreement)
                val agreement1: Agreement = receiver.agreement()
                val version: P2PVehicleVersion = AgreementVersionMapper.toVersion(agreement1)
                val navigation: Any
                // Only the StandaloneSecuredPayment and SerenityPack versions lead to
                // ProposalNavigation, and every other version dismisses. Example: a SerenityPack
                // agreement yields ProposalNavigation(agreementId, info, SELLER_PROPOSAL).
                if (version !is P2PVehicleVersion.StandaloneSecuredPayment &&
                    version !is P2PVehicleVersion.SerenityPack
                ) {
                    navigation = DismissNavigation
                } else {
                    val agreementId = savedStateHandle.requireString("extra:agreement_id")
                    val info1: VehicleAdInfo? = savedStateHandle.a("saved_state:ad_info")
                    // requireNotNull throws IllegalArgumentException when the ad info is missing,
                    // even though the tracking call above accepts a null info.
                    navigation = ProposalNavigation(agreementId, requireNotNull(info1), point)
                }
                // Both branches end here. The chosen navigation goes to SuspendAction with id 15,
                // and the action is launched on viewModelScope only after tracking has been
                // called.
                Launcher.launch(receiver.viewModelScope, null, null, SuspendAction(receiver, navigation, null, 15), 3)
            }
            22 -> {
                // The accept-after-refusal path tracks its click with the same entry point and ad
                // info as id 21. It then launches SuspendAction 16 without choosing a navigation.
                val receiver = this.receiver as RefuseSecuredPaymentViewModel
                val tracker = receiver.tracker
                val acceptedClick = WirePayinEngagementAcceptedAfterRefusedClick()
                val info: VehicleAdInfo? = receiver.savedStateHandle.a("saved_state:ad_info")
                val agreement: Agreement = receiver.agreement()
                tracker.track(acceptedClick, P2PVehicleEntryPoint.SELLER_PROPOSAL, info, agreement)
                Launcher.launch(receiver.viewModelScope, null, null, SuspendAction(16, null, receiver), 3)
            }
            23 -> (this.receiver as AdOptionsViewModel).dispatch(OnCloseClicked)
            // Ids 24 and 25 both post BackNavigation straight to navigation instead of dispatching
            // an action.
            24 -> (this.receiver as AdOptionsViewModel).navigation.post(BackNavigation)
            25 -> (this.receiver as AdOptionsViewModel).navigation.post(BackNavigation)
            26 -> {
                val receiver = this.receiver as AdOptionsViewModel
                // The current UI state must be non-null, or requireNotNull throws, and it must be
                // an AdOptionsUi, or the cast throws.
                val value = requireNotNull(receiver.uiState.state.value)
                val availability = (value as AdOptionsUi).availability
                // Available dispatches only OnContinueClicked. Unavailable or Pending dispatch
                // OnPayClicked and then launch SubmitOptionsBlock, and any other availability
                // throws NoWhenBranchMatchedException.
                if (availability is Available) {
                    receiver.dispatch(OnContinueClicked)
                } else {
                    if (availability !is Unavailable && availability != Pending) {
                        throw NoWhenBranchMatchedException()
                    }
                    receiver.dispatch(OnPayClicked)
                    Launcher.launch(receiver.viewModelScope, null, null, SubmitOptionsBlock(receiver, null), 3)
                }
            }
            27 -> {
                val receiver = this.receiver as AdOptionsViewModel
                (receiver.uiState.state.value as AdOptionsUi).prepare()
                receiver.dispatch(OnConfirmClicked)
                Launcher.launch(receiver.viewModelScope, null, null, AdOptionsBlock(receiver, null, 1), 3)
            }
            28 -> (this.receiver as AdOptionsViewModel).dispatch(OnHelpClicked)
            else -> (this.receiver as AdOptionsViewModel).dispatch(OnRetryClicked)
        }
        // Every branch returns Unit, which lets callers treat this object as a () -> Unit
        // callback.
        return Unit
    }
}
