/*
 * PublicFeedbackListingView lists public feedback in a vertical RecyclerView. Load callbacks turn
 * Participant data into list items through setViewModel, or clear the view on failure. Adapter
 * taps are passed on to itemClickListener.
 */
package com.fenlelia.trust.feedback.output.publiclisting

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager

import com.fenlelia.trust.feedback.output.shared.model.Participant
import com.fenlelia.trust.feedback.output.shared.ui.FeedbackListingAdapter
import com.fenlelia.trust.feedback.output.shared.ui.SpacingItemDecorator
import com.fenlelia.trust.feedback.output.shared.ui.TrustFeedbackListingView
import com.fenlelia.trust.feedback.output.shared.viewmodel.FeedbackListItem
import com.fenlelia.trust.feedback.output.shared.viewmodel.FeedbackParticipantViewModel

class PublicFeedbackListingView : TrustFeedbackListingView {
    
    /**
     * While this is null, the safe calls below drop every tap.
     */
    var itemClickListener: PublicFeedbackClickListener? = null

    override val callbacks = object : PublicListingLoadCallbacks {
        override fun success(data: List<Participant>) {
            // The view's own context is passed because building the items may need resources.
            setViewModel(FeedbackListItem.fromParticipantDataModel(context, data))
        }

        // Failures clear the view whether or not they were cancelled; the flag is never read.
        override fun failure(cancelled: Boolean) {
            clearView()
        }
    }

    override val adapterInteractionListener = object : FeedbackListingAdapter.InteractionListener {
        override fun feedbackClicked(feedbackOwnerSdrn: String) {
            itemClickListener?.feedbackClicked(feedbackOwnerSdrn)
        }

        // A reply tap becomes leaveReplyClicked and carries the name being replied to.
        override fun replyClicked(tradeId: Int, replyingToName: String?) {
            itemClickListener?.leaveReplyClicked(tradeId, replyingToName)
        }

        // Review requests are not offered in the public listing, so this tap is ignored.
        override fun leaveReviewClicked(tradeToken: String) {
            // no-op
        }

        override fun reportFeedbackClicked(feedbackId: Int, ownerSdrn: String?) {
            itemClickListener?.reportFeedbackClicked(feedbackId, ownerSdrn)
        }

        override fun reportFeedbackReplyClicked(feedbackReplyId: Int, ownerSdrn: String?) {
            itemClickListener?.reportFeedbackReplyClicked(feedbackReplyId, ownerSdrn)
        }

        override fun badgeClicked(tip: String?) {
            itemClickListener?.badgeClicked(tip)
        }

        override fun feedbackReplyClicked(feedbackReplyOwnerSdrn: String) {
            itemClickListener?.feedbackReplyClicked(feedbackReplyOwnerSdrn)
        }
    }

    constructor(context: Context, viewTheme: ViewTheme? = null) : super(context, viewTheme)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * This builds a new vertical LinearLayoutManager on each call.
     */
    override fun getLayoutManager(): LinearLayoutManager = LinearLayoutManager(context)

    fun bindViewModel(viewModel: List<FeedbackParticipantViewModel>) {
        // Each bind installs a new adapter instead of updating the current one.
        recyclerView.adapter = createAdapter(viewModel)
    }

    override fun bindViewModel(viewModel: Any?) {
        // The cast is unchecked because of erasure: an argument that is not a List throws here,
        // while wrong element types fail only later.
        bindViewModel(viewModel as List<FeedbackParticipantViewModel>)
    }

    override fun getItemDecorator(spacing: Int): SpacingItemDecorator = SpacingItemDecorator(spacing)
}
