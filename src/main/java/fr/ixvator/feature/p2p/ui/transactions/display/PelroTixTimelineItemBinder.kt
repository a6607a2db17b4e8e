/*
 * Turns a timeline row position into text and styling for one transaction. The title and
 * description come from two string-array resources indexed by position. The colors and icon depend
 * on whether the transaction's status falls in the status set tied to that step. bind fills in the
 * text, then routes the position to a step handler, which picks the done or the incoming styling.
 * Strings and colors are resolved once at construction and shared by every row.
 */
package fr.ixvator.feature.p2p.ui.transactions.display

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import fr.ixvator.R
import fr.ixvator.feature.p2p.models.PelroTix

/**
 * Binds a timeline step's title, description and colors to its view holder.
 */
internal class PelroTixTimelineItemBinder(
        context: Context,
        private val transaction: PelroTix
) {

    /**
     * These are the row positions of the five steps, and bind compares the adapter position
     * against them, so they must follow the order of entries in both string arrays.
     */
    companion object {
        const val PROMISE_CREATION_STEP_POSITION = 0
        const val PROMISE_ACCEPTATION_PAYMENT_STEP_POSITION = 1
        const val PACKAGE_SENDING_STEP_POSITION = 2
        const val PACKAGE_RECEPTION_STEP_POSITION = 3
        const val TRANSACTION_FINISHED_STEP_POSITION = 4
    }

    /**
     * Both arrays are read with the same index, so each needs at least as many entries as there
     * are rows; a position past either array's end throws.
     */
    private val titles = context.resources.getStringArray(R.array.timeline_steps_title)
    private val descriptions = context.resources.getStringArray(R.array.timeline_steps_desc)

    private val titleColorDone = ContextCompat.getColor(context, R.color.p2p_black)
    /**
     * Incoming steps use one color resource for the title, the description and both lines, while
     * done steps use three distinct ones.
     */
    private val titleColorIncoming = ContextCompat.getColor(context, R.color.p2p_silver2)
    private val lineDefaultColor = ContextCompat.getColor(context, R.color.p2p_orange)
    private val lineIncomingColor = ContextCompat.getColor(context, R.color.p2p_silver2)
    private val descDefaultColor = ContextCompat.getColor(context, R.color.p2p_grey)
    private val descIncomingColor = ContextCompat.getColor(context, R.color.p2p_silver2)

    fun bind(viewHolder: PelroTixTimelineRecyclerAdapter.TransactionTimelineViewHolder, position: Int) = with(viewHolder) {
        stepTitle.text = titles[position]
        stepDesc.text = descriptions[position]
        stepDesc.isVisible = !stepDesc.text.isBlank()
        // Only the last row, by the title array's size, loses its connector below; with five
        // titles, position 4 hides it and positions 0 to 3 keep it.
        lineBelow.isVisible = position != titles.size - 1

        // Positions 1 and 2 share one handler, and so one status set, so they always show the same
        // state; a position outside 0 to 4 matches no branch and gets no colors or icon.
        when (position) {
            PROMISE_CREATION_STEP_POSITION -> handlePromiseCreationStep(viewHolder)
            PROMISE_ACCEPTATION_PAYMENT_STEP_POSITION, PACKAGE_SENDING_STEP_POSITION -> handlePromiseAcceptationAndPackageSendingStep(viewHolder)
            PACKAGE_RECEPTION_STEP_POSITION -> handlePackageReceptionStep(viewHolder)
            TRANSACTION_FINISHED_STEP_POSITION -> handleTransactionFinishedStep(viewHolder)
        }
    }

    private fun handlePromiseCreationStep(viewHolder: PelroTixTimelineRecyclerAdapter.TransactionTimelineViewHolder) {
        // A status in the fragment's collection marks this step done, and any other status renders
        // it as incoming.
        when (transaction.status) {
            in PelroTixTimelineFragment.PROMISE_CREATION_STEP_POSITION_STATUSES ->
                applyStatusDone(viewHolder)

            else ->
                applyStatusIncoming(viewHolder)
        }
    }

    private fun handlePromiseAcceptationAndPackageSendingStep(viewHolder: PelroTixTimelineRecyclerAdapter.TransactionTimelineViewHolder) {
        when (transaction.status) {
            in PelroTixTimelineFragment.PROMISE_ACCEPTATION_PAYMENT_STEP_POSITION_STATUSES ->
                applyStatusDone(viewHolder)

            else ->
                applyStatusIncoming(viewHolder)
        }
    }

    private fun handlePackageReceptionStep(viewHolder: PelroTixTimelineRecyclerAdapter.TransactionTimelineViewHolder) {
        when (transaction.status) {
            in PelroTixTimelineFragment.PACKAGE_RECEPTION_STATUSES ->
                applyStatusDone(viewHolder)

            else ->
                applyStatusIncoming(viewHolder)
        }
    }

    private fun handleTransactionFinishedStep(viewHolder: PelroTixTimelineRecyclerAdapter.TransactionTimelineViewHolder) {
        when (transaction.status) {
            in PelroTixTimelineFragment.TRANSACTION_FINISHED_STATUSES ->
                applyStatusDone(viewHolder)

            else ->
                applyStatusIncoming(viewHolder)
        }
    }

    private fun applyStatusDone(viewHolder: PelroTixTimelineRecyclerAdapter.TransactionTimelineViewHolder) {
        // Every styled view is set here, both connector lines included, so no styled property
        // carries over from the holder's previous row.
        with(viewHolder) {
            stepTitle.setTextColor(titleColorDone)
            stepDesc.setTextColor(descDefaultColor)
            lineAbove.setBackgroundColor(lineDefaultColor)
            lineBelow.setBackgroundColor(lineDefaultColor)
            stepLogo.setImageResource(R.drawable.p2p_timeline_step_done)
        }
    }

    private fun applyStatusIncoming(viewHolder: PelroTixTimelineRecyclerAdapter.TransactionTimelineViewHolder) {
        with(viewHolder) {
            stepTitle.setTextColor(titleColorIncoming)
            stepDesc.setTextColor(descIncomingColor)
            lineAbove.setBackgroundColor(lineIncomingColor)
            lineBelow.setBackgroundColor(lineIncomingColor)
            stepLogo.setImageResource(R.drawable.p2p_timeline_step_incoming)
        }
    }
}
