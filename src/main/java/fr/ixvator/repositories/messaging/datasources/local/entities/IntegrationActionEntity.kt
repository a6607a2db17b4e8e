/*
 * Room row for an action that belongs to an integration, linked through integrationId to the
 * integrations table so each action is removed along with its parent integration.
 */
package fr.ixvator.repositories.messaging.datasources.local.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The cascade deletes an integration's actions with it, and the unique pair stops two actions on
 * one integration from sharing a label; because label is nullable and SQLite treats NULLs as
 * distinct, several unlabeled actions can still coexist.
 */
@Entity(
    tableName = "integration_actions",
    indices = [
        Index(
            name = "integrations_action",
            value = ["integrationId"],
        ),
        // Label and integrationId is unique
        Index(value = ["label", "integrationId"], unique = true),
    ],
    foreignKeys = [
        ForeignKey(
            entity = IntegrationEntity::class,
            parentColumns = ["id"],
            childColumns = ["integrationId"],
            onDelete = ForeignKey.CASCADE,
        ),
    ],
)
/**
 * An id of 0 tells Room to assign a new key on insert, and integrationId must match an existing
 * integration id or the insert fails the foreign key check.
 */
data class IntegrationActionEntity(

    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    val integrationId: Long,

    val label: String?,

    val hRef: String?,

    val primary: Boolean = false,
)
