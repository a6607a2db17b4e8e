/*
 * Pairs a file with an optional attachment file name and MIME type string.
 */
package app.form.attachment

import java.io.File

data class FormAttachmentContainer(
    val fileNameInAttachment: String?,
    val mimeTypeString: String?,
    val file: File
)
