/*
 * Bundles a conversations row with its related rows so Room can return them as one result:
 * integrations and conversation integration links are matched on the conversation's id column, the
 * partner on partnerId against userServerId, and the item on itemId.
 */
package fr.ixvator.repositories.messaging.datasources.local.daos

import androidx.room.Embedded
import androidx.room.Relation
import fr.ixvator.repositories.messaging.datasources.local.entities.ConversationEntity
import fr.ixvator.repositories.messaging.datasources.local.entities.ConversationIntegrationsEntity
import fr.ixvator.repositories.messaging.datasources.local.entities.IntegrationEntity
import fr.ixvator.repositories.messaging.datasources.local.entities.ItemEntity
import fr.ixvator.repositories.messaging.datasources.local.entities.PartnerEntity

data class Conversation(
    @Embedded
    val detail: ConversationEntity,

    @Relation(
        entity = IntegrationEntity::class,
        parentColumn = "id",
        entityColumn = "conversationId",
    )
    val integrations: List<Integration>,
    @Relation(
        entity = ConversationIntegrationsEntity::class,
        parentColumn = "id",
        entityColumn = "conversationId",
    )
    val conversationIntegrationLists: List<ConversationIntegration>,

    @Relation(
        parentColumn = "partnerId",
        entityColumn = "userServerId",
    )
    val partner: PartnerEntity,
    @Relation(
        parentColumn = "itemId",
        entityColumn = "itemId",
    )
    val item: ItemEntity,
)
