package fr.ixvator.domains.messaging.workers.model

import java.io.File
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Attachment to send inside the worker.
 *
 * @property localPath The chosen media's path.
 * @property file The file of the chosen media if a local one was generated to be consumed. Not serialized.
 * @property contentType Content type of the media.
 */
@Serializable
data class Attachment(
    val localPath: String?,
    val contentType: String,
    val remotePath: String? = null,
    @Transient val file: File? = null
) : java.io.Serializable {

    /**
     * Use [file] if there is values otherwise build a new [File] instance from [localPath].
     */
    val generatedFile: File
        get() = file ?: File(localPath.orEmpty())

    /**
     * @return Whether the [contentType] is an image or not.
     */
    fun isImage() = contentType.isImageContentType()
}
