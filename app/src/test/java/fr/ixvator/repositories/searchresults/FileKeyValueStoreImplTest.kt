/*
 * Tests FileKeyValueStoreImpl against a FileAccessor kept in memory, with kotlinx.serialization
 * JSON, so no disk is involved. A saved list reads back equal, and an unknown id gives
 * Success(null). Unreadable text gives a Failure, and clear reports true and then false. When the
 * accessor throws, the store returns Failure holding that same exception instead of throwing.
 */
package fr.ixvator.repositories.searchresults

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.searchresults.models.SearchResponse
import java.io.IOException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FileKeyValueStoreImplTest {

    /**
     * Maps each search id to its text, in place of files on disk.
     */
    private class MemoryFiles : FileAccessor {
        val files = mutableMapOf<Long, String>()
        override fun exists(searchId: Long) = searchId in files
        /**
         * getValue throws for an absent id, yet get(8L) is still expected to return Success(null).
         */
        override fun readText(searchId: Long) = files.getValue(searchId)
        override fun writeText(searchId: Long, text: String) {
            files[searchId] = text
        }
        /**
         * remove returns the old text, so a non-null result means a file was there, which matches
         * the Boolean that delete promises.
         */
        override fun delete(searchId: Long) = files.remove(searchId) != null
    }

    /**
     * The tests write into this map directly to plant text that is not JSON.
     */
    private val files = MemoryFiles()
    private val store = FileKeyValueStoreImpl(Json, files)

    @Test
    fun `saved responses are read back for their search`() {
        val responses = listOf(SearchResponse(pivot = "p1", total = 42, suggestedCategoryId = "9"))

        assertEquals(ResultOf.Success(Unit), store.set(7L, responses))

        assertEquals(ResultOf.Success(responses), store.get(7L))
        assertEquals(ResultOf.Success<List<SearchResponse>?>(null), store.get(8L))
    }

    @Test
    fun `an unreadable file is a failure and clearing tells whether a file went`() {
        files.files[7L] = "not json"

        assertTrue(store.get(7L) is ResultOf.Failure)
        assertEquals(ResultOf.Success(true), store.clear(7L))
        assertEquals(ResultOf.Success(false), store.clear(7L))
    }

    @Test
    fun `responses that cannot be written or a file that cannot be deleted give a failure`() {
        val diskFull = IOException("no space left")
        // Delegation keeps exists and readText from the map and replaces only the write and the
        // delete with a throwing version.
        val failing = FileKeyValueStoreImpl(Json, object : FileAccessor by files {
            override fun writeText(searchId: Long, text: String) = throw diskFull
            override fun delete(searchId: Long): Boolean = throw diskFull
        })

        // The same exception instance must come back, so the store passes the thrown error through
        // unchanged.
        assertEquals(ResultOf.Failure(diskFull), failing.set(7L, listOf(SearchResponse(pivot = "p1"))))
        assertEquals(ResultOf.Failure(diskFull), failing.clear(7L))
    }
}
