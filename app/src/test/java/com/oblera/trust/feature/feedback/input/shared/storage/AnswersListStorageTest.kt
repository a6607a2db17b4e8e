/*
 * Exercises the per-item answer storage with a Robolectric application context and a real Gson,
 * driven the way a feedback screen would use it. initOrLoad must come first to choose the item.
 * Answers, the position, the submitted flag and a draft comment are then written, and reads
 * reflect that item only. One storage instance is reused across several initOrLoad calls, so the
 * second test checks what carries over for the same item and what is cleared for another.
 */
package com.oblera.trust.feature.feedback.input.shared.storage

import com.google.gson.Gson
import com.oblera.trust.feature.feedback.input.shared.model.Answer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnswersListStorageTest {

    private val storage = AnswersListStorage(RuntimeEnvironment.getApplication(), Gson())

    @Test
    fun `answers are kept one per question and the draft comment is submitted with them`() {
        storage.initOrLoad("item-1")
        storage.putAnswer("q1", 3, 5)
        storage.putAnswer("q2", 4, 5)
        // Answering q1 again replaces its first answer instead of adding a third. The replacement
        // moves to the end, so the expected order is q2 then q1.
        storage.putAnswer("q1", 5, 5)
        storage.setTemporaryComment("Fine")
        // The draft only becomes textReview after submitComment; lastAnswerIndex then equals the
        // number of kept answers, 2.
        storage.submitComment()

        val answers = storage.answersList()
        assertEquals(listOf(Answer("q2", 4, 5), Answer("q1", 5, 5)), answers.answers)
        assertEquals("Fine", answers.textReview)
        assertEquals(2, storage.lastAnswerIndex())
        assertTrue(storage.isQuestionAnswered("q2"))
        assertFalse(storage.isQuestionAnswered("q3"))
    }

    @Test
    fun `the same item keeps its progress, another item starts afresh`() {
        storage.initOrLoad("item-1")
        storage.putAnswer("q1", 3, 5)
        storage.setCurrentPosition(2)
        storage.setFeedbackSubmitted(true)
        storage.setTemporaryComment("draft")

        // Loading the same id again keeps its one answer and position 2.
        storage.initOrLoad("item-1")
        assertEquals(1, storage.lastAnswerIndex())
        assertEquals(2, storage.getCurrentPosition())

        // A different id starts with zero answers, position 0, not submitted and no draft.
        storage.initOrLoad("item-2")
        assertEquals(0, storage.lastAnswerIndex())
        assertEquals(0, storage.getCurrentPosition())
        assertFalse(storage.getFeedbackSubmitted())
        assertNull(storage.getTemporaryComment())
    }
}
