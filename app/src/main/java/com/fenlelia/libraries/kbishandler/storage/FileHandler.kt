package com.fenlelia.libraries.kbishandler.storage

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.toURI
import android.os.Build
import android.webkit.MimeTypeMap
import com.fenlelia.libraries.common.android.PolarisFileProvider
import com.fenlelia.libraries.kbishandler.di.CachedDirectory
import com.fenlelia.libraries.kbishandler.di.DateFormatProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.ixvator.libraries.dispatchers.Dispatcher
import java.io.File
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Service to handle given file, providing methods to check the [File] properties or intention which
 * can be used to open the file.
 */
interface FileHandler {

    /**
     * Returns true if the given [file] size is between the given allowed sizes.
     *
     * @param file
     * @param minimumSizeAllowed is the minimum allowed size for a valid file. Default is [FILE_MIN_SIZE]
     * @param maximumSizeAllowed is the maximum allowed size for a valid file. Default is [FILE_MAX_SIZE]
     *
     * @return True if the size is ok
     */
    suspend fun isFileSizeValid(
        file: File,
        minimumSizeAllowed: Long = FILE_MIN_SIZE,
        maximumSizeAllowed: Long = FILE_MAX_SIZE,
    ): Boolean?

    /**
     * Returns [Boolean] [true] if the [file] mime type is in the given [acceptedTypes].
     *
     * @return [Boolean]
     */
    suspend fun isFileTypeValid(
        file: File,
        acceptedTypes: List<String> = ACCEPTED_MIME_TYPES,
    ): Boolean?

    /**
     * Returns the file mime type based on it's [file] extension.
     * Ex: txt -> text/plain.
     *
     * @return [String] a mime type
     */
    fun getFileMimeType(file: File): String?

    /**
     * Get an Intent which can be used to preview the given [file] with the given [mimeType].
     *
     * @param file
     * @param mimeType
     *
     * @return [Intent]
     */
    suspend fun getPreviewIntent(file: File, mimeType: String): Intent?

    /**
     * Checks if the given [intent] can be opened by an installed application on the device.
     *
     * @param intent
     *
     * @return [Boolean] true if the intent is openable.
     */
    fun isIntentOpenable(intent: Intent): Boolean

    /**
     * Returns a new [File] from the given [filePrefix] and [fileSuffix]
     * @param filePrefix
     * @param fileSuffix
     * @return [File] a new created File
     */
    suspend fun createTemporaryFile(filePrefix: String, fileSuffix: String): File?

    /**
     * Creates the appropriate URI for the file.
     *
     * @param file The file we want to get the file URI from.
     *
     * @return [URI] A valid file URI.
     */
    suspend fun getFileProviderUriForFile(file: File): URI?

    class Impl @Inject constructor(
        private val mimeTypeMap: MimeTypeMap,
        @CachedDirectory private val cachedDirectory: File,
        @DateFormatProvider private val dateFormatProvider: String,
        @ApplicationContext private val applicationContext: Context,
        @Dispatcher(Dispatcher.Type.IO) private val ioDispatcher: CoroutineDispatcher,
        @Dispatcher(Dispatcher.Type.Default) private val defaultDispatcher: CoroutineDispatcher,
    ) : FileHandler {

        override suspend fun isFileSizeValid(
            file: File,
            minimumSizeAllowed: Long,
            maximumSizeAllowed: Long,
        ): Boolean = withContext(ioDispatcher) {
            val size = file.length()
            // Inclusive range: a 1024-byte file is valid, a 1023-byte one is not. File.length()
            // returns 0 for a missing file, so it fails here.
            size in minimumSizeAllowed..maximumSizeAllowed
        }

        override suspend fun isFileTypeValid(
            file: File,
            acceptedTypes: List<String>,
        ): Boolean = withContext(defaultDispatcher) {
            // A null mime type, from no extension or an unknown one, counts as invalid rather than
            // failing the call.
            val fileMimeType = getFileMimeType(file) ?: return@withContext false
            acceptedTypes.any { it == fileMimeType }
        }

        // The lookup uses only the text after the last dot in the name, not the content. A file
        // named "scan.PDF" depends on how the map handles case.
        override fun getFileMimeType(file: File): String? =
            mimeTypeMap.getMimeTypeFromExtension(file.extension)

        override suspend fun getPreviewIntent(file: File, mimeType: String): Intent {
            return Intent().apply {
                action = Intent.ACTION_VIEW
                // Assigning flags replaces any existing ones. The read grant is needed because the
                // receiving app opens a content URI it has no other right to read.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                setDataAndType(
                    PolarisFileProvider.asFileProviderUri(file, applicationContext),
                    mimeType,
                )
            }
        }

        override fun isIntentOpenable(intent: Intent): Boolean {
            val packageManager = applicationContext.packageManager
            // The Long-based ResolveInfoFlags overload exists only from API 33. Older devices pass
            // the Int flag, so they filter on MATCH_DEFAULT_ONLY as newer ones do.
            val activities = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                @Suppress("DEPRECATION")
                packageManager.queryIntentActivities(
                    intent,
                    PackageManager.MATCH_DEFAULT_ONLY,
                )
            } else {
                packageManager.queryIntentActivities(
                    intent,
                    PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong()),
                )
            }
            return activities.isNotEmpty()
        }

        override suspend fun createTemporaryFile(filePrefix: String, fileSuffix: String): File? {
            return withContext(ioDispatcher) {
                runCatching {
                    // Example: prefix "kbis", suffix "pdf" and a provider value "20240101" give
                    // "kbis_20240101.pdf". The same inputs always produce the same name.
                    val fileName = "$filePrefix${"_"}$dateFormatProvider.$fileSuffix"
                    // createNewFile returns false if the file already exists. The exists() check
                    // below still accepts that file, so an earlier file with this name is reused.
                    File(cachedDirectory.path, fileName).apply { createNewFile() }
                }.getOrNull()?.takeIf { it.exists() }
            }
        }

        override suspend fun getFileProviderUriForFile(file: File): URI? {
            return PolarisFileProvider.asFileProviderUri(file, applicationContext).toURI()
        }
    }
}
