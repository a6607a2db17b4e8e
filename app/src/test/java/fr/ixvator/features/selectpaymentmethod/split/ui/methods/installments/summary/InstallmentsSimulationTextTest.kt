/*
 * Checks the text formats for installment dates and for the effective annual rate: day/month/year
 * with zero padding, and one decimal with a comma and a percent sign, even for a whole number.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.summary

import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

class InstallmentsSimulationTextTest {

    @Test
    fun `dates are zero padded and the rate keeps a decimal comma with a percent sign`() {
        assertEquals("05/03/2024", LocalDate.of(2024, 3, 5).toText())
        assertEquals("19,3%", 19.3f.toEaprText())
        assertEquals("20,0%", 20f.toEaprText())
    }
}
