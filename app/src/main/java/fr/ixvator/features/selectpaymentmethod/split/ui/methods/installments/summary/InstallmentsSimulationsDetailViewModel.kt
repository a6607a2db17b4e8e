/*
 * Fetches installment simulations for an amount passed as a navigation argument and exposes them
 * as screen state. The assisted factory supplies the SavedStateHandle. The init block reads both
 * arguments and calls the use case once in viewModelScope. The state starts as Loading and is then
 * replaced a single time, with either a list of simulations or Error.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.summary

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Installments
import fr.ixvator.features.selectpaymentmethod.split.model.InstallmentsSimulation
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethod.split.usecases.GetInstallmentsSimulationsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class InstallmentsSimulationsDetailViewModel @AssistedInject constructor(
    @Assisted handle: SavedStateHandle,
    getInstallmentsSimulations: GetInstallmentsSimulationsUseCase
) : ViewModel() {

    private val _uiState: MutableStateFlow<UiState> =
        MutableStateFlow(UiState(SimulationsState.Loading))
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Read lazily, so its first access comes from the init coroutine; a missing argument makes
     * requireNotNull throw there.
     */
    private val amount: Price by lazy {
        requireNotNull(handle.get<Price>("arg:amount"))
    }

    /**
     * Public so the screen can read the selected option; same lazy, non-null rule as amount.
     */
    val installments: Installments by lazy {
        requireNotNull(handle.get<Installments>("arg:installments"))
    }

    init {
        viewModelScope.launch {
            val simulations = getInstallmentsSimulations(amount)

            _uiState.update {
                // A map that has only non-3x entries gives Error when INSTALLMENT_3X is selected,
                // and a list of those entries for any other choice. An empty map always gives
                // Error.
                it.copy(
                    simulationsState = if (simulations.isNotEmpty() &&
                        (installments != Installments.INSTALLMENT_3X ||
                            simulations[PaymentMethod.Installments3x] != null)
                    ) {
                        SimulationsState.Simulations(
                            // 3x only shows its own simulation, any other choice shows them all; a
                            // result lacking the 3x entry is reported as Error by the check above
                            when (installments) {
                                // This requireNotNull cannot fail, because the condition above
                                // already checked the entry.
                                Installments.INSTALLMENT_3X ->
                                    listOf(requireNotNull(simulations[PaymentMethod.Installments3x]))

                                else -> simulations.values.toList()
                            }
                        )
                    } else {
                        SimulationsState.Error
                    }
                )
            }
        }
    }

    /**
     * Callers pass only the handle; Dagger injects the use case.
     */
    @AssistedFactory
    interface AssFactory {
        fun create(@Assisted handle: SavedStateHandle): InstallmentsSimulationsDetailViewModel
    }

    data class UiState(
        val simulationsState: SimulationsState
    )

    sealed interface SimulationsState {
        object Loading : SimulationsState
        data class Simulations(val simulations: List<InstallmentsSimulation>) : SimulationsState
        object Error : SimulationsState
    }
}
