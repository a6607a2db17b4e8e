/*
 * Checks that DecimalFormatter groups digits by three with spaces, even under the US locale, whose
 * own grouping separator is a comma.
 */
package fr.ixvator.design.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

class DecimalFormatterTest {

    @Test
    fun `thousands are grouped by three with spaces`() {
        val installed = Locale.getDefault()
        Locale.setDefault(Locale.US)
        try {
            assertEquals("1 234 567", DecimalFormatter.format(1234567))
            assertEquals("999", DecimalFormatter.format(999))
        } finally {
            // Restoring the default locale in finally keeps this change from leaking into other
            // tests that run in the same JVM.
            Locale.setDefault(installed)
        }
    }
}
