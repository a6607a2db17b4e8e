/*
 * Holds the state of the transaction feedback screen. On creation it records a load event, then
 * builds a questionnaire observable from the rating-flow argument in the saved state and copies
 * that observable's state stream into uiState. Rating, comment and submit calls go to the current
 * observable. The legal-panel toggles edit uiState directly, and only while it is a Questionnaire.
 * When the CSATSurvey flag is on, a survey URL is posted through openUrlEvent and the completion
 * button text changes.
 */
package fr.ixvator.features.feedback.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlelia.libraries.experiments.FeaturesManager
import com.fenlelia.libraries.experiments.features.CSATSurvey

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.features.feedback.R
import fr.ixvator.features.feedback.SurveyUrlGenerator
import fr.ixvator.features.feedback.TransactionFeedbackNavigator
import fr.ixvator.features.feedback.TransactionInfo
import fr.ixvator.features.feedback.tracking.FeedbackInputTracker

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TransactionFeedbackViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val tracker: FeedbackInputTracker,
    private val feedbackInputStateObservableFactory: FeedbackInputStateObservableFactory,
    private val surveyUrlGenerator: SurveyUrlGenerator,
    private val featuresManager: FeaturesManager,
) : ViewModel() {

    /**
     * requireNotNull throws at construction if the "extra_rating_flow" entry is missing, so the
     * screen must be opened with it.
     */
    private val ratingFlowParam: TransactionFeedbackNavigator.RatingFlowParam =
        requireNotNull(handle["extra_rating_flow"])
    /**
     * Assigned only inside the coroutine launched by loadQuestionnaire, and rateQuestion,
     * replyQuestion and submitFeedback all need that assignment to have run first.
     */
    private lateinit var feedbackInputStateObservable: FeedbackInputStateObservable

    /**
     * Stays Loading until the observable emits its first state.
     */
    private val _uiState = MutableStateFlow<FeedbackInputState>(FeedbackInputState.Loading)
    val uiState: StateFlow<FeedbackInputState> = _uiState.asStateFlow()

    private val _openUrlEvent = SingleLiveEvent<String>()
    val openUrlEvent: LiveData<String> = _openUrlEvent

    /**
     * A getter, so the flag is read again on each access; a null flag result counts as off.
     */
    val completionButtonTextRes: Int
        get() =
            if (featuresManager(CSATSurvey) == true)
                    R.string.feedback_open_survey else R.string.feedback_close


    private var loadJob: Job? = null

    init {
        tracker.onFeedbackInputLoaded()
        loadQuestionnaire()
    }

    /**
     * Each call builds a new observable and launches a new start and collector, and the ones
     * launched by an earlier call are cancelled, so only the latest collector writes to _uiState.
     */
    internal fun loadQuestionnaire() {
        // Both inner launches are children of this job, so cancelling it stops the previous start
        // and collector together.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            feedbackInputStateObservable =
                feedbackInputStateObservableFactory.build(ratingFlowParam)
            // Start and collection run as sibling coroutines, so a suspending start does not hold
            // back collection.
            launch { feedbackInputStateObservable.start() }
            launch {
                feedbackInputStateObservable.state
                    .collect { onFeedbackInputStateChange(it) }
            }
        }
    }

    private fun onFeedbackInputStateChange(newState: FeedbackInputState) {
        // Replaces the whole state, so a new emission discards any isLegalOpen value set by the
        // toggles below.
        _uiState.update { newState }
    }

    fun onNewSearchClicked() = tracker.onNewSearchClicked()

    fun onReturnToMessagingClicked() = tracker.onReturnToMessagingClicked()

    fun onLegalClicked() {
        // Any other state, such as Loading, is returned unchanged, so a click before the
        // questionnaire arrives does nothing.
        _uiState.getAndUpdate { oldState ->
            when (oldState) {
                is FeedbackInputState.Questionnaire -> oldState.copy(isLegalOpen = true)
                else -> oldState
            }
        }
    }

    fun onLegalClose() {
        _uiState.getAndUpdate { oldState ->
            when (oldState) {
                is FeedbackInputState.Questionnaire -> oldState.copy(isLegalOpen = false)
                else -> oldState
            }
        }
    }

    fun rateQuestion(rating: Int) {
        viewModelScope.launch {
            feedbackInputStateObservable.rate(rating)
        }
    }

    fun replyQuestion(comment: String) {
        // Set synchronously, unlike rate, which suspends and so needs a coroutine.
        feedbackInputStateObservable.comment = comment
    }

    fun submitFeedback() {
        // Copying to a local val lets the is-check smart-cast, which the mutable lateinit property
        // does not allow.
        when (val it = feedbackInputStateObservable) {
            is FeedbackInputStateObservable.Questionnaire -> {
                viewModelScope.launch { it.confirmQuestion() }
            }
            // No questionnaire available yet: try loading it again
            else -> loadQuestionnaire()
        }
    }

    fun initiateSurveyIfRequired(surveyBaseUrl: String, transactionInfo: TransactionInfo) {
        if (featuresManager(CSATSurvey) == true) {
            // When the flag is off or null, no URL is generated and nothing is posted.
            _openUrlEvent.value = surveyUrlGenerator.generateUrl(surveyBaseUrl, transactionInfo)
        }
    }
}
