package fr.ixvator.libraries.vehiclecore.tracking.events

/**
 * Base class for all P2P vehicle tracking events.
 */
sealed class P2PVehicleTrackingEvent {

    /**
     * Tracking step, possibly null if not applicable.
     */
    open val step: P2PVehicleTrackingStep? = null

    /**
     * Human-readable description of the event.
     */
    open val description: String? = null

    /**
     * Generic event action (e.g., "event_cta").
     */
    open val action: String? = null

    /**
     * Value or label related to the action.
     */
    open val actionValue: String? = null

    /**
     * Name of this step (e.g. "payout").
     */
    open val stepName: String? = null

    /**
     * Whether the warranty type should be sent with the event.
     */
    open val sendWarrantyType: Boolean = false

    /**
     * Journey path of the event, e.g. "payin" or "payout".
     */
    open val path: String = "payin"
    /**
     * Null unless a subclass sets it, as the payout events do.
     */
    open val legacyStep: String? = null

    /**
     * Defaults to "buyer"; every payout event overrides it with "seller".
     */
    open val dealInitiator: String = "buyer"

    /**
     * Computes the "event_id" by building a final string like:
     * - "mobility_transaction-buyer_journey-<step.stepId>" if step belongs to the buyer journey
     * - "mobility_transaction-seller_journey-<step.stepId>" otherwise
     * - or "" if step is null
     */
    fun getEventId(): String {
        // Copied into a local because step is open and may be overridden by a getter; smart
        // casting the property itself is not allowed, so the null check is done on this snapshot.
        val currentStep = step
        return if (currentStep != null) {
            // Journey comes only from the step's isBuyerJourney, not from dealInitiator, so a
            // seller-initiated event with a buyer step still yields a buyer_journey id.
            val journeyType = if (currentStep.isBuyerJourney) "buyer_journey" else "seller_journey"
            "mobility_transaction-$journeyType-${currentStep.stepId}"
        } else {
            ""
        }
    }
}
