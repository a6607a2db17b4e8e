/*
 * Serializable wrapper that carries a list of attachment records as one value.
 */
package fr.ixvator.repositories.messaging.datasources.local.entities

import kotlinx.serialization.Serializable

@Serializable
public data class AttachmentsEntity(
    val attachments: List<AttachmentEntity>
)
