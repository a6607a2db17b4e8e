/*
 * Checks which installment simulations the detail view model exposes for an offer kind. Each case
 * builds the view model from a SavedStateHandle holding the amount and offer under the arg: keys,
 * plus a real use case over a fake repository. It then idles the main looper so the load finishes
 * before uiState is read.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments.summary

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Installments
import fr.ixvator.features.selectpaymentmethod.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethod.usecases.GetInstallmentsSimulationsUseCase
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.installmentssimulationrepository.InstallmentsSimulationRepository
import fr.ixvator.repositories.installmentssimulationrepository.entities.SimulationEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InstallmentsSimulationsDetailViewModelTest {

    /**
     * Every entity carries the same figures, so only paymentMethod tells the shown simulations
     * apart.
     */
    private fun entity(method: SimulationEntity.PaymentMethod) = SimulationEntity(
        paymentMethod = method,
        eapr = 19.9f,
        totalCost = Price(10300),
        downPaymentAmount = Price(3500),
        installments = listOf(SimulationEntity.InstallmentEntity(Price(3400), "2024-04-01")),
    )

    /**
     * Returns the list of shown payment methods when the state is Simulations, and the state
     * object itself otherwise, so one helper serves both list assertions and the Error assertion.
     */
    private fun simulationsShown(installments: Installments, entities: List<SimulationEntity>): Any {
        val viewModel = InstallmentsSimulationsDetailViewModel(
            SavedStateHandle(mapOf("arg:amount" to Price(10000), "arg:installments" to installments)),
            GetInstallmentsSimulationsUseCase(object : InstallmentsSimulationRepository {
                override suspend fun getInstallmentsSimulation(amount: Price) = ResultOf.Success(entities)
            }),
        )
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.uiState.value.simulationsState.let {
            if (it is InstallmentsSimulationsDetailViewModel.SimulationsState.Simulations) it.simulations.map { s -> s.paymentMethod } else it
        }
    }

    @Test
    fun `a 3x offer shows only the 3x simulation, other offers show them all`() {
        val both = listOf(entity(SimulationEntity.PaymentMethod.INSTALLMENTS_3X), entity(SimulationEntity.PaymentMethod.INSTALLMENTS_4X))

        // With both entities available, INSTALLMENT_3X keeps only the 3x one, while
        // INSTALLMENTS_3X_4X keeps both, 3x first as the repository lists them.
        assertEquals(listOf(PaymentMethod.Installments3x), simulationsShown(Installments.INSTALLMENT_3X, both))
        assertEquals(
            listOf(PaymentMethod.Installments3x, PaymentMethod.Installments4x),
            simulationsShown(Installments.INSTALLMENTS_3X_4X, both),
        )
    }

    @Test
    fun `no simulation at all is shown as an error`() {
        // An empty repository result gives the Error state, not an empty Simulations list.
        assertEquals(
            InstallmentsSimulationsDetailViewModel.SimulationsState.Error,
            simulationsShown(Installments.INSTALLMENTS_3X_4X, emptyList()),
        )
    }
}
