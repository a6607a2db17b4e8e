/*
 * Room row for the integration_configurations table, one per distinct name, holding its display
 * name and initial CTA text.
 */
package fr.ixvator.repositories.messaging.datasources.local.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "integration_configurations")
data class IntegrationConfigurationEntity(

    @PrimaryKey
    val name: String,

    val displayName: String,

    val initialCtaText: String,
)
