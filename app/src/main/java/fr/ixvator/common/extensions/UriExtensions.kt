/*
 * Copies a Uri's content into a temp file named after its display name: copyToTempFile looks the
 * name up, creates the file, then streams into it, giving null if no name is found, the stream
 * cannot open or the copy fails.
 */
package fr.ixvator.common.extensions

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.crashlytics.android.Crashlytics
import fr.ixvator.common.utils.createTempFile
import io.sentry.Sentry
import java.io.File
import java.io.FileNotFoundException
import timber.log.Timber

fun Uri.copyTo(contentResolver: ContentResolver, file: File): File? = try {
    // A null stream and a copy result other than true both lead to null; only
    // FileNotFoundException is caught here.
    if (contentResolver.openInputStream(this)?.copyToAndClose(file) == true) {
        file
    } else null
} catch (e: FileNotFoundException) {
    Timber.w(e)
    null
}

fun Uri.copyToTempFile(context: Context): File? {
    val contentResolver = context.contentResolver
    // Without a display name no temp file is created and null is returned.
    return getFileName(contentResolver)?.let {
        copyTo(contentResolver, createTempFile(context, it))
    }
}

fun Uri.getFileName(contentResolver: ContentResolver): String? =
    contentResolver.query(this, null, null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            // getColumnIndex returns -1 for an absent column, so takeIf stops it before getString.
            cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME).takeIf { it >= 0 }?.let { cursor.getString(it) }.also { fileName ->
                // Report uris that expose no display name.
                if (fileName == null) {
                    val imageNameNotFoundError = Throwable("Could not find name from uri: $this")
                    Timber.e(imageNameNotFoundError)
                    Crashlytics.logException(imageNameNotFoundError)
                    Sentry.capture(imageNameNotFoundError)
                }
            }
        } else {
            null
        }
    }
