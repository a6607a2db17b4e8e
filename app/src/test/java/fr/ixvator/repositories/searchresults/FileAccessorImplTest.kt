/*
 * Tests FileAccessorImpl under Robolectric, where files live in the application's cache directory.
 * Each search id maps to a file named after it in a "search_responses" folder. Files already there
 * from earlier are gone once the accessor is created and written to. A scope on
 * Dispatchers.Unconfined runs launched work on the calling thread until its first suspension, so
 * the assertions can follow the calls directly.
 */
package fr.ixvator.repositories.searchresults

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FileAccessorImplTest {

    @Test
    fun `left over responses are dropped and each search id gets its own file`() {
        val context = RuntimeEnvironment.getApplication()
        // A file named "7" stands for a response left from an earlier run.
        val leftOver = File(File(context.cacheDir, "search_responses").apply { mkdirs() }, "7").apply { writeText("old") }
        val accessor = FileAccessorImpl(context, CoroutineScope(Dispatchers.Unconfined))

        accessor.writeText(42L, "{\"ads\":[]}")

        // The old file is gone after the first write, so stored responses do not outlive a new
        // accessor.
        assertFalse(leftOver.exists())
        assertFalse(accessor.exists(7L))
        assertTrue(accessor.exists(42L))
        assertEquals("{\"ads\":[]}", accessor.readText(42L))
        // delete returns true when it removes a file, and the file is then reported missing.
        assertTrue(accessor.delete(42L))
        assertFalse(accessor.exists(42L))
    }

    @Test
    fun `on first use the responses folder is created so a search can be stored`() {
        val context = RuntimeEnvironment.getApplication()
        // The folder is removed first, so the accessor must create it itself before the write can
        // succeed.
        File(context.cacheDir, "search_responses").deleteRecursively()
        val accessor = FileAccessorImpl(context, CoroutineScope(Dispatchers.Unconfined))

        accessor.writeText(5L, "{}")

        assertTrue(File(context.cacheDir, "search_responses").isDirectory)
        assertEquals("{}", accessor.readText(5L))
    }
}
