/*
 * Chooses and builds the RtmAgent used for real-time messaging. The secondary constructor checks
 * by class name whether the XMPP agent can be loaded. If it can, the companion's private builders
 * assemble an XmppConnectionAgent from collaborators taken from the given MessagingObjectLocator;
 * otherwise a NullRtmAgent is used. The primary constructor takes a ready agent and exposes it as
 * rtmAgent.
 */
package com.oblera.domain.messaging

import com.oblera.domain.messaging.action.ObservableExecutor
import com.oblera.domain.messaging.rtm.XmppConnectionAgent
import com.oblera.domain.messaging.rtm.repository.XmppCredentialsRepository
import com.oblera.domain.messaging.rtm.source.ApiXmppCredentialsDataSource
import com.oblera.domain.messaging.rtm.source.InternalXmppCredentialsDataSource
import com.oblera.domain.messaging.rtm.source.XmppCredentialsApiRest
import com.oblera.domain.messaging.rtm.utils.ContextForegroundChecker
import com.oblera.domain.messaging.rtm.utils.RetryPolicy
import com.oblera.domain.messaging.utils.ClassChecker

class McRtmObjectLocator(
        override val rtmAgent: RtmAgent) : RtmObjectLocator {

    companion object {
        /**
         * Fully qualified name of XmppConnectionAgent, compared as a plain string. If that class
         * is moved or renamed without updating this value, the check fails and construction falls
         * back to NullRtmAgent.
         */
        private const val RTM_AGENT_CLASSPATH = "com.oblera.domain.messaging.rtm.XmppConnectionAgent"

        /**
         * The message bus, repositories, application context, authenticated agent and extractors
         * come from objectLocator. The retry policy, foreground checker, credentials repository
         * and executor are created new on each call.
         */
        private fun provideXmppConnectionAgent(objectLocator: MessagingObjectLocator): XmppConnectionAgent {
            val retryPolicy = RetryPolicy()
            val rtmMessageBus = objectLocator.provideRtmMessageBus()
            val xmppCredentialsRepository = provideXmppRepository(objectLocator)
            val contextChecker = ContextForegroundChecker(objectLocator.provideApplicationContext())
            val messagesRepository = objectLocator.provideMessagesRepository()
            val conversationRepository = objectLocator.provideConversationRepository()
            val blockRepository = objectLocator.provideBlockRepository()
            val authenticatedAgent = objectLocator.provideAuthenticatedAgent()
            val observableExecutor = ObservableExecutor.createIO()
            val registerToRtmEvents = objectLocator.provideRegisterToRtmEvents()
            val itemInformationExtractor = objectLocator.provideItemInformationExtractor()
            return XmppConnectionAgent(
                    retryPolicy,
                    rtmMessageBus,
                    xmppCredentialsRepository,
                    contextChecker,
                    messagesRepository,
                    conversationRepository,
                    blockRepository,
                    authenticatedAgent,
                    observableExecutor,
                    registerToRtmEvents,
                    itemInformationExtractor = itemInformationExtractor
            )
        }

        /**
         * Credentials come from two sources, the REST API and shared preferences, which
         * XmppCredentialsRepository combines.
         */
        private fun provideXmppRepository(messagingObjectLocator: MessagingObjectLocator): XmppCredentialsRepository {
            val xmppCredentialsApi = provideXmppRest(messagingObjectLocator)
            val xmppCredentialsApiDataSource = ApiXmppCredentialsDataSource(xmppCredentialsApi)
            val xmppCredentialsSharedPreferencesDataSource = InternalXmppCredentialsDataSource(messagingObjectLocator.provideSharedPreferences())
            return XmppCredentialsRepository(
                    xmppCredentialsApiDataSource,
                    xmppCredentialsSharedPreferencesDataSource
            )
        }

        /**
         * The rest builder is given the locator's request interceptor before build creates the
         * XmppCredentialsApiRest implementation.
         */
        private fun provideXmppRest(messagingObjectLocator: MessagingObjectLocator): XmppCredentialsApiRest {
            return messagingObjectLocator.provideMessagingRestBuilder(
                    messagingObjectLocator.provideRequestInterceptor()
            ).build(XmppCredentialsApiRest::class.java)
        }
    }

    /**
     * Uses the XMPP agent when the RTM module is on the classpath, otherwise a no-op agent.
     */
    constructor(messagingObjectLocator: MessagingObjectLocator) : this(
            if (ClassChecker().isPresent(RTM_AGENT_CLASSPATH)) {
                // The whole XMPP dependency graph is built only in this branch, so the locator is
                // asked for these collaborators only when the agent class is present.
                provideXmppConnectionAgent(messagingObjectLocator)
            } else {
                NullRtmAgent()
            }
    )
}
