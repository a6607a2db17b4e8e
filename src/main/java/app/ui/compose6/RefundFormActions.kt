/*
 * Dispatches many parameterless UI callbacks by number, casting the untyped receiver to the type
 * each branch expects. A receiver of the wrong type for its kind throws ClassCastException at the
 * cast. Many branches launch a helper object in the receiver view model's viewModelScope. Others
 * post a value on a navigation events holder, or call a method on the receiver directly. invoke
 * never waits for launched work to finish, so callers cannot rely on its effects having happened
 * when it returns. Several kinds share a helper and differ only in the number they pass to it.
 */
package app.ui.compose6

import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.viewModelScope
import app.leadform2.RealEstateLeadFormViewModel
import app.login2.ZensaTixLoader
import app.login2.ZensaTixState
import app.login2.ZensaTixViewModel
import app.realestate.PagerRefresh
import app.realestate.PhoneAlertDialog
import app.fenletra.FenleTraEffectSender
import app.fenletra.FenleTraUtils
import app.fenletra.FenleTraViewModel
import app.savedsearch.creation.SavedSearchCreationContinuation
import app.savedsearch.creation.SavedSearchCreationViewModel2
import app.savedsearch.tracking.SavedSearchTrackingEvent
import app.search2.SearchResultsContainerActions
import app.search2.SearchResultsEvent
import app.search2.SearchResultsListener
import parcel.tracking.ParcelTrackingData
import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.carriersselection.RennoLinViewModel
import fr.ixvator.features.p2pshippingincident.receptionconfirmation.LoadParcelInfoCoroutine
import fr.ixvator.features.p2pshippingincident.receptionconfirmation.ParcelReceivedConfirmationUiState
import fr.ixvator.features.p2pshippingincident.receptionconfirmation.PelbeRaConfirmationViewModel
import fr.ixvator.features.realestate.RealEstateActivity
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel
import fr.ixvator.features.dorvovel.ui.form.RefundFormViewModel
import fr.ixvator.features.dorvovel.ui.legal.FenleTraFragment
import fr.ixvator.quadera.form.email.QuadeRaEmailModificationActivity
import fr.ixvator.libraries.quadera.form.email.EmailFormViewModel
import fr.ixvator.libraries.quadera.form.email.SaveEmailCoroutine
import fr.ixvator.libraries.vehicleuicomponent.ui.error.VehicleGenericErrorModalFragment
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Bound actions on [receiver]; [kind] selects which one runs.
class RefundFormActions(
    private val kind: Int,
    private val receiver: Any,
) : () -> Any {
    /**
     * The result is a FenleTraFragment for kind 2 and Unit for every other kind, so callers
     * that need the fragment must cast the result.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val vm = receiver as RefundFormViewModel
                // RefundFormCollector.invoke is a suspending call, so it needs a coroutine. Kind 0
                // makes it send LoadAgreement, and kind 1 (below) makes it send SaveAgreement.
                vm.viewModelScope.launch { RefundFormCollector(0, vm).invoke() }
            }
            1 -> {
                val vm = receiver as RefundFormViewModel
                vm.viewModelScope.launch { RefundFormCollector(1, vm).invoke() }
            }
            2 -> {
                // The cast only checks the receiver's type. The returned fragment is built new and
                // does not use the receiver.
                receiver as FenleTraUtils
                return FenleTraFragment()
            }
            3 -> {
                val vm = receiver as RennoLinViewModel
                // update applies the copy as one atomic change to the state flow. A null
                // customDelivery stays null, otherwise its isChecked is inverted: true becomes
                // false and false becomes true.
                vm._state.update { state ->
                    val currentCustom = state.customDelivery
                    state.copy(
                        customDelivery = currentCustom?.copy(isChecked = currentCustom.isChecked.not()),
                    )
                }
            }
            4 -> {
                val vm = receiver as PelbeRaConfirmationViewModel
                vm.viewModelScope.launch { LoadParcelInfoCoroutine(vm).invoke() }
            }
            5 -> {
                val vm = receiver as PelbeRaConfirmationViewModel
                val tracker = vm.tracker
                // shippingType is null whenever uiState holds anything other than
                // ParcelDeliveryInfo, and that null goes into the tracking data unchanged.
                val shipmentType =
                    (vm.uiState.value as? ParcelReceivedConfirmationUiState.ParcelDeliveryInfo)?.shippingType
                val renteMexData =
                    ParcelTrackingData(
                        "package_incident",
                        "delivery_page",
                        "display",
                        null,
                        shipmentType,
                        vm.getDeliveryStepLabel(),
                    )
                // The event name and the p2p category are fixed, and the single ParcelTrackingData
                // is sent as a one-element list.
                tracker.analytics.trackEvent(
                    "bdc_care-shipping_incident_v2-delivery_page_display",
                    "p2p",
                    listOf(renteMexData),
                )
            }
            6 -> (receiver as RealEstateActivity).viewModel.navigationEvents.setValue(PagerRefresh)
            7 -> (receiver as RealEstateLeadFormViewModel).refresh()
            8 -> (receiver as RealEstateActivity).viewModel.navigationEvents.setValue(PhoneAlertDialog)
            9 -> {
                val vm = receiver as ZensaTixViewModel
                // Copying the content state and writing it back emits a fresh instance before the
                // reload starts; a state that is not ZensaTixState is left as it is.
                val content = vm.uiState.value as? ZensaTixState
                if (content != null) {
                    vm._uiState.update { content.copy() }
                }
                // The reload is launched after the state update above, so collectors see the
                // copied state before any loader result.
                vm.viewModelScope.launch { ZensaTixLoader(vm, 0).invoke() }
            }
            10 -> (receiver as SearchResultsListener).onRetry()
            11 -> {
                val vm = receiver as SearchResultsContainerViewModel
                // Kinds 11, 12, 19 and 20 all launch SearchResultsContainerActions on the same
                // view model and differ only in the number passed: 6, 0, 3 and 4.
                vm.viewModelScope.launch { SearchResultsContainerActions(vm, 6).invoke() }
            }
            12 -> {
                val vm = receiver as SearchResultsContainerViewModel
                vm.viewModelScope.launch { SearchResultsContainerActions(vm, 0).invoke() }
            }
            13 -> (receiver as OnBackPressedDispatcher).onBackPressed()
            14 -> (receiver as SearchResultsContainerViewModel).navigationEvents.setValue(SearchResultsEvent)
            15 -> (receiver as SearchResultsContainerViewModel).searchDelegate.refresh()
            16, 17 -> {
                val vm = receiver as SavedSearchCreationViewModel2
                // The id is read once, before launching, so the continuation works with the value
                // current when the action fired, even if the flow changes later.
                val searchRequestId = vm.searchRequestFlow.value.toLong()
                vm.viewModelScope.launch { SavedSearchCreationContinuation(vm, searchRequestId).invoke() }
                // Tracking runs right after the launch, without waiting for the continuation.
                // Kinds 16 and 17 record Create, while kind 18 below records Update for the same
                // continuation.
                vm.trackingHelper.track(SavedSearchTrackingEvent.Create)
            }
            18 -> {
                val vm = receiver as SavedSearchCreationViewModel2
                val searchRequestId = vm.searchRequestFlow.value.toLong()
                vm.viewModelScope.launch { SavedSearchCreationContinuation(vm, searchRequestId).invoke() }
                vm.trackingHelper.track(SavedSearchTrackingEvent.Update)
            }
            19 -> {
                val vm = receiver as SearchResultsContainerViewModel
                vm.viewModelScope.launch { SearchResultsContainerActions(vm, 3).invoke() }
            }
            20 -> {
                val vm = receiver as SearchResultsContainerViewModel
                vm.viewModelScope.launch { SearchResultsContainerActions(vm, 4).invoke() }
            }
            21 -> {
                val vm = receiver as FenleTraViewModel
                // FenleTraEffectSender gets 0 for kind 21, 2 for kind 22 and 1 for kind 23, so the
                // passed numbers do not follow the order of the kinds.
                vm.viewModelScope.launch { FenleTraEffectSender(vm, 0).invoke() }
            }
            22 -> {
                val vm = receiver as FenleTraViewModel
                vm.viewModelScope.launch { FenleTraEffectSender(vm, 2).invoke() }
            }
            23 -> {
                val vm = receiver as FenleTraViewModel
                vm.viewModelScope.launch { FenleTraEffectSender(vm, 1).invoke() }
            }
            24 -> {
                val vm = receiver as EmailFormViewModel
                vm.viewModelScope.launch { SaveEmailCoroutine(vm).invoke() }
            }
            25 -> (receiver as QuadeRaEmailModificationActivity).onBackPressed()
            // Kinds 26 to 28 and every other unlisted value, negatives included, close the
            // receiver as a VehicleGenericErrorModalFragment. An unknown kind paired with another
            // receiver type therefore throws ClassCastException.
            26, 27, 28 -> VehicleGenericErrorModalFragment.close(receiver as VehicleGenericErrorModalFragment)
            else -> VehicleGenericErrorModalFragment.close(receiver as VehicleGenericErrorModalFragment)
        }
        // Every branch except kind 2 ends up here and yields Unit.
        return Unit
    }
}
