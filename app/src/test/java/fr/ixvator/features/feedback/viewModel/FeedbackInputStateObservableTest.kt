/*
 * Drives FeedbackInputStateObservable.Questionnaire through answering both questions and checks
 * what is submitted and which final state results. start is never called here. The tests call rate
 * or setComment and then confirmQuestion for each question, in order. The answers repository
 * records each trade token it receives and returns the shared answer field, which a test can
 * switch to a failure before answering. Every profile picture call throws, so these flows must
 * never fetch an avatar.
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File

class FeedbackInputStateObservableTest {

    private val transactionInfo =
        TransactionInfo(TransactionAdCategory(1, "cat", null), "n", "t", "user-token", true, "rated-42", "i", "e")

    /**
     * A scale question, then a mandatory comment of 4 to 12 characters; "Great" with 5 and "Fine"
     * with 4 both fall inside that range.
     */
    private val questionnaire = FeedbackQuestionnaire(
        tradeId = 7L,
        tradeRole = TradeRole.BUYER,
        questions = listOf(
            ScaleQuestion(key = 1, questionText = "Delay", questionHelpText = null),
            TextReviewQuestion(
                key = 2, questionText = "Comment", obligationType = QuestionObligationType.MANDATORY,
                maxNumCharacters = 12, minNumCharacters = 4,
            ),
        ),
    )

    /**
     * One entry per submitAnswers call, so its size counts submissions and its content shows how
     * the token was sent.
     */
    private val sentTokens = mutableListOf<String>()
    /**
     * A var so a test can set a Failure before driving the flow; it defaults to Success(true).
     */
    private var answer: ResultOf<Boolean, FeedbackAnswersError> = ResultOf.Success(true)
    private val answers = object : FeedbackAnswersRepository {
        override suspend fun submitAnswers(
            tradeToken: String,
            dealId: Long,
            answerList: AnswerList,
        ): ResultOf<Boolean, FeedbackAnswersError> {
            sentTokens += tradeToken
            return answer
        }
    }

    private val unusedPictures = object : ProfilePictureRepository {
        override suspend fun getProfilePicture(userId: String): ResultOf<ProfilePictureResponse, ProfilePictureApiError> =
            throw UnsupportedOperationException()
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

    /**
     * JUnit builds a new test instance per test, so each test gets a fresh observable and fresh
     * recorded tokens.
     */
    private val observable = FeedbackInputStateObservable.Questionnaire(
        transactionInfo,
        questionnaire,
        QuestionnaireIteratorFactory(),
        ProfilePictureUseCase(unusedPictures, unusedUsers, unusedDataStore),
        QuestionUseCaseFactory(SubmitFeedbackQuestionnaireUseCase(answers)),
    )

    @Test
    fun `answering every question sends the answers with the user token once and ends in success`() = runBlocking {
        // Rating and confirming the first question does not submit anything: state is Loading at
        // this point and no token has been sent.
        observable.rate(4)
        observable.confirmQuestion()
        assertEquals(FeedbackInputState.Loading, observable.state.value)
        assertEquals(emptyList<String>(), sentTokens)

        // Confirming the last question is what submits all the answers in one call.
        observable.setComment("Great")
        observable.confirmQuestion()

        // Success carries the transaction info and the questionnaire's BUYER role; "user-token"
        // from TransactionInfo is sent exactly once with a "Bearer " prefix.
        assertEquals(FeedbackInputState.Success(transactionInfo, TradeRole.BUYER), observable.state.value)
        assertEquals(listOf("Bearer user-token"), sentTokens)
    }

    @Test
    fun `a failed submit of the last answer ends in the general error`() = runBlocking {
        // Set before any call, so the single submit on the last confirm receives a Network
        // failure.
        answer = ResultOf.Failure(FeedbackAnswersError.Network)
        observable.rate(5)
        observable.confirmQuestion()
        observable.setComment("Fine")
        observable.confirmQuestion()

        // A failed submit ends in GeneralError, which carries neither the transaction nor the
        // role.
        assertEquals(FeedbackInputState.GeneralError, observable.state.value)
    }
}
