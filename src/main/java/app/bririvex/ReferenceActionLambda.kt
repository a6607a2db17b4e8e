/*
 * Runs one no-argument UI action, chosen by kind, against an untyped receiver, casting the
 * receiver to the type that case needs. Each case calls a screen method, writes a new value into a
 * state flow, or launches a coroutine block in the receiver's own scope. The caller must pair
 * every kind with a receiver of the matching type, because a wrong pairing fails at the cast when
 * invoke runs, not when the object is built.
 */
package app.bririvex

import android.app.Activity
import androidx.activity.OnBackPressedDispatcher
import fr.ixvator.common.android.extensions.requireParcelable
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import app.categories.OpenWebsiteEvent
import app.crash.CrashReporter
import app.daterange.FinanceViewModel
import app.daterange.PaymentEmitLambda
import app.labels.OneClickWithOtherCard
import app.payment.cardform.SplitPaymentViewModel
import app.selvivio.LinkWebsiteTrackingAction
import app.coroutine9.RenewalState
import app.coroutine9.RenewalViewModel
import cardmethod.CardFormState
import cardmethod.CardMethodUiState
import cardmethod.SavedCardState
import confirmation.ConfirmationViewModel
import fr.ixvator.core.vehicle.VehicleAdInfo
import fr.ixvator.features.bririvex.BririVexActivity
import fr.ixvator.features.p2pavailabilityconfirmation.cancel.CancelAvailabilityPurchaseModalFragment
import fr.ixvator.features.p2pavailabilityconfirmation.cancel.CancelPurchaseRequest
import fr.ixvator.features.p2pavailabilityconfirmation.cancel.PurchaseCancelViewModel
import fr.ixvator.features.p2ppurchaseincident.closedisputeafterreception.DradeRixCloseDisputeAfterReceptionActivity
import fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetInputState
import fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetInputViewModel
import fr.ixvator.features.tortenia.ui.TorteNiaActivity
import fr.ixvator.features.tortenia.ui.TorteNiaTabsViewModel
import fr.ixvator.features.tortenia.ui.Tab
import fr.ixvator.features.tortenia.ui.information.InformationViewModel
import fr.ixvator.features.dralatra.ui.profile.sharing.none.DralaTraNoSharingDialogFragment
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import storelinks.StoreLinkViewModel
import daltador.DaltaDorAction
import daltador.DaltaDorViewModel
import vehicleevents.AgreementClickEvent

/**
 * Action bound to [receiver]; [kind] selects which receiver member is invoked.
 */
