package com.oblera.trust.feature.feedback.output.privatelisting

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblera.trust.core.util.Logger
import com.oblera.trust.feature.feedback.output.shared.ui.FeedbackListingAdapter
import com.oblera.trust.feature.feedback.output.shared.ui.SpacingItemDecorator
import com.oblera.trust.feature.feedback.output.shared.ui.TrustFeedbackListingView
import com.oblera.trust.feature.feedback.output.shared.viewmodel.FeedbackListItem

/**
 * A View displaying Feedback from Trades, Shows received and given feedback in same view, and
 * Leave actions where appropriate.
 * Provides callbacks to interact with user.
 */
class PrivateFeedbackListingView : TrustFeedbackListingView<String, List<Trade>, PrivateListingViewModel> {

    /**
     * Clicks are dropped while no listener is set.
     */
    var itemClickListener: PrivateFeedbackClickListener? = null

    override val callbacks: PrivateListingLoadCallbacks = object : PrivateListingLoadCallbacks {
        override fun failure(cancelled: Boolean) {
            Logger.debug(Logger.DEFAULT_TAG, "Failed to load trades, cancelled: $cancelled")
            // Cancelled and real failures both empty the view, so stale trades never stay visible.
            clearView()
        }

        override fun success(data: List<Trade>) {
            Logger.debug(Logger.DEFAULT_TAG, "Successfully loaded ${data.size} trades")
            // Assigning the view model triggers a rebind; the display type starts again at its
            // default.
            viewModel = FeedbackListItem.fromTradeDataModel(context, data)
        }
    }

    override val adapterInteractionListener: FeedbackListingAdapter.InteractionListener = object : FeedbackListingAdapter.InteractionListener {
        override fun userClicked(userId: String) {
            itemClickListener?.userClicked(userId)
        }

        override fun leaveReviewClicked(tradeToken: String) {
            itemClickListener?.leaveReviewClicked(tradeToken)
        }

        // The adapter's reply event is forwarded as leaveReplyClicked.
        override fun replyClicked(tradeToken: String) {
            itemClickListener?.leaveReplyClicked(tradeToken)
        }

        override fun disputeClicked(tradeToken: String) {
            itemClickListener?.disputeClicked(tradeToken)
        }
    }

    /**
     * Available display types for the view containing user profile trades
     */
    enum class FeedbackType {
        /**
         * Show the list of all of a users received feedback
         */
        RECEIVED,

        /**
         * Show the list of all of a users given feedback
         */
        GIVEN
    }

    constructor(context: Context, viewTheme: ViewTheme? = null) : super(context, viewTheme)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getItemDecorator(spacing: Int): SpacingItemDecorator {
        return SpacingItemDecorator(spacing)
    }

    override fun getLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(context)
    }

    override fun bindViewModel(viewModel: PrivateListingViewModel) {
        val reviews = when (viewModel.displayType) {
            PrivateFeedbackListingView.FeedbackType.RECEIVED -> viewModel.receivedReviews
            PrivateFeedbackListingView.FeedbackType.GIVEN -> viewModel.givenReviews
        }

        // The adapter is created on the first bind only; later binds swap its items so the list is
        // not rebuilt.
        if (recyclerView.adapter == null) {
            recyclerView.adapter = createAdapter(reviews)
        } else {
            (recyclerView.adapter as FeedbackListingAdapter).setItems(reviews)
        }
    }

    /**
     * Set which data to be displayed
     * @param type which type should be shown
     */
    fun setDisplayedList(type: FeedbackType) {
        // Does nothing until trades have loaded; the chosen type is not kept for a later load.
        viewModel?.copy(displayType = type)?.let {
            viewModel = it
        }
    }
}
