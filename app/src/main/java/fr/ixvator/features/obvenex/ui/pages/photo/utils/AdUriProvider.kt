/*
 * Supplies camera capture targets and turns picked content URIs into deposit photos. getPhotoUri
 * builds a timestamped JPEG path under the injected pictures directory and exposes it through
 * PolarisFileProvider. createDepositPhotoFromUri queries the content resolver for the URI's
 * display name and size and wraps the name in an online photo. Failures on either path are
 * reported to the logger and give null instead of throwing.
 */
package fr.ixvator.features.obvenex.ui.pages.photo.utils

import android.content.Context
import android.database.CursorIndexOutOfBoundsException
import android.net.Uri
import android.provider.OpenableColumns
import androidx.core.net.toUri
import com.fenlelia.libraries.common.android.PolarisFileProvider
import com.fenlelia.libraries.logger.logger
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.ixvator.common.android.injection.PicturesDirectory
import fr.ixvator.domains.obvenex.models.photo.DepositPhoto
import java.io.File
import javax.inject.Inject

internal class AdUriProvider @Inject constructor(
    @param:PicturesDirectory private val picturesDirectory: File?,
    @param:ApplicationContext private val applicationContext: Context
) {
    /**
     * Returns a provider URI for a new image file that has not been written yet, or null when
     * PolarisFileProvider throws IllegalArgumentException; that exception is reported together
     * with the file.
     */
    fun getPhotoUri(): Uri? {
        val photoFile = createImageFile()
        return try {
            PolarisFileProvider.asFileProviderUri(
                file = photoFile,
                context = applicationContext
            )
        } catch (exception: IllegalArgumentException) {
            logger.report(UriProviderFilePathException(photoFile, exception))
            null
        }
    }

    /**
     * Only the parent folder is created here, and the mkdirs result is not checked; the image file
     * itself is left for whoever writes through the URI. When picturesDirectory is null, File
     * resolves the folder as a relative "Ixvator" path. Example: a timestamp of 123 yields
     * Ixvator/JPEG_123.jpg.
     */
    private fun createImageFile(): File {
        val timeStamp = System.currentTimeMillis().toString()
        val imageFileName = PICTURE_FILE_PREFIX + timeStamp
        val picturesStorageDir = File(picturesDirectory, PICTURES_STORAGE_DIR)
        if (picturesStorageDir.exists().not()) {
            picturesStorageDir.mkdirs()
        }
        return File(picturesStorageDir, imageFileName + PICTURE_FILE_EXTENSION)
    }

    /**
     * Creates a [DepositPhoto] from an URI content.
     *
     * In the case of a content URI for images, the displayed name should be the same as the file
     * name on disk.
     */
    fun createDepositPhotoFromUri(uri: String, isCoverImage: Boolean = false) =
        Uri.parse(uri).run {
            createDepositPhoto(
                fileUri = toString(),
                isCoverImage = isCoverImage,
                fileName = path
            )
        }

    /**
     * Returns null when getFileInfo finds no metadata; otherwise the photo keeps the original URI
     * string as its path and the provider's display name as its name.
     */
    private fun createDepositPhoto(fileUri: String, isCoverImage: Boolean = false, fileName: String?): DepositPhoto? {
        return getFileInfo(fileUri)?.let {
            DepositPhoto.OnlinePhoto(path = fileUri, name = it.name)
        }
    }

    private fun getFileInfo(fileUri: String): FileInfo? {
        val projection = arrayOf(
            OpenableColumns.DISPLAY_NAME,
            OpenableColumns.SIZE
        )
        // Any exception from query is logged and leaves the cursor null. A null cursor returned by
        // the resolver also makes the function return null.
        val cursor = try {
            applicationContext.contentResolver.query(fileUri.toUri(), projection, null, null, null)
        } catch (exception: Exception) {
            logger.report(
                UriProviderArgumentException(
                    uri = fileUri,
                    message = exception.message
                )
            )
            null
        }
        // use closes the cursor on every exit, including the early return for a null name.
        return cursor?.use {
            try {
                // The moveToFirst result is ignored. On an empty cursor the reads below throw
                // CursorIndexOutOfBoundsException, which is caught and reported as an empty-cursor
                // error.
                it.moveToFirst()
                val nameColumnIndex: Int = checkNotNull(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
                val sizeColumnIndex: Int = checkNotNull(it.getColumnIndexOrThrow(OpenableColumns.SIZE))
                // A null display name yields no result.
                val imageUriName: String = it.getString(nameColumnIndex) ?: return@use null
                val imageSize: Long = it.getLong(sizeColumnIndex)
                FileInfo(imageUriName, imageSize)
            } catch (exception: IllegalArgumentException) {
                logger.report(UriProviderArgumentException(uri = fileUri, message = exception.message))
                null
            } catch (exception: CursorIndexOutOfBoundsException) {
                logger.report(UriProviderCursorException(uri = fileUri, message = exception.message))
                null
            }
        }
    }

    class UriProviderArgumentException(uri: String, message: String?) :
        Exception("Unknown argument for ContentProvider, photo uri: $uri, message: $message")

    class UriProviderCursorException(uri: String, message: String?) :
        Exception("Empty cursor from ContentProvider, photo uri: $uri, message: $message")

    class UriProviderFilePathException(file: File, cause: IllegalArgumentException) :
        Exception("File $file is outside the paths supported by the provider.", cause)

    private class FileInfo(val name: String, val size: Long)

    private companion object {
        private const val PICTURE_FILE_PREFIX = "JPEG_"

        private const val PICTURE_FILE_EXTENSION = ".jpg"

        private const val PICTURES_STORAGE_DIR = "Ixvator"
    }
}
