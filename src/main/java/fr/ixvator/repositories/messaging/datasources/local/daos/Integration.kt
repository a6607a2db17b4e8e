/*
 * Pairs one integration row with every integration action whose integrationId equals that row's
 * id; Room loads the actions through a second query when a DAO returns this type.
 */
package fr.ixvator.repositories.messaging.datasources.local.daos

import androidx.room.Embedded
import androidx.room.Relation
import fr.ixvator.repositories.messaging.datasources.local.entities.IntegrationActionEntity
import fr.ixvator.repositories.messaging.datasources.local.entities.IntegrationEntity

data class Integration(
    @Embedded val detail: IntegrationEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "integrationId"
    )
    val integrationActions: List<IntegrationActionEntity>,
)
