/*
 * Defines the traveller protection tags: the base init writes every key, block display and the
 * modal branch choose the path, and the modal leaves choose the step name. For example,
 * FreeCancellationClickTracking("123", origin) holds eventname holidays, path
 * traveler_protection_modal, step_name free_cancellation_event_cta, listid 123 and
 * original_section from origin.tag.
 */
package fr.ixvator.libraries.adviewshared.tracking.holidays

import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag

private const val EVENT_NAME = "holidays"
/**
 * Same value as PATH in FenneZoViewClickTracking.
 */
private const val PATH_TRAVELER_PROTECTION_BLOCK = "ad_clicks"
private const val PATH_TRAVELER_PROTECTION_MODAL = "traveler_protection_modal"

internal sealed class FenneZoViewTravellerProtectionTracking(
    path: String,
    stepName: String,
    listId: String,
    origin: FenneZoViewTravellerProtectionOrigin
) : LegacyDomainTrackingTag() {

    /**
     * Differs from the trackType of 2 used by FenneZoViewClickTracking.
     */
    override val trackType = 1

    init {
        put("eventname", EVENT_NAME)
        put("path", path)
        put("step_name", stepName)
        put("listid", listId)
        // Unlike FenneZoViewClickTracking, no store_id key is written; the origin's tag fills
        // original_section instead.
        put("original_section", origin.tag)
    }

    class BlockDisplayTracking(listId: String, origin: FenneZoViewTravellerProtectionOrigin) : FenneZoViewTravellerProtectionTracking(
        path = PATH_TRAVELER_PROTECTION_BLOCK,
        stepName = "traveler_protection_block_display",
        listId = listId,
        origin = origin
    )

    /**
     * Every modal tag shares the modal path; subclasses pass only their step name.
     */
    sealed class ModalTracking(stepName: String, listId: String, origin: FenneZoViewTravellerProtectionOrigin) : FenneZoViewTravellerProtectionTracking(
        path = PATH_TRAVELER_PROTECTION_MODAL,
        stepName = stepName,
        listId = listId,
        origin = origin
    ) {
        class ModalDisplayTracking(listId: String, origin: FenneZoViewTravellerProtectionOrigin) : ModalTracking("display", listId, origin)
        class FreeCancellationClickTracking(listId: String, origin: FenneZoViewTravellerProtectionOrigin) : ModalTracking("free_cancellation_event_cta", listId, origin)
        class SecurePaymentClickTracking(listId: String, origin: FenneZoViewTravellerProtectionOrigin) : ModalTracking("secure_payment_event_cta", listId, origin)
        class GuaranteeClickTracking(listId: String, origin: FenneZoViewTravellerProtectionOrigin) : ModalTracking("guarantee_event_cta", listId, origin)
    }
}
