/*
 * Tests what IntegrationMessagePresenter.onLinkClicked does after render has stored a message's
 * "scope", "link" and "label" attributes. The scope names an integration, which is looked up in
 * the signed-in user's configuration through IntegrationProviderList, ConfigurationAgent and
 * ConfigurationRepository. When the integration is found and a link exists, the presenter opens it
 * through IntegrationClickUi with the provider, the name, the link as the flow and a callback
 * built from the name. A click also tracks an IntegrationMessageClickedEvent, even when nothing
 * opens. The configuration chain is real but fed by fake sources, and trampoline schedulers make
 * the lookup finish inside onLinkClicked. Tracking runs on another thread, so tests wait for it on
 * a latch.
 */
package com.oblera.domain.messaging.ui.presenters

import android.os.Parcel
import androidx.fragment.app.DialogFragment
import com.oblera.domain.messaging.ConfigurationAgent
import com.oblera.domain.messaging.action.IntegrationProviderGenerator
import com.oblera.domain.messaging.action.UpdateIntegrationProviderList
import com.oblera.domain.messaging.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.base.session.AuthenticatedAgent
import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.base.session.SessionProvider
import com.oblera.domain.messaging.base.time.TimeProvider
import com.oblera.domain.messaging.model.Configuration
import com.oblera.domain.messaging.model.Integration
import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.repositories.repository.ConfigurationRepository
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.repositories.source.ImmutableSessionMessaging
import com.oblera.domain.messaging.repositories.source.configuration.ConfigurationDataSource
import com.oblera.domain.messaging.tracking.MessagingTracker
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.error.UiError
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi
import com.oblera.domain.messaging.usecases.IntegrationProviderList
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay
import com.oblera.domain.messaging.utils.SubscriptionPool
import fr.ixvator.domain.messaging.tracking.events.IntegrationMessageClickedEvent
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.Date
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class IntegrationMessagePresenterOnLinkClickedTest {

    /**
     * Only the type attributes change between tests. The server id "server-1" is what tracked
     * events report as `messageId`.
     */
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
        /**
         * The message is never parcelled, so writing to a Parcel does nothing.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = Unit
    }

    /**
     * The provider's name and display name are both the integration name, which is why "payment"
     * appears first in the recorded click. Building the fragment throws because opening is
     * recorded through IntegrationClickUi instead.
     */
    private class FakeProvider(override val name: String) : IntegrationProvider {
        override val displayName = name
        override val initialCtaText: String? = null
        override val iconUrl: String? = null
        override val customClientIcon: Int? = null
        override val isHtml = false
        override val provideIntegrationFragment: DialogFragment get() = throw UnsupportedOperationException()
    }

    /**
     * The Ui ignores all render output because these tests check only what a click does. The last
     * test delegates to it.
     */
    private val ui = object : IntegrationMessagePresenter.Ui {
        override fun setMessageDateText(publishedText: String) = Unit
        override fun setMessageImage(image: String) = Unit
        override fun setMessageHeader(header: String) = Unit
        override fun setMessageText(text: String) = Unit
        override fun setMessageSubText(subText: String?, isVisible: Boolean) = Unit
        override fun setMessageLink(link: String?, isVisible: Boolean) = Unit
    }

    // The configuration of the logged-in user lists the "payment" integration.
    private val providers = IntegrationProviderList(
        ConfigurationAgent(
            ConfigurationRepository(
                listOf(object : ConfigurationDataSource {
                    // The only data source returns one configured integration, "payment", for any
                    // user id it is given.
                    override fun getConfiguration(userId: String): Observable<Configuration> =
                        Observable.just(Configuration(integrations = listOf(Integration("payment", "icon", false, "Payment", null))))
                }),
                timeToLive = 1_000L,
                timeProvider = TimeProvider { 0L },
            ),
            AuthenticatedAgent(object : SessionProvider {
                // Both session calls give the same signed-in user, "user-1", which the
                // configuration is loaded for.
                override fun getSession(): Observable<SessionMessaging> = Observable.just(ImmutableSessionMessaging("user-1", "token"))
                override fun getSingleSession(): Single<SessionMessaging> = Single.just(ImmutableSessionMessaging("user-1", "token"))
            }),
            SubscriptionPool(),
            UpdateIntegrationProviderList(null, object : IntegrationProviderGenerator {
                // Providers are only created from configured integrations here. An update would
                // throw and fail the test.
                override fun createIntegrationProvider(integration: Integration): IntegrationProvider = FakeProvider(integration.name)
                override fun updateIntegrationProvider(integrationProvider: IntegrationProvider, integration: Integration) =
                    throw UnsupportedOperationException()
            }),
        )
    )

    // TrackerManager runs each tracker on Dispatchers.Default: the test waits for it on a latch
    // (released at once when tracked; the bound only ends a failing run on a slow machine).
    @Volatile
    private var trackedEvent: IntegrationMessageClickedEvent? = null

    /**
     * This helper renders a message with `attributes`, then clicks its link. It uses a publisher
     * that holds no conversation request, and by default a TrackerManager with no trackers. It
     * returns one "provider|name|flow|callback" string for each integration opened, so an empty
     * list means nothing opened.
     */
    private fun clickLinkOf(attributes: Map<String, String>, trackerManager: TrackerManager = TrackerManager()): List<String> {
        val opened = mutableListOf<String>()
        val presenter = IntegrationMessagePresenter(
            providers,
            ui,
            ConversationRequestPublisher(),
            trackerManager,
            object : MessagingElapsedTimeDisplay {
                override fun elapsedTimeToString(date: Date?) = ""
                override fun elapsedTimeToHTMLString(messageDate: Date) = ""
            },
            object : MessageSeenPresenterBinder {
                override fun onMessagePresented(message: Message) = Unit
            },
            ExecutionContext(Schedulers.trampoline(), Schedulers.trampoline()),
        )
        // render must run before the click. onLinkClicked receives only the click Ui, so the
        // attributes it acts on are the ones stored by render.
        presenter.render(FakeMessage(attributes))
        presenter.onLinkClicked(object : IntegrationClickUi {
            override fun showIntegrationFragment(integrationProvider: IntegrationProvider, integrationName: String, integrationFlow: String, integrationCallback: String) {
                opened += "${integrationProvider.name}|$integrationName|$integrationFlow|$integrationCallback"
            }
        })
        return opened
    }

    @Test
    fun `a click on the link is tracked and opens the configured integration with its flow and callback`() {
        // The tracker releases the latch once, when it receives the event.
        val tracked = CountDownLatch(1)
        val trackerManager = TrackerManager().apply {
            // The tracker is registered for this event class only, so it sees only link-click
            // events.
            addTracker(object : MessagingTracker<IntegrationMessageClickedEvent>(IntegrationMessageClickedEvent::class.java) {
                override fun trackEvent(event: IntegrationMessageClickedEvent) {
                    trackedEvent = event
                    tracked.countDown()
                }
            })
        }

        // The scope "payment" is configured and a link is present, so the integration opens. The
        // label is used only in the tracked event.
        val opened = clickLinkOf(mapOf("scope" to "payment", "link" to "https://pay/flow", "label" to "Pay"), trackerManager)

        // The flow is the message link. The callback is built from the integration name and ends
        // with "payment".
        assertEquals(
            listOf("payment|payment|https://pay/flow|http://api.chatservice.example/integrations/payment"),
            opened,
        )
        // await returns false if no event arrives within 30 seconds, so a lost event fails the
        // assertion instead of blocking the run.
        assertTrue(tracked.await(30, TimeUnit.SECONDS))
        // No conversation request was published, so the event's conversation fields keep their
        // defaults. Only the scope, link, label and message server id are set.
        assertEquals(IntegrationMessageClickedEvent("payment", "https://pay/flow", "Pay", messageId = "server-1"), trackedEvent)
    }

    @Test
    fun `a link without an integration name, or to an integration the configuration lacks, opens nothing`() {
        // The scope is missing, so there is no integration to look up.
        assertEquals(emptyList<String>(), clickLinkOf(mapOf("link" to "https://pay/flow")))
        // The scope is configured, but without a link nothing opens.
        assertEquals(emptyList<String>(), clickLinkOf(mapOf("scope" to "payment")))
        // "insurance" is not in the configuration, so no provider is found even though a link is
        // given.
        assertEquals(emptyList<String>(), clickLinkOf(mapOf("scope" to "insurance", "link" to "https://x")))
    }

    @Test
    fun `a click once the conversation is published tracks the conversation's ids`() {
        val tracked = CountDownLatch(1)
        val trackerManager = TrackerManager().apply {
            addTracker(object : MessagingTracker<IntegrationMessageClickedEvent>(IntegrationMessageClickedEvent::class.java) {
                override fun trackEvent(event: IntegrationMessageClickedEvent) {
                    trackedEvent = event
                    tracked.countDown()
                }
            })
        }
        // The request is published before render, and its values appear in the event. Note that
        // the request's third and fourth values appear in the event's arguments in the opposite
        // order.
        val publisher = ConversationRequestPublisher().apply { updateConversationRequest(ConversationRequest("c-1", "p-1", "ad", "42")) }
        val presenter = IntegrationMessagePresenter(
            providers, ui, publisher, trackerManager,
            object : MessagingElapsedTimeDisplay {
                override fun elapsedTimeToString(date: Date?) = ""
                override fun elapsedTimeToHTMLString(messageDate: Date) = ""
            },
            object : MessageSeenPresenterBinder {
                override fun onMessagePresented(message: Message) = Unit
            },
            ExecutionContext(Schedulers.trampoline(), Schedulers.trampoline()),
        )

        // "insurance" is not configured and there is no link, yet the click is still tracked. This
        // shows that tracking does not depend on an integration opening.
        presenter.render(FakeMessage(mapOf("scope" to "insurance", "label" to "See")))
        presenter.onLinkClicked(object : IntegrationClickUi {
            override fun showIntegrationFragment(integrationProvider: IntegrationProvider, integrationName: String, integrationFlow: String, integrationCallback: String) = Unit
        })

        assertTrue(tracked.await(30, TimeUnit.SECONDS))
        assertEquals(
            IntegrationMessageClickedEvent("insurance", null, "See", "c-1", "p-1", "42", "ad", "server-1"),
            trackedEvent,
        )
    }

    @Test
    fun `a click while the configuration cannot be loaded shows the connectivity error`() {
        val shown = mutableListOf<Int>()
        // Every Ui call is delegated to `ui` except showGenericError, which records the error's
        // message resource. Since `ui` does not override showGenericError, the Ui interface must
        // give it a default body.
        val failingUi = object : IntegrationMessagePresenter.Ui by ui {
            override fun showGenericError(error: UiError) { shown += error.errorMessageId }
        }
        // This is the same chain as `providers`, except that the only configuration source fails
        // with an IOException.
        val unreachable = IntegrationProviderList(
            ConfigurationAgent(
                ConfigurationRepository(
                    listOf(object : ConfigurationDataSource {
                        override fun getConfiguration(userId: String): Observable<Configuration> = Observable.error(IOException("offline"))
                    }),
                    timeToLive = 1_000L,
                    timeProvider = TimeProvider { 0L },
                ),
                AuthenticatedAgent(object : SessionProvider {
                    override fun getSession(): Observable<SessionMessaging> = Observable.just(ImmutableSessionMessaging("user-1", "token"))
                    override fun getSingleSession(): Single<SessionMessaging> = Single.just(ImmutableSessionMessaging("user-1", "token"))
                }),
                SubscriptionPool(),
                UpdateIntegrationProviderList(null, object : IntegrationProviderGenerator {
                    override fun createIntegrationProvider(integration: Integration): IntegrationProvider = FakeProvider(integration.name)
                    override fun updateIntegrationProvider(integrationProvider: IntegrationProvider, integration: Integration) =
                        throw UnsupportedOperationException()
                }),
            )
        )
        val presenter = IntegrationMessagePresenter(
            unreachable, failingUi, ConversationRequestPublisher(), TrackerManager(),
            object : MessagingElapsedTimeDisplay {
                override fun elapsedTimeToString(date: Date?) = ""
                override fun elapsedTimeToHTMLString(messageDate: Date) = ""
            },
            object : MessageSeenPresenterBinder {
                override fun onMessagePresented(message: Message) = Unit
            },
            ExecutionContext(Schedulers.trampoline(), Schedulers.trampoline()),
        )

        // The scope and link are both valid, so only the failed configuration load can stop the
        // integration from opening.
        presenter.render(FakeMessage(mapOf("scope" to "payment", "link" to "https://pay/flow")))
        presenter.onLinkClicked(object : IntegrationClickUi {
            // Opening anything throws, which fails the test.
            override fun showIntegrationFragment(integrationProvider: IntegrationProvider, integrationName: String, integrationFlow: String, integrationCallback: String) =
                throw AssertionError("nothing may open")
        })

        // Exactly one error is shown, and it is the connectivity message for the I/O failure.
        assertEquals(listOf(R.string.mc_connectivity_error_message), shown)
    }
}
