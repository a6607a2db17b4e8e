/*
 * Wires real ConversationAgent, ConfigurationAgent and IntegrationProviderList objects over fake
 * sources, then checks which integrations IntegrationPerAreaProvider shows for a conversation in
 * the default area. The stored conversation comes from a fake database source. The configuration
 * comes from a fake source listing "chat" and "quote", and a generator builds one provider per
 * configured integration. The result is expected to follow the conversation's own list order, to
 * drop names with no configured provider, and to be empty when no conversation is stored.
 */
package com.oblera.domain.messaging.ui.actions

import androidx.fragment.app.DialogFragment
import com.oblera.domain.messaging.ConfigurationAgent
import com.oblera.domain.messaging.ConversationAgent
import com.oblera.domain.messaging.action.IntegrationProviderGenerator
import com.oblera.domain.messaging.action.UpdateIntegrationProviderList
import com.oblera.domain.messaging.actions.LoadConversationFromDatabase
import com.oblera.domain.messaging.base.MessagingRepositoryPattern
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.base.session.AuthenticatedAgent
import com.oblera.domain.messaging.base.session.SessionMessaging
import com.oblera.domain.messaging.base.session.SessionProvider
import com.oblera.domain.messaging.base.time.TimeProvider
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.model.Configuration
import com.oblera.domain.messaging.model.Integration
import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.repositories.repository.ConfigurationRepository
import com.oblera.domain.messaging.repositories.repository.ConversationRepository
import com.oblera.domain.messaging.repositories.source.ConversationDataSource
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.repositories.source.ImmutableSessionMessaging
import com.oblera.domain.messaging.repositories.source.configuration.ConfigurationDataSource
import com.oblera.domain.messaging.ui.integration.IntegrationConfiguration
import com.oblera.domain.messaging.usecases.IntegrationProviderList
import com.oblera.domain.messaging.utils.SubscriptionPool
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test

class IntegrationPerAreaProviderTest {

    /**
     * A minimal IntegrationProvider whose name and display name are the integration name; its
     * fragment getter throws because the test never opens an integration.
     */
    private class Provider(override val name: String) : IntegrationProvider {
        override val displayName = name
        override val initialCtaText: String? = null
        override val iconUrl: String? = null
        override val customClientIcon: Int? = null
        override val isHtml = false
        override val provideIntegrationFragment: DialogFragment get() = error("unused")
    }

    // The database edge: the stored conversation, if any.
    private fun conversations(stored: ConversationModel?) = object : ConversationDataSource {
        // All three lookups ignore their argument and wrap the same model, so a null model gives
        // an empty Optional.
        override fun getConversationSingleFromDatabase(conversationRequest: ConversationRequest) = Single.just(Optional.ofNullable(stored))
        override fun getConversationFromDatabase(conversationRequest: ConversationRequest) = Flowable.just(Optional.ofNullable(stored))
        override fun getConversationFromDatabase(localConversationId: Long) = Flowable.just(Optional.ofNullable(stored))
    }

    // The user's configuration lists the "chat" and "quote" integrations.
    private val providers = IntegrationProviderList(
        ConfigurationAgent(
            ConfigurationRepository(
                listOf(object : ConfigurationDataSource {
                    // Every call, for any user, answers the same two integrations, "chat" and
                    // "quote".
                    override fun getConfiguration(userId: String): Observable<Configuration> = Observable.just(
                        Configuration(integrations = listOf(Integration("chat", "icon", false, "Chat", null), Integration("quote", "icon", false, "Quote", null)))
                    )
                }),
                timeToLive = 1_000L,
                timeProvider = TimeProvider { 0L },
            ),
            AuthenticatedAgent(object : SessionProvider {
                // The session stream and its single form give the same session, so both ways of
                // reading the user agree.
                override fun getSession(): Observable<SessionMessaging> = Observable.just(ImmutableSessionMessaging("user-1", "token"))
                override fun getSingleSession(): Single<SessionMessaging> = Single.just(ImmutableSessionMessaging("user-1", "token"))
            }),
            SubscriptionPool(),
            UpdateIntegrationProviderList(null, object : IntegrationProviderGenerator {
                override fun createIntegrationProvider(integration: Integration): IntegrationProvider = Provider(integration.name)
                override fun updateIntegrationProvider(integrationProvider: IntegrationProvider, integration: Integration) =
                    throw UnsupportedOperationException()
            }),
        )
    )

    /**
     * A fresh agent is built on each call, so each run sees only the given stored model; the
     * result is the list of names from the first emission.
     */
    private fun shown(stored: ConversationModel?): List<String> {
        val dataSource = conversations(stored)
        // The same fake is passed both as the only entry of the source list and as the separate
        // database source.
        val agent = ConversationAgent(ConversationRepository(listOf(dataSource), dataSource, MessagingRepositoryPattern.create()))
        return IntegrationPerAreaProvider(LoadConversationFromDatabase(agent), providers)
            .execute(ConversationRequest("conv-1"), IntegrationConfiguration.defaultArea)
            .blockingFirst()
            .map { it.name }
    }

    @Test
    fun showsTheConfiguredIntegrationsOfTheConversationInItsOrder() {
        // "unknown" has no configured integration, so it is expected to be dropped, and "quote"
        // stays before "chat" as in the item's list rather than in the configuration's order.
        val conversation = ConversationModel("item-1", "ad").apply { itemIntegrationList = listOf("quote", "unknown", "chat") }

        assertEquals(listOf("quote", "chat"), shown(conversation))
        // With no stored conversation, the result is an empty list rather than an error.
        assertEquals(emptyList<String>(), shown(null))
    }
}
