/*
 * Writes a string to a file in the app's private internal storage and reads it back. IOException
 * is turned into a false result or null, so callers never see it thrown.
 */
package com.belrevex.commercialsdk.utils

import android.content.Context
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter

internal object FileSystem {

    /**
     * MODE_PRIVATE without append replaces any existing file of that name, and use closes the
     * writer even when write throws.
     */
    fun writeJsonToFile(context: Context, content: String?, filename: String?): Boolean {
        try {
            val outputStreamWriter = OutputStreamWriter(
                context.openFileOutput(filename, Context.MODE_PRIVATE)
            )
            outputStreamWriter.use { it.write(content) }
        } catch (exception: IOException) {
            return false
        }
        return true
    }

    fun loadConfigFileAsString(context: Context, filename: String?): String? =
        try {
            val bufferedReader = BufferedReader(
                InputStreamReader(
                    context.openFileInput(filename)
                )
            )
            // Only the first line is returned, so content containing line breaks comes back cut
            // short, and an empty file yields null.
            val read = bufferedReader.use { it.readLine() }
            read
        } catch (exception: IOException) {
            null
        }
}
