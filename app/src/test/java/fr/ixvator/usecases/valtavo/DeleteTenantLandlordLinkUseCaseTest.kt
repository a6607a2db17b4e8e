/*
 * Checks that DeleteTenantLandlordLinkUseCase passes the three values of its request on to the
 * repository unchanged. It also maps the repository error to the use-case error of the same kind.
 * Both layers use the same type names, so RepoError is the repository error and Request is the
 * use-case request.
 */
package fr.ixvator.usecases.valtavo

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.valtavo.ValtaVoRepository
import fr.ixvator.repositories.valtavo.entity.DeleteTenantLandlordLinkRequest
import fr.ixvator.repositories.valtavo.entity.RentalInformationSharingStatusRequest
import fr.ixvator.repositories.valtavo.entity.error.DeleteTenantLandlordLinkError as RepoError
import fr.ixvator.usecases.valtavo.model.DeleteTenantLandlordLinkError
import fr.ixvator.usecases.valtavo.model.DeleteTenantLandlordLinkRequest as Request
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class DeleteTenantLandlordLinkUseCaseTest {

    private class Repo(val result: ResultOf<Unit, RepoError>) : ValtaVoRepository {
        /**
         * Holds the request the use case sent, so it can be compared with the values that were
         * passed in.
         */
        var sent: DeleteTenantLandlordLinkRequest? = null
        /**
         * Records the request and returns the fixed result; every other repository method throws,
         * so a call to any of them ends the run.
         */
        override suspend fun deleteTenantLandlordLink(request: DeleteTenantLandlordLinkRequest) = result.also { sent = request }
        override suspend fun deleteRentalProfile(userJourney: String) = throw UnsupportedOperationException()
        override suspend fun getTenantLandlordLinks() = throw UnsupportedOperationException()
        override suspend fun getRentalInformationSharingStatus(request: RentalInformationSharingStatusRequest) =
            throw UnsupportedOperationException()
        override suspend fun getGeneratedDocument(ownerUserId: String) = throw UnsupportedOperationException()
    }

    @Test
    fun `the request reaches the repository as is and its failure keeps its kind`() = runBlocking {
        val repo = Repo(ResultOf.Failure(RepoError.NoTenantLinkForThisAd))

        val result = DeleteTenantLandlordLinkUseCase(repo)(Request("landlord", 42L, "manual"))

        assertEquals(DeleteTenantLandlordLinkRequest("landlord", 42L, "manual"), repo.sent)
        // The repository's NoTenantLinkForThisAd failure comes out as the use case's error of the
        // same name, still wrapped in ResultOf.Failure.
        assertEquals(ResultOf.Failure(DeleteTenantLandlordLinkError.NoTenantLinkForThisAd), result)
    }
}
