/*
 * Runs the Qualadex screen from extras stored in its SavedStateHandle. When it is created, it
 * marks the loader visible, starts loading the agreement's ad in viewModelScope and sends one
 * tracking event built from the entry point, the ad info and the agreement. ShowAd is the type
 * carried by the events channel.
 */
package fr.ixvator.features.vehicleavailability.ui.qualadex

import adinteractor.AdInteractor
import adrepository.AdRepository
import app.analytics.funnel.WireCancelLoadFromAdview
import app.analytics.funnel.WireCancelLoadFromMessaging
import android.os.Parcelable
import fr.ixvator.common.android.extensions.requireParcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.core.Price
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.core.vehicle.VehicleAdInfo
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import app.vehicle.tracking.VehicleTrackingTracker

@HiltViewModel
class QualadexViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val adRepository: AdRepository,
    adInteractor: AdInteractor,
    private val tracker: VehicleTrackingTracker
) : ViewModel() {

    /**
     * Channel() has rendezvous capacity by default, so a send suspends until a collector is
     * receiving.
     */
    val events = Channel<ShowAd>()

    init {
        savedStateHandle["saved_state:loader_visibility"] = true
        // The load runs in viewModelScope, so it is cancelled if the view model is cleared before
        // it finishes.
        viewModelScope.launch { adInteractor.loadAd(agreement.adId) }
        // The tracking step depends only on the entry point: MESSAGING gives
        // WireCancelLoadFromMessaging, and any other value gives WireCancelLoadFromAdview.
        val isFromMsg = savedStateHandle.requireParcelable<Parcelable>("extra:from") as P2PVehicleEntryPoint? == P2PVehicleEntryPoint.MESSAGING
        tracker.trackAgreement(
            step = if (isFromMsg) WireCancelLoadFromMessaging() else WireCancelLoadFromAdview(),
            entryPoint = savedStateHandle.requireParcelable<Parcelable>("extra:from") as P2PVehicleEntryPoint,
            adInfo = savedStateHandle.requireParcelable<Parcelable>("extra:ad_info") as VehicleAdInfo,
            agreement = agreement,
        )
    }

    /**
     * It has no backing field, so each read fetches the extra again, which is why the init block
     * above can use it before this declaration.
     */
    val agreement: Agreement
        get() = savedStateHandle.requireParcelable<Parcelable>("extra:agreement") as Agreement

    @Parcelize
    data class ShowAd(
        val title: String?,
        val price: Price,
        val thumbUrl: String?,
        val isAdDeleted: Boolean
    ) : Parcelable
}
