/*
 * Checks how the installments simulation use case turns the repository result into a map from
 * payment method to simulation. A fake repository returns a fixed result whatever amount it
 * receives, so each test controls exactly what the use case sees: one success with one entity, and
 * one failure.
 */
package fr.ixvator.features.selectpaymentmethodold.usecases

import fr.ixvator.core.Price
import fr.ixvator.features.selectpaymentmethodold.model.PaymentMethod
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.installmentssimulationrepository.InstallmentsSimulationRepository
import fr.ixvator.repositories.installmentssimulationrepository.entities.SimulationEntity
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GetInstallmentsSimulationsUseCaseTest {

    /**
     * Builds the use case over an anonymous repository that ignores the amount and returns the
     * given result.
     */
    private fun useCase(result: ResultOf<List<SimulationEntity>, ApiCallFailure>) =
        GetInstallmentsSimulationsUseCase(object : InstallmentsSimulationRepository {
            override suspend fun getInstallmentsSimulation(amount: Price) = result
        })

    @Test
    fun `simulations are keyed by their installments method`() = runBlocking {
        val entity = SimulationEntity(
            paymentMethod = SimulationEntity.PaymentMethod.INSTALLMENTS_4X,
            eapr = 19.31f,
            totalCost = Price(7181),
            downPaymentAmount = Price(900),
            installments = listOf(SimulationEntity.InstallmentEntity(Price(6600), "2024-03-15")),
        )
        // getValue throws when the key is missing, so this line alone proves that the
        // INSTALLMENTS_4X entity was filed under PaymentMethod.Installments4x.
        val simulation = useCase(ResultOf.Success(listOf(entity)))(Price(20000)).getValue(PaymentMethod.Installments4x)
        assertEquals(Price(900), simulation.downPaymentAmount)
        // The installment's date string is expected to be parsed into a LocalDate.
        assertEquals(LocalDate.of(2024, 3, 15), simulation.installments.single().collectionDate)
    }

    @Test
    fun `a failed call gives no simulation`() = runBlocking {
        // A Failure result is expected to give an empty map, not an exception.
        assertTrue(useCase(ResultOf.Failure(ApiCallFailure.Unknown(Exception())))(Price(20000)).isEmpty())
    }
}
