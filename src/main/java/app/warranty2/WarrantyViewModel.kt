/*
 * Turns a warranty click on an ad view into a one-off event. The warranty type is read once from
 * the injected store, and a coroutine is started when the view model is created. A click queues a
 * WarrantyLanding, plus a tracking call, for the listed types, and NoLanding for anything else.
 */
package app.warranty2

import androidx.lifecycle.O_2
import androidx.lifecycle.l0_2
import androidx.lifecycle.m0_2
import app.bookmarks.ui.SuspendDispatcher
import app.bridge3.DelegateBridge
import com.google.android.gms.internal.measurement.I1_2
import app.contract.CallbackMarker
import app.room.tracker.CoroutineLauncher
import fr.ixvator.core.vehicle.WarrantyType
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint
import app.analytics.funnel.AdViewAwarenessCtaClick
import app.livedata.SingleEventLiveData
import app.vehicle.tracking.VehicleTrackingTracker
import fr.ixvator.usecases.user.GetUserUseCase
class WarrantyViewModel(
    adViewDynamicStore: CallbackMarker,
    val getUser: GetUserUseCase,
    val navigator: DelegateBridge,
    val tracker: VehicleTrackingTracker,
) : l0_2() {

    /**
     * Computed once at construction. The store passed in must be an AdViewDynamicStoreHolder or
     * the cast throws, and the result can be null.
     */
    val warrantyType: WarrantyType? = run {
        I1_2.B((adViewDynamicStore as AdViewDynamicStoreHolder).ad.details.warranty())
    }
    val events = SingleEventLiveData<Any>()
    val uiState = O_2()

    init {
        CoroutineLauncher.start(
            m0_2.d(this),
            SuspendDispatcher(25, null, this),
        )
    }

    /**
     * A null type, or any type not listed, gives NoLanding and tracks nothing. Tracking runs in
     * also, after the landing is built and before it is queued.
     */
    fun onWarrantyClick() {
        events.pending(
            when (warrantyType) {
                WarrantyType.ESSENTIAL,
                WarrantyType.COMFORT,
                WarrantyType.PREMIUM,
                WarrantyType.EXCELLENCE,
                WarrantyType.MANUFACTURER,
                -> WarrantyLanding(warrantyType = warrantyType).also {
                    tracker.trackListing(
                        AdViewAwarenessCtaClick(),
                        P2PVehicleEntryPoint.ADVIEW,
                        null,
                        null,
                        warrantyType,
                    )
                }

                else -> NoLanding
            },
        )
    }
}
