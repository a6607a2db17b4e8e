/*
 * A RecyclerView adapter for a mixed list of feedback items. It maps each item's view-model class
 * to one of three view types, builds and themes the matching custom view, and routes that view's
 * click callbacks to a single InteractionListener. getItemViewType and onBindViewHolder both
 * branch on the item's class, and onCreateViewHolder wraps each view in a holder typed for that
 * class. The casts during binding hold only while these three mappings stay in step. The list is
 * nullable and setItems replaces it wholesale.
 */
package com.oblera.trust.feature.feedback.output.shared.ui

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.oblera.trust.core.config.TrustConfig
import com.oblera.trust.feature.feedback.output.privatelisting.FeedbackPrivateFinishedView
import com.oblera.trust.feature.feedback.output.privatelisting.FeedbackPrivateFinishedViewModel
import com.oblera.trust.feature.feedback.output.privatelisting.FeedbackPrivatePendingView
import com.oblera.trust.feature.feedback.output.privatelisting.FeedbackPrivatePendingViewModel
import com.oblera.trust.feature.feedback.output.shared.viewmodel.FeedbackListItem
import com.oblera.trust.feature.feedback.output.shared.viewmodel.FeedbackParticipantViewModel

/**
 * A null theme leaves that view type with its default look. Null items show an empty list until
 * setItems is called.
 */
class FeedbackListingAdapter(
    val config: TrustConfig,
    private val participantTheme: FeedbackParticipantView.ViewTheme?,
    private val privateFinishedTradeTheme: FeedbackPrivateFinishedView.ViewTheme?,
    private val privatePendingTradeTheme: FeedbackPrivatePendingView.ViewTheme?,
    private var items: List<FeedbackListItem>?,
    private val clickListener: InteractionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These view type ids are returned by getItemViewType and switched on in onCreateViewHolder,
     * so they only need to be distinct.
     */
    companion object {
        const val TYPE_PARTICIPANT = 0
        const val TYPE_PRIVATE_FINISHED_FEEDBACK = 1
        const val TYPE_PRIVATE_PENDING_FEEDBACK = 2
    }

    fun setItems(items: List<FeedbackListItem>) {
        this.items = items
        // notifyDataSetChanged rebinds every visible row because no diff between the old and new
        // lists is computed.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Any item outside the three view-model classes throws, so a list holding another
        // FeedbackListItem subtype crashes at layout. Null items never reach this line because
        // getItemCount then reports 0.
        return when (items?.get(position)) {
            is FeedbackParticipantViewModel -> TYPE_PARTICIPANT
            is FeedbackPrivateFinishedViewModel -> TYPE_PRIVATE_FINISHED_FEEDBACK
            is FeedbackPrivatePendingViewModel -> TYPE_PRIVATE_PENDING_FEEDBACK
            else -> {
                throw RuntimeException("item type not supported!")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = when (viewType) {
            TYPE_PARTICIPANT -> FeedbackParticipantView(
                parent.context
            ).apply {
                participantTheme?.let { bindViewTheme(it) }
            }
            TYPE_PRIVATE_FINISHED_FEEDBACK -> FeedbackPrivateFinishedView(
                parent.context
            ).apply {
                privateFinishedTradeTheme?.let { bindViewTheme(it) }
            }
            TYPE_PRIVATE_PENDING_FEEDBACK -> FeedbackPrivatePendingView(
                parent.context
            ).apply {
                privatePendingTradeTheme?.let { bindViewTheme(it) }
            }
            else -> throw RuntimeException("viewType not supported!")
        }

        // Configuration and the full-width, content-height layout params are applied once per
        // created view, not per bind, so they must not depend on a particular item.
        view.setup(config)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Only views built above reach this point, so the else branch cannot trigger. The holder
        // class chosen here is the one onBindViewHolder casts to.
        return when (view) {
            is FeedbackParticipantView -> ParticipantViewHolder(view)
            is FeedbackPrivateFinishedView -> FeedbackPrivateFinishedViewHolder(view)
            is FeedbackPrivatePendingView -> FeedbackPrivatePendingViewHolder(view)
            else -> throw RuntimeException("viewType not supported!")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items?.let {
            val item = it[position]
            // Listeners are set on every bind rather than at creation, because a recycled holder
            // is bound to different items over time.
            when (item) {
                is FeedbackParticipantViewModel -> (holder as ParticipantViewHolder).view.apply {
                    setViewModel(item)
                    setOnUserClicked { clickListener.userClicked(it) }
                }
                is FeedbackPrivateFinishedViewModel -> (holder as FeedbackPrivateFinishedViewHolder).view.apply {
                    setViewModel(item)
                    participantView.setOnUserClicked { clickListener.userClicked(it) }
                    // Dispute clicks from the participant view and from the buttons row both go to
                    // the same disputeClicked callback.
                    participantView.setDisputeClickListener {
                        clickListener.disputeClicked(it)
                    }
                    buttonsView.disputeButton.setOnDisputeClicked {
                        clickListener.disputeClicked(it)
                    }
                    buttonsView.setOnReplyClicked {
                        clickListener.replyClicked(it)
                    }
                    titleView.setOnUserClicked {
                        clickListener.userClicked(it)
                    }
                }
                is FeedbackPrivatePendingViewModel -> (holder as FeedbackPrivatePendingViewHolder).view.apply {
                    setViewModel(item)
                    pendingView.setOnUserClicked { clickListener.userClicked(it) }
                    pendingView.setOnLeaveReviewClicked {
                        clickListener.leaveReviewClicked(it)
                    }
                    buttonsView.disputeButton.setOnDisputeClicked {
                        clickListener.disputeClicked(it)
                    }
                    titleView.setOnUserClicked {
                        clickListener.userClicked(it)
                    }
                }
            }
        }
    }

    /**
     * Null items count as an empty list.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    class ParticipantViewHolder(val view: FeedbackParticipantView) : RecyclerView.ViewHolder(view)

    class FeedbackPrivateFinishedViewHolder(val view: FeedbackPrivateFinishedView) : RecyclerView.ViewHolder(view)

    class FeedbackPrivatePendingViewHolder(val view: FeedbackPrivatePendingView) : RecyclerView.ViewHolder(view)

    /**
     * Receives every row click: userClicked gets a user id, and the other callbacks get a trade
     * token.
     */
    interface InteractionListener {

        fun userClicked(userId: String)

        fun disputeClicked(tradeToken: String)

        fun replyClicked(tradeToken: String)

        fun leaveReviewClicked(tradeToken: String)
    }
}
