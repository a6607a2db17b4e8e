/*
 * Checks that the contacted-ad use cases share their state through one repository backed by an
 * in-memory data store. Adding an ad with a conversation id makes that ad read as contacted and
 * exposes the id. Deleting the conversation id clears only the id, and the ad stays marked as
 * contacted. Each use case is built anew for every call, so everything it sees has to come from
 * the repository's store.
 */
package fr.ixvator.usecases.ralralor

import fr.ixvator.libraries.datastore.InMemoryDataStore
import fr.ixvator.repositories.ralralor.RalraLorApiService
import fr.ixvator.repositories.ralralor.RalraLorRepositoryImpl
import fr.ixvator.repositories.ralralor.entities.RepliedAdInfo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ContactedAdUseCasesTest {

    /**
     * The API service returns an empty list, so only the local contact store takes part in this
     * test.
     */
    private val repository = RalraLorRepositoryImpl(
        ralraLorApiService = object : RalraLorApiService {
            override suspend fun getContacted(): List<RepliedAdInfo> = emptyList()
        },
        contactDataStore = InMemoryDataStore(),
        json = Json,
    )

    @Test
    fun `a contacted ad keeps its conversation until that conversation id is deleted`() = runBlocking {
        AddContactedAdUseCase(repository)("42", "conversation-1")

        assertTrue(HasAdAlreadyBeenContactedUseCase(repository)("42").first())
        // Ad "7" was never added, so the same store answers false for it.
        assertFalse(HasAdAlreadyBeenContactedUseCase(repository)("7").first())
        assertEquals("conversation-1", GetConversationIdOfContactedAdUseCase(repository)("42").first())

        DeleteContactedAdConversationIdUseCase(repository)("42")

        assertTrue(HasAdAlreadyBeenContactedUseCase(repository)("42").first())
        // The ad is still contacted while its conversation id now reads as null.
        assertNull(GetConversationIdOfContactedAdUseCase(repository)("42").first())
    }
}
