package com.oblera.domain.messaging.repositories.model.api

/**
 * A file attached to a message: where the API keeps it and its content type.
 */
class AttachmentApiResult(
        val path: String?,
        val contentType: String?
)
