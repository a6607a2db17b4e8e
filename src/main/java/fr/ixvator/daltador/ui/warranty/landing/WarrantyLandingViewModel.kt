/*
 * Drives the warranty landing screen. Each click handler turns a user action into a
 * NavigationEvent on navigationEvents, which the screen observes to close, open a document URL
 * resource or show the warranty pieces. The three document links ask urlResourceProvider for a
 * string resource ID chosen by the warrantyType given at construction. onInit only sends the
 * landing load tracking event. Factory supplies the injected dependencies, but warrantyType must
 * be assigned on it before the ViewModel is created.
 */
package fr.ixvator.daltador.ui.warranty.landing

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.daltador.tracking.P2PVehicleTracker
import fr.ixvator.daltador.ui.warranty.provider.WarrantyDocumentsUrlResourceProvider

import javax.inject.Inject

public class WarrantyLandingViewModel(
    private val urlResourceProvider: WarrantyDocumentsUrlResourceProvider,
    private val warrantyType: Agreement.WarrantyType,
    private val tracker: P2PVehicleTracker,
) : ViewModel() {

    /**
     * Kept private and mutable so only this ViewModel emits events; observers get the read-only
     * LiveData below.
     */
    private val _navigationEvents = SingleLiveEvent<NavigationEvent>()
    public val navigationEvents: LiveData<NavigationEvent> = _navigationEvents

    public sealed class NavigationEvent {
        public object Dismiss : NavigationEvent()
        public data class ShowDocument(@StringRes public val urlRes: Int) : NavigationEvent()

        public data class ShowWarrantyPieces(public val warrantyType: Agreement.WarrantyType) : NavigationEvent()
    }

    public fun onInit() {
        tracker.send(P2PVehicleTracker.Event.LANDING_WARRANTY_LANDING_LOAD)
    }

    public fun onWarrantyPiecesDetailsClick() {
        _navigationEvents.value = NavigationEvent.ShowWarrantyPieces(warrantyType)
    }

    public fun onInsuranceInfoLinkClick() {
        val resId = urlResourceProvider.getInsuranceInformationUrl(warrantyType)
        _navigationEvents.value = NavigationEvent.ShowDocument(resId)
    }

    public fun onPreContractualInfoLinkClick() {
        val resId = urlResourceProvider.getPreContractualInformationUrl(warrantyType)
        _navigationEvents.value = NavigationEvent.ShowDocument(resId)
    }

    public fun onLegalsClick() {
        val resId = urlResourceProvider.getLegalsUrl(warrantyType)
        _navigationEvents.value = NavigationEvent.ShowDocument(resId)
    }

    public fun onCloseClick() {
        _navigationEvents.value = NavigationEvent.Dismiss
    }

    @Suppress("UNCHECKED_CAST")
    public class Factory @Inject constructor(
        private val urlResourceProvider: WarrantyDocumentsUrlResourceProvider,
        private val tracker: P2PVehicleTracker,
    ) : ViewModelProvider.Factory {

        /**
         * Must be set before create runs; reading it while unset throws
         * UninitializedPropertyAccessException.
         */
        public lateinit var warrantyType: Agreement.WarrantyType

        /**
         * Ignores modelClass and always builds a WarrantyLandingViewModel, so the cast to T is
         * unchecked, hence the suppression above.
         */
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return WarrantyLandingViewModel(
                urlResourceProvider = urlResourceProvider,
                warrantyType = warrantyType,
                tracker = tracker,
            ) as T
        }
    }
}
