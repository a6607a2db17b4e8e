/*
 * Bundles everything the messaging UI is configured with into one immutable value: a required
 * object locator plus trackers, resource and icon providers, routing handlers and an integration
 * authorizer provider, each falling back to a default implementation when omitted.
 */
package com.oblera.domain.messaging.ui

import com.oblera.domain.messaging.tracking.MessagingTracker
import com.oblera.domain.messaging.ui.conversation.ConversationRouting
import com.oblera.domain.messaging.ui.inbox.InboxRouting
import com.oblera.domain.messaging.ui.inbox.InboxToolbarRouting
import com.oblera.domain.messaging.ui.inbox.MessagingInboxToolbarRouting
import com.oblera.domain.messaging.ui.inbox.NullInboxRouting
import com.oblera.domain.messaging.ui.integration.IntegrationRequestAuthorizerProvider
import com.oblera.domain.messaging.ui.utils.DefaultMessagingHighlightProvider
import com.oblera.domain.messaging.ui.utils.DefaultMessagingImageResourceProvider
import com.oblera.domain.messaging.ui.utils.DefaultMessagingInboxTypefaceProvider
import com.oblera.domain.messaging.ui.utils.DefaultMessagingIntegrationIconProvider
import com.oblera.domain.messaging.ui.utils.DefaultMessagingSystemMessageResourceProvider
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.ui.utils.MessagingInboxTypefaceProvider
import com.oblera.domain.messaging.ui.utils.MessagingIntegrationIconProvider
import com.oblera.domain.messaging.ui.utils.MessagingSystemMessageResourceProvider
import com.oblera.domain.messaging.utils.MessagingHighlightProvider

import io.github.jffiorillo.builder.JvmBuilder

/**
 * Only objectLocator must be passed, so a caller overrides just the pieces it needs. Defaults
 * written as constructor calls are evaluated on each construction, so every configuration built
 * without an explicit provider gets its own new instance. Being a data class, copy(inboxRouting =
 * x) yields a new configuration with one member swapped and the rest shared. trackers defaults to
 * an empty set, leaving no tracker registered.
 */
@JvmBuilder
data class MessagingUiConfiguration(
  val objectLocator: MessagingUIObjectLocator,
  val trackers: Set<MessagingTracker<*>> = emptySet(),
  val imageResourceProvider: MessagingImageResourceProvider = DefaultMessagingImageResourceProvider(),
  val integrationIconProvider: MessagingIntegrationIconProvider = DefaultMessagingIntegrationIconProvider(),
  val highlightProvider: MessagingHighlightProvider = DefaultMessagingHighlightProvider(),
  val inboxTypefaceProvider: MessagingInboxTypefaceProvider = DefaultMessagingInboxTypefaceProvider(),
  val inboxRouting: InboxRouting = NullInboxRouting,
  val inboxToolbarRouting: InboxToolbarRouting = MessagingInboxToolbarRouting(),
  val conversationRouting: ConversationRouting = ConversationRouting.NullConversationRouting(),
  val integrationsRequestAuthorizer: IntegrationRequestAuthorizerProvider = IntegrationRequestAuthorizerProvider(),
  val systemMessageResourceProvider: MessagingSystemMessageResourceProvider = DefaultMessagingSystemMessageResourceProvider()
)
