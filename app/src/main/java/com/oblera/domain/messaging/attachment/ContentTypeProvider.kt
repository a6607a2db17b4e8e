/*
 * Maps between file paths, extensions and MIME types, and tells whether a MIME type denotes an
 * image.
 */
package com.oblera.domain.messaging.attachment

interface ContentTypeProvider {
    fun getMimeTypeFromExtension(filePath: String?): String?
    fun getExtensionFromMimeType(mimeType: String?): String?
    fun getFileExtension(filePath: String?): String?
    fun isImage(mimeType: String?): Boolean
}
