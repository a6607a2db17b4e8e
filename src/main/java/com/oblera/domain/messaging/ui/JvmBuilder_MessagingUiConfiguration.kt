/*
 * Collects optional messaging UI settings through chained setters and turns them into a
 * MessagingUiConfiguration. build first makes a configuration from the object locator alone, then
 * copies it, replacing only the fields a setter supplied, so every other field keeps the value
 * that configuration gives it. The object locator must be set before build is called. Each setter
 * returns this same builder, and calling a setter again overwrites the earlier value.
 */
package com.oblera.domain.messaging.ui

import com.oblera.domain.messaging.tracking.MessagingTracker
import com.oblera.domain.messaging.ui.conversation.ConversationRouting
import com.oblera.domain.messaging.ui.inbox.InboxRouting
import com.oblera.domain.messaging.ui.inbox.InboxToolbarRouting
import com.oblera.domain.messaging.ui.integration.IntegrationRequestAuthorizerProvider
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.ui.utils.MessagingInboxTypefaceProvider
import com.oblera.domain.messaging.ui.utils.MessagingIntegrationIconProvider
import com.oblera.domain.messaging.ui.utils.MessagingSystemMessageResourceProvider
import com.oblera.domain.messaging.utils.MessagingHighlightProvider

class JvmBuilder_MessagingUiConfiguration internal constructor() {

    /**
     * The only value build requires; if it was never set, the !! in build fails with a
     * null-pointer exception.
     */
    private var objectLocator: MessagingUIObjectLocator? = null
    /**
     * A supplied set replaces the configuration's trackers as a whole rather than being added to
     * them.
     */
    private var trackers: Set<MessagingTracker<*>>? = null
    private var imageResourceProvider: MessagingImageResourceProvider? = null
    private var integrationIconProvider: MessagingIntegrationIconProvider? = null
    private var highlightProvider: MessagingHighlightProvider? = null
    private var inboxTypefaceProvider: MessagingInboxTypefaceProvider? = null
    private var inboxRouting: InboxRouting? = null
    private var inboxToolbarRouting: InboxToolbarRouting? = null
    private var conversationRouting: ConversationRouting? = null
    private var integrationsRequestAuthorizer: IntegrationRequestAuthorizerProvider? = null
    private var systemMessageResourceProvider: MessagingSystemMessageResourceProvider? = null

    /**
     * Setter parameters are non-null, so once a field is set it cannot be put back to null to
     * restore the configuration's value.
     */
    fun objectLocator(objectLocator: MessagingUIObjectLocator): JvmBuilder_MessagingUiConfiguration {
        this.objectLocator = objectLocator
        return this
    }

    fun trackers(trackers: Set<MessagingTracker<*>>): JvmBuilder_MessagingUiConfiguration {
        this.trackers = trackers
        return this
    }

    fun imageResourceProvider(imageResourceProvider: MessagingImageResourceProvider): JvmBuilder_MessagingUiConfiguration {
        this.imageResourceProvider = imageResourceProvider
        return this
    }

    fun integrationIconProvider(
            integrationIconProvider: MessagingIntegrationIconProvider
    ): JvmBuilder_MessagingUiConfiguration {
        this.integrationIconProvider = integrationIconProvider
        return this
    }

    fun highlightProvider(highlightProvider: MessagingHighlightProvider): JvmBuilder_MessagingUiConfiguration {
        this.highlightProvider = highlightProvider
        return this
    }

    fun inboxTypefaceProvider(
            inboxTypefaceProvider: MessagingInboxTypefaceProvider
    ): JvmBuilder_MessagingUiConfiguration {
        this.inboxTypefaceProvider = inboxTypefaceProvider
        return this
    }

    fun inboxRouting(inboxRouting: InboxRouting): JvmBuilder_MessagingUiConfiguration {
        this.inboxRouting = inboxRouting
        return this
    }

    fun inboxToolbarRouting(
            inboxToolbarRouting: InboxToolbarRouting
    ): JvmBuilder_MessagingUiConfiguration {
        this.inboxToolbarRouting = inboxToolbarRouting
        return this
    }

    fun conversationRouting(
            conversationRouting: ConversationRouting
    ): JvmBuilder_MessagingUiConfiguration {
        this.conversationRouting = conversationRouting
        return this
    }

    fun integrationsRequestAuthorizer(
            integrationsRequestAuthorizer: IntegrationRequestAuthorizerProvider
    ): JvmBuilder_MessagingUiConfiguration {
        this.integrationsRequestAuthorizer = integrationsRequestAuthorizer
        return this
    }

    fun systemMessageResourceProvider(
        systemMessageResourceProvider: MessagingSystemMessageResourceProvider
    ): JvmBuilder_MessagingUiConfiguration {
        this.systemMessageResourceProvider = systemMessageResourceProvider
        return this
    }

    /**
     * Can be called more than once; each call makes a new configuration from the current builder
     * state, so later setter calls affect only later builds.
     */
    fun build(): MessagingUiConfiguration {
        // Building from the locator first supplies the values that unset fields fall back to, so
        // the builder never repeats them itself.
        val messagingUiConfiguration = MessagingUiConfiguration(objectLocator!!)
        // Each ?: keeps the configuration's own value when the builder field is null; for example,
        // if only inboxRouting was set, the result equals the locator-built configuration except
        // for inboxRouting.
        return messagingUiConfiguration.copy(
                trackers = trackers ?: messagingUiConfiguration.trackers,
                imageResourceProvider = imageResourceProvider
                        ?: messagingUiConfiguration.imageResourceProvider,
                integrationIconProvider = integrationIconProvider
                        ?: messagingUiConfiguration.integrationIconProvider,
                highlightProvider = highlightProvider ?: messagingUiConfiguration.highlightProvider,
                inboxTypefaceProvider = inboxTypefaceProvider
                        ?: messagingUiConfiguration.inboxTypefaceProvider,
                inboxRouting = inboxRouting ?: messagingUiConfiguration.inboxRouting,
                inboxToolbarRouting = inboxToolbarRouting ?: messagingUiConfiguration.inboxToolbarRouting,
                conversationRouting = conversationRouting ?: messagingUiConfiguration.conversationRouting,
                integrationsRequestAuthorizer = integrationsRequestAuthorizer
                        ?: messagingUiConfiguration.integrationsRequestAuthorizer,
                systemMessageResourceProvider = systemMessageResourceProvider
                        ?: messagingUiConfiguration.systemMessageResourceProvider
        )
    }
}
