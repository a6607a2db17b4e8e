/*
 * Checks which simulations the summary view model shows for an offer kind. It builds
 * InstallmentsSimulationsDetailViewModel from a SavedStateHandle with the arg:amount and
 * arg:installments keys and a use case over a fake repository. It then idles the main looper
 * before reading uiState.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.summary

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Installments
import fr.ixvator.features.selectpaymentmethodold.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethodold.usecases.GetInstallmentsSimulationsUseCase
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

    private fun entity(method: SimulationEntity.PaymentMethod) = SimulationEntity(
        paymentMethod = method,
        eapr = 21.5f,
        totalCost = Price(20600),
        downPaymentAmount = Price(5200),
        installments = listOf(SimulationEntity.InstallmentEntity(Price(5100), "2024-06-15")),
    )

    /**
     * Returns the shown methods as a list for the Simulations state, or the state itself
     * otherwise, so one helper serves both assertions.
     */
    private fun stateShown(installments: Installments, entities: List<SimulationEntity>): Any {
        val viewModel = InstallmentsSimulationsDetailViewModel(
            SavedStateHandle(mapOf("arg:amount" to Price(20000), "arg:installments" to installments)),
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
    fun `the old summary shows only the 3x plan for a 3x offer and an error when there is none`() {
        // The 4x entity is listed first, so keeping only 3x shows that the view model filters by
        // method rather than taking the first entry.
        val both = listOf(entity(SimulationEntity.PaymentMethod.INSTALLMENTS_4X), entity(SimulationEntity.PaymentMethod.INSTALLMENTS_3X))

        assertEquals(listOf(PaymentMethod.Installments3x), stateShown(Installments.INSTALLMENT_3X, both))
        // With no entities, the same 3x offer gives the Error state.
        assertEquals(InstallmentsSimulationsDetailViewModel.SimulationsState.Error, stateShown(Installments.INSTALLMENT_3X, emptyList()))
    }
}
