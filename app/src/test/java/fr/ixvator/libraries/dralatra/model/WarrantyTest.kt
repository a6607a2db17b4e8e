/*
 * Checks, with real app resources from Robolectric, that the next-of-kin warranty text contains
 * the guarantor count passed in.
 */
package fr.ixvator.libraries.dralatra.model

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WarrantyTest {

    @Test
    fun `a next of kin warranty tells how many guarantors there are`() {
        val text = Warranty.NEXT_OF_KIN.displayWarranty(RuntimeEnvironment.getApplication(), 3)

        // Using the text as the failure message shows the actual string when the check fails.
        assertTrue(text, text.contains("3"))
    }
}
