/*
 * Serializable attachment result holding a path and a content type, both required.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.Serializable

@Serializable
data class AttachmentApiResult(
    val path: String,
    val contentType: String
)
