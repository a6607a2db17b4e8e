/*
 * Tests how the tenant–landlord links use case turns repository results into its own result. A
 * fake repository returns a canned list or failure. A single link missing required data fails the
 * whole result as Unknown, and a repository failure is mapped to the use-case error of the same
 * kind.
 */
package fr.ixvator.usecases.valtavo

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.valtavo.ValtaVoRepository
import fr.ixvator.repositories.valtavo.entity.DeleteTenantLandlordLinkRequest
import fr.ixvator.repositories.valtavo.entity.RentalInformationSharingStatus
import fr.ixvator.repositories.valtavo.entity.RentalInformationSharingStatusRequest
import fr.ixvator.repositories.valtavo.entity.TenantLandlordLink
import fr.ixvator.repositories.valtavo.entity.document.GeneratedDocumentError
import fr.ixvator.repositories.valtavo.entity.document.GeneratedDocumentResponse
import fr.ixvator.repositories.valtavo.entity.error.DeleteTenantLandlordLinkError
import fr.ixvator.repositories.valtavo.entity.error.RentalInformationSharingStatusError
import fr.ixvator.repositories.valtavo.entity.error.TenantLandlordLinksError as RepoError
import fr.ixvator.usecases.valtavo.model.TenantLandlordLinksError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GetTenantLandlordLinksUseCaseTest {

    /**
     * Fake repository that serves only the canned links. Profile deletion returns false, and the
     * other calls throw, so any unexpected call shows up as a test failure.
     */
    private class Repo(
        val links: ResultOf<List<TenantLandlordLink>, RepoError>
    ) : ValtaVoRepository {
        override suspend fun deleteRentalProfile(userJourney: String) = false
        override suspend fun getTenantLandlordLinks() = links
        override suspend fun deleteTenantLandlordLink(request: DeleteTenantLandlordLinkRequest): ResultOf<Unit, DeleteTenantLandlordLinkError> =
            throw UnsupportedOperationException()
        override suspend fun getRentalInformationSharingStatus(
            request: RentalInformationSharingStatusRequest
        ): ResultOf<RentalInformationSharingStatus, RentalInformationSharingStatusError> = throw UnsupportedOperationException()
        override suspend fun getGeneratedDocument(ownerUserId: String): ResultOf<GeneratedDocumentResponse, GeneratedDocumentError> =
            throw UnsupportedOperationException()
    }

    @Test
    fun `a link missing a required field fails the whole list as Unknown`() = runBlocking {
        // The only link sets just the landlord user id, so it lacks data the mapping requires.
        val result = GetTenantLandlordLinksUseCase(Repo(ResultOf.Success(listOf(TenantLandlordLink(landlordUserId = "1")))))()

        // The failure is not limited to the bad link: the whole call fails with Unknown and no
        // partial list is returned.
        assertTrue((result as ResultOf.Failure).value is TenantLandlordLinksError.Unknown)
    }

    @Test
    fun `repository failures keep their kind`() = runBlocking {
        val result = GetTenantLandlordLinksUseCase(Repo(ResultOf.Failure(RepoError.NoTenantLandlordLinks)))()

        // NoTenantLandlordLinks from the repository keeps its kind after mapping.
        assertEquals(TenantLandlordLinksError.NoTenantLandlordLinks, (result as ResultOf.Failure).value)
    }
}
