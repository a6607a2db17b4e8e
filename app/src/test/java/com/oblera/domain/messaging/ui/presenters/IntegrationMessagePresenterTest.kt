/*
 * Tests which Ui setters IntegrationMessagePresenter.render calls, in what order and with which
 * values taken from the message's type attributes. It also checks that render reports the message
 * as presented once. FakeUi records each call as a "name=value" string, so comparing one list
 * checks order and arguments together. The elapsed-time display returns the message time in
 * milliseconds, and every message is sent at Date(0), so the date text is always "t=0". Each call
 * to `render` builds a new presenter and Ui, so records from different messages never mix.
 */
package com.oblera.domain.messaging.ui.presenters

import android.os.Parcel
import com.oblera.domain.messaging.ConfigurationAgent
import com.oblera.domain.messaging.action.IntegrationProviderGenerator
import com.oblera.domain.messaging.action.UpdateIntegrationProviderList
import com.oblera.domain.messaging.base.session.AuthenticatedAgent
import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.base.session.SessionProvider
import com.oblera.domain.messaging.base.time.TimeProvider
import com.oblera.domain.messaging.model.Integration
import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.repositories.repository.ConfigurationRepository
import com.oblera.domain.messaging.utils.SubscriptionPool
import io.reactivex.Observable
import io.reactivex.Single
import com.oblera.domain.messaging.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.usecases.IntegrationProviderList
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date

class IntegrationMessagePresenterTest {

    private class FakeMessage(override val typeAttributes: Map<String, String>?) : Message {
        override val id = 1L
        override val messageServerId: String? = "server-1"
        override val clientId: String? = null
        override val conversation = 1L
        override val type = "integration"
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

    /**
     * Every setter call is appended to `calls` in order, including both arguments of the
     * two-argument setters.
     */
    private class FakeUi : IntegrationMessagePresenter.Ui {
        val calls = mutableListOf<String>()
        override fun setMessageDateText(publishedText: String) { calls += "date=$publishedText" }
        override fun setMessageImage(image: String) { calls += "image=$image" }
        override fun setMessageHeader(header: String) { calls += "header=$header" }
        override fun setMessageText(text: String) { calls += "text=$text" }
        override fun setMessageSubText(subText: String?, isVisible: Boolean) { calls += "sub=$subText,$isVisible" }
        override fun setMessageLink(link: String?, isVisible: Boolean) { calls += "link=$link,$isVisible" }
    }

    // render never reads the provider list; it only has to exist.
    private fun unusedProviderList() = IntegrationProviderList(
        ConfigurationAgent(
            ConfigurationRepository(emptyList(), timeToLive = 0L, timeProvider = TimeProvider { 0L }),
            AuthenticatedAgent(object : SessionProvider {
                override fun getSession(): Observable<SessionMessaging> = Observable.never()
                override fun getSingleSession(): Single<SessionMessaging> = Single.never()
            }),
            SubscriptionPool(),
            UpdateIntegrationProviderList(null, object : IntegrationProviderGenerator {
                override fun createIntegrationProvider(integration: Integration) = throw UnsupportedOperationException()
                override fun updateIntegrationProvider(integrationProvider: IntegrationProvider, integration: Integration) =
                    throw UnsupportedOperationException()
            }),
        )
    )

    /**
     * Returns the recorded Ui calls together with every message reported as presented.
     */
    private fun render(attributes: Map<String, String>): Pair<FakeUi, List<Message>> {
        val ui = FakeUi()
        val presented = mutableListOf<Message>()
        val presenter = IntegrationMessagePresenter(
            unusedProviderList(),
            ui,
            ConversationRequestPublisher(),
            TrackerManager(),
            object : MessagingElapsedTimeDisplay {
                // "never" marks the plain formatter. The expected calls contain only "t=0", which
                // shows that render uses the HTML one.
                override fun elapsedTimeToString(date: Date?) = "never"
                // The send date is Date(0), so this returns "t=0".
                override fun elapsedTimeToHTMLString(messageDate: Date) = "t=${messageDate.time}"
            },
            object : MessageSeenPresenterBinder {
                override fun onMessagePresented(message: Message) { presented += message }
            },
            ExecutionContext(Schedulers.trampoline(), Schedulers.trampoline()),
        )
        presenter.render(FakeMessage(attributes))
        return ui to presented
    }

    @Test
    fun renderFillsTheRowAndShowsTheLinkOnlyWithUrlAndLabel() {
        // The first message has no sub text, so the sub text is hidden with a null value. The
        // label and link are both present, so the link row shows the label "Open" rather than the
        // URL. No image attribute means no image call.
        val (ui, presented) = render(mapOf("header" to "H", "text" to "T", "label" to "Open", "link" to "https://x"))
        assertEquals(
            listOf("header=H", "text=T", "sub=null,false", "link=Open,true", "date=t=0"),
            ui.calls,
        )
        // Each render reports the message as presented exactly once.
        assertEquals(1, presented.size)

        // Here the label is present but there is no link, so the link row is hidden. The sub text
        // is present and therefore visible, and the image is set. Header and text are missing, so
        // their setters are not called.
        val (noUrl, _) = render(mapOf("label" to "Open", "subText" to "S", "image" to "i.png"))
        assertEquals(listOf("sub=S,true", "image=i.png", "link=Open,false", "date=t=0"), noUrl.calls)
    }
}
