/*
 * Turns the three public load overloads into one private call that normalises list id, price and
 * warranty type, then sends a page-load event through the domain tracker. Each public overload
 * only gathers values, and the private sendLoad launches a coroutine on the injected scope, so
 * callers return before the event is built or sent. Inside the coroutine it merges fixed default
 * data, category data looked up by subcategory and per-event fields into one map.
 */
package fr.ixvator.libraries.vehiclecore.tracking

import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.orZero
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.model.VehicleAdInfo
import fr.ixvator.libraries.vehiclecore.model.WarrantyType
import fr.ixvator.libraries.vehiclecore.model.toWarrantyType
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleTrackingEvent
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class P2PVehicleDomainTrackerImpl @Inject constructor(
    private val tracker: DomainTracker,
    private val trackingCategoryUseCase: TrackingCategoryUseCase,
    @Dispatcher(type = Dispatcher.Type.Default) private val scope: CoroutineScope
) : P2PVehicleDomainTracker {

    override fun sendLoad(
        event: P2PVehicleTrackingEvent,
        entryPoint: P2PVehicleEntryPoint,
        vehicleAdInfo: VehicleAdInfo?,
        agreement: Agreement?
    ) {
        // Agreement values win; for example, an agreement with a null listId falls back to
        // vehicleAdInfo.adId, and with no agreement every field comes from the ad info.
        val listId = agreement?.listId ?: vehicleAdInfo?.adId
        val adPrice = agreement?.adPrice ?: vehicleAdInfo?.price
        val warrantyType = agreement?.availableWarrantyType ?: vehicleAdInfo?.warrantyType.toWarrantyType()

        // The list id becomes a Long through toLongOrNull, so a non-numeric id such as "abc" is
        // sent as null, and a missing price becomes zero through orZero.
        sendLoad(
            event = event,
            entryPoint = entryPoint,
            agreement = agreement,
            adInfo = vehicleAdInfo,
            listId = listId?.toLongOrNull(),
            adPrice = adPrice.orZero(),
            warrantyType = warrantyType
        )
    }

    override fun sendLoad(
        event: P2PVehicleTrackingEvent,
        entryPoint: P2PVehicleEntryPoint,
        ad: Ad
    ) {

        sendLoad(
            event = event,
            entryPoint = entryPoint,
            adInfo = VehicleAdInfo(ad),
            listId = ad.id?.toLongOrNull(),
            adPrice = ad.price.orZero(),
            warrantyType = ad.parameters.vehicleWarrantyType.toWarrantyType()
        )
    }

    override fun sendLoad(
        event: P2PVehicleTrackingEvent,
        entryPoint: P2PVehicleEntryPoint,
        adPrice: Price?,
        listId: String?,
        warrantyType: WarrantyType?
    ) {
        // Builds ad info from only the price and id; the ad info keeps the nullable price, while
        // the tracked price falls back to zero.
        sendLoad(
            event = event,
            entryPoint = entryPoint,
            adInfo = VehicleAdInfo(
                adPrice = adPrice,
                adId = listId
            ),
            listId = listId?.toLongOrNull(),
            adPrice = adPrice.orZero(),
            warrantyType = warrantyType
        )
    }

    private fun sendLoad(
        event: P2PVehicleTrackingEvent,
        entryPoint: P2PVehicleEntryPoint,
        agreement: Agreement? = null,
        adInfo: VehicleAdInfo? = null,
        listId: Long? = null,
        adPrice: Price,
        warrantyType: WarrantyType? = null,
        orderId: String? = null
    ) {
        // The caller never waits for the send, and because getCategoryData is a suspend call, the
        // data map can only be built inside the coroutine.
        scope.launch {
            // Map plus keeps the right-hand value on a shared key, so the per-event entries
            // override category data, which in turn overrides the default data.
            tracker.sendPageLoad(
                eventId = event.eventId,
                eventName = VALUE_EVENT_NAME,
                data = defaultData + getCategoryData(adInfo) + mapOf(
                    "step_name" to event.stepName,
                    "action" to event.action,
                    KEY_ACTION_VALUE to event.actionValue,
                    "path" to if (warrantyType == null) VALUE_PATH_STANDALONE_PAYMENT else VALUE_PATH_SERENITY_PACK,
                    KEY_ENTRY_POINT to entryPoint.value,
                    KEY_AD_LISTID to listId,
                    KEY_ORDER_ID to orderId,
                    KEY_AD_PRICE to adPrice,
                    KEY_WARRANTY_TYPE to if (event.sendWarrantyType) getTrackingWarrantyType(agreement, warrantyType) else null,
                    KEY_DEAL_INITIATOR to event.dealInitiator,
                    KEY_STEP_LEGACY to event.legacyStep
                )
            )
        }
    }

    /**
     * Joins type and duration; for example, a type "x" with a 12-month selected warranty gives
     * "x_12". A type with no selected duration gives no_warranty, and no type at all gives null.
     */
    private fun getTrackingWarrantyType(
        agreement: Agreement?,
        adWarrantyType: WarrantyType?
    ): String? {
        val duration = agreement?.selectedWarranty?.durationInMonths
        // The agreement's type enum name, lowercased, wins; the ad's warranty key is used only
        // when the agreement or its type is null.
        val type = agreement?.availableWarrantyType?.name?.lowercase()
            ?: adWarrantyType?.key

        return if (duration != null && type != null) {
            "${type}_$duration"
        } else if (duration == null && type != null) {
            "no_warranty"
        } else {
            null
        }
    }

    /**
     * Declared as a getter, so a new map is built for each event; the poster type and funding
     * values are the same for every event.
     */
    private val defaultData
        get() = mapOf(
            PROJECT_NAME_KEY to PROJECT_NAME_VALUE,
            KEY_AD_POSTER_TYPE to "part",
            KEY_FUNDING_AVAILABILITY to "funding_not_available"
        )

    /**
     * Falls back to the cars category id when there is no ad info or it has no subcategory.
     */
    private suspend fun getCategoryData(adInfo: VehicleAdInfo?): Map<String, Any> {
        return trackingCategoryUseCase.getCategoryDatalayerById(
            adInfo?.subcategoryId ?: CategoryId.Vehicles.Cars.toString()
        )
    }
}
