package com.oblera.domain.messaging.attachment.download

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import com.oblera.domain.messaging.PermissionResolver
import com.oblera.domain.messaging.attachment.ContentTypeProvider
import fr.ixvator.domain.messaging.attachment.MissingPermissionException
import com.oblera.domain.messaging.utils.copyInputStreamToFile
import java.io.File
import java.io.InputStream

/**
 * Manages pieces of information in [directory]
 * @property directory directory where the files are stored
 * @property permissionResolver used to know the state of a permission
 * @property prefix prefix to add to all files to guarantee a little separation between files in the same directory
 */
class SimpleFileManager(private val directory: File,
                        private val permissionResolver: PermissionResolver,
                        private val contentTypeProvider: ContentTypeProvider,
                        private val prefix: String = DEFAULT_FILE_PREFIX) : FileManager {

    /**
     * A SecurityException from the file system is reported as a missing file, so callers fall back
     * to downloading instead of failing.
     */
    override fun exist(remoteType: String, contentType: String): Boolean = try {
        File(directory, getFileName(remoteType, contentType)).exists()
    } catch (ex: SecurityException) {
        false
    }

    /**
     * Only builds the path; it does not check that the file exists, unlike exist().
     */
    override fun getFile(remotePath: String, contentType: String): File {
        return File(directory, getFileName(remotePath, contentType))
    }

    override fun save(remotePath: String, contentType: String, data: InputStream): File {
        // Writing is refused without the storage permission, and the caller gets
        // MissingPermissionException instead of a partial file.
        if (permissionResolver.isPermissionGranted(WRITE_EXTERNAL_STORAGE)) {
            return saveAsFile(data, directory, getFileName(remotePath, contentType))
        } else {
            throw MissingPermissionException(WRITE_EXTERNAL_STORAGE)
        }
    }

    override fun rename(file: File?, remotePath: String, mimeType: String): File? {
        // With a null file, or an empty path or mime type, nothing is renamed and the original
        // argument is returned unchanged.
        if (file != null && !remotePath.isEmpty() && !mimeType.isEmpty()) {
            val path = file.parentFile.path
            val fileName = getFileName(remotePath, mimeType)
            val newFile = File(path, fileName)
            // Any earlier file under the target name is deleted first, because renameTo may fail
            // when the destination already exists.
            if (newFile.exists()) {
                newFile.delete()
            }
            val renamed = file.renameTo(newFile)
            // If the rename fails, the original file is returned, so callers always get a usable
            // reference while the file exists.
            if (renamed && newFile.exists()) {
                return newFile
            }
        }

        return file
    }

    // anything that is not an alphanumeric character is replaced by a dash
    private fun getFileName(remotePath: String, mimeType: String): String =
            prefix + remotePath.replace("[^a-zA-Z0-9]+".toRegex(), "-") + '.' + contentTypeProvider.getExtensionFromMimeType(mimeType)

    /**
     * @return File where message InputStream is persisted into
     */
    private fun saveAsFile(inputStream: InputStream, directoryLocal: File, fileName: String): File {
        // An existing file with the same name is replaced rather than appended to.
        val file = File(directoryLocal, fileName)
        if (file.exists()) {
            file.delete()
        }
        inputStream.copyInputStreamToFile(file)
        return file
    }

    /**
     * Deletes every file that has the initial [prefix]
     */
    override fun clear(): Boolean {
        // Without the permission nothing is deleted and false is returned.
        if (permissionResolver.isPermissionGranted(WRITE_EXTERNAL_STORAGE)) {
            var removed = true
            if (directory.exists() && directory.isDirectory) {
                directory.list()?.let {
                    it.forEach {
                        if (it.startsWith(prefix)) {
                            // removed ends true only if every prefixed file was deleted; a single
                            // failure makes it false while the rest are still attempted.
                            removed = removed and File(directory, it).delete()
                        }
                    }
                }
            }
            return removed
        }
        return false
    }

    override fun closeSession() {
        // Ending a session wipes every prefixed file in the directory, so cached downloads do not
        // outlive it.
        clear()
    }

}
