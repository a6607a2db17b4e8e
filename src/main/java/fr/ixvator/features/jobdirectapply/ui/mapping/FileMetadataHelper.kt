/*
 * Reads a content URI's display name, size and MIME type into a FileMetadata, which also holds the
 * file made by the caller's conversion.
 */
package fr.ixvator.features.jobdirectapply.ui.mapping

import android.content.ContentResolver
import android.net.Uri
import android.provider.MediaStore
import fr.ixvator.features.jobdirectapply.ui.model.FileMetadata
import java.io.File

internal class FileMetadataHelper(
    private val contentResolver: ContentResolver
) {

    fun getFileMetadataFromContentURI(
        pickedUri: Uri,
        convertToFile: (fileUri: Uri) -> File
    ): FileMetadata? {
        // The conversion runs before the query, even when the function later returns null.
        val performedFile = convertToFile(pickedUri)
        // Falls back to a generic application wildcard type when the resolver reports none.
        val mediaType = contentResolver.getType(pickedUri) ?: "application/*"
        val nameSizeProjection = arrayOf(
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.SIZE
        )
        contentResolver.query(
            pickedUri,
            nameSizeProjection,
            null,
            null,
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                val fileNameIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
                val fileBytesIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)
                // A null SIZE column becomes 0 MB instead of failing.
                val fileBytesNullable = if (cursor.isNull(fileBytesIndex)) null else cursor.getDouble(fileBytesIndex)
                // Divides the bytes by 1,048,576. For example, 2,097,152 bytes gives 2.0 MB.
                val sizeInMegaBytes = (fileBytesNullable ?: 0.0) / (1024 * 1024)

                return FileMetadata(
                    fileName = cursor.getString(fileNameIndex),
                    fileSize = sizeInMegaBytes,
                    mediaType = mediaType,
                    file = performedFile
                )
            }
        }

        // Reached when the query returns null or the cursor has no rows.
        return null
    }
}
