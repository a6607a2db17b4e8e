/*
 * Shows public feedback as a list. Load results arrive through callbacks: success turns the
 * participants into list items and stores them as viewModel, while failure logs and clears the
 * view. bindViewModel puts the items on the recycler view through a new adapter. Of the adapter's
 * interactions, only user clicks go anywhere, and they are passed to itemClickListener.
 */
package com.oblera.trust.feature.feedback.output.publiclisting

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblera.trust.core.util.Logger
import com.oblera.trust.feature.feedback.output.shared.model.Participant
import com.oblera.trust.feature.feedback.output.shared.ui.FeedbackListingAdapter
import com.oblera.trust.feature.feedback.output.shared.ui.SpacingItemDecorator
import com.oblera.trust.feature.feedback.output.shared.ui.TrustFeedbackListingView
import com.oblera.trust.feature.feedback.output.shared.viewmodel.FeedbackListItem

class PublicFeedbackListingView : TrustFeedbackListingView<String, List<Participant>, List<FeedbackListItem>> {

    /**
     * If this is left null, user clicks are dropped.
     */
    var itemClickListener: PublicFeedbackClickListener? = null

    constructor(context: Context, viewTheme: TrustFeedbackListingView.ViewTheme? = null) : super(context, viewTheme)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override val callbacks: PublicListingLoadCallbacks = object : PublicListingLoadCallbacks {
        override fun failure(cancelled: Boolean) {
            Logger.debug(Logger.DEFAULT_TAG, "Failed to load reviews, cancelled: $cancelled")
            // This also runs on cancellation, so a cancelled load empties the list as well.
            clearView()
        }

        override fun success(data: List<Participant>) {
            Logger.debug(Logger.DEFAULT_TAG, "Successfully loaded ${data.size} reviews")
            viewModel = FeedbackListItem.fromParticipantDataModel(context, data)
        }
    }

    override val adapterInteractionListener: FeedbackListingAdapter.InteractionListener =
        object : FeedbackListingAdapter.InteractionListener {
            // Dispute, review and reply actions do nothing in this listing.
            override fun disputeClicked(tradeToken: String) {
            }

            override fun leaveReviewClicked(tradeToken: String) {
            }

            override fun replyClicked(tradeToken: String) {
            }

            override fun userClicked(userId: String) {
                itemClickListener?.userClicked(userId)
            }
        }

    override fun getLayoutManager(): LinearLayoutManager {
        // Uses the default linear layout, which is a vertical list.
        return LinearLayoutManager(context)
    }

    override fun getItemDecorator(spacing: Int): SpacingItemDecorator {
        return SpacingItemDecorator(spacing)
    }

    override fun bindViewModel(viewModel: List<FeedbackListItem>) {
        // Each new view model gets a fresh adapter rather than an update to the old one.
        recyclerView.adapter = createAdapter(viewModel)
    }
}
