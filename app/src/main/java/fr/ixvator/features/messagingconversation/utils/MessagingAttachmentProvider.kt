/*
 * Turns picked content and new captures into files under one cache directory and exposes them as
 * file provider uris. copyToTempFile takes the content's name, makes it safe, adds an extension
 * from its mime type when it has none, checks that the path stays directly inside the directory,
 * then creates the file and copies the content into it. createTempFile makes empty uniquely named
 * picture or PDF files in that same directory, which getUriForTempFile or provideUriForFile then
 * share as uris. Failures give null, and most of them are reported to the logger.
 */
package fr.ixvator.features.messagingconversation.utils

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap

import androidx.core.content.ContextCompat

import com.fenlelia.libraries.common.android.PolarisFileProvider
import com.fenlelia.libraries.logger.logger

import dagger.hilt.android.qualifiers.ApplicationContext

import fr.ixvator.common.extensions.copyTo
import fr.ixvator.common.extensions.getFileName
import fr.ixvator.libraries.standardlibraryextensions.urlEncodeSafely

import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MessagingAttachmentProvider @Inject constructor(
    @ApplicationContext private val applicationContext: Context
) {

    companion object {
        private const val PICTURE_FILE_PREFIX = "JPEG_"
        private const val PICTURE_FILE_EXTENSION = ".jpg"

        private const val PDF_FILE_PREFIX = "PDF_"
        private const val PDF_FILE_EXTENSION = ".pdf"
    }

    /**
     * Chosen once per instance: the first external cache directory if one exists, otherwise the
     * internal cache directory.
     */
    private val directory: File =
        ContextCompat.getExternalCacheDirs(applicationContext).firstOrNull() ?: applicationContext.cacheDir

    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun copyToTempFile(uri: Uri): File? {
        val contentResolver = applicationContext.contentResolver
        // Taking File(...).name drops any path parts of the name; for example "my photo" of type
        // image/jpeg becomes "my_photo.jpg". The result is null when there is no name, the name is
        // empty, or the mime type has no known extension, even if the name already has one.
        return uri.getFileName(contentResolver)
            ?.let { filename -> File(filename.replace(" ", "_")).name }
            ?.takeIf { filename -> filename.isNotEmpty() }
            ?.let { filename ->
                val extension = MimeTypeMap.getSingleton()
                    .getExtensionFromMimeType(contentResolver.getType(uri))
                    ?: return null
                // rawPath is the cache directory followed by the file name,
                // with the mime type extension appended when the name has none
                val rawPath =
                    "$directory/${filename.let { if (it.contains(".")) it else "$it.$extension" }}"
                // A name like ".." contains a dot, so it is kept as is and resolves to the parent
                // of the directory, which this check rejects.
                if (!isDirectChildOfDirectory(File(rawPath))) {
                    return null
                }
                createFile(rawPath)?.let { targetFile -> uri.copyTo(contentResolver, targetFile) }
            }
    }

    /**
     * canonicalFile can throw, and a failure counts as not inside the directory.
     */
    private fun isDirectChildOfDirectory(file: File): Boolean = runCatching {
        file.canonicalFile.parentFile == directory.canonicalFile
    }.getOrDefault(false)

    /**
     * Create a new empty temp file to store a picture or a PDF
     */
    fun createTempFile(isImage: Boolean = true): File? = if (isImage) {
        createFile(PICTURE_FILE_PREFIX, PICTURE_FILE_EXTENSION)
    } else {
        createFile(PDF_FILE_PREFIX, PDF_FILE_EXTENSION)
    }

    /**
     * Runs on the IO dispatcher and keeps an existing file as it is. Cancellation is rethrown so
     * the calling coroutine still stops, while any other failure becomes null without being
     * reported.
     */
    suspend fun createFile(name: String): File? = runCatching {
        withContext(Dispatchers.IO) {
            File(name).also { file ->
                if (!file.exists()) {
                    file.createNewFile()
                }
            }
        }
    }.onFailure { e ->
        if (e is CancellationException) {
            throw e
        }
    }.getOrNull()

    /**
     * File.createTempFile puts a generated unique part between the prefix and the extension.
     */
    private fun createFile(name: String, extension: String) = try {
        File.createTempFile(
            name,
            extension,
            directory
        )
    } catch (e: IOException) {
        logger.report(MessagingAttachmentProviderException(e))
        null
    }

    /**
     * Get the file provider uri for a temp file
     */
    fun getUriForTempFile(temporaryFile: File?): Uri? = temporaryFile?.let {
        try {
            PolarisFileProvider.asFileProviderUri(it, applicationContext)
        } catch (e: IOException) {
            logger.report(MessagingAttachmentProviderException(e))
            null
        }
    }

    fun provideUriForFile(file: File): Uri? {
        // Unlike getUriForTempFile, this catches IllegalArgumentException and does not accept
        // null.
        return try {
            PolarisFileProvider.asFileProviderUri(file, applicationContext)
        } catch (e: IllegalArgumentException) {
            logger.report(MessagingAttachmentProviderException(e))
            null
        }
    }

    /**
     * The path is encoded and lowercased before lookup, so "Scan.PDF" gives the extension "pdf"
     * and then "application/pdf".
     */
    fun getMimeTypeFromExtension(filePath: String?): String? = filePath
        ?.urlEncodeSafely()
        ?.lowercase()
        ?.let(::getFileExtension)
        ?.let(MimeTypeMap.getSingleton()::getMimeTypeFromExtension)

    private fun getFileExtension(filePath: String?): String? = filePath
        ?.let(MimeTypeMap::getFileExtensionFromUrl)

    internal class MessagingAttachmentProviderException(throwable: Throwable) : Exception(throwable)
}
