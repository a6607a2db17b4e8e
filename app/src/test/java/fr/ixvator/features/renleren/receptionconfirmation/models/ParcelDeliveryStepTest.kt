/*
 * Checks the two companion helpers of ParcelDeliveryStep: how a tracking event string maps to a
 * step, and how each step sets the horizontal offset of the progress icon. Each test builds its
 * inputs as a list and compares whole lists, so one assertion covers every case.
 */
package fr.ixvator.features.renleren.receptionconfirmation.models

import fr.ixvator.features.renleren.receptionconfirmation.models.ParcelDeliveryStep.Companion.getParcelDeliveryStepFromEvent
import fr.ixvator.features.renleren.receptionconfirmation.models.ParcelDeliveryStep.Companion.getXOffsetFromStep
import org.junit.Assert.assertEquals
import org.junit.Test

class ParcelDeliveryStepTest {

    @Test
    fun `tracking events map to delivery steps and unknown events to unexpected`() {
        // Matching is case sensitive, so "DELIVERED" in upper case and the empty string both give
        // UNEXPECTED.
        assertEquals(
            listOf(
                ParcelDeliveryStep.MANAGED_BY_PROVIDER, ParcelDeliveryStep.IN_TRANSIT, ParcelDeliveryStep.AVAILABLE,
                ParcelDeliveryStep.DELIVERED, ParcelDeliveryStep.UNEXPECTED, ParcelDeliveryStep.UNEXPECTED,
            ),
            listOf("managed_by_provider", "in_transit", "available_in_pickup_point", "delivered", "DELIVERED", "")
                .map(::getParcelDeliveryStepFromEvent),
        )
    }

    @Test
    fun `the progress icon moves right as the parcel advances and a parcel at the pickup point counts as arrived`() {
        val offsets = listOf(
            ParcelDeliveryStep.UNEXPECTED, ParcelDeliveryStep.MANAGED_BY_PROVIDER, ParcelDeliveryStep.IN_TRANSIT,
            ParcelDeliveryStep.AVAILABLE,
        ).map(::getXOffsetFromStep)

        // Sorting must leave the list unchanged, so the offsets never decrease from UNEXPECTED to
        // AVAILABLE. The next check then rules out two equal offsets.
        assertEquals(offsets.sorted(), offsets)
        assertEquals(offsets.toSet().size, offsets.size)
        // A delta of 0f requires DELIVERED and AVAILABLE to give exactly the same float.
        assertEquals(getXOffsetFromStep(ParcelDeliveryStep.DELIVERED), getXOffsetFromStep(ParcelDeliveryStep.AVAILABLE), 0f)
    }
}
