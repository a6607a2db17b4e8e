/*
 * Builds the installments detail view model from saved-state arguments and a real simulations use
 * case over an in-memory repository, then idles the main looper so loading finishes before reading
 * the state. `stateShown` reduces a Simulations state to its list of payment methods and returns
 * any other state unchanged, so one equality check covers both outcomes. A 3x-only offer must keep
 * only the 3x simulation. A 3x/4x offer must keep both in repository order. An empty repository
 * result must give Error.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.summary

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Installments
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.summary.InstallmentsSimulationsDetailViewModel.SimulationsState
import fr.ixvator.features.selectpaymentmethod.split.usecases.GetInstallmentsSimulationsUseCaseImpl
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
     * All figures are the same for every method, so the only difference between entities is the
     * payment method being filtered on.
     */
    private fun entity(method: SimulationEntity.PaymentMethod) = SimulationEntity(
        paymentMethod = method,
        eapr = 19.9f,
        totalCost = Price(10300),
        downPaymentAmount = Price(3500),
        installments = listOf(SimulationEntity.InstallmentEntity(Price(3400), "2024-04-01")),
    )

    private fun stateShown(installments: Installments, entities: List<SimulationEntity>): Any {
        val viewModel = InstallmentsSimulationsDetailViewModel(
            SavedStateHandle(mapOf("arg:amount" to Price(10000), "arg:installments" to installments)),
            GetInstallmentsSimulationsUseCaseImpl(object : InstallmentsSimulationRepository {
                override suspend fun getInstallmentsSimulation(amount: Price) = ResultOf.Success(entities)
            }),
        )
        // Runs the loading work posted to the main looper at construction, so uiState holds the
        // final result.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.uiState.value.simulationsState.let {
            // Simulations become their payment methods in order; Error or any other state is
            // returned as it is.
            if (it is SimulationsState.Simulations) it.simulations.map { s -> s.paymentMethod } else it
        }
    }

    @Test
    fun `a 3x offer shows only the 3x simulation, other offers all, none an error`() {
        val both = listOf(entity(SimulationEntity.PaymentMethod.INSTALLMENTS_3X), entity(SimulationEntity.PaymentMethod.INSTALLMENTS_4X))

        assertEquals(listOf(PaymentMethod.Installments3x), stateShown(Installments.INSTALLMENT_3X, both))
        assertEquals(
            listOf(PaymentMethod.Installments3x, PaymentMethod.Installments4x),
            stateShown(Installments.INSTALLMENTS_3X_4X, both),
        )
        // An empty simulation list yields the Error state, not an empty Simulations list.
        assertEquals(SimulationsState.Error, stateShown(Installments.INSTALLMENTS_3X_4X, emptyList()))
    }
}
