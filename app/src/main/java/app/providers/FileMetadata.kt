/*
 * Serializable record that AttachmentMetadataProvider builds and hands to its listener to describe
 * a file.
 */
package app.providers

import java.io.File
import java.io.Serializable

data class FileMetadata(
    val filePath: String,
    val fileSizeInMb: Double,
    val mimeType: String,
    val fileHandle: File?,
    val useDefaultAttachment: Boolean
) : Serializable
