/*
 * Checks that the draft-message use case fetches the ad's draft from the repository and converts
 * the repository Draft and DraftMessageError into the library types, keeping the message, ad id,
 * template id and each failure kind. A fake repository returns a fixed ResultOf and records every
 * ad id it is asked for.
 */
package fr.ixvator.usecases.getdraftmessage

import fr.ixvator.libraries.draftmessagecore.Draft
import fr.ixvator.libraries.draftmessagecore.DraftMessageError
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.draftmessage.DraftMessageRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import fr.ixvator.repositories.draftmessage.entities.Draft as RepositoryDraft
import fr.ixvator.repositories.draftmessage.entities.DraftMessageError as RepositoryDraftMessageError

class GetDraftMessageUseCaseTest {

    /**
     * Returns the same answer whatever ad id is asked for; save and delete do nothing.
     */
    private class FakeRepository(private val answer: ResultOf<RepositoryDraft, RepositoryDraftMessageError>) : DraftMessageRepository {
        val askedAdIds = mutableListOf<String>()
        override suspend fun getByAdId(adId: String) = answer.also { askedAdIds += adId }
        override suspend fun save(draft: RepositoryDraft) = Unit
        override suspend fun delete(adId: String) = Unit
    }

    @Test
    fun `the ad's saved draft comes back with its message, ad and template in place`() = runBlocking {
        val repository = FakeRepository(ResultOf.Success(RepositoryDraft(message = "Still available?", adId = "2400001", templateId = "t1")))

        assertEquals(ResultOf.Success(Draft(adId = "2400001", message = "Still available?", templateId = "t1")), GetDraftMessageUseCase(repository)("2400001"))
        // Exactly one lookup with the requested id is expected, so the use case neither repeats
        // the call nor changes the id.
        assertEquals(listOf("2400001"), repository.askedAdIds)
    }

    @Test
    fun `a missing draft and an unknown failure keep their kind`() = runBlocking {
        // Each repository error must come back as the library error of the same name; the ad id
        // plays no part here.
        assertEquals(
            ResultOf.Failure(DraftMessageError.DraftNotFoundError),
            GetDraftMessageUseCase(FakeRepository(ResultOf.Failure(RepositoryDraftMessageError.DraftNotFoundError)))("1"),
        )
        assertEquals(
            ResultOf.Failure(DraftMessageError.UnknownError),
            GetDraftMessageUseCase(FakeRepository(ResultOf.Failure(RepositoryDraftMessageError.UnknownError)))("1"),
        )
    }
}
