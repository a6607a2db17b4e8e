/*
 * Reads a content Uri's size and its full bytes through the ContentResolver taken from the given
 * context; each method throws when the resolver returns null instead of a cursor or stream.
 */
package app.file

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

class ContentFileReader(context: Context) {
    private val contentResolver = context.contentResolver

    fun getFileSize(uri: Uri): Long {
        val cursor = contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)
                ?: throw IllegalStateException("The information can't be resolved, probably the file doesn't exist")
        return cursor.use {
            // The size is read from the first row, and use closes the cursor even when the read
            // throws.
            it.moveToFirst()
            it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE))
        }
    }

    fun readFileBytes(uri: Uri): ByteArray {
        val stream = contentResolver.openInputStream(uri)
                ?: throw IllegalArgumentException("Required value was null.")
        // readBytes loads the whole stream into memory, and use closes the stream afterwards.
        return stream.use { it.readBytes() }
    }
}
