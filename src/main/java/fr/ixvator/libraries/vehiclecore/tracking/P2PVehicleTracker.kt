/*
 * Reports steps of the peer-to-peer vehicle flow for analytics. Each send overload first checks
 * the TransacMotorsDomainTracker remote flag, and when it is on the call goes to
 * P2PVehicleDomainTracker and nothing else happens. Otherwise the overload fills a string map
 * through the private extension helpers. It starts with the event fields, adds whatever ad,
 * agreement and price data it was given, and then wraps the map in a legacy load sent through
 * DomainTagger. Helpers that write the same key overwrite one another, so their call order decides
 * the final values.
 */
package fr.ixvator.libraries.vehiclecore.tracking

import fr.ixvator.config.entity.TransacMotorsRemoteFeatureFlag
import fr.ixvator.core.Price
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.model.VehicleAdInfo
import fr.ixvator.core.p2pvehicle.Warranty
import fr.ixvator.libraries.vehiclecore.model.WarrantyType
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleTrackingEvent
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingLoad

import javax.inject.Inject

/**
 * Sent as cat_id by addAdData when the ad has no category or its category has no parent id.
 */
val DEFAULT_PARENT_CATEGORY_ID = CategoryId.Vehicles.toString()

class P2PVehicleTracker @Inject constructor(
    private val domainTracker: P2PVehicleDomainTracker,
    private val tagger: DomainTagger,
    private val user: User
) {

    fun send(
        event: P2PVehicleTrackingEvent,
        vehicleAdInfo: VehicleAdInfo? = null,
        agreement: Agreement?,
        negociatedPrice: Price? = null,
        entryPoint: P2PVehicleEntryPoint
    ) {
        // When the remote flag is on, the domain tracker handles the event and the legacy map
        // below is never built.
        if (TransacMotorsRemoteFeatureFlag.TransacMotorsDomainTracker.isEnabled()) {
            domainTracker.sendLoad(event, entryPoint, vehicleAdInfo, agreement)
            return
        }

        val eventData = mutableMapOf<String, String?>()

        eventData.addEventData(event)
        agreement?.let { eventData.addAgreementData(it.selectedWarranty, it.availableWarrantyType) }
        // This runs after the agreement data, so when both are present the ad's warranty_type
        // replaces the agreement dimension just computed.
        vehicleAdInfo?.let { eventData.addVehicleAdInfo(it) }
        // This is stored under agreement_price, a key separate from the ad's own price.
        negociatedPrice?.let { eventData.addNegociatedPrice(it) }

        eventData.sendTracking()
    }

    // All ad fields for this variant come from addAdData, so nothing else has to be filled in by
    // the caller.
    fun send(
        event: P2PVehicleTrackingEvent,
        ad: Ad,
        entryPoint: P2PVehicleEntryPoint
    ) {
        if (TransacMotorsRemoteFeatureFlag.TransacMotorsDomainTracker.isEnabled()) {
            domainTracker.sendLoad(event, entryPoint, ad)
            return
        }

        val eventData = mutableMapOf<String, String?>()
        eventData.addEventData(event)
        eventData.addAdData(ad)

        eventData.sendTracking()
    }

    fun send(
        event: P2PVehicleTrackingEvent,
        adPrice: Price?,
        listId: String?,
        storeId: String?,
        warrantyType: WarrantyType? = null,
        entryPoint: P2PVehicleEntryPoint
    ) {
        if (TransacMotorsRemoteFeatureFlag.TransacMotorsDomainTracker.isEnabled()) {
            domainTracker.sendLoad(event, entryPoint, adPrice, listId, storeId, warrantyType)
            return
        }

        val eventData = mutableMapOf<String, String?>()
        eventData.addEventData(event)
        listId?.let { eventData.addListId(it) }
        adPrice?.let { eventData.addAdPrice(it) }
        // This is called even when warrantyType is null, so the warranty_type key is always
        // present and holds null in that case.
        eventData.addAgreementData(availableWarrantyType = warrantyType)

        eventData.sendTracking()
    }

    // Every legacy path writes this first. Its keys do not overlap the ad or agreement keys, and
    // userid comes from the user injected at construction.
    private fun MutableMap<String, String?>.addEventData(event: P2PVehicleTrackingEvent): MutableMap<String, String?> {
        putAll(
            mutableMapOf(
                "path" to event.path,
                "step_name" to event.legacyStep,
                "step_number" to event.stepNumber,
                "agreement_initiator" to event.dealInitiator,
                "userid" to user.id
            )
        )
        // Each helper returns the map for chaining, although the send overloads ignore the
        // returned value.
        return this
    }

    private fun MutableMap<String, String?>.addAdData(ad: Ad): MutableMap<String, String?> {
        // If the category or its parent id is null, the vehicles category is used.
        val categoryId = ad.category?.categoryParentId ?: DEFAULT_PARENT_CATEGORY_ID
        // Both adid and listid carry ad.id, and the store id is converted to a string.
        putAll(
            mutableMapOf(
                "adid" to ad.id,
                "listid" to ad.id,
                "store_id_annonceur" to ad.storeId.toString(),
                "cat_id" to categoryId,
                "subcat_id" to ad.category?.id,
                "price" to ad.price?.units.toString(),
                "warranty_type" to ad.parameters.vehicleWarrantyType,
            )
        )
        return this
    }

    private fun MutableMap<String, String?>.addListId(listId: String): MutableMap<String, String?> {
        put("listid", listId)
        return this
    }

    private fun MutableMap<String, String?>.addAdPrice(price: Price): MutableMap<String, String?> {
        put("price", price.units.toString())
        return this
    }

    private fun MutableMap<String, String?>.addNegociatedPrice(price: Price): MutableMap<String, String?> {
        put("agreement_price", price.units.toString())
        return this
    }

    // Builds the warranty_type dimension from the enum's lowercased name, not its key, together
    // with the duration. For example, OPTIMUM_V2 with 24 months gives "optimum_v2_24", 24 months
    // alone gives "24", OPTIMUM_V2 alone gives "optimum_v2", and neither gives null.
    private fun MutableMap<String, String?>.addAgreementData(
        selectedWarranty: Warranty? = null,
        availableWarrantyType: WarrantyType? = null
    ): MutableMap<String, String?> {
        val warrantyDuration = selectedWarranty?.durationInMonths
        val warrantyType = availableWarrantyType?.name?.lowercase()
        val dimension = if (warrantyDuration != null && warrantyType != null) {
            "${warrantyType}_$warrantyDuration"
        } else if (warrantyDuration != null && warrantyType == null) {
            warrantyDuration.toString()
        } else if (warrantyDuration == null && warrantyType != null) {
            warrantyType
        } else {
            null
        }

        // The key is written even when the dimension is null, which replaces any earlier
        // warranty_type value.
        put("warranty_type", dimension)
        return this
    }

    // Writes the same keys as addAdData, taken from the prebuilt VehicleAdInfo; adid and listid
    // both hold adId.
    private fun MutableMap<String, String?>.addVehicleAdInfo(vehicleAdInfo: VehicleAdInfo): MutableMap<String, String?> {
        putAll(
            mutableMapOf(
                "adid" to vehicleAdInfo.adId,
                "listid" to vehicleAdInfo.adId,
                "store_id_annonceur" to vehicleAdInfo.storeId,
                "cat_id" to vehicleAdInfo.categoryId,
                "subcat_id" to vehicleAdInfo.subcategoryId,
                "price" to vehicleAdInfo.price.toString(),
                "warranty_type" to vehicleAdInfo.warrantyType,
            )
        )
        return this
    }

    // Every legacy path ends here. The map is passed as it is as the load's event data, under
    // module p2p_vehicle and tag p2p.
    private fun MutableMap<String, String?>.sendTracking() {
        val loadStep = LegacyDomainTrackingLoad(
            moduleName = "p2p_vehicle",
            tagKey = "p2p",
            eventData = this
        )
        tagger.send(loadStep)
    }
}
