/*
 * Checks PaymentType.toText: two types map to fixed string resources, every other named type gets
 * its own label, and UNKNOWN gets none.
 */
package fr.ixvator.features.paymentconfirmation.ui.verticals.common.transactionsummary

import fr.ixvator.features.paymentconfirmation.R
import fr.ixvator.libraries.paymentcore.model.PaymentOrder.PaymentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SummaryTransactionItemTest {

    @Test
    fun `each named payment type has its own label and UNKNOWN has none`() {
        assertEquals(R.string.payment_confirmation_payed_with_cb, PaymentType.BANK_CARD.toText())
        assertEquals(R.string.payment_confirmation_payed_with_installements_4x, PaymentType.INSTALLMENTS_4X.toText())
        val labels = PaymentType.values().filter { it != PaymentType.UNKNOWN }.map { it.toText() }
        // The sizes match only if no label is null and no two types share one, since a null drops
        // out in filterNotNull and a duplicate in toSet.
        assertEquals(labels.size, labels.filterNotNull().toSet().size)
        assertNull(PaymentType.UNKNOWN.toText())
    }
}
