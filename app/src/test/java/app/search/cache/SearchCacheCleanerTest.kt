/*
 * Checks the two modes of SearchCacheCleaner by running its body directly on a temp file or
 * folder. Mode 0 returns a responses folder, and mode 1 returns whether a file's size is within
 * range.
 */
package app.search.cache

import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SearchCacheCleanerTest {

    /**
     * invokeSuspend is called straight from the test thread. Each test casts the result to the
     * type its mode returns.
     */
    private fun run(file: File, mode: Int): Any? = SearchCacheCleaner(file, null, mode).invokeSuspend(Unit)

    @Test
    fun `mode 0 empties an existing responses folder and creates a missing one`() {
        val dir = Files.createTempDirectory("cache").toFile()
        val first = run(dir, 0) as File
        assertTrue(first.isDirectory)
        File(first, "a.json").writeText("{}")
        // After a file is written into the folder, a second mode 0 run must return the folder
        // empty.
        assertEquals(0, (run(dir, 0) as File).listFiles()!!.size)
    }

    @Test
    fun `mode 1 accepts sizes from 1 KB to 5 MB only`() {
        val file = File.createTempFile("cache", ".bin")
        file.writeBytes(ByteArray(100))
        // 100 bytes is under the 1 KB floor, so the check gives false, while 2048 bytes falls
        // inside the range.
        assertEquals(false, run(file, 1))
        file.writeBytes(ByteArray(2048))
        assertEquals(true, run(file, 1))
    }
}
