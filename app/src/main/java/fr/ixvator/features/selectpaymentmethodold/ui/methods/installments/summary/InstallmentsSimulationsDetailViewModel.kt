/*
 * Loads installment payment simulations for an amount and exposes them as a UI state flow. The
 * factory builds the view model around a saved-state handle, from which the amount and
 * installments option are read lazily. On creation, one coroutine calls the simulations use case
 * once and replaces the initial Loading state with either Simulations or Error.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.summary

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Installments
import fr.ixvator.features.selectpaymentmethodold.model.InstallmentsSimulation
import fr.ixvator.features.selectpaymentmethodold.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethodold.usecases.GetInstallmentsSimulationsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class InstallmentsSimulationsDetailViewModel(
    private val handle: SavedStateHandle,
    getInstallmentsSimulations: GetInstallmentsSimulationsUseCase,
) : ViewModel() {

    /**
     * create ignores key and modelClass and always builds this view model, so the unchecked cast
     * holds only when this class is requested.
     */
    class Factory @Inject constructor(
        owner: SavedStateRegistryOwner,
        bundle: Bundle?,
        private val getInstallmentsSimulations: GetInstallmentsSimulationsUseCase,
    ) : AbstractSavedStateViewModelFactory(owner, bundle) {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle,
        ): T = InstallmentsSimulationsDetailViewModel(handle, getInstallmentsSimulations) as T
    }

    data class UiState(val simulationsState: SimulationsState)

    private val _uiState = MutableStateFlow(UiState(SimulationsState.Loading))
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * requireNotNull throws IllegalArgumentException on first access if the argument is absent;
     * here that first access happens inside the launched coroutine.
     */
    val amount: Price by lazy {
        requireNotNull(handle.get<Price>("arg:amount"))
    }

    val installments: Installments by lazy {
        requireNotNull(handle.get<Installments>("arg:installments"))
    }

    init {
        viewModelScope.launch {
            val simulations = getInstallmentsSimulations(amount)
            // Error results from an empty map, or from INSTALLMENT_3X with no Installments3x
            // entry. For example, INSTALLMENT_3X with only other keys gives Error, while a
            // non-empty map under any other option lists all its values.
            _uiState.update {
                it.copy(
                    simulationsState = if (simulations.isNotEmpty() &&
                        (installments != Installments.INSTALLMENT_3X || simulations[PaymentMethod.Installments3x] != null)
                    ) {
                        SimulationsState.Simulations(
                            simulations = when (installments) {
                                // For INSTALLMENT_3X only the 3x simulation is shown; a result
                                // lacking that entry is reported as Error by the check above.
                                Installments.INSTALLMENT_3X -> listOf(requireNotNull(simulations[PaymentMethod.Installments3x]))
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
     * Loading is only the initial value; the state changes to Error or Simulations once and is
     * never reset.
     */
    sealed interface SimulationsState {
        object Loading : SimulationsState
        object Error : SimulationsState
        data class Simulations(val simulations: List<InstallmentsSimulation>) : SimulationsState
    }
}
