/*
 * Checks MessageStatusPrinter against a UI double that records each call as a string, so the test
 * asserts both which calls happen and in what order. Each printed message shows its text, then its
 * time, then the error-view state, and for most status codes a status label. The printer also gets
 * a CountingIdlingResource, and printing must not fail when that resource is already idle, because
 * a CountingIdlingResource throws when decremented below zero.
 */
package com.oblera.domain.messaging.ui.actions

import androidx.test.espresso.idling.CountingIdlingResource
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.presenters.MessagePresenter
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric for the idling resource's clock.
@RunWith(RobolectricTestRunner::class)
class MessageStatusPrinterTest {

    /**
     * Records each UI call as its kind followed by its arguments, separated by colons.
     */
    private class RecordingUi : MessagePresenter.Ui {
        val calls = mutableListOf<String>()
        override fun showMessage(text: String) { calls += "text:$text" }
        override fun assignTimeToView(publishedText: String) { calls += "time:$publishedText" }
        override fun showErrorView() { calls += "error" }
        override fun hideErrorView() { calls += "no-error" }
        override fun showMessageStatus(stringResource: Int, showMessageStatus: Boolean) { calls += "status:$stringResource:$showMessageStatus" }
    }

    private val idling = CountingIdlingResource("status")
    private val printer = MessageStatusPrinter(object : MessagingElapsedTimeDisplay {
        override fun elapsedTimeToString(date: Date?) = ""
        // The time view is expected to use the HTML form, which renders "t" plus the epoch
        // milliseconds, so a sendDate of Date(7L) shows as "t7".
        override fun elapsedTimeToHTMLString(messageDate: Date) = "t${messageDate.time}"
    }, idling)

    private fun print(status: Int) = RecordingUi().also {
        printer.showStatus(MessageModel(text = "hi", status = status, sendDate = Date(7L)), it)
    }.calls

    @Test
    fun `each status shows its own label, a failed message shows the error`() {
        // Status 2 shows the sent label with the status flag false.
        assertEquals(listOf("text:hi", "time:t7", "no-error", "status:${R.string.mc_sent}:false"), print(2))
        assertEquals("status:${R.string.mc_seen}:false", print(3).last())
        // Statuses 1 and 5 both show the sending label.
        assertEquals("status:${R.string.mc_message_view_sending}:false", print(1).last())
        assertEquals("status:${R.string.mc_message_view_sending}:false", print(5).last())
        // Status 4 shows no status label at all.
        assertEquals(listOf("text:hi", "time:t7", "no-error"), print(4))
        // Status -1 shows the error view and the failed label with the flag true.
        assertEquals(listOf("text:hi", "time:t7", "error", "status:${R.string.mc_failed}:true"), print(-1))
    }

    @Test
    fun `printing releases a busy idling resource, and an idle one is left alone`() {
        idling.increment()
        print(2)
        assertTrue(idling.isIdleNow)
        // The counter is already at zero here, so a second print must not decrement it again.
        print(2)
        assertTrue(idling.isIdleNow)
    }
}
