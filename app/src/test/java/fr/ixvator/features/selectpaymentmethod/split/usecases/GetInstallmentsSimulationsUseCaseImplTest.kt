/*
 * Checks that the split-flow simulations use case turns repository entities into a map keyed by
 * payment method. It passes the down payment through unchanged and parses each installment's date
 * string into a LocalDate. The repository is an inline fake that ignores the requested amount and
 * always returns one 3x entity.
 */
package fr.ixvator.features.selectpaymentmethod.split.usecases

import fr.ixvator.core.Price
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.installmentssimulationrepository.InstallmentsSimulationRepository
import fr.ixvator.repositories.installmentssimulationrepository.entities.SimulationEntity
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetInstallmentsSimulationsUseCaseImplTest {

    @Test
    fun `simulations are keyed by their installments method`() = runBlocking {
        val entity = SimulationEntity(
            paymentMethod = SimulationEntity.PaymentMethod.INSTALLMENTS_3X,
            eapr = 19.31f,
            totalCost = Price(7181),
            downPaymentAmount = Price(900),
            installments = listOf(SimulationEntity.InstallmentEntity(Price(6600), "2024-03-15")),
        )
        val useCase = GetInstallmentsSimulationsUseCaseImpl(object : InstallmentsSimulationRepository {
            override suspend fun getInstallmentsSimulation(amount: Price) = ResultOf.Success(listOf(entity))
        })

        // getValue throws if there is no Installments3x key, so a wrong key mapping fails the test
        // on this line, before either assert runs.
        val simulation = useCase(Price(20000)).getValue(PaymentMethod.Installments3x)

        assertEquals(Price(900), simulation.downPaymentAmount)
        assertEquals(LocalDate.of(2024, 3, 15), simulation.installments.single().collectionDate)
    }
}
