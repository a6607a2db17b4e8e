/*
 * Launches the installments authentication once on creation, using the payment id and redirect
 * result from saved state, then stores the outcome as a boolean flag in the same handle, which
 * observers read as LiveData.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.authentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.paymentusecase.InstallmentsAuthenticationUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
internal class InstallmentsAuthenticationViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val installmentsAuthenticationUseCase: InstallmentsAuthenticationUseCase
) : ViewModel() {

    /**
     * Both extras must be present; a missing one throws IllegalArgumentException while the view
     * model is being built.
     */
    init {
        val paymentId =
            requireNotNull(handle.get<String>("extra:payment_id"))
        val redirectResult = requireNotNull(handle.get<String>("extra:redirect_result"))
        viewModelScope.launch {
            val result = installmentsAuthenticationUseCase(
                paymentId = paymentId,
                redirectResult = redirectResult
            )
            // Success stores true and Failure stores false, so the flag stays unset until the call
            // returns.
            when (result) {
                is ResultOf.Success -> {
                    handle[SAVED_STATE_IS_INSTALLMENTS_CONFIRMED] = true
                }
                is ResultOf.Failure -> {
                    handle[SAVED_STATE_IS_INSTALLMENTS_CONFIRMED] = false
                }
            }
        }
    }

    /**
     * Returns handle-backed LiveData that emits once the launched call writes the flag.
     */
    fun isInstallmentsConfirmedState(): LiveData<Boolean> {
        return handle.getLiveData(SAVED_STATE_IS_INSTALLMENTS_CONFIRMED)
    }

    companion object {
        internal const val SAVED_STATE_IS_INSTALLMENTS_CONFIRMED =
            "saved_state:is_installments_confirmed"
    }
}
