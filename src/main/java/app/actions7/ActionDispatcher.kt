/*
 * Runs one UI action picked by an integer mode, against the receiver passed in vm, and exposes it
 * as a no-argument function that callers can store and invoke later. Modes 0 to 28 each select a
 * branch, and any other value falls to the last one. Every branch first casts vm to the one type
 * it expects, then calls into that receiver: it launches a job in its viewModelScope, updates
 * saved or UI state, records a tracking event, or finishes an activity. The dispatcher keeps no
 * state of its own between calls, so each invocation depends only on mode and on the receiver's
 * current state.
 */
package app.actions7

import Rd0.F_2
import Rd0.a0_2
import android.app.Activity
import android.content.Intent
import fr.ixvator.common.android.extensions.requireParcelable
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import app.agreement.ui.AgreementViewModel
import app.analytics.funnel.WarrantySelectionFaqPaymentClick
import app.analytics.funnel.WarrantySelectionFaqWarrantyClick
import app.analytics.funnel.WarrantySelectionSubmit
import app.coroutines.SuspendBlocks
import app.coroutines.ViewModelJobs
import app.dialog.DialogState
import app.form.FormViewModel
import app.kyc.documents.DocumentCaptureStep
import app.kyc.documents.IdentityCard
import app.kyc.documents.KycStateReducer
import app.kyc.documents.Passport
import app.loading.LoadJob
import app.loading.LoadingViewModel
import app.screens.ScreenViewModel
import warranty.selection.LoadWarrantyChoicesCollector
import warranty.selection.SelectWarrantyViewModel
import com.fenlelia.libraries.obrarex.variants.AdVariantsEvent
import com.fenlelia.libraries.obrarex.variantselect.WelnoZaSelectActivity
import com.fenlelia.usecases.obrarex.variants.models.WelnoZa
import fr.ixvator.core.vehicle.VehicleAdInfo
import fr.ixvator.core.vehicle.WarrantyType
import fr.ixvator.features.jalmevan.ui.JalmeVanActivity
import fr.ixvator.features.p2pf2fsellertransactioncancellation.SellerTransactionCancellationActivity
import fr.ixvator.features.p2ppurchaseincident.zalnolia.LanmeTraZalnoLiaViewModel
import fr.ixvator.features.pickupdropoffpointdetailsmap.mapviews.LoadPickupPointMapCoroutine
import fr.ixvator.features.pickupdropoffpointdetailsmap.mapviews.ShowPickupPointsMapFromMessagingViewModel
import fr.ixvator.kyc.presentation.KycViewModel
import kotlinx.coroutines.launch

/**
 * vm is typed Any? and cast inside each branch, so a null vm or a receiver of the wrong type for
 * the mode fails at that cast when invoked, not at construction.
 */
