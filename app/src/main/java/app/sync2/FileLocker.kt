/*
 * Acquires an exclusive lock on a file output stream's channel from a coroutine. When locking
 * reports a deadlock it waits and tries again; any other I/O failure is rethrown at once.
 */
package app.sync2

import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileLock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay

object FileLocker : CoroutineContext.Key<CoroutineContext.Element> {
    // Retries with a doubling backoff while the OS reports a lock deadlock.
    @JvmStatic
    suspend fun lockWithRetry(fos: FileOutputStream): FileLock {
        var backoff = 10L
        // The waits run 10, 20, 40 up to 40960 ms, which is 13 waits and about 82 s in total; the
        // next doubling to 81920 ends the loop.
        while (backoff <= 60000L) {
            try {
                return fos.channel.lock()
            } catch (e: IOException) {
                if (e.message?.contains("Resource deadlock would occur") == true) {
                    delay(backoff)
                    backoff *= 2
                } else {
                    throw e
                }
            }
        }
        // After the retries one last uncaught attempt is made, so a deadlock that persists
        // surfaces as an IOException.
        return fos.channel.lock()
    }
}
