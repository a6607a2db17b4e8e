package app.form

import app.model.Answer
import java.io.File

/**
 * Answer describing an attached file by path, megabyte size, MIME type and handle.
 */
data class FileAttachment(
    override val required: Boolean,
    val filePath: String?,
    val fileSizeInMb: Double,
    val fileMimeType: String?,
    val fileHandle: File?,
    val useDefaultAttachment: Boolean
) : Answer()
