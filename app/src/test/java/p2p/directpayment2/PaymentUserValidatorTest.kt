/*
 * Exercises PaymentUserValidator.isUserReadyForPayment on names and phone numbers, with the
 * boolean second argument deciding whether a missing number is refused.
 */
package p2p.directpayment2

import fr.ixvator.features.dalbevia.models.DalbeViaUser
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PaymentUserValidatorTest {

    @Test
    fun `a private seller needs valid names and a mobile number, others may give no number`() {
        // Hyphens and apostrophes in names pass, and the number is accepted with spaces around it.
        assertTrue(PaymentUserValidator.isUserReadyForPayment(DalbeViaUser("Anne-Marie", "O'Neil", " 0612345678 "), true))
        assertFalse(PaymentUserValidator.isUserReadyForPayment(DalbeViaUser("Anne", "Dupont", null), true))
        assertTrue(PaymentUserValidator.isUserReadyForPayment(DalbeViaUser("Anne", "Dupont", ""), false))
        // A number starting 01 fails even when none is required, so a given number must still be
        // valid.
        assertFalse(PaymentUserValidator.isUserReadyForPayment(DalbeViaUser("Anne", "Dupont", "0112345678"), false))
        // A digit in a name fails the check.
        assertFalse(PaymentUserValidator.isUserReadyForPayment(DalbeViaUser("Anne2", "Dupont", "0612345678"), true))
        // The 07 number is fine here; the empty first name alone makes it fail.
        assertFalse(PaymentUserValidator.isUserReadyForPayment(DalbeViaUser("", "Dupont", "0712345678"), false))
    }
}
