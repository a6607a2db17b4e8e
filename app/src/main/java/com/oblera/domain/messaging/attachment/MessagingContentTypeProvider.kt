/*
 * Implements the content type lookups with Android's MimeTypeMap and returns null or false for
 * null input without calling it.
 */
package com.oblera.domain.messaging.attachment

import android.webkit.MimeTypeMap

class MessagingContentTypeProvider : ContentTypeProvider {

    override fun getMimeTypeFromExtension(filePath: String?): String? {
        // The type comes from the extension taken from the path, so photo.jpg looks up the type
        // registered for jpg.
        return if (filePath != null) MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                getFileExtension(filePath)
        ) else null
    }

    override fun isImage(mimeType: String?): Boolean {
        return (mimeType != null && mimeType.isNotEmpty() && mimeType.startsWith("image/"))
    }

    override fun getExtensionFromMimeType(mimeType: String?): String? {
        return if (mimeType != null) MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(mimeType) else null
    }

    override fun getFileExtension(filePath: String?): String? {
        return if (filePath != null) MimeTypeMap.getFileExtensionFromUrl(filePath) else null
    }
}
