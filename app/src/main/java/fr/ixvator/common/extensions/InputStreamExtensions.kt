package fr.ixvator.common.extensions

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlin.jvm.JvmOverloads
import timber.log.Timber

/**
 * Copies this stream to the given output file and closes the stream.
 * If this stream is already closed, a [java.io.IOException] may be thrown.
 *
 * @param bufferSize 1024 by default.
 *
 */
@JvmOverloads
@Throws(FileNotFoundException::class)
fun InputStream.copyToAndClose(file: File, bufferSize: Int = 1024)
        = copyToAndClose(file.outputStream(), bufferSize = bufferSize)

/**
 * Copies this stream to the given output stream and closes them.
 * If one or more stream is already closed, a [java.io.IOException] may be thrown.
 *
 * @param bufferSize 1024 by default.
 *
 */
@JvmOverloads
fun InputStream.copyToAndClose(outputStream: OutputStream, bufferSize: Int = 1024): Boolean {
    // Only IOException is caught; other exceptions still propagate to the caller.
    try {
        // Nested use closes the output first and then the input, even when copying fails.
        use { input ->
            outputStream.use { output ->
                input.copyTo(output, bufferSize)
                // Flush before close so buffered bytes reach the target before it is closed.
                output.flush()
            }
        }
    } catch (e: IOException) {
        Timber.e(e)
        // A failed copy is reported as false, so callers check the result instead of catching.
        return false
    }

    return true
}
