package app.bundle3

import fr.ixvator.libraries.bdcui.model.ParcelDeliveryStep
import org.junit.Assert.assertEquals
import org.junit.Test

class DeliveryStepParserTest {

    @Test
    fun `server events map to their step and unknown or differently cased ones to UNEXPECTED`() {
        assertEquals(ParcelDeliveryStep.AVAILABLE_IN_PICK_UP_POINT, DeliveryStepParser.fromEvent("available_in_pickup_point"))
        assertEquals(ParcelDeliveryStep.DELIVERED, DeliveryStepParser.fromEvent("delivered"))
        assertEquals(ParcelDeliveryStep.DELAY_INCIDENT, DeliveryStepParser.fromEvent("delay_incident"))
        assertEquals(ParcelDeliveryStep.UNEXPECTED, DeliveryStepParser.fromEvent("DELIVERED"))
        assertEquals(ParcelDeliveryStep.UNEXPECTED, DeliveryStepParser.fromEvent("lost"))
    }
}
