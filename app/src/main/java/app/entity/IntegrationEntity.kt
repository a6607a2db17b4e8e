/*
 * Room row in the integrations table, keyed by an id the caller supplies.
 */
package app.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "integrations")
data class IntegrationEntity(
    @PrimaryKey val id: Long,
    val conversationId: Long,
    val name: String,
    val completed: Boolean
)
