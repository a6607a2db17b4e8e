package app.sync2

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.FileOutputStream
import java.nio.channels.ClosedChannelException

class FileLockerTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun `a free file is locked at once and a failure other than a deadlock is thrown without retry`() = runBlocking {
        FileOutputStream(folder.newFile("sync.lock")).use { out ->
            val lock = FileLocker.lockWithRetry(out)
            assertTrue(lock.isValid)
            lock.release()
        }

        val closed = FileOutputStream(folder.newFile("closed.lock")).apply { close() }
        assertThrows(ClosedChannelException::class.java) { runBlocking { FileLocker.lockWithRetry(closed) } }
        Unit
    }
}
