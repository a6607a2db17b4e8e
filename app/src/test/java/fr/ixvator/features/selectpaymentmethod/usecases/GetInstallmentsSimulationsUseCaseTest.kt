/*
 * Checks the main-flow simulations use case, which calls the repository and maps each entity into
 * an InstallmentsSimulation under its PaymentMethod key. The useCase helper wraps a fixed ResultOf
 * in a fake repository that ignores the requested amount. Each test therefore chooses a success or
 * a failure outcome up front.
 */
package fr.ixvator.features.selectpaymentmethod.usecases

import fr.ixvator.core.Price
import fr.ixvator.features.selectpaymentmethod.model.InstallmentsSimulation
import fr.ixvator.features.selectpaymentmethod.model.PaymentMethod
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.installmentssimulationrepository.InstallmentsSimulationRepository
import fr.ixvator.repositories.installmentssimulationrepository.entities.SimulationEntity
import java.io.IOException
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GetInstallmentsSimulationsUseCaseTest {

    private fun useCase(result: ResultOf<List<SimulationEntity>, ApiCallFailure>) =
        GetInstallmentsSimulationsUseCase(object : InstallmentsSimulationRepository {
            override suspend fun getInstallmentsSimulation(amount: Price) = result
        })

    @Test
    fun `each simulation is keyed by its installments method with its schedule parsed`() = runBlocking {
        // Two installments of equal amount check that the whole schedule is mapped in order, with
        // each date string parsed into a LocalDate.
        val fourTimes = SimulationEntity(
            paymentMethod = SimulationEntity.PaymentMethod.INSTALLMENTS_4X,
            eapr = 20.5f,
            totalCost = Price(10400),
            downPaymentAmount = Price(2600),
            installments = listOf(
                SimulationEntity.InstallmentEntity(Price(2600), "2024-04-01"),
                SimulationEntity.InstallmentEntity(Price(2600), "2024-05-01"),
            ),
        )

        // The first call builds the use case around the result; the second runs it with an amount
        // of 10000, which the fake ignores.
        val simulations = useCase(ResultOf.Success(listOf(fourTimes)))(Price(10000))

        assertEquals(
            mapOf(
                PaymentMethod.Installments4x to InstallmentsSimulation(
                    PaymentMethod.Installments4x, 20.5f, Price(10400), Price(2600),
                    listOf(
                        InstallmentsSimulation.Installment(Price(2600), LocalDate.of(2024, 4, 1)),
                        InstallmentsSimulation.Installment(Price(2600), LocalDate.of(2024, 5, 1)),
                    ),
                ),
            ),
            simulations,
        )
    }

    @Test
    fun `a failed simulation call gives no simulations`() = runBlocking {
        // An IO failure from the repository becomes an empty map, not a thrown exception, which is
        // the same shape as having no offers.
        assertTrue(useCase(ResultOf.Failure(ApiCallFailure.IO(IOException("offline"))))(Price(10000)).isEmpty())
    }
}
