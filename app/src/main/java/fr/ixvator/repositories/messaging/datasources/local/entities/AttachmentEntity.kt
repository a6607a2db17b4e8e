/*
 * Serializable record of one message attachment: only contentType is required, ids default to 0
 * and both paths to null.
 */
package fr.ixvator.repositories.messaging.datasources.local.entities

import kotlinx.serialization.Serializable

@Serializable
public data class AttachmentEntity(
    val id: Long = 0,
    val messageId: Long = 0,
    val remotePath: String? = null,
    val contentType: String,
    val localPath: String? = null
)
