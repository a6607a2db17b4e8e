package fr.ixvator.common.android.utils

import android.content.Context
import java.io.File
import java.nio.charset.Charset

/**
 * Writes [content] to a file named [fileName] with the [mode] mode and
 * handles opening and closing the stream automatically.
 */
fun Context.writeFile(fileName: String, content: String, mode: Int = Context.MODE_PRIVATE) {
    openFileOutput(fileName, mode).use {
        // Encoded with the platform default charset, while readers default to UTF-8.
        it.write(content.toByteArray())
    }
}

/**
 * Reads a file located on [file]
 */
fun readFile(file: File, charset: Charset = Charsets.UTF_8): String =
    file.readText(charset)

/**
 * Reads a file named [fileName]
 */
fun Context.readFile(fileName: String, charset: Charset = Charsets.UTF_8): String =
    File(filesDir, fileName).readText(charset)

/**
 * Deletes a file named [fileName]
 * @return true if and only if the file or
 * directory is successfully deleted; false otherwise
 */
fun Context.deleteFile(fileName: String): Boolean =
    File(filesDir, fileName).deleteFile()

/**
 * Deletes this file or directory, recursively
 * @return true if and only if the file or
 * directory is successfully deleted; false otherwise
 */
fun File?.deleteFile(): Boolean {
    return this?.let {
        if (it.isDirectory) {
            // Children must be removed first because File.delete fails on a non-empty directory;
            // the first failure stops the walk and leaves the remaining entries in place.
            it.list()!!.forEach { child ->
                val success = File(it, child).deleteFile()
                if (!success) return false
            }
        }
        it.delete()
    } ?: false
}

/**
 * Creates a temporary file in cache directory
 * @return [File] created
 */
fun Context.createTempFile(fileName: String) =
    File(this.cacheDir.toString() + "/" + fileName).also {
        // An existing file is returned as is, with its previous content kept.
        if (!it.exists())
            it.createNewFile()
    }
