/*
 * Tracks a feedback questionnaire for one transaction and exposes its progress as a StateFlow of
 * FeedbackUiState that starts at LoadingState. updateState fetches the first questionnaire state
 * through a fetcher that ActionDispatcher builds lazily, and observeState collects the navigator's
 * question flow. The setters replace the current scale or text question through the navigator, and
 * sendFeedback submits the answers and moves the state to sent or failed. observeState suspends
 * for as long as the flow is collected, so it needs its own coroutine.
 */
package feedback

import app.delegates.FunctionAdapter
import answers.FeedbackAnswerHandler
import com.google.maps.android.compose.C
import app.ads3.GenericDelegate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.network2.ApiAdapter
import domain.comment.FeedbackQuestionnaire
import domain.comment.ScaleQuestion
import domain.comment.TextReviewQuestion
import domain.comment.UnknownQuestion
import app.sequence.SwitchingIterator
import app.savedsearch.util.SavedSearchUtils
import tracking.AnalyticsTracker
import transaction.TransactionInfo

class FeedbackStateHolder(
    private val transactionInfo: TransactionInfo,
    questionnaire: FeedbackQuestionnaire,
    savedSearchUtils: SavedSearchUtils,
    delegate: GenericDelegate,
    apiAdapter: ApiAdapter,
) : FeedbackInputState {

    val questionnaireNavigator = SwitchingIterator(
        questionnaire,
        savedSearchUtils,
    )
    private val holderAlias = questionnaireNavigator
    /**
     * Built on first access in updateState by branch 0 of ActionDispatcher.
     */
    private val lazyState = lazy(
        ActionDispatcher(
            0,
            this,
            delegate,
        ),
    )
    private val answerHandler = FeedbackAnswerHandler(
        questionnaire,
        apiAdapter.delegate as AnalyticsTracker,
        holderAlias,
    )
    private val _state = MutableStateFlow<FeedbackUiState>(LoadingState)

    suspend fun updateState() {
        val result = (lazyState.value as QuestionnaireFetcher).fetch(
            QuestionnaireState(
                transactionInfo,
                null,
                false,
                UnknownQuestion.UNKNOWN,
            ),
        )
        // An UnknownQuestion result leaves the state unchanged.
        if (result.currentQuestion !is UnknownQuestion) {
            _state.update { result }
        }
    }

    override suspend fun observeState() {
        questionnaireNavigator.questionFlow.collect(
            FunctionAdapter(5, this),
        )
    }

    override fun setStepIndex(index: Int) {
        val navigator = (answerHandler.questionStore as C).b_4 as SwitchingIterator
        val nextQuestion = navigator.nextQuestion()
        // Only a ScaleQuestion takes the index as its rating, and other question types return with
        // no change.
        val scaleQuestion = nextQuestion as? ScaleQuestion ?: return
        navigator.replaceQuestion(
            scaleQuestion
                .copy(
                    rating = index,
                )
                .copy(
                    maxRating = scaleQuestion.maxRating,
                ),
        )
    }

    override fun setComment(comment: String) {
        val navigator = (answerHandler.questionStore as C).b_4 as SwitchingIterator
        val nextQuestion = navigator.nextQuestion()
        val textReviewQuestion = nextQuestion as? TextReviewQuestion
        // With maxNumCharacters 500, a 501-character comment is ignored, and so is a comment equal
        // to the stored one. An accepted comment also clears condition.
        if (textReviewQuestion == null ||
            comment.length > textReviewQuestion.maxNumCharacters ||
            textReviewQuestion.comment == comment
        ) {
            return
        }
        navigator.replaceQuestion(
            textReviewQuestion.copy(
                comment = comment,
            ).copy(
                condition = null,
            ),
        )
    }

    suspend fun sendFeedback() {
        if (!holderAlias.nextQuestion().isAvailable()) {
            return
        }
        _state.update { LoadingState }
        val sendFeedback = answerHandler.sendAnswers(transactionInfo.transactionId)
        // Sent needs both a true result and no remaining question. A false result or further
        // questions leave the state at LoadingState, and an exception sets FailedState.
        if (sendFeedback.getOrNull() == true &&
            !holderAlias.hasNext()
        ) {
            _state.update { SentState }
        }
        val error = sendFeedback.exceptionOrNull()
        if (error != null) {
            _state.update { FailedState }
        }
    }

    override val state: StateFlow<FeedbackUiState>
        get() = _state.asStateFlow()
}
