/*
 * Loads a user's feedback history from the conversation repository and turns it into UI models
 * that are written into the SavedStateHandle. The user info and the source come from saved state
 * when the view model is built, and the selected filter is re-read from saved state each time it
 * is used. loadFeedbacks turns that filter into repository query parameters, maps a successful
 * result into ratings, category scores, filter chips and feedback items, and then stores a Display
 * state. A failure is stored as an Empty or Error state. The shared flow exposed as state only
 * carries values passed to dispatchEvent.
 */
package fr.ixvator.features.feedbacklist.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.feedback3.DeliveryMode
import feedback.NetworkError
import feedback.NoFeedback
import app.feedback3.RatingSource
import app.feedback3.ReputationRole
import app.feedback3.ReviewCriterion
import feedback.ServerError
import feedback.Unexpected
import app.format.DateTextFormatter
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.features.feedbacklist.model.BreakDownFeedback
import fr.ixvator.features.feedbacklist.model.FeedbackFilterUiModel
import fr.ixvator.features.feedbacklist.model.FeedbackItemUiModel
import fr.ixvator.features.feedbacklist.model.FeedbackListUiModel
import fr.ixvator.features.feedbacklist.model.Source
import fr.ixvator.features.feedbacklist.model.UserInfo
import java.time.ZoneId
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import repository.ConversationRepositoryHolder

class FeedbackListViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val feedbackRepository: ConversationRepositoryHolder,
) : ViewModel() {

    /**
     * Building the view model throws IllegalArgumentException when either required saved-state
     * entry is missing, so both keys must be set before the view model is created.
     */
    private val userInfo = savedStateHandle.get<UserInfo>("feedback_list:user_info")
        ?: throw IllegalArgumentException("userId is required")
    private val source = savedStateHandle.get<Source>("feedback_list:source")
        ?: throw IllegalArgumentException("source is required")
    private val events = MutableSharedFlow<Event>()
    val state = events.asSharedFlow()

    /**
     * A getter rather than a stored value, so each read inside loadFeedbacks sees whatever filter
     * is currently saved, including null when none has been chosen.
     */
    private val selectedFilter
        get() = savedStateHandle
            .get<FeedbackFilterUiModel>("saved_state:feedback_selected_filter")

    /**
     * Emits from a new coroutine in viewModelScope, so the caller never suspends. With
     * MutableSharedFlow's default settings (no replay, no buffer), an event emitted while nothing
     * is collecting is dropped.
     */
    fun <T> MutableSharedFlow<T>.dispatchEvent(event: T) {
        viewModelScope.launch { emit(event) }
    }

    suspend fun loadFeedbacks() {
        val sources = if (selectedFilter is FeedbackFilterUiModel.Member) {
            listOf(RatingSource.MEMBER)
        } else {
            emptyList()
        }
        // Because && binds tighter than ||, this reads as (no filter saved and the ad is in the
        // holiday rentals category) or the Holiday filter is selected. That way a holiday ad
        // starts out filtered to holiday deliveries.
        val deliveryModes = if (
            selectedFilter == null &&
            (source as? Source.AdView)?.categoryId == CategoryId.HolidayRentals.toString()
            || selectedFilter is FeedbackFilterUiModel.Holiday
        ) {
            listOf(DeliveryMode.HOLIDAY_TRAVEL)
        } else {
            emptyList()
        }
        // Only the Commented filter sends true. Any other case sends null rather than false.
        val commented = if (selectedFilter is FeedbackFilterUiModel.Commented) true else null
        when (val feedbacks = feedbackRepository.fetchUserFeedbackHistory(
            userId = userInfo.userId,
            sources = sources,
            deliveryModeFilters = deliveryModes,
            isCommented = commented
        )) {
            is Success -> {
                val history = feedbacks.value
                val feedbackList = history.feedbackList
                val reputation = history.reputation
                // When the repository returns no reputation, the average and the count fall back
                // to zero.
                val averageRating = reputation?.overallScoreOutOf5 ?: 0.0f
                val feedbackCount = reputation?.feedbackCount ?: 0

                // Category scores are only shown for buyer feedback or when a cleanness/respect score exists
                val hasCriterion = feedbackList.any { it.role == ReputationRole.BUYER } ||
                    reputation?.categoryScores?.any {
                        it.category in listOf(ReviewCriterion.CLEANNESS, ReviewCriterion.RESPECT)
                    } == true

                // Criteria that toUiModel maps to null are dropped, and the rest are ordered by
                // their category's order value.
                val scores = if (reputation != null && hasCriterion) {
                    reputation.categoryScores.mapNotNull {
                        it.toUiModel()
                    }.sortedBy { it.category.order }
                } else {
                    emptyList()
                }

                // A filter is only offered when it covers some, but not all, of the feedbacks
                val filters = if (feedbackCount <= 1) {
                    listOf()
                } else {
                    mutableListOf<FeedbackFilterUiModel>().apply {
                        val holidayCount = reputation?.segmentScores
                            ?.firstOrNull { it.segment == DeliveryMode.HOLIDAY_TRAVEL }
                            ?.feedbackCount ?: 0
                        // The Holiday chip is only added when some, but not all, feedbacks are
                        // holiday ones. For example, 3 holiday feedbacks out of 10 add it, while
                        // 10 out of 10 do not.
                        if (1 <= holidayCount && holidayCount < feedbackCount) {
                            add(
                                index = 0,
                                element = FeedbackFilterUiModel.Holiday(
                                    count = holidayCount,
                                    isSelected = false
                                )
                            )
                        }
                        val memberCount = reputation?.sourceScores
                            ?.firstOrNull { it.source == RatingSource.MEMBER }
                            ?.feedbackCount ?: 0
                        val automaticCount = reputation?.sourceScores
                            ?.firstOrNull { it.source == RatingSource.AUTOMATIC }
                            ?.feedbackCount ?: 0
                        // The Member chip needs both member and automatic feedbacks to be present,
                        // and each must be below the total. If every feedback comes from one
                        // source, the chip would not narrow anything.
                        if (1 <= memberCount && memberCount < feedbackCount
                            && 1 <= automaticCount && automaticCount < feedbackCount
                        ) {
                            add(
                                index = 0,
                                element = FeedbackFilterUiModel.Member(
                                    count = memberCount,
                                    isSelected = false
                                )
                            )
                        }
                        // Each chip is inserted at index 0, so the final order is All, Member,
                        // Holiday. All is only added when at least one other chip exists. For
                        // example, with a total of 10, holiday 3, member 6 and automatic 4, the
                        // list becomes [All(10, selected), Member(6), Holiday(3)].
                        if (size > 0) {
                            add(
                                index = 0,
                                element = FeedbackFilterUiModel.All(
                                    count = feedbackCount,
                                    isSelected = true
                                )
                            )
                        }
                    }
                }

                val cachedFeedbackList = feedbackList.map {
                    // Each date is taken as the start of that day in the device's default time
                    // zone and converted to epoch milliseconds before it is formatted.
                    FeedbackItemUiModel(
                        feedbackId = it.feedbackId,
                        username = it.ownerId,
                        userFullname = it.ownerName,
                        professional = it.isProFeedback,
                        rating = it.ratingOutOf5,
                        tag = it.ratingSegment.toUiModel(),
                        comment = it.comment,
                        isAutomatic = it.isAutoRating,
                        date = DateTextFormatter.formatDate(
                            it.date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
                        ),
                        source = "",
                        canReport = it.canReport,
                        feedbackAuthorRole = it.role
                    )
                }
                // Missing member or automatic entries show as a rating of 0 with a count of 0 in
                // the breakdown.
                val memberScore = reputation?.sourceScores
                    ?.firstOrNull { it.source == RatingSource.MEMBER }
                val automaticScore = reputation?.sourceScores
                    ?.firstOrNull { it.source == RatingSource.AUTOMATIC }
                val currentOverallRating = FeedbackListUiModel(
                    averageRating = averageRating,
                    feedbackCount = feedbackCount,
                    membersRating = BreakDownFeedback.MembersRating(
                        rating = memberScore?.scoreOutOf5 ?: 0.0f,
                        number = memberScore?.feedbackCount ?: 0
                    ),
                    automaticRating = BreakDownFeedback.AutomaticRating(
                        rating = automaticScore?.scoreOutOf5 ?: 0.0f,
                        number = automaticScore?.feedbackCount ?: 0
                    ),
                    ratingsCategories = scores,
                    filters = filters,
                    feedbacks = cachedFeedbackList
                )
                // The items are written to saved state here and read back below when the Display
                // state is built, so the displayed list is the saved copy under this key.
                savedStateHandle["saved_state:feedback_list"] = cachedFeedbackList

                // A saved filter wins. Otherwise, Holiday is chosen only for a holiday-rentals ad
                // when a Holiday chip was actually offered, and All is chosen in every other case.
                // The count and the flag passed to these fallbacks are never read; only their type
                // is compared below.
                val updatedFilter = (
                    selectedFilter
                        ?: if ((source as? Source.AdView)?.categoryId == CategoryId.HolidayRentals.toString() &&
                            currentOverallRating.filters
                                .any { it is FeedbackFilterUiModel.Holiday }
                        ) {
                            FeedbackFilterUiModel.Holiday(0, false)
                        } else {
                            FeedbackFilterUiModel.All(0, true)
                        }
                    )

                // A chip is marked selected when its type matches the chosen filter. The
                // All(isSelected = true) set while building is overridden here. Since no Commented
                // chip is ever built, choosing Commented leaves every chip unselected.
                val updatedOverallRating = currentOverallRating.copy(
                    filters = filters.map { filter ->
                        when (filter) {
                            is FeedbackFilterUiModel.All -> filter.copy(
                                isSelected = updatedFilter is FeedbackFilterUiModel.All
                            )

                            is FeedbackFilterUiModel.Holiday -> filter.copy(
                                isSelected = updatedFilter is FeedbackFilterUiModel.Holiday
                            )

                            is FeedbackFilterUiModel.Member -> filter.copy(
                                isSelected = updatedFilter is FeedbackFilterUiModel.Member
                            )

                            is FeedbackFilterUiModel.Commented -> filter.copy(
                                isSelected = updatedFilter is FeedbackFilterUiModel.Commented
                            )
                        }
                    },
                    feedbacks =
                    savedStateHandle.get<List<FeedbackItemUiModel>>("saved_state:feedback_list")
                        ?: emptyList()
                )

                // The state is published only by writing it to saved state. Nothing is emitted on
                // the events flow.
                savedStateHandle["saved_state:feedback_list_state"] = FeedbackListState.Display(
                    feedbackListUiModel = updatedOverallRating
                )
            }
            is Failure -> {
                // No feedback is shown as an empty state rather than an error. Network, server and
                // unexpected failures all share the single Error state.
                val failureState = when (feedbacks.reason) {
                    NoFeedback -> FeedbackListState.Empty
                    NetworkError, ServerError, Unexpected -> FeedbackListState.Error
                }
                savedStateHandle["saved_state:feedback_list_state"] = failureState
            }
        }
    }
}
