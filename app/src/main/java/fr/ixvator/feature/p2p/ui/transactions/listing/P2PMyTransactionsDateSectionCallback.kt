/*
 * Finds where date sections start in a list of transaction details and what each header says, for
 * the sticky date decoration. Both methods index into the mutable transactionsDetails list, so it
 * must match the adapter's current items. Each reads the transaction's lastUpdated as epoch
 * milliseconds.
 */
package fr.ixvator.feature.p2p.ui.transactions.listing

import androidx.annotation.VisibleForTesting

import fr.ixvator.feature.p2p.models.PelroTixDetails

import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class P2PMyTransactionsDateSectionCallback(var transactionsDetails: List<PelroTixDetails> = emptyList()): P2PMyTransactionsDateStickySection.SectionCallback {

    override fun isSection(position: Int): Boolean {
        // The first item always starts a section, even before the bounds check, so position zero
        // counts as a section on an empty list too.
        if (position == 0) {
            return true
        }

        if (positionIsOutOfBounds(position)) {
            return false
        }

        val transactionDetails = transactionsDetails[position]
        val previousTransactionDetails = transactionsDetails[position - 1]

        // A missing timestamp on either side means no new section. Two items stamped on different
        // days give true, and two on the same day give false.
        return if (transactionDetails.transaction.lastUpdated != null &&
                previousTransactionDetails.transaction.lastUpdated != null) {
            val transactionDate = Calendar.getInstance()
            val previousTransactionDate = Calendar.getInstance()

            transactionDate.time = Date(transactionDetails.transaction.lastUpdated!!.toLong())
            previousTransactionDate.time = Date(previousTransactionDetails.transaction.lastUpdated!!.toLong())

            areSameDate(transactionDate, previousTransactionDate)
        } else {
            false
        }
    }

    /**
     * Negative positions are also rejected, such as RecyclerView.NO_POSITION, which the decoration
     * can pass for a child no longer in the adapter.
     */
    @VisibleForTesting
    fun positionIsOutOfBounds(position: Int): Boolean {
        return (position >= transactionsDetails.size || position < 0 || transactionsDetails.isEmpty())
    }

    /**
     * Returns true when the two calendars fall on different days in the default time zone. The
     * year is compared as well, so the same day-of-year in another year still counts as different.
     */
    private fun areSameDate(transactionDate: Calendar, previousTransactionDate: Calendar): Boolean {
        return transactionDate.get(Calendar.YEAR) != previousTransactionDate.get(Calendar.YEAR)
                || transactionDate.get(Calendar.DAY_OF_YEAR) != previousTransactionDate.get(Calendar.DAY_OF_YEAR)
    }

    override fun getSectionHeader(position: Int): String {
        if (positionIsOutOfBounds(position)) {
            // Empty text means no header, and the decoration checks for it before drawing.
            return ""
        }

        val transactionDetails = transactionsDetails[position]
        return if (transactionDetails.transaction.lastUpdated != null) {
            val date = Date(transactionDetails.transaction.lastUpdated!!.toLong())
            // Formats in the full French style, weekday included, whatever the device locale.
            DateFormat.getDateInstance(DateFormat.FULL, Locale.FRANCE).format(date).toString()
        } else {
            ""
        }
    }
}
