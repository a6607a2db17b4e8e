/*
 * Drives the feedback history screen from arguments stored in a SavedStateHandle. onInit starts an
 * asynchronous load that maps domain feedbacks to UI models and writes the resulting
 * FeedbackHistoryState into the same handle, where feedbackHistoryState exposes it as LiveData. It
 * also sends a one-off display tracking event. A separate path, reportFeedback, posts an
 * OpenReportDialog event for the view to act on.
 */
package fr.ixvator.features.feedback.listing

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.IdentityRemoteConfigs
import fr.ixvator.features.feedback.FeedbackNavigationOrigin
import fr.ixvator.features.feedback.listing.model.FeedbackUiModel
import fr.ixvator.features.feedback.listing.model.mapper.FeedbackUiMapper
import fr.ixvator.features.feedback.tracking.FeedbackHistoryTracker
import fr.ixvator.features.feedback.tracking.FeedbackShowEvent
import fr.ixvator.features.feedback.tracking.TrackingMapper
import fr.ixvator.logger.logger
import fr.ixvator.usecases.getfeedbackhistoryusecase.GetFeedbackHistoryUseCase
import fr.ixvator.usecases.getfeedbackhistoryusecase.model.Feedback
import fr.ixvator.usecases.getfeedbackhistoryusecase.model.HistoryType
import fr.ixvator.usecases.getfeedbackhistoryusecase.model.HistoryType.PRIVATE
import fr.ixvator.usecases.getfeedbackhistoryusecase.model.HistoryType.PUBLIC
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

/**
 * [ViewModel] of the feedback history screen.
 *
 * It handles:
 *  - history feedbacks loading
 *  - navigation through [fr.ixvator.features.feedback.listing.NavigationEvent]
 *
 */
class FeedbackHistoryViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val getFeedbackHistoryUseCase: GetFeedbackHistoryUseCase,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val mapper: FeedbackUiMapper,
    private val feedbackHistoryTracker: FeedbackHistoryTracker
) : ViewModel() {

    /**
     * Missing user id fails construction with IllegalArgumentException, so callers must put
     * ARG_USER_ID in the handle before the view model is created.
     */
    private val ratedUserId: String = requireNotNull(savedStateHandle[ARG_USER_ID]) { "ratedUserId must not be null" }
    /**
     * An absent flag counts as non-pro, which yields the Private or Public display states and
     * isPart = true when tracking.
     */
    private val isPro = savedStateHandle.get<Boolean>(ARG_USER_IS_PRO) ?: false

    // Tracking information
    private val generalRating: Float? = savedStateHandle[ARG_RATING]
    /**
     * These nullable values are forwarded unchanged to trackFeedbackDisplay.
     */
    private val originSection: FeedbackNavigationOrigin? = savedStateHandle[ARG_ORIGIN]
    private val categoryId: String? = savedStateHandle[ARG_CATEGORY_ID]
    private val subCategoryId: String? = savedStateHandle[ARG_SUBCATEGORY_ID]

    /**
     * State is kept in the SavedStateHandle rather than a private field, so the last loaded state
     * can be restored along with the handle.
     */
    internal val feedbackHistoryState: LiveData<FeedbackHistoryState>
        get() = savedStateHandle.getLiveData(FEEDBACK_HISTORY_STATE)

    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: MutableLiveData<NavigationEvent> get() = _navigationEvent

    /**
     * Each call starts a new load and sends a new tracking event.
     */
    fun onInit() {
        loadFeedbackHistory()
        trackFeedbackDisplay(generalRating, originSection, !isPro, categoryId, subCategoryId)
    }

    private fun loadFeedbackHistory() {
        viewModelScope.launch {
            // Loading is written before the use case runs; if the load throws, the catch only
            // logs, so the state stays Loading.
            savedStateHandle[FEEDBACK_HISTORY_STATE] = FeedbackHistoryState.Loading
            try {
                // Load history feedback from UseCase
                val getFeedbackHistory = getFeedbackHistoryUseCase.invoke(ratedUserId)

                // Map from Feedback(domain) to FeedbackUiModel(UI)
                val feedbackHistoryUi = getFeedbackHistory.feedbackList.map {
                    mapToFeedbackUiModel(it, getFeedbackHistory.historyType)
                }

                // Pass to UI state
                val feedbackHistoryState = when {
                    // Emptiness is checked before history type, so an empty list gives Empty
                    // whatever the type. For example, PRIVATE with isPro true gives PrivatePro,
                    // while PUBLIC with isPro false falls to the else branch as Public.
                    feedbackHistoryUi.isEmpty() -> FeedbackHistoryState.Empty
                    getFeedbackHistory.historyType == PRIVATE && isPro ->
                        FeedbackHistoryState.Display.PrivatePro(feedbackHistoryUi)
                    getFeedbackHistory.historyType == PRIVATE && !isPro ->
                        FeedbackHistoryState.Display.Private(feedbackHistoryUi)
                    getFeedbackHistory.historyType == PUBLIC && isPro ->
                        FeedbackHistoryState.Display.PublicPro(feedbackHistoryUi)
                    // HistoryType.PUBLIC && !isPro
                    else -> FeedbackHistoryState.Display.Public(feedbackHistoryUi)
                }

                savedStateHandle[FEEDBACK_HISTORY_STATE] = feedbackHistoryState
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that cancelling viewModelScope stops the coroutine
                // instead of being logged as a failure below.
                throw e
            } catch (e: Exception) {
                // Other failures are logged only; no error state is published.
                logger.r(e)
            }
        }
    }

    /**
     * Called once per feedback, so the remote config value is read for each item unless the
     * feedback is an auto-rating.
     */
    private fun mapToFeedbackUiModel(feedback: Feedback, historyType: HistoryType): FeedbackUiModel {
        // Auto-rating feedback is an exception for the disabling of feedback details.
        val showFeedbackDetails = feedback.isAutoRating ||
            remoteConfigRepository.getBooleanValue(IdentityRemoteConfigs.SHOW_FEEDBACK_COMMENT)

        // Feedback can be reported only if it allows it and the history is private
        val isReportable = feedback.canReport && historyType == PRIVATE

        return mapper.mapFeedbackToUiModel(feedback, showFeedbackDetails, isReportable)
    }

    fun reportFeedback(feedbackToReport: FeedbackUiModel) {
        // LiveData value assignment must happen on the main thread.
        _navigationEvent.value = NavigationEvent.OpenReportDialog(feedbackToReport)
    }

    /**
     * Internal visibility lets tests call it with explicit arguments. An IllegalArgumentException
     * raised while building or sending the event is logged as a warning rather than propagating to
     * onInit.
     */
    @VisibleForTesting
    internal fun trackFeedbackDisplay(
        rating: Float?,
        originSection: FeedbackNavigationOrigin?,
        isPart: Boolean,
        categoryId: String?,
        subCategoryId: String?
    ) {
        try {
            val action = FeedbackShowEvent(
                rating = TrackingMapper.fromRatingValue(rating),
                originSection = TrackingMapper.fromFeedbackParamValue(originSection),
                isPart = isPart,
                categoryId = categoryId,
                subCategoryId = subCategoryId
            )
            feedbackHistoryTracker.track(action)
        } catch (error: IllegalArgumentException) {
            logger.w("Cannot track Page action: ${error.message}")
        }
    }

    /**
     * The ARG keys are read once at construction. FEEDBACK_HISTORY_STATE is written by
     * loadFeedbackHistory and observed through feedbackHistoryState.
     */
    private companion object {
        private const val ARG_USER_ID = "feedback_history_activity_user_id_key"
        private const val ARG_USER_IS_PRO = "feedback_history_activity_user_is_pro_key"
        private const val ARG_RATING = "feedback_history_activity_rating_key"
        private const val ARG_ORIGIN = "feedback_history_activity_origin_section_key"
        private const val ARG_CATEGORY_ID = "feedback_history_activity_category_key"
        private const val ARG_SUBCATEGORY_ID = "feedback_history_activity_subcategory_key"
        private const val FEEDBACK_HISTORY_STATE = "saved_state:feedback_history_state"
    }

    /**
     * Only the SavedStateHandle is passed by the caller; the other constructor dependencies are
     * supplied through injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(@Assisted owner: SavedStateHandle): FeedbackHistoryViewModel
    }
}
