/*
 * Assembles a Conversation from a conversation entity, two integration lists, a partner and an
 * item, and generates each missing part with the sibling random builders.
 */
package fr.ixvator.repositories.messaging.datasources.local.random

import fr.ixvator.repositories.messaging.datasources.local.daos.Conversation
import fr.ixvator.repositories.messaging.datasources.local.daos.ConversationIntegration
import fr.ixvator.repositories.messaging.datasources.local.daos.Integration
import fr.ixvator.repositories.messaging.datasources.local.entities.ConversationEntity
import fr.ixvator.repositories.messaging.datasources.local.entities.ItemEntity
import fr.ixvator.repositories.messaging.datasources.local.entities.PartnerEntity
import fr.ixvator.libraries.standardlibraryextensions.nextString
import kotlin.random.Random
import org.jetbrains.annotations.VisibleForTesting

/**
 * The parts are generated independently. The default detail gets its own itemId and partnerId from
 * nextString(), so they match item.itemId or partner.userServerId only when the caller passes
 * linked values. Both integration lists default to empty.
 */
@VisibleForTesting
fun Random.nextConversation(
    detail: ConversationEntity = nextConversationEntity(
        itemId = nextString(),
        partnerId = nextString()
    ),
    integrations: List<Integration> = emptyList(),
    conversationIntegrationLists: List<ConversationIntegration> = emptyList(),
    partner: PartnerEntity = nextPartnerEntity(),
    item: ItemEntity = nextItemEntity(),
): Conversation = Conversation(
    conversation = detail,
    integrations = integrations,
    conversationIntegrations = conversationIntegrationLists,
    partnerEntity = partner,
    itemEntity = item,
)
