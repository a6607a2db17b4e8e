/*
 * Defines the payloads for the traveler-protection events. The base constructor writes five keys
 * into the tag as it is built, and subclasses only fix the path and step name, so each event holds
 * its full key set as soon as it is created.
 */
package fr.ixvator.libraries.adviewshared.tracking.holidays

import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag

sealed class FenneZoViewTripperProtectionTracking(
    path: String,
    stepName: String,
    listId: String,
    origin: FenneZoViewTripperProtectionOrigin
) : LegacyDomainTrackingTag() {

    override val trackType: Int = 1

    init {
        put("eventname", "holidays")
        put("path", path)
        put("step_name", stepName)
        put("listid", listId)
        // Stores the enum's tag string rather than its name, for example booking_funnel for
        // BOOKING_FUNNEL.
        put("original_section", origin.tag)
    }

    class BlockDisplayTracking(
        listId: String, origin: FenneZoViewTripperProtectionOrigin
    ) : FenneZoViewTripperProtectionTracking("ad_clicks", "traveler_protection_block_display", listId, origin)

    /**
     * Modal events share one path; for example, GuaranteeClickTracking yields path
     * traveler_protection_modal and step_name guarantee_event_cta.
     */
    sealed class ModalTracking(
        stepName: String, listId: String, origin: FenneZoViewTripperProtectionOrigin
    ) : FenneZoViewTripperProtectionTracking("traveler_protection_modal", stepName, listId, origin) {
        class ModalDisplayTracking(
            listId: String, origin: FenneZoViewTripperProtectionOrigin
        ) : ModalTracking("display", listId, origin)

        class FreeCancellationClickTracking(
            listId: String, origin: FenneZoViewTripperProtectionOrigin
        ) : ModalTracking("free_cancellation_event_cta", listId, origin)

        class SecurePaymentClickTracking(
            listId: String, origin: FenneZoViewTripperProtectionOrigin
        ) : ModalTracking("secure_payment_event_cta", listId, origin)

        class GuaranteeClickTracking(
            listId: String,
            origin: FenneZoViewTripperProtectionOrigin
        ) : ModalTracking("guarantee_event_cta", listId, origin)
    }
}
