/*
 * Manages attachment files in a cache directory and turns them into content URIs. copyUriToCache
 * builds a file name from a content URI's display name and MIME type, creates the target file
 * through downloadFile on the injected dispatcher, and then copies the content into it. Each
 * failing step returns null instead of throwing. createTempAttachmentFile and the URI getters
 * report IOException or IllegalArgumentException to CrashReporter, wrapped in
 * MessagingAttachmentProviderException.
 */
package fr.ixvator.features.messagingconversation.utils

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import app.attachment3.MediaType
import com.fenlelia.libraries.common.android.PolarisFileProvider
import crash.CrashReporter
import app.ui.support.UriFileUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.conformity.photos.PhotoFileTask
import text.StringUtils
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.concurrent.CancellationException

class AttachmentFileHelper(
    val coroutineDispatcher: CoroutineDispatcher,
    val context: Context,
    cacheDir: File,
) {

    // Prefers the first external cache directory and falls back to the given one.
    val cacheDirectory: File = context.externalCacheDirs.firstOrNull() ?: cacheDir

    suspend fun copyUriToCache(attachmentUri: Uri): File? {
        val contentResolver = context.contentResolver
        val displayName = UriFileUtils.getDisplayName(attachmentUri, contentResolver) ?: return null
        // Keeps only the last path segment and replaces spaces with underscores, so "dir/my photo"
        // becomes "my_photo", and with an "image/jpeg" type it becomes "my_photo.jpg" below.
        var fileName = displayName.substringAfterLast('/').replace(" ", "_")
        val extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(attachmentUri))
        // If the MIME type maps to no known extension, nothing is copied and the method returns
        // null.
        val file = if (extensionFromMimeType == null) {
            null
        } else {
            // A name that already has a dot keeps its own extension, even if it differs from the
            // one for the MIME type.
            if (!fileName.contains(".")) {
                fileName = "$fileName.$extensionFromMimeType"
            }
            downloadFile("$cacheDirectory/$fileName")
        }
        if (file == null) {
            return null
        }
        return UriFileUtils.copyUriToFileSafely(attachmentUri, contentResolver, file)
    }

    suspend fun downloadFile(imageUrl: String): File? {
        val result = runCatching { withContext(coroutineDispatcher, PhotoFileTask(imageUrl, 3, null)) }
        val exception = result.exceptionOrNull()
        // Cancellation is rethrown so that the calling coroutine still stops; every other failure
        // turns into null.
        if (exception != null && exception is CancellationException) {
            throw exception
        }
        return result.getOrNull()
    }

    fun createTempAttachmentFile(type: MediaType): File? {
        val prefix = type.prefix
        val extension = type.extension
        return try {
            File.createTempFile(prefix, extension, cacheDirectory)
        } catch (e: IOException) {
            CrashReporter.getInstance().logException(MessagingAttachmentProviderException(e))
            null
        }
    }

    fun getMimeTypeFromUrl(imageUrl: String?): String? {
        if (imageUrl != null) {
            // Lowercasing with Locale.ROOT keeps the extension lookup independent of the device
            // locale.
            val lowerCase = StringUtils.urlEncode(imageUrl).lowercase(Locale.ROOT)
            val fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(lowerCase)
            if (fileExtensionFromUrl != null) {
                return MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl)
            }
        }
        return null
    }

    fun getUriForFile(file: File?): Uri? {
        if (file != null) {
            return try {
                PolarisFileProvider.getUriForFile(context, file)
            } catch (e: IOException) {
                CrashReporter.getInstance().logException(MessagingAttachmentProviderException(e))
                null
            } catch (e: IllegalArgumentException) {
                CrashReporter.getInstance().logException(MessagingAttachmentProviderException(e))
                null
            }
        }
        return null
    }

    /**
     * A missing file gives null without being logged, and only IllegalArgumentException is caught
     * here, unlike getUriForFile.
     */
    fun getUriIfExists(file: File): Uri? {
        return try {
            if (file.exists()) {
                PolarisFileProvider.getUriForFile(context, file)
            } else {
                null
            }
        } catch (e: IllegalArgumentException) {
            CrashReporter.getInstance().logException(MessagingAttachmentProviderException(e))
            null
        }
    }
}
