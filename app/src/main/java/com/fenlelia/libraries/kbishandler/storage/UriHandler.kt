/*
 * Copies content addressed by a URI string into the cached directory as a file with a sanitized
 * name. copyToTemporaryFile parses the string, looks up the display name through the content
 * resolver, replaces spaces with underscores, strips a leading dot and removes accents. A name
 * without a dot gets an extension derived from the resolver's MIME type. A name with a dot keeps
 * its last extension only if the MimeTypeMap knows it, and earlier dots become underscores. Any
 * failed step returns null instead of a file.
 */
package com.fenlelia.libraries.kbishandler.storage

import android.content.ContentResolver
import android.net.Uri
import android.webkit.MimeTypeMap
import com.fenlelia.libraries.kbishandler.di.CachedDirectory
import fr.ixvator.common.extensions.copyTo
import fr.ixvator.common.extensions.getFileName
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.standardlibraryextensions.unaccent
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Translate [Uri]s to other platform-dependent formats such as Files
 */
interface UriHandler {

    /**
     * Copies the file at [filePath] to a temporary file.
     *
     * @param filePath The uri string of the file to copy.
     *
     * @return [File] A temporary file corresponding to the given [filePath].
     */
    suspend fun copyToTemporaryFile(filePath: String): File?

    class Impl @Inject constructor(
        private val mimeTypeMap: MimeTypeMap,
        private val contentResolver: ContentResolver,
        @CachedDirectory private val cachedDirectory: File,
        @Dispatcher(Dispatcher.Type.IO) private val ioDispatcher: CoroutineDispatcher,
    ) : UriHandler {
        override suspend fun copyToTemporaryFile(filePath: String): File? = withContext(ioDispatcher) {
            // Parsing failures become null rather than propagating.
            val originalUri = runCatching { Uri.parse(filePath) }.getOrNull() ?: return@withContext null
            val filename = originalUri.getFileName(contentResolver) ?: return@withContext null

            val unaccentFilename =
                filename.replace(" ", "_").removePrefix(".").unaccent()

            val lastIndexOfDot = unaccentFilename.lastIndexOf('.')
            // Example: "report" with resolver type application/pdf becomes "report.pdf".
            val fileName = if (lastIndexOfDot == -1) {
                val extension =
                    getFileExtensionFromContentResolver(originalUri) ?: return@withContext null
                unaccentFilename + extension
            } else {
                getSanitizedFileName(unaccentFilename, lastIndexOfDot)
                    ?: return@withContext null
            }

            // The target path joins the cached directory and the sanitized name.
            originalUri.copyTo(contentResolver, File("$cachedDirectory/$fileName"))
        }

        private fun getFileExtensionFromContentResolver(originalUri: Uri): String? {
            return mimeTypeMap.getExtensionFromMimeType(contentResolver.getType(originalUri))?.let { ".$it" }
        }

        private fun getSanitizedFileName(fileName: String, lastIndexOfDot: Int): String? {
            return if (!isExtensionAcceptable(fileName, lastIndexOfDot)) {
                null
            } else {
                val withoutExtension = fileName.substring(0, lastIndexOfDot)
                // Example: "scan.v2.png" becomes "scan_v2.png", because the dot at lastIndexOfDot
                // stays with the extension.
                withoutExtension.replace('.', '_') + fileName.substring(lastIndexOfDot, fileName.length)
            }
        }

        private fun isExtensionAcceptable(fileName: String, lastIndexOfDot: Int): Boolean {
            // Takes the text after the last dot, without the dot itself.
            val extension = fileName.substring(lastIndexOfDot + 1, fileName.length)
            return mimeTypeMap.getMimeTypeFromExtension(extension) != null
        }
    }
}
