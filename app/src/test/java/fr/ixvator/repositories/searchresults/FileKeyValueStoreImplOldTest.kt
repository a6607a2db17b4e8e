/*
 * Tests the older Gson-based store, which writes each search's responses straight to a file named
 * by its id in cacheDir/search_responses. Its results come back in ResultOf. Files left from an
 * earlier run are dropped. A missing id reads as Success(null), an unreadable file is a Failure,
 * and clear reports whether a file was there.
 */
package fr.ixvator.repositories.searchresults

import com.google.gson.Gson
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.searchresults.models.SearchResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileKeyValueStoreImplOldTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * This is the folder the store writes to, so the tests can plant and overwrite files in it
     * directly.
     */
    private val folder = File(context.cacheDir, "search_responses")

    private fun store() = FileKeyValueStoreImplOld(context, Gson(), CoroutineScope(Dispatchers.Unconfined))

    @Test
    fun `saved responses are read back from their file, and files left from a previous run are dropped`() {
        folder.mkdirs()
        // This file exists before the store is created, so it stands for a response from an
        // earlier run.
        File(folder, "3").writeText("[]")
        val store = store()
        val responses = listOf(SearchResponse(pivot = "p1", total = 42, suggestedCategoryId = "9"))

        assertEquals(ResultOf.Success(Unit), store.set(7L, responses))

        assertFalse(File(folder, "3").exists())
        assertEquals(ResultOf.Success(responses), store.get(7L))
        // An id with no file is not an error: it gives Success holding null.
        assertEquals(ResultOf.Success<List<SearchResponse>?>(null), store.get(8L))
    }

    @Test
    fun `an unreadable file is a failure and clearing tells whether a file went`() {
        val store = store()
        // The set creates file "7", and the line below then overwrites its contents with text that
        // is not JSON.
        store.set(7L, emptyList())
        File(folder, "7").writeText("not json")

        assertTrue(store.get(7L) is ResultOf.Failure)
        assertEquals(ResultOf.Success(true), store.clear(7L))
        // The first clear removed the file, so the second one finds nothing and reports false.
        assertEquals(ResultOf.Success(false), store.clear(7L))
    }
}
