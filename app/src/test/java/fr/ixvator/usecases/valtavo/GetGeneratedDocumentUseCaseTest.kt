/*
 * Checks that GetGeneratedDocumentUseCase passes the owner id to the repository and turns a
 * successful response into a GeneratedDocument with the same url. It also maps each repository
 * error to the use-case error of the same kind. For Unknown, the expected error reuses the same
 * cause object, because exceptions compare by identity.
 */
package fr.ixvator.usecases.valtavo

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.valtavo.ValtaVoRepository
import fr.ixvator.repositories.valtavo.entity.DeleteTenantLandlordLinkRequest
import fr.ixvator.repositories.valtavo.entity.RentalInformationSharingStatusRequest
import fr.ixvator.repositories.valtavo.entity.document.GeneratedDocumentResponse
import fr.ixvator.usecases.valtavo.model.document.GeneratedDocument
import fr.ixvator.usecases.valtavo.model.document.GeneratedDocumentError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import fr.ixvator.repositories.valtavo.entity.document.GeneratedDocumentError as RepoError

class GetGeneratedDocumentUseCaseTest {

    private class Repo(val result: ResultOf<GeneratedDocumentResponse, RepoError>) : ValtaVoRepository {
        /**
         * Set on each getGeneratedDocument call, so the test can check which owner id reached the
         * repository.
         */
        var owner: String? = null
        override suspend fun getGeneratedDocument(ownerUserId: String) = result.also { owner = ownerUserId }
        /**
         * The other repository methods throw, so a call to any of them ends the run with an
         * exception.
         */
        override suspend fun deleteTenantLandlordLink(request: DeleteTenantLandlordLinkRequest) = throw UnsupportedOperationException()
        override suspend fun deleteRentalProfile(userJourney: String) = throw UnsupportedOperationException()
        override suspend fun getTenantLandlordLinks() = throw UnsupportedOperationException()
        override suspend fun getRentalInformationSharingStatus(request: RentalInformationSharingStatusRequest) =
            throw UnsupportedOperationException()
    }

    @Test
    fun `the owner's document url is returned and failures keep their kind and cause`() = runBlocking {
        val repo = Repo(ResultOf.Success(GeneratedDocumentResponse("https://docs/rental.pdf")))
        assertEquals(ResultOf.Success(GeneratedDocument("https://docs/rental.pdf")), GetGeneratedDocumentUseCase(repo)("owner-1"))
        assertEquals("owner-1", repo.owner)

        // One cause object goes into the repository failure and is expected back out; a new
        // exception with the same message would not be equal.
        val cause = IllegalStateException("boom")
        assertEquals(ResultOf.Failure(GeneratedDocumentError.Unknown(cause)), GetGeneratedDocumentUseCase(Repo(ResultOf.Failure(RepoError.Unknown(cause))))("owner-1"))
        // Network carries no cause and maps one to one onto the use case's Network error.
        assertEquals(ResultOf.Failure(GeneratedDocumentError.Network), GetGeneratedDocumentUseCase(Repo(ResultOf.Failure(RepoError.Network)))("owner-1"))
    }
}
