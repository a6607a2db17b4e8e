package fr.ixvator.usecases.getdraftmessage

import fr.ixvator.libraries.draftmessagecore.Draft
import fr.ixvator.libraries.draftmessagecore.DraftMessageError
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.draftmessage.DraftMessageRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import fr.ixvator.repositories.draftmessage.entities.Draft as RepositoryDraft
import fr.ixvator.repositories.draftmessage.entities.DraftMessageError as RepositoryError

class GetDraftMessageUseCaseTest {

    private class Drafts(private val failure: RepositoryError) : DraftMessageRepository {
        val drafts = mutableMapOf<String, RepositoryDraft>()
        override suspend fun getByAdId(adId: String) = drafts[adId]?.let { ResultOf.Success(it) } ?: ResultOf.Failure(failure)
        override suspend fun save(draft: RepositoryDraft) { drafts[draft.adId] = draft }
        override suspend fun delete(adId: String) { drafts -= adId }
    }

    @Test
    fun `the ad's saved draft is returned and repository errors keep their kind`() = runBlocking {
        val repository = Drafts(RepositoryError.DraftNotFoundError)
        repository.save(RepositoryDraft("Is it still available?", "ad-1", "template-3"))

        assertEquals(ResultOf.Success(Draft(adId = "ad-1", message = "Is it still available?", templateId = "template-3")), GetDraftMessageUseCase(repository)("ad-1"))
        assertEquals(ResultOf.Failure(DraftMessageError.DraftNotFoundError), GetDraftMessageUseCase(repository)("ad-2"))
        assertEquals(ResultOf.Failure(DraftMessageError.UnknownError), GetDraftMessageUseCase(Drafts(RepositoryError.UnknownError))("ad-1"))
    }
}
