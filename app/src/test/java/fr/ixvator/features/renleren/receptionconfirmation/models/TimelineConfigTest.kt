/*
 * Checks how TimelineConfig turns its colorStatus string into a TimelineColorState.
 */
package fr.ixvator.features.renleren.receptionconfirmation.models

import fr.ixvator.libraries.bdcui.compose.timeline.TimelineColorState
import org.junit.Assert.assertEquals
import org.junit.Test

class TimelineConfigTest {

    /**
     * Only colorStatus varies between calls, and every other argument is fixed.
     */
    private fun config(colorStatus: String) =
        TimelineConfig(stepCount = 3, currentStepIndex = 1, parcelDeliveryStep = ParcelDeliveryStep.IN_TRANSIT, colorStatus = colorStatus)

    @Test
    fun `server colour status maps to its state and unknown values fall back`() {
        assertEquals(TimelineColorState.INCIDENT, config("incident").colorState)
        // Upper-case INCIDENT is not recognised and falls back to UNKNOWN.
        assertEquals(TimelineColorState.UNKNOWN, config("INCIDENT").colorState)
    }
}
