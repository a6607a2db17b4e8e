/*
 * Sends analytics events for the peer-to-peer vehicle funnel. Each of the three track methods gets
 * the ad id, price, warranty type and agreement from a different source. It then launches a
 * coroutine on the injected scope, and that coroutine builds an event name from the flow state's
 * step event and posts one custom event through the tracking manager. The parameter map joins
 * fixed project keys, category params resolved for the subcategory (cars when it is absent) and
 * flow-state values. When keys repeat, Map.plus keeps the later map's value. Each method returns
 * before the event is posted, and the scope decides when the coroutine runs or whether it is
 * cancelled.
 */
package app.vehicle.tracking

import accessibility.touchexploration.UserTrackingManager
import app.analytics.funnel.SecurePaymentClick
import app.pricing.orDefaultPrice
import app.ui.compose15.AdFlowState
import tracking.category.CategoryParamsResolver
import com.google.android.gms.internal.measurement.I1_2
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.core.vehicle.VehicleAdInfo
import fr.ixvator.core.vehicle.WarrantyType
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VehicleTrackingTracker(
    private val tracker: UserTrackingManager,
    private val paymentScopeHolder: CategoryParamsResolver,
    private val scope: CoroutineScope
) {
    
    /**
     * Takes every value from a full Ad. The id is parsed to Long, the price goes through
     * orDefaultPrice, and the warranty type is read from the ad's parameters.
     */
    fun trackAdView(
        adFlowState: SecurePaymentClick,
        entryPoint: P2PVehicleEntryPoint,
        ad: Ad
    ) {
        val adInfo = VehicleAdInfo(ad)
        // Gives null for a missing or non-numeric id, which sends ad_listid as null. For example,
        // "42" becomes 42L and "42a" becomes null.
        val adId = ad.adId?.toLongOrNull()
        val price = ad.price.orDefaultPrice()
        val warrantyType = I1_2.B(ad.parameters.warrantyTypeKey())
        // No agreement exists here, so durationInMonths below is always null. warranty_type can
        // then only be "no_warranty" or null.
        val agreement: Agreement? = null
        
        scope.launch {
            val stepEvent = adFlowState.stepEvent()
            // For a buyer journey with step id 3 this gives
            // "mobility_transaction-buyer_journey-3". With no step event the name is the empty
            // string.
            val transactionStep = stepEvent?.let {
                "mobility_transaction-${if (it.isBuyerJourney()) "buyer_journey" else "seller_journey"}-${it.getStepId()}"
            }.orEmpty()
            
            // path is "serenity_pack" whenever a warranty type is known, even when hasWarranty is
            // false. warranty_type, in contrast, is only filled when hasWarranty is true.
            tracker.trackCustomEvent(
                eventName = transactionStep,
                eventSuperName = "p2p_vehicle",
                params = mapOf(
                    "project_name" to "p2p_vehicle",
                    "ad_poster_type" to "part",
                    "funding_availability" to "funding_not_available",
                ) + paymentScopeHolder.resolveCategoryParams(
                    adInfo.subcategoryId ?: CategoryId.Vehicles.Cars.toString(),
                ) + mapOf(
                    "step_name" to adFlowState.stepName(),
                    "action" to adFlowState.action(),
                    "action_value" to adFlowState.actionValue(),
                    "path" to if (warrantyType == null) "standalone_payment" else "serenity_pack",
                    "entry_point" to entryPoint.getValue(),
                    "ad_listid" to adId,
                    "order_id" to null,
                    "ad_price" to price.toDouble(),
                    "warranty_type" to if (adFlowState.hasWarranty()) {
                        // Tracking key with the selected duration, or "no_warranty" when no duration is selected
                        val durationInMonths = agreement?.selectedWarranty?.durationInMonths
                        // Prefers the agreement's available warranty type and falls back to the
                        // one derived from the ad.
                        val trackingKey = agreement?.availableWarrantyType?.getTrackingKey() ?: warrantyType?.getTrackingKey()
                        // With tracking key K and 12 months this gives "K_12". With a key but no
                        // duration it gives "no_warranty". With no key it gives null whatever the
                        // duration.
                        when {
                            durationInMonths != null && trackingKey != null -> "${trackingKey}_$durationInMonths"
                            durationInMonths == null && trackingKey != null -> "no_warranty"
                            else -> null
                        }
                    } else {
                        null
                    },
                    "deal_initiator" to adFlowState.dealInitiator(),
                    "step" to adFlowState.step(),
                ),
            )
        }
    }
    
    /**
     * Tracks from separate values instead of an Ad. The caller supplies the price, id and warranty
     * type directly.
     */
    fun trackListing(
        adFlowState: AdFlowState,
        entryPoint: P2PVehicleEntryPoint,
        price: Price,
        adId: String?,
        warrantyType: WarrantyType?
    ) {
        // Built only so that subcategoryId can be read for the category params. When that value is
        // null, the category falls back to cars.
        val adInfo = VehicleAdInfo(
            adId,
            null,
            CategoryId.Vehicles.toString(),
            null,
            null,
            price,
            null,
            null
        )
        // Parsed the same way as in trackAdView, so a non-numeric or null id becomes a null
        // ad_listid.
        val formattedAdId = adId?.toLongOrNull()
        val formattedPrice = price.orDefaultPrice()
        // As in trackAdView, there is no agreement, so the warranty branch never adds a duration.
        val agreement: Agreement? = null
        
        scope.launch {
            val stepEvent = adFlowState.stepEvent()
            val transactionStep = stepEvent?.let {
                "mobility_transaction-${if (it.isBuyerJourney()) "buyer_journey" else "seller_journey"}-${it.getStepId()}"
            }.orEmpty()
            
            tracker.trackCustomEvent(
                eventName = transactionStep,
                eventSuperName = "p2p_vehicle",
                params = mapOf(
                    "project_name" to "p2p_vehicle",
                    "ad_poster_type" to "part",
                    "funding_availability" to "funding_not_available",
                ) + paymentScopeHolder.resolveCategoryParams(
                    adInfo.subcategoryId ?: CategoryId.Vehicles.Cars.toString(),
                ) + mapOf(
                    "step_name" to adFlowState.stepName(),
                    "action" to adFlowState.action(),
                    "action_value" to adFlowState.actionValue(),
                    "path" to if (warrantyType == null) "standalone_payment" else "serenity_pack",
                    "entry_point" to entryPoint.getValue(),
                    "ad_listid" to formattedAdId,
                    "order_id" to null,
                    "ad_price" to formattedPrice.toDouble(),
                    "warranty_type" to if (adFlowState.hasWarranty()) {
                        // Tracking key with the selected duration, or "no_warranty" when no duration is selected
                        val durationInMonths = agreement?.selectedWarranty?.durationInMonths
                        // With agreement null, the key comes only from the warrantyType argument.
                        // A null argument therefore yields a null warranty_type and a
                        // "standalone_payment" path.
                        val trackingKey = agreement?.availableWarrantyType?.getTrackingKey() ?: warrantyType?.getTrackingKey()
                        when {
                            durationInMonths != null && trackingKey != null -> "${trackingKey}_$durationInMonths"
                            durationInMonths == null && trackingKey != null -> "no_warranty"
                            else -> null
                        }
                    } else {
                        null
                    },
                    "deal_initiator" to adFlowState.dealInitiator(),
                    "step" to adFlowState.step(),
                ),
            )
        }
    }
    
    /**
     * Both sources are optional. Each value is taken from the agreement first and from adInfo
     * second, so agreement data wins when both are present.
     */
    fun trackAgreement(
        adFlowState: AdFlowState,
        entryPoint: P2PVehicleEntryPoint,
        adInfo: VehicleAdInfo?,
        agreement: Agreement?
    ) {
        // If both the agreement and adInfo are null, the id is null and ad_listid is sent as null.
        val adId = agreement?.listId ?: adInfo?.adId
        // This price is nullable when neither source has one, and orDefaultPrice below receives it
        // as it is.
        val price = agreement?.adPrice ?: adInfo?.price
        // An agreement with a null available type still falls through to the type derived from
        // adInfo.
        val warrantyType = agreement?.availableWarrantyType ?: I1_2.B(adInfo?.warrantyType)
        val formattedAdId = adId?.toLongOrNull()
        val formattedPrice = price.orDefaultPrice()
        
        // adInfo may be null here as well, so the category lookup below uses a safe call and
        // defaults to cars.
        scope.launch {
            val stepEvent = adFlowState.stepEvent()
            val transactionStep = stepEvent?.let {
                "mobility_transaction-${if (it.isBuyerJourney()) "buyer_journey" else "seller_journey"}-${it.getStepId()}"
            }.orEmpty()
            
            tracker.trackCustomEvent(
                eventName = transactionStep,
                eventSuperName = "p2p_vehicle",
                params = mapOf(
                    "project_name" to "p2p_vehicle",
                    "ad_poster_type" to "part",
                    "funding_availability" to "funding_not_available",
                ) + paymentScopeHolder.resolveCategoryParams(
                    adInfo?.subcategoryId ?: CategoryId.Vehicles.Cars.toString(),
                ) + mapOf(
                    "step_name" to adFlowState.stepName(),
                    "action" to adFlowState.action(),
                    "action_value" to adFlowState.actionValue(),
                    "path" to if (warrantyType == null) "standalone_payment" else "serenity_pack",
                    "entry_point" to entryPoint.getValue(),
                    "ad_listid" to formattedAdId,
                    "order_id" to null,
                    "ad_price" to formattedPrice.toDouble(),
                    "warranty_type" to if (adFlowState.hasWarranty()) {
                        // Tracking key with the selected duration, or "no_warranty" when no duration is selected
                        val durationInMonths = agreement?.selectedWarranty?.durationInMonths
                        // Here the agreement is the caller's, so a selected warranty duration can
                        // be present. For example, key K with 24 months yields "K_24".
                        val trackingKey = agreement?.availableWarrantyType?.getTrackingKey() ?: warrantyType?.getTrackingKey()
                        when {
                            durationInMonths != null && trackingKey != null -> "${trackingKey}_$durationInMonths"
                            durationInMonths == null && trackingKey != null -> "no_warranty"
                            else -> null
                        }
                    } else {
                        // Without a warranty in the flow state, warranty_type is null no matter
                        // what the agreement holds.
                        null
                    },
                    "deal_initiator" to adFlowState.dealInitiator(),
                    "step" to adFlowState.step(),
                ),
            )
        }
    }
}
