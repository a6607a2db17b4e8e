package fr.ixvator.features.feedback.viewModel

import com.fenlelia.repositories.feedbackquestionnaire.entities.FeedbackAnswersError
import com.fenlelia.usecases.feedbackquestionnaire.QuestionUseCase
import com.fenlelia.usecases.feedbackquestionnaire.QuestionUseCaseFactory
import com.fenlelia.usecases.feedbackquestionnaire.QuestionnaireDataSource
import com.fenlelia.usecases.feedbackquestionnaire.QuestionnaireIteratorFactory
import com.fenlelia.usecases.feedbackquestionnaire.model.FeedbackQuestionnaire
import com.fenlelia.usecases.feedbackquestionnaire.model.Question
import com.fenlelia.usecases.feedbackquestionnaire.model.TradeRole
import com.fenlelia.usecases.feedbackquestionnaire.model.UnknownQuestion
import fr.ixvator.features.feedback.TransactionInfo
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.profilepicture.ProfilePictureUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * A [FeedbackInputStateObservable] manages the evolution of the states of a determined questionnaire
 * and maintains updated the [FeedbackInputState] of it.
 */
public sealed interface FeedbackInputStateObservable {

    public val state: StateFlow<FeedbackInputState>

    /**
     * Starts to set dynamic flows to update the [FeedbackInputState] of the initial flow.
     */
    public suspend fun start() {}

    /**
     * Rates the current open question with [rating].
     */
    public fun rate(rating: Int) {}

    /**
     * Moves past the current question and submits the feedback when that question is submittable.
     */
    public suspend fun confirmQuestion() {}

    /**
     * Sets the free text for the current open question.
     */
    public fun setComment(comment: String) {}

    /**
     * Error variants hold a fixed state and keep the interface's no-op actions, since there is
     * nothing to rate or submit.
     */
    public data object TechnicalError : FeedbackInputStateObservable {
        override val state: StateFlow<FeedbackInputState> = MutableStateFlow(FeedbackInputState.TechnicalError)
    }

    public data object AlreadySubmittedError : FeedbackInputStateObservable {
        override val state: StateFlow<FeedbackInputState> = MutableStateFlow(FeedbackInputState.AlreadySubmittedError)
    }

    public data object GeneralError : FeedbackInputStateObservable {
        override val state: StateFlow<FeedbackInputState> = MutableStateFlow(FeedbackInputState.GeneralError)
    }

    public data object ExpiredError : FeedbackInputStateObservable {
        override val state: StateFlow<FeedbackInputState> = MutableStateFlow(FeedbackInputState.ExpiredError)
    }

    public class Questionnaire(
        private val transactionInfo: TransactionInfo,
        questionnaire: FeedbackQuestionnaire,
        questionnaireIteratorFactory: QuestionnaireIteratorFactory,
        getProfilePictureUseCase: ProfilePictureUseCase,
        questionUseCaseFactory: QuestionUseCaseFactory,
    ) : FeedbackInputStateObservable {

        private val role: TradeRole = questionnaire.tradeRole
        private val dataSource: QuestionnaireDataSource =
            QuestionnaireDataSource(questionnaire, questionnaireIteratorFactory)
        /**
         * Shares the data source with the decorator and use case, so advancing it here moves the
         * question they report too.
         */
        private var questionnaireIterator: Iterator<Question> = dataSource

        /**
         * Avatar decoration wraps the current-question decoration, so the question is filled in
         * before the avatar is added.
         */
        private val questionnaireDecorator: FeedbackInputStateQuestionnaireDecorator by lazy {
            AvatarQuestionnaireDecorator(
                getProfilePictureUseCase,
                CurrentQuestionQuestionnaireDecorator(dataSource),
            )
        }
        private var questionUseCase: QuestionUseCase = questionUseCaseFactory.build(questionnaire, dataSource)

        private val _state = MutableStateFlow<FeedbackInputState>(FeedbackInputState.Loading)
        override val state: StateFlow<FeedbackInputState>
            get() = _state.asStateFlow()

        override suspend fun start() {
            // Suspends for as long as the questionnaire flow is collected, so callers launch
            // start() in a scope that outlives the screen's use of this object.
            dataSource.questionnaire.collect { onQuestionnaireUpdated() }
        }

        // Every time the questionnaire changes (after an answer is set, for example), we need to
        // create a new state to provide the UI with the new info of the questionnaire.
        private suspend fun onQuestionnaireUpdated() {
            // Starts from an empty questionnaire state each time; the decorators fill in the
            // current question and avatar from the data source.
            val newState = questionnaireDecorator.decorate(
                FeedbackInputState.Questionnaire(
                    transactionInfo,
                    null,
                    false,
                    UnknownQuestion,
                ),
            )
            // Keeps the previous state when the decorators resolve no current question, so the UI
            // never gets a questionnaire state without a question to show.
            if (newState != null && newState.currentQuestion !is UnknownQuestion) _state.value = newState
        }

        override fun rate(rating: Int) {
            questionUseCase.rate(rating)
        }

        override suspend fun confirmQuestion() {
            // Questions that are not submittable need no confirmation.
            if (!questionnaireIterator.next().isSubmittable) return
            // Loading is published before the suspending submit so the UI blocks input while the
            // request runs.
            _state.value = FeedbackInputState.Loading
            val result: ResultOf<Boolean, FeedbackAnswersError> = questionUseCase.submitFeedback(
                transactionInfo.userToken,
            )
            if (result is ResultOf.Success) {
                // Success is shown only when the backend accepted the answers and no question
                // remains after this one; otherwise the state stays Loading until the next
                // questionnaire update replaces it.
                if (result.value && !questionnaireIterator.hasNext()) {
                    _state.value = FeedbackInputState.Success(transactionInfo, role)
                }
            }
            else if (result is ResultOf.Failure) {
                // Any submission failure maps to GeneralError, whatever the FeedbackAnswersError
                // carried.
                _state.value = FeedbackInputState.GeneralError
            }
        }

        override fun setComment(comment: String) {
            questionUseCase.setComment(comment)
        }
    }
}
