/*
 * Gzips a string's UTF-8 bytes in memory and turns gzip data back into UTF-8 text, without using
 * temporary files.
 */
package com.batch.android.util

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Helper object for compressing using gzip
 */
object GzipUtils {

    @JvmStatic
    @Throws(IOException::class)
    fun compress(content: String): ByteArray {
        val contentBytes = content.toByteArray(charset = Charsets.UTF_8)

        val obj = ByteArrayOutputStream(contentBytes.size)
        val zipped = obj.use {
            // The gzip stream is closed before toByteArray so its trailer is already in the
            // buffer; reading earlier would return truncated data.
            GZIPOutputStream(obj).use { it.write(contentBytes) }
            obj.toByteArray()
        }

        return zipped
    }

    /**
     * @throws IOException
     */
    @JvmStatic
    @Throws(IOException::class)
    fun decompress(content: ByteArray): String {
        // Reads the whole decompressed stream into one string; malformed gzip input surfaces as an
        // IOException.
        return GZIPInputStream(ByteArrayInputStream(content))
                .bufferedReader(Charsets.UTF_8)
                .use { it.readText() }
    }

}
