/*
 * Checks how transaction rows are styled: the status label and its visibility come from the
 * transaction's status string, and the amount color comes from the transaction type.
 */
package fr.ixvator.feature.p2p.ui.transactions

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import fr.ixvator.R
import fr.ixvator.feature.p2p.models.PelroTix
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PelroTixUiUtilsTest {

    private val context = RuntimeEnvironment.getApplication()
    private val utils = PelroTixUiUtils(context)

    /**
     * Builds a transaction whose only set fields are the id and, in twelfth place, the status.
     */
    private fun transaction(status: String?) = PelroTix(
        "t1", null, null, null, null, null, null, null, null, null, null, status,
        null, null, null, null, null, null, null, null, null, null,
    )

    @Test
    fun `each transaction shows the label of its status group, and an unknown status hides it`() {
        val view = TextView(context)

        // paid falls in the in-progress group; refused, further down, falls in the cancelled
        // group.
        utils.applyStatus(transaction("paid"), view)
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals(context.getString(R.string.my_transaction_status_in_progress), view.text.toString())

        // An unlisted status hides the view, and because the same view is reused, the next call
        // must make it visible again.
        utils.applyStatus(transaction("unknown"), view)
        assertEquals(View.GONE, view.visibility)

        utils.applyStatus(transaction("refused"), view)
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals(context.getString(R.string.my_transaction_status_cancelled), view.text.toString())
    }

    @Test
    fun `purchases are shown in red and sales in green`() {
        // Type 1 is a purchase, shown in red, and type 0 a sale, shown in green.
        assertEquals(ContextCompat.getColor(context, R.color.p2p_red), utils.getAmountColorByType(1))
        assertEquals(ContextCompat.getColor(context, R.color.p2p_green), utils.getAmountColorByType(0))
    }
}