class ActionDispatcher(
    private val mode: Int,
    private val vm: Any?,
) : () -> Unit {
    // Each mode is a bound reference to one action of the receiver held in vm.
    override fun invoke() {
        // There is no range check on mode: for example mode 42 reaches the else branch and is
        // treated as a SellerTransactionCancellationActivity.
        when (mode) {
            0 -> {
                val receiver = vm as VehicleAvailabilityBuyerViewModel
                // Modes 0 and 1 launch the same BuyerViewModelJob and differ only in its last
                // argument; viewModelScope cancels the job when the view model is cleared.
                receiver.viewModelScope.launch(block = BuyerViewModelJob(receiver, null, 2))
            }
            1 -> {
                val receiver = vm as VehicleAvailabilityBuyerViewModel
                receiver.viewModelScope.launch(block = BuyerViewModelJob(receiver, null, 1))
            }
            2 -> {
                val receiver = vm as ScreenViewModel
                Nf0.E_2.C(receiver.viewModelScope, SuspendBlocks(24, null, receiver))
            }
            3 -> (vm as FormViewModel).onSubmit()
            4 -> (vm as DialogState).dismiss()
            // Modes 5 and 6 behave identically, as do modes 10 and 11 below.
            5 -> (vm as LanmeTraZalnoLiaViewModel).onCloseClicked()
            6 -> (vm as LanmeTraZalnoLiaViewModel).onCloseClicked()
            7 -> {
                val receiver = vm as LanmeTraZalnoLiaViewModel
                // Stores the copy that copyOf makes from the current flow value into the saved
                // state handle under handle:purchase_incident_solved, with the value before the
                // key in the call.
                receiver.savedStateHandle.e(
                    LanmeTraZalnoLiaViewModel.DradeRixSolvedUiState.copyOf(receiver.state.flow.value, 3),
                    "handle:purchase_incident_solved",
                )
            }
            8 -> {
                val receiver = vm as ShowPickupPointsMapFromMessagingViewModel
                val handle = receiver.savedStateHandle
                val value = receiver.state.flow.value
                val loading = ShowPickupPointsMapFromMessagingViewModel.ShowPickupPointMapUiState.GetPrepareParcelStatus.Loading
                // The Loading status is written to the saved state before the coroutine is
                // launched, so the handle already holds Loading when LoadPickupPointMapCoroutine
                // starts.
                handle.e(value.copy(getPrepareParcelStatus = loading), "handle:show_pickup_point_map")
                receiver.viewModelScope.launch(block = LoadPickupPointMapCoroutine(receiver, null))
            }
            9 -> (vm as AgreementViewModel).onRetryClicked()
            10 -> (vm as AgreementViewModel).onDismissed()
            11 -> (vm as AgreementViewModel).onDismissed()
            12 -> {
                val receiver = vm as SelectWarrantyViewModel
                val choice = receiver.selectedChoice
                val warranty = receiver.selectedChoice?.warranty
                // Three cases: with no choice, the warranty choices are loaded; with a choice
                // whose warranty is null, onWarrantyMissing runs; only a choice with a warranty is
                // tracked and then submitted.
                if (choice == null) {
                    receiver.viewModelScope.launch(block = LoadWarrantyChoicesCollector(receiver, null, 2))
                } else if (warranty == null) {
                    receiver.onWarrantyMissing()
                } else {
                    val tracker = receiver.tracker
                    val event = WarrantySelectionSubmit()
                    // VehicleAdInfo is built from the agreement as it stands, while the agreement
                    // passed to track is a copy carrying the selected warranty type and warranty.
                    val info = VehicleAdInfo(receiver.currentAgreement())
                    val agreement = receiver.currentAgreement().copy(
                        warrantyType = receiver.savedStateHandle.requireParcelable<Parcelable>("extra:warranty_type") as WarrantyType,
                        warranty = warranty,
                    )
                    tracker.track(event, receiver.trackingEntryPoint(), info, agreement)
                    // The job is launched only after the submit event is tracked, and it receives
                    // the warranty already checked as non-null.
                    receiver.viewModelScope.launch(block = ViewModelJobs(receiver, warranty, null, 13))
                }
            }
            13 -> {
                val receiver = vm as SelectWarrantyViewModel
                val tracker = receiver.tracker
                // Modes 13 and 14 only track an FAQ click, passing the unchanged current agreement
                // both to VehicleAdInfo and as the agreement argument.
                val event = WarrantySelectionFaqWarrantyClick()
                val info = VehicleAdInfo(receiver.currentAgreement())
                val agreement = receiver.currentAgreement()
                tracker.track(event, receiver.trackingEntryPoint(), info, agreement)
            }
            14 -> {
                val receiver = vm as SelectWarrantyViewModel
                val tracker = receiver.tracker
                val event = WarrantySelectionFaqPaymentClick()
                val info = VehicleAdInfo(receiver.currentAgreement())
                val agreement = receiver.currentAgreement()
                tracker.track(event, receiver.trackingEntryPoint(), info, agreement)
            }
            15 -> {
                val receiver = vm as KycViewModel
                // The document is assigned before navigation; modes 15 and 19 differ only in
                // choosing IdentityCard or Passport.
                receiver.selectedDocument = IdentityCard
                receiver.navigateTo(DocumentCaptureStep)
            }
            16 -> {
                val receiver = vm as KycViewModel
                // Modes 16, 17 and 20 apply KycStateReducer to uiState and differ only in its
                // second argument.
                receiver.updateState(receiver.uiState, KycStateReducer(receiver, 4))
            }
            17 -> {
                val receiver = vm as KycViewModel
                receiver.updateState(receiver.uiState, KycStateReducer(receiver, 0))
            }
            18 -> (vm as KycViewModel).onRetryClicked()
            19 -> {
                val receiver = vm as KycViewModel
                receiver.selectedDocument = Passport
                receiver.navigateTo(DocumentCaptureStep)
            }
            20 -> {
                val receiver = vm as KycViewModel
                receiver.updateState(receiver.uiState, KycStateReducer(receiver, 1))
            }
            21 -> (vm as KycViewModel).onBackClicked()
            22 -> {
                val receiver = vm as KycViewModel
                val uiState = receiver.uiState
                val size = uiState.value.pinCode.digits.size
                // A complete code has four digits
                if (size != 4) {
                    receiver.updateState(uiState, Rd0.E_2(size, 3))
                    receiver.updateState(receiver.uiState, Zf0.b0_2(12))
                }
            }
            23 -> (vm as KycViewModel).onCloseClicked()
            24 -> (vm as JalmeVanActivity).finish()
            25 -> {
                val receiver = vm as LoadingViewModel
                receiver.viewModelScope.launch(block = LoadJob(receiver, null))
            }
            26 -> {
                val receiver = vm as WelnoZaSelectActivity
                var variant: WelnoZa? = null
                val viewModel = receiver.viewModel
                val variantResolver = viewModel.variantResolver
                val uiState = viewModel.uiState
                // When the selected options are complete, the variant comes from the matching
                // variants through F_2.O and is cast to a nullable WelnoZa; otherwise the next
                // field to fill is offered instead.
                if (variantResolver.isComplete(uiState.value.selectedOptions)) {
                    variant = F_2.O(variantResolver.matchingVariants(uiState.value.selectedOptions)) as WelnoZa?
                } else {
                    val field = variantResolver.nextField(uiState.value.selectedOptions)
                    // When nextField returns null, nothing is sent and variant stays null, so the
                    // activity stays open.
                    if (field != null) {
                        // An option is kept only if variantResolver.isSelectable accepts the
                        // result of a0_2.i on the current selection and that option, so the field
                        // shown offers only options that can still be selected.
                        val list = field.options.filter {
                            variantResolver.isSelectable(a0_2.i(uiState.value.selectedOptions, it))
                        }
                        val set = F_2.F0(list)
                        val events = viewModel.events
                        val field1 = field.copy(options = set)
                        // The option already chosen for this field, if any, is sent with the
                        // narrowed field; it is null when the field has no selection yet.
                        val option = uiState.value.selectedOptions.firstOrNull { it.fieldId == field.id }
                        events.send(AdVariantsEvent.OnFieldClick(field1, option))
                    }
                }
                // Only a found variant closes the screen, returning its id under EXTRA_AD_ID with
                // result code 1839.
                if (variant != null) {
                    val intent = Intent()
                    intent.putExtra("EXTRA_AD_ID", variant.id)
                    receiver.setResult(1839, intent)
                    receiver.finish()
                }
            }
            27 -> {
                val receiver: Activity = vm as WelnoZaSelectActivity
                // A result of 0 is Activity.RESULT_CANCELED, so the caller receives no variant.
                receiver.setResult(0)
                receiver.finish()
            }
            // Mode 28 finishes without setting a result, unlike the else branch.
            28 -> (vm as SellerTransactionCancellationActivity).finish()
            else -> {
                val receiver: Activity = vm as SellerTransactionCancellationActivity
                // A result of -1 is Activity.RESULT_OK.
                receiver.setResult(-1)
                receiver.finish()
            }
        }
    }
}
