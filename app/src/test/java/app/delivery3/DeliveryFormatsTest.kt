/*
 * Checks toStepKey and the two shared formatters. Incident steps key on their lowercase enum name,
 * and the other steps tested here key on happy_path. Dates are written zero-padded as dd/MM/yyyy,
 * and times as hours, "h", then minutes.
 */
package app.delivery3

import fr.ixvator.libraries.bdcui.model.ParcelDeliveryStep
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

class DeliveryFormatsTest {
    @Test
    fun incidentStepsKeyOnTheirLowercaseName() {
        assertEquals("delivery_incident", toStepKey(ParcelDeliveryStep.DELIVERY_INCIDENT))
        assertEquals("unexpected", toStepKey(ParcelDeliveryStep.UNEXPECTED))
    }

    @Test
    fun otherStepsKeyOnTheHappyPath() {
        assertEquals("happy_path", toStepKey(ParcelDeliveryStep.IN_TRANSIT))
        assertEquals("happy_path", toStepKey(ParcelDeliveryStep.AWAITING_DEPOSIT_TO_CARRIER))
    }

    @Test
    fun datesAndTimesArePaddedAndTheHourIsMarkedWithH() {
        val moment = LocalDateTime.of(2024, 3, 5, 14, 5)
        assertEquals("05/03/2024", dateFormatter.format(moment))
        // 14:05 becomes 14h05, with the minutes kept at two digits.
        assertEquals("14h05", timeFormatter.format(moment))
    }
}
