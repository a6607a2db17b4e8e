/*
 * Tests the use case that fetches a landlord's rental-information sharing status through the
 * repository and maps it into the use-case model. A fake repository returns a canned result and
 * records the request it receives. The tests check three things: the landlord id is passed
 * through, a status with a null last field becomes an unknown error, and a repository error keeps
 * its kind.
 */
package fr.ixvator.usecases.valtavo

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.valtavo.ValtaVoRepository
import fr.ixvator.repositories.valtavo.entity.DeleteTenantLandlordLinkRequest
import fr.ixvator.usecases.valtavo.model.RentalInformationSharingStatus
import fr.ixvator.usecases.valtavo.model.RentalInformationSharingStatusError
import fr.ixvator.usecases.valtavo.model.RentalInformationSharingStatusRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import fr.ixvator.repositories.valtavo.entity.RentalInformationSharingStatus as RepoStatus
import fr.ixvator.repositories.valtavo.entity.RentalInformationSharingStatusRequest as RepoRequest
import fr.ixvator.repositories.valtavo.entity.error.RentalInformationSharingStatusError as RepoError

class GetRentalInformationSharingStatusUseCaseTest {

    /**
     * Fake repository whose sharing-status call records the request and returns the canned result.
     * Every other member throws, so a test fails if the use case calls anything but the status
     * lookup.
     */
    private class Repo(val result: ResultOf<RepoStatus, RepoError>) : ValtaVoRepository {
        var sent: RepoRequest? = null
        override suspend fun getRentalInformationSharingStatus(request: RepoRequest) = result.also { sent = request }
        override suspend fun deleteRentalProfile(userJourney: String) = throw UnsupportedOperationException()
        override suspend fun getTenantLandlordLinks() = throw UnsupportedOperationException()
        override suspend fun deleteTenantLandlordLink(request: DeleteTenantLandlordLinkRequest) =
            throw UnsupportedOperationException()
        override suspend fun getGeneratedDocument(ownerUserId: String) = throw UnsupportedOperationException()
    }

    /**
     * Builds a repository status with five fixed flags; only the last field varies, which makes it
     * easy to supply a complete status or a null one.
     */
    private fun status(eligible: Boolean?) = RepoStatus(true, false, true, false, true, eligible)

    @Test
    fun `the landlord's status is mapped and an incomplete one is an unknown error`() = runBlocking {
        val repo = Repo(ResultOf.Success(status(eligible = true)))

        val result = GetRentalInformationSharingStatusUseCase(repo)(RentalInformationSharingStatusRequest("landlord-7"))

        // The id given to the use case must reach the repository inside its own request type.
        assertEquals(RepoRequest("landlord-7"), repo.sent)
        assertEquals(ResultOf.Success(RentalInformationSharingStatus(true, false, true, false, true, true)), result)

        // With the last field null, mapping cannot complete.
        val incomplete = GetRentalInformationSharingStatusUseCase(Repo(ResultOf.Success(status(eligible = null))))(
            RentalInformationSharingStatusRequest("landlord-7"),
        )
        // The failure is Unknown and wraps an IllegalArgumentException, so the incomplete status
        // is reported as an error and not thrown to the caller.
        assertTrue(((incomplete as ResultOf.Failure).value as RentalInformationSharingStatusError.Unknown).throwable is IllegalArgumentException)
    }

    @Test
    fun `a repository failure keeps its kind`() = runBlocking {
        val result = GetRentalInformationSharingStatusUseCase(Repo(ResultOf.Failure(RepoError.UnauthorizedUser)))(
            RentalInformationSharingStatusRequest("landlord-7"),
        )

        // The repository's UnauthorizedUser maps to the use-case error of the same name.
        assertEquals(ResultOf.Failure(RentalInformationSharingStatusError.UnauthorizedUser), result)
    }
}
