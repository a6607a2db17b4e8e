/*
 * Bundles a file with its optional attachment name and MIME type.
 */
package fr.ixvator.domains.jobdirectapply

import java.io.File

data class FormAttachmentContainer(
    val fileNameInAttachment: String?,
    val mimeTypeString: String?,
    val file: File,
)
