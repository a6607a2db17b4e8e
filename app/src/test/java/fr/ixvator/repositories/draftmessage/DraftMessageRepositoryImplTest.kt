/*
 * Checks DraftMessageRepositoryImpl over the in-memory data source. Drafts are keyed by ad id, a
 * later save for the same ad replaces the earlier one, and a missing draft is a DraftNotFoundError
 * failure.
 */
package fr.ixvator.repositories.draftmessage

import com.fenlelia.domains.draftmessage.models.Draft
import com.fenlelia.domains.draftmessage.models.DraftMessageError
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.draftmessage.datasources.DraftMessageInMemoryDatasourceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class DraftMessageRepositoryImplTest {

    /**
     * The Unconfined dispatcher starts the repository's work in the calling thread, so runBlocking
     * needs no other thread.
     */
    private val repository = DraftMessageRepositoryImpl(Dispatchers.Unconfined, DraftMessageInMemoryDatasourceImpl())

    @Test
    fun `the last draft saved for an ad is returned until it is deleted`() = runBlocking {
        repository.save(Draft("ad1", "Hello", null))
        // Same ad id, so this replaces the first draft, third field included.
        repository.save(Draft("ad1", "Hello, is it available?", "t1"))
        repository.save(Draft("ad2", "Other", null))

        assertEquals(ResultOf.Success(Draft("ad1", "Hello, is it available?", "t1")), repository.getByAdId("ad1"))

        repository.delete("ad1")
        // After delete the lookup for ad1 fails, while ad2's draft is untouched.
        assertEquals(ResultOf.Failure(DraftMessageError.DraftNotFoundError), repository.getByAdId("ad1"))
        assertEquals(ResultOf.Success(Draft("ad2", "Other", null)), repository.getByAdId("ad2"))
    }
}
