/*
 * Tests that the match use case passes its arguments to the repository, replacing a null vehicle
 * condition or sale forecast with the UNKNOWN entries. The fake repository records the arguments
 * of every call in order and always fails with a network error. The test therefore also sees the
 * repository's result returned unchanged.
 */
package fr.ixvator.domains.synozo

import fr.ixvator.domains.synozo.match.MatchProfessionalRepository
import fr.ixvator.domains.synozo.models.Match
import fr.ixvator.domains.synozo.models.MatchError
import fr.ixvator.domains.synozo.models.SaleForecast
import fr.ixvator.domains.synozo.models.VehicleCondition
import fr.ixvator.domains.synozo.models.VehicleDetails
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class MatchProfessionalUseCaseTest {

    private class FakeRepository : MatchProfessionalRepository {
        /**
         * One list per call, holding location, mileage, origin, numberplate, condition, forecast,
         * suggested choice and entry point; the vehicle and the two selection flags are not
         * recorded.
         */
        val asked = mutableListOf<List<Any?>>()
        override suspend fun match(
            vehicleDetails: VehicleDetails, location: String, mileageMeters: Long?, origin: String?,
            numberplate: String, vehicleCondition: VehicleCondition, saleForecast: SaleForecast,
            hasSelectedTrimLevel: Boolean, hasSelectedVersion: Boolean, suggestedChoice: Boolean?, entryPoint: String,
        ): ResultOf<Match, MatchError> {
            asked += listOf(location, mileageMeters, origin, numberplate, vehicleCondition, saleForecast, suggestedChoice, entryPoint)
            return ResultOf.Failure(MatchError.Network)
        }
    }

    @Test
    fun `a missing condition or forecast is sent as unknown and the rest as given`() = runBlocking {
        val repository = FakeRepository()
        val match = MatchProfessionalUseCase(repository)
        val car = VehicleDetails(brand = "Renault")

        // Mileage, origin and condition are null and no forecast is passed, so the first recorded
        // call checks what replaces missing values.
        val result = match(car, "75011", null, null, "AB-123-CD", null, suggestedChoice = null, entryPoint = "deposit")
        // The second call gives every optional value, 42_000_000 meters being 42,000 km, to show
        // that nothing given is replaced.
        match(car, "75011", 42_000_000L, "fr", "AB-123-CD", VehicleCondition.GOOD, SaleForecast.ASAP, suggestedChoice = true, entryPoint = "home")

        assertEquals(ResultOf.Failure(MatchError.Network), result)
        assertEquals(
            listOf(
                listOf("75011", null, null, "AB-123-CD", VehicleCondition.UNKNOWN, SaleForecast.UNKNOWN, null, "deposit"),
                listOf("75011", 42_000_000L, "fr", "AB-123-CD", VehicleCondition.GOOD, SaleForecast.ASAP, true, "home"),
            ),
            repository.asked,
        )
    }
}
