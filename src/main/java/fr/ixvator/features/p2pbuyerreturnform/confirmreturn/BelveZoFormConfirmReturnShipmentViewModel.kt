/*
 * Confirms the return shipment for one purchase when the view model is created, using the same
 * Loading, then Confirmed or Error flow driven by the use case's ResultOf. Callers get instances
 * through the assisted Factory. Its build extension turns the factory into a
 * ViewModelProvider.Factory, so the purchase id can reach a view model that the lifecycle provider
 * creates and keeps.
 */
package fr.ixvator.features.p2pbuyerreturnform.confirmreturn

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.ixvator.features.p2pbuyerreturnform.model.ConfirmationState
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.lanmetra.ConfirmReturnShipmentUseCase
import kotlinx.coroutines.launch

class BelveZoFormConfirmReturnShipmentViewModel @AssistedInject internal constructor(
    @Assisted private val purchaseId: String,
    private val confirmReturnShipmentUseCase: ConfirmReturnShipmentUseCase,
) : ViewModel() {

    private val _confirmationState = MutableLiveData<ConfirmationState>()
    val confirmationState: LiveData<ConfirmationState> = _confirmationState

    init {
        confirmReturn()
    }

    /**
     * Each call re-emits Loading and starts a new request, so it can serve as a retry after Error.
     */
    fun confirmReturn() {
        _confirmationState.value = ConfirmationState.Loading

        viewModelScope.launch {
            _confirmationState.value = when (confirmReturnShipmentUseCase.invoke(purchaseId)) {
                is ResultOf.Success -> ConfirmationState.Confirmed
                is ResultOf.Failure -> ConfirmationState.Error
            }
        }
    }

    @AssistedFactory
    internal interface Factory {
        fun create(
            purchaseId: String,
        ): BelveZoFormConfirmReturnShipmentViewModel

        companion object {
            /**
             * The initializer lambda runs only when the provider has no stored instance, so init,
             * and with it the shipment request, does not run again on configuration changes.
             */
            fun Factory.build(
                purchaseId: String,
            ): ViewModelProvider.Factory = viewModelFactory {
                initializer {
                    create(purchaseId = purchaseId)
                }
            }
        }
    }
}
