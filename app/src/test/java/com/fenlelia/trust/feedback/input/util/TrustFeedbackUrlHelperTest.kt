package com.fenlelia.trust.feedback.input.util

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrustFeedbackUrlHelperTest {

    // A relative link, so the path is exactly the given text.
    private fun link(path: String, query: String) = Uri.parse("$path?$query")

    @Test
    fun `the token and answer are read only from a link whose path matches`() {
        val matching = link(TrustFeedbackUrlHelper.DEFAULT_FEEDBACK_PATH, "token=t-1&questionKey=4&scaleRating=2.5")
        assertEquals("t-1", TrustFeedbackUrlHelper.getFeedbackTokenFromUri(matching))
        val answer = TrustFeedbackUrlHelper.getUserAnswerFromUri(matching)!!
        assertEquals(4, answer.questionKey)
        assertEquals(2.5f, answer.scaleRating)

        val other = link("/other", "token=t-1&questionKey=4&scaleRating=2.5")
        assertNull(TrustFeedbackUrlHelper.getFeedbackTokenFromUri(other))
        assertNull(TrustFeedbackUrlHelper.getUserAnswerFromUri(other))
        assertEquals("t-1", TrustFeedbackUrlHelper.getFeedbackTokenFromUri(other, "/other"))
    }

    @Test
    fun `a missing, blank or unreadable value gives no answer`() {
        fun answer(query: String) =
            TrustFeedbackUrlHelper.getUserAnswerFromUri(link(TrustFeedbackUrlHelper.DEFAULT_FEEDBACK_PATH, query))
        assertNull(answer("questionKey=4"))
        assertNull(answer("questionKey=&scaleRating=2"))
        assertNull(answer("questionKey=4&scaleRating=high"))
    }
}
