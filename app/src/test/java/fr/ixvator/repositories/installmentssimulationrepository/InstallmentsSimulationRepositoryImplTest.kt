/*
 * Runs InstallmentsSimulationRepositoryImpl against a fake ApiService that records each requested
 * amount and then either returns one simulation or throws the failure it was given. The test
 * checks that a price of 150.0 is sent as 15000 cents and that the entities come back unchanged in
 * a Success. It also checks that an IOException comes back as a Failure holding ApiCallFailure.IO.
 */
package fr.ixvator.repositories.installmentssimulationrepository

import fr.ixvator.core.Price
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.installmentssimulationrepository.entities.SimulationEntity
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class InstallmentsSimulationRepositoryImplTest {

    private class FakeApi(private val failure: Throwable? = null) : ApiService {
        /**
         * Amounts are recorded before any failure is thrown, so failing calls are counted too.
         */
        val amounts = mutableListOf<Long>()
        override suspend fun getInstallmentsSimulation(amountInCents: Long): List<SimulationEntity> {
            amounts += amountInCents
            failure?.let { throw it }
            return listOf(SimulationEntity(eapr = 21.5f))
        }
    }

    @Test
    fun `the simulation is asked for the amount in cents and io failures stay io failures`() = runBlocking {
        val api = FakeApi()

        val simulated = InstallmentsSimulationRepositoryImpl(api).getInstallmentsSimulation(Price(floating = 150.0))
        val failed = InstallmentsSimulationRepositoryImpl(FakeApi(IOException())).getInstallmentsSimulation(Price(1))

        assertEquals(ResultOf.Success(listOf(SimulationEntity(eapr = 21.5f))), simulated)
        // 150.0 times 100 gives 15000; only the first fake is inspected, because the failing
        // repository was given its own fake.
        assertEquals(listOf(15000L), api.amounts)
        assertTrue((failed as ResultOf.Failure).value is ApiCallFailure.IO)
    }
}
