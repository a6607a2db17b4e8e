/*
 * Checks what FeedbackInputStateObservable.Questionnaire shows around start. state begins as
 * Loading; once start runs, the rated user's avatar and the first question appear, and a rating
 * updates that question at once. The observable is built from the real
 * QuestionnaireIteratorFactory, ProfilePictureUseCase and QuestionUseCaseFactory over stubbed
 * repositories, so the test exercises how they work together. start runs as a child coroutine of
 * runBlocking and is cancelled at the end, because runBlocking waits for its children before
 * returning.
 */
package fr.ixvator.features.feedback.viewModel

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.fenlelia.repositories.feedbackquestionnaire.FeedbackAnswersRepository
import com.fenlelia.repositories.feedbackquestionnaire.entities.AnswerList
import com.fenlelia.repositories.feedbackquestionnaire.entities.FeedbackAnswersError
import com.fenlelia.usecases.feedbackquestionnaire.QuestionUseCaseFactory
import com.fenlelia.usecases.feedbackquestionnaire.QuestionnaireIteratorFactory
import com.fenlelia.usecases.feedbackquestionnaire.SubmitFeedbackQuestionnaireUseCase
import com.fenlelia.usecases.feedbackquestionnaire.model.FeedbackQuestionnaire
import com.fenlelia.usecases.feedbackquestionnaire.model.QuestionObligationType
import com.fenlelia.usecases.feedbackquestionnaire.model.ScaleQuestion
import com.fenlelia.usecases.feedbackquestionnaire.model.TextReviewQuestion
import com.fenlelia.usecases.feedbackquestionnaire.model.TradeRole
import fr.ixvator.core.User
import fr.ixvator.core.account.Account
import fr.ixvator.features.feedback.TransactionAdCategory
import fr.ixvator.features.feedback.TransactionInfo
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.profilepicture.ProfilePictureRepository
import fr.ixvator.repositories.profilepicture.ProfilePictureResponse
import fr.ixvator.repositories.profilepicture.network.ProfilePictureApiError
import fr.ixvator.repositories.user.UserRepository
import fr.ixvator.usecases.profilepicture.ProfilePictureUseCase
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

class FeedbackInputStateObservableStartTest {

    private val transactionInfo =
        TransactionInfo(TransactionAdCategory(1, "cat", null), "n", "t", "user-token", true, "rated-42", "i", "e")

    /**
     * Kept as a field so expected states can be built as copies of it with only rating and
     * isSubmittable changed.
     */
    private val delay = ScaleQuestion(key = 1, questionText = "Delay", questionHelpText = null)
    /**
     * A scale question shown first, then a mandatory text question limited to 4 to 12 characters,
     * which this test never reaches.
     */
    private val questionnaire = FeedbackQuestionnaire(
        tradeId = 7L,
        tradeRole = TradeRole.BUYER,
        questions = listOf(
            delay,
            TextReviewQuestion(
                key = 2, questionText = "Comment", obligationType = QuestionObligationType.MANDATORY,
                maxNumCharacters = 12, minNumCharacters = 4,
            ),
        ),
    )

    /**
     * submitAnswers throws, so the test must end before any answer is submitted.
     */
    private val unusedAnswers = object : FeedbackAnswersRepository {
        override suspend fun submitAnswers(tradeToken: String, dealId: Long, answerList: AnswerList): ResultOf<Boolean, FeedbackAnswersError> =
            throw UnsupportedOperationException()
    }

    private val requestedPictures = mutableListOf<String>()
    /**
     * Answers any id with "small.jpg" as the small picture and records each id, so the test can
     * check that only "rated-42" was requested, and only once.
     */
    private val pictures = object : ProfilePictureRepository {
        override suspend fun getProfilePicture(userId: String): ResultOf<ProfilePictureResponse, ProfilePictureApiError> {
            requestedPictures += userId
            return ResultOf.Success(ProfilePictureResponse(false, userId, "small.jpg", "medium.jpg", null, null))
        }
        override suspend fun postProfilePicture(userId: String, pictureFile: File) = throw UnsupportedOperationException()
        override suspend fun deleteProfilePicture(userId: String) = throw UnsupportedOperationException()
    }
    private val unusedUsers = object : UserRepository {
        override fun getUser(): User = throw UnsupportedOperationException()
        override fun saveUser() = Unit
        override fun updateUserAccount(account: Account) = Unit
    }
    private val unusedDataStore = object : DataStore<Preferences> {
        override val data: Flow<Preferences> = emptyFlow()
        override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences) = throw UnsupportedOperationException()
    }

    @Test
    fun `once started the rated user's avatar and the current question are shown, and a rating shows again at once`() = runBlocking {
        val observable = FeedbackInputStateObservable.Questionnaire(
            transactionInfo,
            questionnaire,
            QuestionnaireIteratorFactory(),
            ProfilePictureUseCase(pictures, unusedUsers, unusedDataStore),
            QuestionUseCaseFactory(SubmitFeedbackQuestionnaireUseCase(unusedAnswers)),
        )
        assertEquals(FeedbackInputState.Loading, observable.state.value)

        // launch queues start on runBlocking's single thread, and yield lets it run until it
        // suspends, so the next assertion sees whatever start has published by then.
        val started = launch { observable.start() }
        yield()
        // Expected: avatar "small.jpg", false as the third argument, and the first question with
        // isSubmittable false because it has no rating yet.
        assertEquals(
            FeedbackInputState.Questionnaire(transactionInfo, "small.jpg", false, delay.copy(isSubmittable = false)),
            observable.state.value,
        )

        // rate is called while start is still running; after one yield the current question holds
        // rating 4 and is submittable, so a rating alone is enough to make the scale question
        // submittable.
        observable.rate(4)
        yield()
        assertEquals(
            delay.copy(rating = 4, isSubmittable = true),
            (observable.state.value as FeedbackInputState.Questionnaire).currentQuestion,
        )
        // Only one picture request, for the TransactionInfo's "rated-42", although the state was
        // published more than once.
        assertEquals(listOf("rated-42"), requestedPictures)
        // Cancels the still-running start so that runBlocking can return.
        started.cancel()
    }
}
