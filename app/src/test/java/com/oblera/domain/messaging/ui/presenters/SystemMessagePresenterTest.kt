/*
 * Verifies which Ui setters the presenter calls when rendering a system message, in what order and
 * with which visibility flags. It also checks that the message is reported as presented. Only the
 * fake message's type attributes vary between tests. The presenter factory wires a fixed
 * elapsed-time display, a binder that collects presented messages, and trampoline schedulers.
 */
package com.oblera.domain.messaging.ui.presenters

import android.os.Parcel
import com.oblera.domain.messaging.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

class SystemMessagePresenterTest {

    /**
     * Every field but typeAttributes is fixed. The send date of Date(0L) is what the expected date
     * text traces back to.
     */
    private class FakeMessage(override val typeAttributes: Map<String, String>?) : Message {
        override val id = 1L
        override val messageServerId: String? = "server-1"
        override val clientId: String? = null
        override val conversation = 1L
        override val type = "system"
        override val text = ""
        override var status = 2
        override val sendDate = Date(0L)
        override val isDirectionIn = true
        override val isFirst = false
        override val isSameTimeline = false
        override val isSameGroup = false
        override val loadPrevious = false
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = Unit
    }

    private class FakeUi : SystemMessagePresenter.Ui {
        val calls = mutableListOf<String>()
        override fun setMessageLayoutBackground(subtype: String) { calls += "background=$subtype" }
        override fun setMessageHeader(header: String?, isVisible: Boolean, subtype: String) { calls += "header=$header,$isVisible" }
        override fun setMessageText(text: String, subtype: String) { calls += "text=$text" }
        override fun setMessageSubText(subText: String?, isVisible: Boolean, subtype: String) { calls += "sub=$subText,$isVisible" }
        override fun setMessageImage(image: String, subtype: String) { calls += "image=$image" }
        override fun setMessageLink(link: String?, isVisible: Boolean, subtype: String) { calls += "link=$link,$isVisible" }
        override fun setMessageDateText(publishedText: String) { calls += "date=$publishedText" }
    }

    @Test
    fun renderPushesHeaderAndSubTextWithVisibilityAndSkipsMissingTextAndImage() {
        val ui = FakeUi()
        val presented = mutableListOf<Message>()
        val presenter = presenter(ui, presented)

        // Subtype, header and label are given. Text, image, sub text and link URL are not.
        presenter.render(FakeMessage(mapOf("subtype" to "warning", "header" to "H", "label" to "L")))

        // Text and image calls are absent because the message has neither. Header, sub text and
        // link are still called, each with a flag: the header is shown, the sub text is null and
        // hidden, and the link is hidden because only its label is set.
        assertEquals(
            listOf("background=warning", "header=H,true", "sub=null,false", "link=L,false", "date=t=0"),
            ui.calls,
        )
        // Rendering hands the message to the seen binder exactly once.
        assertEquals(1, presented.size)
    }

    @Test
    fun renderShowsTheLinkOnlyWithBothUrlAndLabel() {
        val ui = FakeUi()
        // Both a link URL and a label are set, so the link must be visible. The label is the value
        // passed to the Ui.
        presenter(ui, mutableListOf()).render(FakeMessage(mapOf("subtype" to "info", "link" to "https://example.org", "label" to "L")))

        assertEquals("link=L,true", ui.calls.single { it.startsWith("link=") })
    }

    @Test
    fun renderPushesTheTextAndImageWhenTheMessageHasThem() {
        val ui = FakeUi()
        presenter(ui, mutableListOf()).render(FakeMessage(mapOf("subtype" to "info", "text" to "Paid", "image" to "https://img/1.png")))

        // Only text and image calls are kept, so their values and order can be checked apart from
        // the other setters.
        assertEquals(listOf("text=Paid", "image=https://img/1.png"), ui.calls.filter { it.startsWith("text=") || it.startsWith("image=") })
    }

    private fun presenter(ui: FakeUi, presented: MutableList<Message>) =
        SystemMessagePresenter(
            ui,
            ConversationRequestPublisher(),
            TrackerManager(),
            object : MessagingElapsedTimeDisplay {
                override fun elapsedTimeToString(date: Date?) = "never"
                // Returns the raw milliseconds, so a send date of Date(0L) renders as t=0.
                override fun elapsedTimeToHTMLString(messageDate: Date) = "t=${messageDate.time}"
            },
            object : MessageSeenPresenterBinder {
                // Collects each message the presenter reports, for the count check in the first
                // test.
                override fun onMessagePresented(message: Message) { presented += message }
            },
            ExecutionContext(Schedulers.trampoline(), Schedulers.trampoline()),
        )
}
