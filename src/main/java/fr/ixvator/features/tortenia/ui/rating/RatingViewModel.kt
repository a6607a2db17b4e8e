/*
 * Builds the rating screen's state once, from an OnlineStore read out of the saved-state handle
 * under "online_store", and exposes it as LiveData. Construction throws IllegalArgumentException
 * if the store or its rating is null. The see-more action publishes the rating URL through a
 * SingleLiveEvent and does nothing when the URL is null.
 */
package fr.ixvator.features.tortenia.ui.rating

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.features.tortenia.ui.rating.entities.ReviewUIModel
import fr.ixvator.features.tortenia.ui.rating.entities.toUIModel
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import java.time.Instant
import javax.inject.Inject

@HiltViewModel
class RatingViewModel @Inject constructor(
    private val handle: SavedStateHandle
) : ViewModel() {

    data class RatingState(
        val ratingValue: Double,
        val ratingSource: String,
        val retrievalTime: Instant,
        val totalReviewsCount: Int,
        val reviews: List<ReviewUIModel>,
    )

    private val _ratingState = MutableLiveData<RatingState>()
    val ratingState: LiveData<RatingState> = _ratingState

    private val _openUrlEvent = SingleLiveEvent<String>()
    val openUrlEvent: LiveData<String> = _openUrlEvent

    /**
     * Declared before init because initializers run in declaration order, and init reads this
     * property.
     */
    private val rating: OnlineStore.Rating = requireNotNull(getOnlineStore().rating)

    init {
        with(rating) {
            // Newest reviews first
            _ratingState.value = RatingState(
                ratingValue = ratingValue,
                ratingSource = sourceDisplay,
                retrievalTime = retrievalTime,
                totalReviewsCount = userRatingTotal,
                reviews = reviews.map { it.toUIModel() }.sortedByDescending { it.reviewTime }
            )
        }
    }

    private fun getOnlineStore(): OnlineStore =
        requireNotNull(handle["online_store"])

    /**
     * The URL is read from the rating captured at construction and is not read again from the
     * handle.
     */
    fun onSeeMoreReviewsClicked() {
        rating.url?.let { _openUrlEvent.value = it }
    }
}
