/*
 * Shows a transaction's timeline as a fixed list of steps. The adapter only creates and counts the
 * rows. What each row shows is decided by PelroTixTimelineItemBinder, which is built once from the
 * context and the transaction and asked to fill each holder by position.
 */
package fr.ixvator.feature.p2p.ui.transactions.display

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import fr.ixvator.R
import fr.ixvator.feature.p2p.models.PelroTix

class PelroTixTimelineRecyclerAdapter(context: Context, transaction: PelroTix) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * The row count does not depend on the transaction, so positions 0 to 4 are always bound.
         */
        const val STEPS_COUNT = 5
    }

    class TransactionTimelineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.timelineStepTitle) lateinit var stepTitle: TextView
        @BindView(R.id.timelineStepDesc) lateinit var stepDesc: TextView
        @BindView(R.id.timelineStepLogo) lateinit var stepLogo: ImageView

        @BindView(R.id.timelineLineBelow) lateinit var lineBelow: View
        @BindView(R.id.timelineLineAbove) lateinit var lineAbove: View

        /**
         * Binding in init fills the lateinit fields before the holder is returned, so the binder
         * never sees them unset.
         */
        init {
            ButterKnife.bind(this, itemView)
        }
    }

    private val binder: PelroTixTimelineItemBinder

    override fun getItemCount() = STEPS_COUNT

    init {
        binder = PelroTixTimelineItemBinder(context, transaction)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.p2p_transaction_timeline_adapter, parent, false)
        return TransactionTimelineViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only this holder type.
        binder.bind(holder as TransactionTimelineViewHolder, position)
    }
}
