/*
 * Checks that OblaRexIntents.createIntent builds an explicit intent to the availability
 * confirmation activity and stores each argument as an extra under its own key. Robolectric
 * supplies the application context the intent is built with.
 */
package app.results

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OblaRexIntentsTest {

    @Test
    fun `the intent opens the availability confirmation with each value under its key`() {
        val context = RuntimeEnvironment.getApplication()
        val intent = OblaRexIntents.createIntent(context, "p1", "mondial_relay", "pro", isFromTransactionDetails = true, isFaceToFace = false)
        assertEquals("fr.ixvator.features.p2pavailabilityconfirmation.OblaRexActivity", intent.component?.className)
        assertEquals("p1", intent.getStringExtra("purchase_id"))
        assertEquals("mondial_relay", intent.getStringExtra("shipping_type"))
        assertEquals("pro", intent.getStringExtra("seller_type"))
        // Each getter is given a default that is the opposite of the expected value, so the
        // assertion fails if the extra is missing.
        assertTrue(intent.getBooleanExtra("is_from_transaction_details", false))
        assertFalse(intent.getBooleanExtra("is_face_to_face", true))
    }
}
