/*
 * Checks that getWarrantyChoice maps a month count to the three-, six- or twelve-month display,
 * taking the serenity variant when the flag is set.
 */
package fr.ixvator.libraries.vehiclecore.model

import org.junit.Assert.assertEquals
import org.junit.Test

class WarrantyChoiceDisplayTest {

    @Test
    fun `a duration is rounded up to three, six or twelve months, serenity pack or not`() {
        // The pairs probe the band edges: 0 and 3 give three months, 4 and 6 give six, and 7 and
        // 24 give twelve.
        assertEquals(WarrantyChoiceDisplay.THREE_MONTHS, getWarrantyChoice(0, isSerenityPack = false))
        assertEquals(WarrantyChoiceDisplay.THREE_MONTHS_SERENITY, getWarrantyChoice(3, isSerenityPack = true))
        assertEquals(WarrantyChoiceDisplay.SIX_MONTHS, getWarrantyChoice(4, isSerenityPack = false))
        assertEquals(WarrantyChoiceDisplay.SIX_MONTHS_SERENITY, getWarrantyChoice(6, isSerenityPack = true))
        assertEquals(WarrantyChoiceDisplay.TWELVE_MONTHS, getWarrantyChoice(7, isSerenityPack = false))
        assertEquals(WarrantyChoiceDisplay.TWELVE_MONTHS_SERENITY, getWarrantyChoice(24, isSerenityPack = true))
    }
}
