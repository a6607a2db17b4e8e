/*
 * Checks that an event id joins the shared prefix, the journey of the event's step (buyer or
 * seller) and the step's own name. An event without a step gets an empty id.
 */
package fr.ixvator.libraries.vehiclecore.tracking.events

import org.junit.Assert.assertEquals
import org.junit.Test

class P2PVehicleTrackingEventTest {

    @Test
    fun `the event id names the journey of its step, and an event without step has none`() {
        assertEquals(
            "mobility_transaction-buyer_journey-payin_availability_cta_availability_asked",
            P2PVehicleAvailabilityTrackingEvent.WirePayinAvailabilityAsked().getEventId(),
        )
        assertEquals(
            "mobility_transaction-seller_journey-payout_cta_recover_money",
            P2PVehiclePayoutTrackingEvent.PayoutConfirmationLoad().getEventId(),
        )
        // The id is the empty string here, not null.
        assertEquals("", P2PVehiclePayoutTrackingEvent.PayoutConfirmationModalFromHPLoad().getEventId())
    }
}
