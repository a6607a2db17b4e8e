/*
 * Adapts a nullable list of FeedbackParticipantViewModel items into rows of
 * FeedbackParticipantView for a RecyclerView. Each view gets the optional theme and the
 * TrustConfig once, when it is created. On every bind the row's click callbacks are routed to the
 * single InteractionListener, and then the row's view model is set. Calling setItems swaps in a
 * new list and redraws every row.
 */
package com.fenlelia.trust.feedback.output.shared.ui

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.trust.common.core.config.TrustConfig
import com.fenlelia.trust.feedback.output.shared.viewmodel.FeedbackParticipantViewModel

internal class FeedbackListingAdapter(
    val config: TrustConfig,
    private val participantTheme: FeedbackParticipantView.ViewTheme?,
    private var items: List<FeedbackParticipantViewModel>?,
    private val clickListener: InteractionListener
) : RecyclerView.Adapter<FeedbackListingAdapter.ParticipantViewHolder>() {

    /**
     * Theme and config are applied here and not in onBindViewHolder, so a recycled view keeps them
     * and they are not re-applied on each scroll.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ParticipantViewHolder {
        val context = parent.context
        val view = FeedbackParticipantView(context).apply {
            participantTheme?.also { bindViewTheme(it) }
            setup(config)
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return ParticipantViewHolder(view)
    }

    override fun onBindViewHolder(holder: ParticipantViewHolder, position: Int) {
        // When items is null, binding does nothing and the holder keeps whatever it last showed.
        // getItemCount returns 0 in that case, so this should not happen in normal use.
        items?.get(position)?.also { viewModel ->
            holder.view.apply {
                // Callbacks are reassigned on every bind, so a recycled view always forwards to
                // the current listener rather than to one captured for an earlier position.
                setOnFeedbackClicked { clickListener.feedbackClicked(it) }
                setOnFeedbackReplyClicked { clickListener.feedbackReplyClicked(it) }
                setOnReplyClicked { id, name -> clickListener.replyClicked(id, name) }
                setOnReportFeedbackClicked { id, name ->
                    clickListener.reportFeedbackClicked(
                        id,
                        name
                    )
                }
                setOnReportFeedbackReplyClicked { id, name ->
                    clickListener.reportFeedbackReplyClicked(
                        id,
                        name
                    )
                }
                setOnBadgeClicked { clickListener.badgeClicked(it) }
                setViewModel(viewModel)
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so no rows appear until setItems is called.
        return items?.size ?: 0
    }

    /**
     * The whole list is replaced without diffing, so every visible row rebinds and no item
     * animations run.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<FeedbackParticipantViewModel>) {
        this.items = items
        notifyDataSetChanged()
    }

    class ParticipantViewHolder(val view: FeedbackParticipantView) :
        RecyclerView.ViewHolder(view)

    internal interface InteractionListener {
        fun feedbackClicked(feedbackOwnerSdrn: String)
        fun feedbackReplyClicked(feedbackReplyOwnerSdrn: String)
        fun replyClicked(tradeId: Int, replyingToName: String?)
        fun leaveReviewClicked(tradeToken: String)
        fun reportFeedbackClicked(feedbackId: Int, ownerSdrn: String?)
        fun reportFeedbackReplyClicked(feedbackReplyId: Int, ownerSdrn: String?)
        fun badgeClicked(tip: String?)
    }
}
