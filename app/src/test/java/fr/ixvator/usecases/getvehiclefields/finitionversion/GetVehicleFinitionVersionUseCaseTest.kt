/*
 * Checks GetVehicleFinitionVersionUseCase: the use-case request is converted into the repository
 * request, sent through getFinitionVersion, and the response mapped to FinitionVersion. A fake
 * repository returns a fixed response and records each request it gets. The conversion
 * toFinitionVersionRequestRepo needs exactly one model set; the tests show that none, or both a
 * car and a utility model, throw IllegalArgumentException.
 */
package fr.ixvator.usecases.getvehiclefields.finitionversion

import fr.ixvator.repositories.argus.api.NumberplateAttributesResponse
import fr.ixvator.repositories.argus.entities.FinitionVersionResponse
import fr.ixvator.repositories.argus.repository.ArgusRepository
import fr.ixvator.usecases.getvehiclefields.finitionversion.models.FinitionVersion
import fr.ixvator.usecases.getvehiclefields.finitionversion.models.FinitionVersionRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import fr.ixvator.repositories.argus.entities.FinitionVersionRequest as RepositoryFinitionVersionRequest

class GetVehicleFinitionVersionUseCaseTest {

    /**
     * Takes the response to return, null allowed, and records every request in order.
     */
    private class FakeArgusRepository(private val response: FinitionVersionResponse?) : ArgusRepository {
        val requests = mutableListOf<RepositoryFinitionVersionRequest>()
        override suspend fun getFinitionVersion(finitionVersionRequest: RepositoryFinitionVersionRequest): FinitionVersionResponse? {
            requests += finitionVersionRequest
            return response
        }
        override suspend fun getFieldsValuesFromNumberplate(numberplate: String, userType: String, subcategoryId: Int): NumberplateAttributesResponse? = TODO()
        override suspend fun getVehicleRelatedInfos(aoid: String, brand: String?, model: String?, year: String) = TODO()
        override suspend fun createHistoryReport(numberplate: String, vin: String, mileage: String) = TODO()
        override suspend fun createHistoryReport(listId: Long, numberplate: String, vin: String) = TODO()
        override suspend fun createHistoryReportForPro(listId: Long) = TODO()
        override suspend fun validateHistoryReport(listId: Long, display: Boolean) = TODO()
        override suspend fun requestForHistoryReport(listId: String) = TODO()
        override suspend fun updateVisibility(listId: String, display: Boolean) = TODO()
        override suspend fun vehicleIdentification(numberplate: String) = TODO()
    }

    @Test
    fun `the request with one model is sent and the answer is mapped`() = runBlocking {
        val argus = FakeArgusRepository(
            FinitionVersionResponse(
                finitionsResponse = listOf(FinitionVersionResponse.FinitionResponse("zen", "Zen")),
                versionsResponse = mapOf("zen" to listOf(FinitionVersionResponse.VersionResponse("v1", "1.5 dCi", "a1"))),
            ),
        )

        // Only the moto model is set, with 2019-01 as the first argument.
        val result = GetVehicleFinitionVersionUseCase(argus)(FinitionVersionRequest("2019-01", argusMotoModel = "mt07"))

        // The single finition and its version come back with their ids, names and third values
        // unchanged.
        assertEquals(
            FinitionVersion(
                listOf(FinitionVersion.Finition("zen", "Zen")),
                mapOf("zen" to listOf(FinitionVersion.Version("v1", "1.5 dCi", "a1"))),
            ),
            result,
        )
        // The repository must get one request with the same first value and moto model, so the
        // conversion keeps them as they are.
        assertEquals(listOf(RepositoryFinitionVersionRequest("2019-01", argusMotoModel = "mt07")), argus.requests)
    }

    @Test
    fun `a request needs exactly one model`() {
        // A request with no model is refused.
        assertThrows(IllegalArgumentException::class.java) { FinitionVersionRequest("2019-01").toFinitionVersionRequestRepo() }
        // Two models, car and utility, are refused as well.
        assertThrows(IllegalArgumentException::class.java) {
            FinitionVersionRequest("2019-01", argusCarModel = "clio", argusUtilityModel = "kangoo").toFinitionVersionRequestRepo()
        }
    }
}