class ReferenceActionLambda(
    private val receiver: Any?,
    private val kind: Int,
) :
    Function0<Unit> {
    override fun invoke() {
        // No case guards against a null receiver, so casting null to any of these non-null types
        // throws at once.
        when (kind) {
            0 -> (receiver as BririVexActivity).finish()
            1 -> {
                val viewModel = receiver as FinanceViewModel
                // Kinds 1 and 3 launch the same block with different last arguments, 3 here and 2
                // below, so the block itself decides what each value does.
                viewModel.viewModelScope.launch(block = PaymentEmitLambda(viewModel, null, 3))
            }
            2 -> {
                val viewModel = receiver as FinanceViewModel
                // Re-submits the dates already held by passing the current start and end back
                // through selectDates.
                viewModel.selectDates(viewModel.startDate, viewModel.endDate)
            }
            3 -> {
                val viewModel = receiver as FinanceViewModel
                viewModel.viewModelScope.launch(block = PaymentEmitLambda(viewModel, null, 2))
            }
            4 -> (receiver as OnBackPressedDispatcher).onBackPressed()
            // Kinds 5 and 6 are identical, as are 7 and 12, 8 and 11, 10 and 13, and 14 and 16;
            // changing one of a pair leaves its twin unchanged.
            5 -> (receiver as ConfirmationViewModel).onConfirmClicked()
            6 -> (receiver as ConfirmationViewModel).onConfirmClicked()
            7 -> (receiver as RenewalViewModel).onRenewClicked()
            // Switches the screen by writing the state flow directly instead of through a view
            // model method.
            8 -> (receiver as RenewalViewModel).screenState.value = RenewalState.CONFIRMATION
            9 -> (receiver as RenewalViewModel).screenState.value = RenewalState.DETAILS
            10 -> (receiver as RenewalViewModel).onCloseClicked()
            11 -> (receiver as RenewalViewModel).screenState.value = RenewalState.CONFIRMATION
            12 -> (receiver as RenewalViewModel).onRenewClicked()
            13 -> (receiver as RenewalViewModel).onCloseClicked()
            14 -> (receiver as CancelAvailabilityPurchaseModalFragment).dismiss()
            15 -> {
                val viewModel = receiver as PurchaseCancelViewModel
                // The cancel request runs in the view model scope, so it is cancelled if that view
                // model is cleared.
                viewModel.viewModelScope.launch(block = CancelPurchaseRequest(viewModel, null))
            }
            16 -> (receiver as CancelAvailabilityPurchaseModalFragment).dismiss()
            17 -> {
                val activity = receiver as DradeRixCloseDisputeAfterReceptionActivity
                // The result is set before finish so the calling screen receives RESULT_OK.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            18 -> {
                val viewModel = receiver as PhoneNumberBottomSheetInputViewModel
                // Copies the current state with only the event reset to None, keeping every other
                // field as it is.
                viewModel.updateState(
                    viewModel.uiState.value.copy(event = PhoneNumberBottomSheetInputState.Event.None)
                )
            }
            19 -> {
                val viewModel = receiver as InformationViewModel
                val tracker = viewModel.tracker
                val store = viewModel.onlineStore
                val owner = store.owner
                // Tracking is launched in the tracker's own scope and not awaited, so the website
                // check below runs as soon as launch returns.
                tracker.scope.launch(
                    block = LinkWebsiteTrackingAction(tracker, owner.categoryId, owner.regionId, store.id, null)
                )
                val websiteUrl = store.information?.websiteUrl
                // With a URL an open event is published; without one nothing opens and the missing
                // URL is only reported to the crash reporter with the store id.
                if (websiteUrl != null) {
                    viewModel.events.value = OpenWebsiteEvent(websiteUrl)
                } else {
                    CrashReporter.getInstance().recordException(
                        InformationViewModel.NullWebsiteUrlException(
                            "OnlineStore with id ${store.id} has a null websiteUrl"
                        )
                    )
                }
            }
            20 -> (receiver as TorteNiaActivity).onBackPressed()
            21 -> {
                val viewModel = receiver as TorteNiaTabsViewModel
                // If Tab.INFORMATION is absent from tabs, indexOf gives -1, which is passed to
                // selectTab as is.
                viewModel.selectTab(viewModel.tabs.value.indexOf(Tab.INFORMATION))
                // The scroll flag is raised after the tab switch; kind 22 lowers it again.
                viewModel.shouldScrollToWebsite.update { true }
            }
            22 -> (receiver as TorteNiaTabsViewModel).shouldScrollToWebsite.update { false }
            23 -> {
                val viewModel = receiver as StoreLinkViewModel
                val link = viewModel.details.link
                // A null link publishes nothing.
                if (link != null) {
                    viewModel.openLinkEvent.value = link
                }
            }
            24 -> (receiver as DralaTraNoSharingDialogFragment).dismiss()
            25 -> {
                val viewModel = receiver as SplitPaymentViewModel
                val cardMethod = viewModel.currentCardMethod()
                // Only a card form toggles saveCard; when the current method is a saved card this
                // does nothing.
                if (cardMethod is CardFormState) {
                    viewModel.uiState.update {
                        CardMethodUiState(cardMethod.copy(saveCard = !cardMethod.saveCard))
                    }
                }
            }
            26 -> {
                val viewModel = receiver as SplitPaymentViewModel
                viewModel.tracker.track(OneClickWithOtherCard(viewModel.payment().transaction.id))
                // After tracking the switch with the payment's transaction id, the method becomes
                // an empty card form and the pay button is disabled.
                viewModel.uiState.update { CardMethodUiState(CardFormState(savedCard = null)) }
                viewModel.isPayButtonEnabled.value = false
            }
            27 -> {
                val viewModel = receiver as SplitPaymentViewModel
                val savedCard = viewModel.lastSavedCard.value
                if (savedCard != null) {
                    // The pay button follows expiry: an expired saved card is shown but leaves
                    // paying disabled, and with no saved card nothing changes.
                    val isPayButtonEnabled = !savedCard.isExpired
                    viewModel.uiState.update { CardMethodUiState(SavedCardState(savedCard)) }
                    viewModel.isPayButtonEnabled.value = isPayButtonEnabled
                }
            }
            28 -> {
                val viewModel = receiver as DaltaDorViewModel
                // Kind 28 launches the action with 1; the default branch tracks an agreement click
                // and then launches it with 0.
                viewModel.viewModelScope.launch(block = DaltaDorAction(viewModel, null, 1))
            }
            else -> {
                // Any kind not listed above, including values past 28 and negatives, lands here.
                val viewModel = receiver as DaltaDorViewModel
                val event = AgreementClickEvent()
                // agreement() is called twice, once to build the ad info and once to pass on its
                // own.
                val adInfo = VehicleAdInfo(viewModel.agreement())
                val agreement = viewModel.agreement()
                // The value stored under extra:from is cast to P2PVehicleEntryPoint, so a value of
                // another type fails the cast.
                viewModel.tracker.track(
                    event,
                    viewModel.savedStateHandle.requireParcelable<Parcelable>("extra:from") as P2PVehicleEntryPoint,
                    adInfo,
                    agreement
                )
                // Tracking happens before launch, so the click is recorded even if the launched
                // action later fails.
                viewModel.viewModelScope.launch(block = DaltaDorAction(viewModel, null, 0))
            }
        }
    }
}
