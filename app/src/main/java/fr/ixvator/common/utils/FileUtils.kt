/*
 * Reads, writes and deletes files in the app's private files directory and creates files in its
 * cache directory. The Context-based writeFile and readFile both resolve fileName against the
 * app's files directory, so a name written by one can be read back by the other.
 */
package fr.ixvator.common.utils

import android.content.Context
import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import kotlin.io.readText
import kotlin.io.use

@Throws(IOException::class)
fun writeFile(
    context: Context,
    fileName: String,
    content: String,
    mode: Int = Context.MODE_PRIVATE)
{
    // Under MODE_PRIVATE an existing file of that name is overwritten, and use closes the stream
    // even if write throws.
    context.openFileOutput(fileName, mode).use { it.write(content.toByteArray()) }
}

@Throws(IOException::class)
fun readFile(file: File, charset: Charset = Charsets.UTF_8): String
{
    return file.readText(charset)
}

@Throws(IOException::class)
fun readFile(
    context: Context,
    fileName: String,
    charset: Charset = Charsets.UTF_8): String
{
    return File(context.filesDir, fileName).readText(charset)
}

fun deleteFile(context: Context, fileName: String): Boolean
{
    return deleteFile(File(context.filesDir, fileName))
}

fun deleteFile(file: File?): Boolean
{
    // Children are deleted depth-first, because File.delete only removes a directory once it is
    // empty.
    if (file != null && file.isDirectory) {

        val children = file.list()
        children.forEach { iter ->
            if (!deleteFile(File(file, iter))) {

                // Stops at the first failure, so the remaining siblings and the parent stay on
                // disk.
                return false
            }
        }
    }

    // A null file yields false.
    return file?.delete() == true
}

/**
 * Create a temporary file
 */
fun createTempFile(context: Context, fileName: String): File
{
    val tempFile = File(context.cacheDir.toString() + "/" + fileName)
    // An existing file is returned as it is, with its old contents.
    if (!tempFile.exists()) {
        tempFile.createNewFile()
    }

    return tempFile
}
