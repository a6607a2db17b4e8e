/*
 * Tests FeedbackAnswersRepositoryImpl.submitAnswers through an inline SubmitFeedbackApiService
 * whose submitFeedback runs the given lambda; oldSubmitFeedback throws, so the test fails if the
 * repository calls it. A call that returns normally becomes Success(true). An IOException becomes
 * FeedbackAnswersError.Network, and an HttpException becomes Unknown.
 */
package com.fenlelia.repositories.feedbackquestionnaire

import com.fenlelia.repositories.feedbackquestionnaire.entities.AnswerList
import com.fenlelia.repositories.feedbackquestionnaire.entities.FeedbackAnswersError
import fr.ixvator.libraries.resultof.ResultOf
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class FeedbackAnswersRepositoryImplTest {

    private val answers = AnswerList(isConfirmed = true, comment = "Quick and kind")

    /**
     * Always submits the token "Bearer trade-1", deal 77 and the shared answers, so the assertions
     * compare against these fixed values.
     */
    private fun submit(answer: (String, Long, AnswerList) -> Unit) = runBlocking {
        FeedbackAnswersRepositoryImpl(object : SubmitFeedbackApiService {
            override suspend fun oldSubmitFeedback(token: String, dealId: Long, answerList: AnswerList) = error("not used")
            override suspend fun submitFeedback(token: String, dealId: Long, answerList: AnswerList) = answer(token, dealId, answerList)
        }).submitAnswers("Bearer trade-1", 77L, answers)
    }

    @Test
    fun `the answers are posted for the deal and a completed call is true`() {
        var sent: Triple<String, Long, AnswerList>? = null
        assertEquals(ResultOf.Success(true), submit { token, deal, list -> sent = Triple(token, deal, list) })
        assertEquals(Triple("Bearer trade-1", 77L, answers), sent)
    }

    @Test
    fun `an offline call is a network error and a refused one is unknown`() {
        assertEquals(ResultOf.Failure(FeedbackAnswersError.Network), submit { _, _, _ -> throw IOException("offline") })
        val refused = submit { _, _, _ -> throw HttpException(Response.error<Any>(409, "".toResponseBody())) }
        // The cast throws ClassCastException if the result is a Success, which also fails the
        // test.
        assertTrue((refused as ResultOf.Failure).value is FeedbackAnswersError.Unknown)
    }
}
