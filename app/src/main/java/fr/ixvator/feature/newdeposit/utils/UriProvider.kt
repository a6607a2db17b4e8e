/*
 * Creates files for camera photos and turns content uris into DepositPhoto entries carrying the
 * display name and size read through the content resolver. createNewPhotoFile builds a JPEG path
 * in a subfolder of the public Pictures directory, wraps it in a FileProvider uri, and passes it
 * to createDepositPhoto, which depends on getFileInfo. A failed lookup yields null all the way up.
 * Provider errors during the lookup are logged to Timber, Crashlytics and Sentry instead of being
 * thrown.
 */
package fr.ixvator.feature.newdeposit.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import com.crashlytics.android.Crashlytics
import fr.ixvator.repositories.newdeposit.entities.DepositPhoto
import io.sentry.Sentry
import java.io.File
import javax.inject.Inject
import timber.log.Timber

class UriProvider @Inject constructor(private val applicationContext: Context) {

    /**
     * Returns null when the metadata lookup for the new uri finds nothing; path is set only when a
     * DepositPhoto was built.
     */
    fun createNewPhotoFile(): DepositPhoto? {
        val imageFile = createImageFile()
        val imageUri = FileProvider.getUriForFile(applicationContext, IMAGES_PROVIDER, imageFile)
        return createDepositPhoto(imageUri.toString())?.apply {
            path = imageFile.absolutePath
        }
    }

    /**
     * Prefixes the stored absolute path with "file:", so /x/JPEG_123.jpg becomes
     * file:/x/JPEG_123.jpg; returns null when the photo has no path.
     */
    fun getFileUri(photo: DepositPhoto): String? {
        if (photo.path != null) {
            return FILE_SCHEME + photo.path
        }
        return null
    }

    fun createDepositPhoto(uri: String): DepositPhoto? {
        val fileInfo = getFileInfo(uri)
        return if (fileInfo != null) {
            DepositPhoto(fileInfo.name, fileInfo.size, uri)
        } else {
            null
        }
    }

    @SuppressLint("Recycle")
    fun getFileInfo(uri: String): FileInfo? {
        // Stays null when the cursor is null, the display name is null, or one of the caught
        // exceptions occurs.
        var fileInfo: FileInfo? = null
        val returnCursor = applicationContext.contentResolver
                .query(Uri.parse(uri), arrayOf(
                        OpenableColumns.DISPLAY_NAME,
                        OpenableColumns.SIZE
                ), null, null, null)
        try {
            if (returnCursor != null) {
                // The moveToFirst result is not checked; an empty cursor instead surfaces as
                // CursorIndexOutOfBoundsException on the reads below, which is caught.
                returnCursor.moveToFirst()
                // getColumnIndexOrThrow throws IllegalArgumentException when a requested column is
                // absent, handled by the first catch.
                val nameIndex = returnCursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                val sizeIndex = returnCursor.getColumnIndexOrThrow(OpenableColumns.SIZE)
                // A null display name yields no FileInfo, even if a size is present.
                fileInfo = returnCursor.getString(nameIndex)?.let { FileInfo(it, returnCursor.getLong(sizeIndex)) }
            }
        } catch (e: IllegalArgumentException) {
            UriProviderArgumentException(uri, e.message).let {
                Timber.e(it)
                Crashlytics.logException(it)
                Sentry.capture(it)
            }
        } catch (e: android.database.CursorIndexOutOfBoundsException) {
            UriProviderCursorException(uri, e.message).let {
                Timber.e(it)
                Crashlytics.logException(it)
                Sentry.capture(it)
            }
        } finally {
            // Closing here covers the success path and both catch paths, which is why the Recycle
            // lint warning is suppressed.
            returnCursor?.close()
        }
        return fileInfo
    }
    class FileInfo(val name: String, val size: Long)

    private class UriProviderArgumentException(uri: String, message: String?) :
        Exception("Unknown argument for ContentProvider, photo uri: $uri, message: $message")

    private class UriProviderCursorException(uri: String, message: String?) :
        Exception("Empty cursor from ContentProvider, photo uri: $uri, message: $message")

    @Suppress("DEPRECATION")
    private fun createImageFile(): File {
        /**
         * The name comes from the current time in milliseconds, e.g. JPEG_123 giving JPEG_123.jpg.
         */
        val imageFileName = "JPEG_" + System.currentTimeMillis()
        val storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val dir = File(storageDir, "Ixvator")
        /**
         * Creates the subfolder on first use.
         */
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return File(dir, "$imageFileName.jpg")
    }

    companion object {
        /**
         * Prefix that getFileUri puts before the absolute path.
         */
        private const val FILE_SCHEME = "file:"
        /**
         * Must match the authority of a FileProvider registered for the app, or getUriForFile
         * throws.
         */
        private const val IMAGES_PROVIDER = "fr.ixvator.imagesprovider"
    }
}
