package fr.ixvator.domains.messaging.sendmessage.model

import app.attachments3.AttachmentType
import java.io.File
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Defines attachment upload representation. Use [localPath] to reference the attachment locally (user's device) and
 * [remotePath] to reference it remotely.
 *
 * @property localPath Local [String] path of the attached element.
 * @property contentType [String] content type of the attachment (e.g. image/jpg)
 * @property remotePath Remote path to the uploaded file.
 * @property file Local [File] used to generate this [Attachment].
 * @property uploadProgress Upload progress.
 */
@Serializable
data class Attachment(
    val localPath: String?,
    val contentType: String,
    val remotePath: String? = null,
    @Transient val file: File? = null,
    val uploadProgress: Int? = null
) : java.io.Serializable {

    /**
     * Returns file used to generate this [Attachment]. If [file] is null, it will use [localPath] (or an empty path)
     * to create a [File].
     */
    fun getGeneratedFile(): File {
        // With neither file nor localPath set, this yields a File with an empty path rather than
        // failing, so callers must not assume it exists.
        return file ?: File(localPath.orEmpty())
    }

    /**
     * Derived on each access from the contentType prefix, so "image/jpg" gives IMAGE and
     * "application/pdf" gives FILE; matching is case-sensitive.
     */
    val type: AttachmentType
        get() = when {
            contentType.startsWith("image/") -> AttachmentType.IMAGE
            contentType.startsWith("video/") -> AttachmentType.VIDEO
            else -> AttachmentType.FILE
        }

    fun isImage(): Boolean = type == AttachmentType.IMAGE

    fun isVideo(): Boolean = type == AttachmentType.VIDEO
}
