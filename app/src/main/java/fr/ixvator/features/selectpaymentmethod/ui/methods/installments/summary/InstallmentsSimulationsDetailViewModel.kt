/*
 * A ViewModel that loads installment simulations for an amount once, when it is created, and
 * exposes them through a StateFlow that moves from Loading to either a list or Error. The Factory
 * builds it with a SavedStateHandle seeded from the owner and bundle, which is where the amount
 * and installments arguments are read from. Both arguments are read lazily inside the loading
 * coroutine.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments.summary

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Installments
import fr.ixvator.features.selectpaymentmethod.model.InstallmentsSimulation
import fr.ixvator.features.selectpaymentmethod.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethod.usecases.GetInstallmentsSimulationsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class InstallmentsSimulationsDetailViewModel(
    private val handle: SavedStateHandle,
    getInstallmentsSimulations: GetInstallmentsSimulationsUseCase
) : ViewModel() {

    data class UiState(
        val simulationsState: SimulationsState
    )

    /**
     * The state starts as Loading and is replaced exactly once by Simulations or Error, because
     * nothing in this class reloads.
     */
    sealed interface SimulationsState {
        data class Simulations(
            val simulations: List<InstallmentsSimulation>
        ) : SimulationsState
        object Loading : SimulationsState
        object Error : SimulationsState
    }

    class Factory @Inject constructor(
        owner: SavedStateRegistryOwner,
        bundle: Bundle?,
        private val getInstallmentsSimulations: GetInstallmentsSimulationsUseCase
    ) : AbstractSavedStateViewModelFactory(owner, bundle) {
        /**
         * The cast holds only when modelClass is this ViewModel type, since create always returns
         * this class.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            return InstallmentsSimulationsDetailViewModel(
                handle = handle,
                getInstallmentsSimulations = getInstallmentsSimulations
            ) as T
        }
    }

    private val _uiState = MutableStateFlow(UiState(simulationsState = SimulationsState.Loading))
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * The first read happens inside the launched coroutine, so a missing or null argument makes
     * requireNotNull throw there rather than at construction.
     */
    private val amount by lazy { requireNotNull(handle.get<Price>("arg:amount")) }
    private val installments by lazy { requireNotNull(handle.get<Installments>("arg:installments")) }

    init {
        viewModelScope.launch {
            // The result is keyed by PaymentMethod, so the checks below can look up the 3x entry
            // and list the values.
            val simulations = getInstallmentsSimulations(amount)
            _uiState.update {
                // Error covers two cases: an empty result, or a 3x request with no 3x entry. For
                // example, a 4x request with entries for 3x and 4x shows both.
                val newSimulationsState = if (simulations.isNotEmpty() &&
                    (installments != Installments.INSTALLMENT_3X || simulations[PaymentMethod.Installments3x] != null)
                ) {
                    SimulationsState.Simulations(
                        // With 3x installments only the 3x simulation is shown, otherwise all of them
                        simulations = when (installments) {
                            // Only the 3x entry is kept here; a result lacking that entry is
                            // reported as Error by the check above.
                            Installments.INSTALLMENT_3X ->
                                listOf(requireNotNull(simulations[PaymentMethod.Installments3x]))
                            else -> simulations.values.toList()
                        }
                    )
                } else {
                    SimulationsState.Error
                }

                it.copy(simulationsState = newSimulationsState)
            }
        }
    }
}
