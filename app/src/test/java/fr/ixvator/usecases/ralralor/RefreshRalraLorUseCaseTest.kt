/*
 * Tests how RefreshRalraLorUseCase combines a login check, passed as a lambda returning Boolean,
 * with the repository's fetch result. A logged-in user gets the fetched entries mapped to use-case
 * models. A repository failure becomes ContactedAdDataError. An entry that cannot be mapped
 * becomes ContactedAdMappingError. A logged-out user gets ContactedAdUserNotLoggedError, and the
 * local contacted ads are cleared through removeAll.
 */
package fr.ixvator.usecases.ralralor

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.ralralor.RalraLorRepository
import fr.ixvator.repositories.ralralor.entities.RalraLorRepositoryError
import fr.ixvator.usecases.ralralor.models.ContactedAdDataError
import fr.ixvator.usecases.ralralor.models.ContactedAdMappingError
import fr.ixvator.usecases.ralralor.models.ContactedAdUserNotLoggedError
import fr.ixvator.usecases.ralralor.models.RepliedAdInfo
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import fr.ixvator.repositories.ralralor.entities.RepliedAdInfo as RepositoryRepliedAdInfo

class RefreshRalraLorUseCaseTest {

    /**
     * Returns a fixed fetch result and records whether removeAll ran. The other writes do nothing,
     * and getContacted emits nothing.
     */
    private class FakeRalraLorRepository(
        private val fetched: ResultOf<List<RepositoryRepliedAdInfo>, RalraLorRepositoryError>,
    ) : RalraLorRepository {
        var removedAll = false
        override fun getContacted() = emptyFlow<List<RepositoryRepliedAdInfo>>()
        override suspend fun fetchContacted() = fetched
        override suspend fun add(adId: String, conversationId: String?) = Unit
        override suspend fun removeConversationId(adId: String) = Unit
        override suspend fun removeConversationIds(adIds: List<String>) = Unit
        override suspend fun removeAll() {
            removedAll = true
        }
    }

    @Test
    fun `a logged in user gets the fetched contacted ads`() = runBlocking {
        // The second entry gives only its first value and comes out with a null conversation
        // field.
        val repository = FakeRalraLorRepository(ResultOf.Success(listOf(RepositoryRepliedAdInfo("1", "c1"), RepositoryRepliedAdInfo("2"))))

        assertEquals(
            ResultOf.Success(listOf(RepliedAdInfo("1", "c1"), RepliedAdInfo("2", null))),
            RefreshRalraLorUseCase({ true }, repository)(),
        )
        // A logged-in refresh must leave the local contacted ads in place.
        assertEquals(false, repository.removedAll)
    }

    @Test
    fun `fetch and mapping failures stay apart and a logged out user loses the local ads`() = runBlocking {
        assertEquals(
            ResultOf.Failure(ContactedAdDataError),
            RefreshRalraLorUseCase({ true }, FakeRalraLorRepository(ResultOf.Failure(RalraLorRepositoryError)))(),
        )
        assertEquals(
            ResultOf.Failure(ContactedAdMappingError),
            RefreshRalraLorUseCase({ true }, FakeRalraLorRepository(ResultOf.Success(listOf(RepositoryRepliedAdInfo("1"), RepositoryRepliedAdInfo(null)))))(),
        )

        val loggedOut = FakeRalraLorRepository(ResultOf.Success(emptyList()))
        // The lambda answers false, so the fetched empty list is never returned, and the failure
        // alone tells the caller why.
        assertEquals(ResultOf.Failure(ContactedAdUserNotLoggedError), RefreshRalraLorUseCase({ false }, loggedOut)())
        // Being logged out also wipes the local store, which the flag set by removeAll proves.
        assertEquals(true, loggedOut.removedAll)
    }
}
