/*
 * Reads the bytes of a content Uri and its reported size through the application's
 * ContentResolver.
 */
package fr.ixvator.common.android.content.uri

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@Suppress("BlockingMethodInNonBlockingContext")
class UriContentReaderImpl @Inject constructor(
    @ApplicationContext appContext: Context,
) : UriContentReader {

    private val contentResolver: ContentResolver = appContext.contentResolver

    override fun readBytes(
        uri: Uri,
    ): ByteArray = requireNotNull(contentResolver.openInputStream(uri)).use { it.readBytes() }

    override fun getFileSize(uri: Uri): Long {
        // A null cursor from the resolver raises IllegalStateException with the message below.
        val cursor = checkNotNull(
            contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null),
        ) { "The information can't be resolved, probably the file doesn't exist" }

        return cursor.use {
            it.moveToFirst()
            // getColumnIndexOrThrow raises IllegalArgumentException when the provider gives no
            // SIZE column.
            it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE))
        }
    }
}
