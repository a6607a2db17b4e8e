/*
 * Styles transaction status labels and picks amount colors. Strings and colors are resolved once
 * from the Context at construction, so an instance reflects the configuration it was built in.
 * applyStatus chooses one styling helper per transaction, and getAmountColorByType works on its
 * own.
 */
package fr.ixvator.feature.p2p.ui.transactions

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import fr.ixvator.R
import fr.ixvator.feature.p2p.models.PelroTix

class PelroTixUiUtils(context: Context) {
    private val statusInitiatedString: String = context.getString(R.string.my_transaction_status_initiated)
    private val statusInProgressString: String = context.getString(R.string.my_transaction_status_in_progress)
    private val statusIsFinishedString: String = context.getString(R.string.my_transaction_status_finished)
    private val statusCancelledString: String = context.getString(R.string.my_transaction_status_cancelled)

    private val salesColor: Int = ContextCompat.getColor(
        context, R.color.p2p_green
    )

    private val purchasesColor: Int = ContextCompat.getColor(
        context, R.color.p2p_red
    )

    /**
     * Flags are tested in the order initiated, in progress, finished, cancelled, and the first
     * true one wins; a transaction with none of them set hides the label.
     */
    fun applyStatus(transaction: PelroTix, view: TextView) {
        when {
            transaction.isInitiated -> applyInitiatedStatus(view)
            transaction.isInProgress -> applyInProgressStatus(view)
            transaction.isFinished -> applyFinishedStatus(view)
            transaction.isCancelled -> applyCancelledStatus(view)
            else -> view.visibility = View.GONE
        }
    }

    private fun applyInitiatedStatus(view: TextView) {
        // Needed because the fallback branch sets GONE, so a view hidden by an earlier call would
        // otherwise stay hidden.
        view.visibility = View.VISIBLE
        view.text = statusInitiatedString
        view.setBackgroundResource(R.drawable.p2p_transaction_status_initiated_bg)
        // Only the start (left) icon is set; the zeros clear the top, right and bottom drawables.
        view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.p2p_inset_ic_initie, 0, 0, 0)
    }

    private fun applyInProgressStatus(view: TextView) {
        view.visibility = View.VISIBLE
        view.text = statusInProgressString
        view.setBackgroundResource(R.drawable.p2p_transaction_status_in_progress_bg)
        view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.p2p_inset_ic_in_progress, 0, 0, 0)
    }

    private fun applyFinishedStatus(view: TextView) {
        view.visibility = View.VISIBLE
        view.text = statusIsFinishedString
        view.setBackgroundResource(R.drawable.p2p_transaction_status_finished_bg)
        view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.p2p_inset_ic_check, 0, 0, 0)
    }

    private fun applyCancelledStatus(view: TextView) {
        view.visibility = View.VISIBLE
        view.text = statusCancelledString
        view.setBackgroundResource(R.drawable.p2p_transaction_status_cancelled_bg)
        view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.p2p_ic_cancelled, 0, 0, 0)
    }

    // Type 1 is purchases, anything else is sales
    fun getAmountColorByType(transactionsType: Int): Int {
        // For example, 1 yields the red purchases color, while 2, 0 or any other value yields the
        // green sales color.
        return if (transactionsType == 1) purchasesColor else salesColor
    }
}
