/*
 * Builds GetAttachmentRequest values either from a local file, with the content type taken from
 * its path, or from an explicit remote path, content type and file.
 */
package com.oblera.domain.messaging.action

import com.oblera.domain.messaging.attachment.ContentTypeProvider
import com.oblera.domain.messaging.model.GetAttachmentRequest

import java.io.File

class GetAttachmentRequestFactory(private val contentTypeProvider: ContentTypeProvider) {

    /**
     * A null file yields null rather than a request, and remotePath stays null.
     */
    fun execute(file: File?) = file?.let {
        GetAttachmentRequest(remotePath = null,
                contentType = contentTypeProvider.getMimeTypeFromExtension(file.path),
                file = file)
    }

    fun execute(remotePath: String?, contentType: String?, file: File?) =
            GetAttachmentRequest(remotePath = remotePath,
                    contentType = contentType,
                    file = file)
}
