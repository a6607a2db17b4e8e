/*
 * Tests FeedbackQuestionnaireRepositoryImpl.get through an inline SearchForOpenFeedbackApiService
 * whose searchForOpenFeedback runs the given lambda and whose old variant throws. A successful
 * response returns its body. A 204 with a null body becomes AlreadyRated, an IOException becomes
 * Network, and an HttpException becomes Unknown.
 */
package com.fenlelia.repositories.feedbackquestionnaire

import com.fenlelia.repositories.feedbackquestionnaire.entities.FeedbackQuestionnaireError
import com.fenlelia.repositories.feedbackquestionnaire.entities.SerializableQuestionnaire
import fr.ixvator.libraries.resultof.ResultOf
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class FeedbackQuestionnaireRepositoryImplTest {

    /**
     * The lambda receives the token passed to get, so a test can capture it and check that it is
     * forwarded unchanged.
     */
    private fun get(answer: (String) -> Response<SerializableQuestionnaire>) = runBlocking {
        FeedbackQuestionnaireRepositoryImpl(object : SearchForOpenFeedbackApiService {
            override suspend fun oldSearchForOpenFeedback(token: String) = error("not used")
            override suspend fun searchForOpenFeedback(token: String) = answer(token)
        }).get("Bearer trade-1")
    }

    @Test
    fun `the open questionnaire comes back for the trade token`() {
        var token: String? = null
        val questionnaire = SerializableQuestionnaire(key = 5L)
        assertEquals(ResultOf.Success(questionnaire), get { token = it; Response.success(questionnaire) })
        assertEquals("Bearer trade-1", token)
    }

    @Test
    fun `no content means already rated, an offline call is a network error and a server error is unknown`() {
        // Response.success with status 204 and a null body gives an empty answer, which must not
        // be returned as a Success.
        assertEquals(ResultOf.Failure(FeedbackQuestionnaireError.AlreadyRated), get { Response.success<SerializableQuestionnaire>(204, null) })
        assertEquals(ResultOf.Failure(FeedbackQuestionnaireError.Network), get { throw IOException("offline") })
        val failure = get { throw HttpException(Response.error<Any>(500, "".toResponseBody())) }
        assertTrue((failure as ResultOf.Failure).value is FeedbackQuestionnaireError.Unknown)
    }
}
