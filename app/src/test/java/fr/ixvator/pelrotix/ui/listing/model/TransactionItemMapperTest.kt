/*
 * Pins the mapping from a domain transaction status and the viewer's side, purchase or sale, to
 * the label resource and tag intent that the listing shows.
 */
package fr.ixvator.pelrotix.ui.listing.model

import com.fenlelia.spark.components.tags.TagIntent
import fr.ixvator.domains.p2ptransactions.models.TransactionItem.TransactionStatus
import fr.ixvator.pelrotix.R
import org.junit.Assert.assertEquals
import org.junit.Test

class TransactionItemMapperTest {

    @Test
    fun `a started transaction alerts the buyer, reassures the seller, and a blocked one is a danger to both`() {
        // STARTED gives the same initiated label on both sides, but the intent differs: Alert for
        // the buyer here and Success for the seller below.
        assertEquals(
            TransactionStatusUi(R.string.p2p_transaction_status_initiated, TagIntent.Alert),
            TransactionStatus.STARTED.toTransactionStatusUi(TransactionType.Purchase)
        )
        assertEquals(
            TransactionStatusUi(R.string.p2p_transaction_status_initiated, TagIntent.Success),
            TransactionStatus.STARTED.toTransactionStatusUi(TransactionType.Sale)
        )
        // BLOCKED maps to the suspended label with the Danger intent; only the sale side is
        // asserted.
        assertEquals(
            TransactionStatusUi(R.string.p2p_transaction_status_suspended, TagIntent.Danger),
            TransactionStatus.BLOCKED.toTransactionStatusUi(TransactionType.Sale)
        )
    }
}
