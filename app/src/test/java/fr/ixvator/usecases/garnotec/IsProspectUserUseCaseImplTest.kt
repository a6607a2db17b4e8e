/*
 * Checks that the prospect-user use case answers false when the repository lookup fails, instead
 * of letting the exception escape. An anonymous repository throws IOException from isProspectUser,
 * and its two other methods fail with error if they are ever reached.
 */
package fr.ixvator.usecases.garnotec

import fr.ixvator.core.Price
import fr.ixvator.repositories.garnotec.GarnoTecRepository
import fr.ixvator.repositories.garnotec.entity.LocationEntity
import fr.ixvator.repositories.garnotec.entity.OriginEntity
import fr.ixvator.repositories.garnotec.entity.ProRequest
import fr.ixvator.repositories.garnotec.entity.estimationpros.EstimationProsRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Test
import java.io.IOException

class IsProspectUserUseCaseImplTest {
    /**
     * The lookup always throws IOException, which is the failure case under test.
     */
    private val failingRepository = object : GarnoTecRepository {
        override suspend fun isProspectUser(userId: String): Boolean = throw IOException("offline")
        override suspend fun getEstimationPros(
            userId: String?, userName: String?, email: String?, listId: String?, origin: OriginEntity, device: String,
            leadType: String, proType: String, propertyTypeId: Int, temporality: String?, numberOfResults: Int,
            location: EstimationProsRequest.EstimationLocation, numberOfRooms: String, square: String, realEstateType: String,
        ) = error("not called")
        override suspend fun requestProEstimation(
            name: String, email: String, surface: Int, roomCount: Int, estimatePrice: Price, estimateMinPrice: Price,
            estimateMaxPrice: Price, proSelection: List<ProRequest>, location: LocationEntity, temporality: String?,
            origin: OriginEntity, recommendationEventId: String, propertyType: Int, userPhone: String, userId: String,
        ) = error("not called")
    }

    @Test
    fun `a failing prospect lookup reads as not a prospect`() = runBlocking {
        // runBlocking lets the suspend invoke operator run inside a plain JUnit method; the user
        // id is ignored by this repository.
        assertFalse(IsProspectUserUseCaseImpl(failingRepository)("42"))
    }
}
