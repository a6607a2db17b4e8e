/*
 * Reads an InputStream into memory by copying it through an 8 KiB buffer. copy flushes and closes
 * both streams once read returns -1. loadFullyAndClose also closes the stream quietly in a finally
 * block, so the stream is released even when reading throws.
 */
package com.belrevex.commercialsdk.utils

import android.util.Log

import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object StreamUtils {

    @Throws(IOException::class)
    fun loadFullyAndClose(stream: InputStream): ByteArray {
        try {
            return loadFully(stream)
        } finally {
            closeQuietly(stream)
        }
    }

    @Throws(IOException::class)
    fun loadFully(stream: InputStream): ByteArray {
        ByteArrayOutputStream().apply {
            copy(stream, this)
            toByteArray().apply {
                return this
            }
        }
    }

    @Throws(IOException::class)
    fun copy(from: InputStream, to: OutputStream) {
        val buffer = ByteArray(8 * 1024)
        while (true) {
            val count: Int = from.read(buffer)
            if (count == -1) break
            to.write(buffer, 0, count)
        }
        to.flush()
        to.close()
        from.close()
    }

    /**
     * Any exception from close is logged and not rethrown, so this can be called from finally
     * blocks.
     */
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (ioe: Exception) {
            Log.e("Liberty Starter Kit", ioe.localizedMessage)
        }
    }
}
