/*
 * Confirms installments authentication for one payment and exposes the outcome as a saved-state
 * boolean. Construction reads the launch extras and starts the use case call, then maps success to
 * true and failure to false.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.authentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.paymentusecase.InstallmentsAuthenticationUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Handles installments result flow.
 *
 * @param handle The saved state handle.
 * @param installmentsAuthenticationUseCase The use case to confirm the installment authentication
 */
@HiltViewModel
class InstallmentsAuthenticationViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val installmentsAuthenticationUseCase: InstallmentsAuthenticationUseCase
) : ViewModel() {
    // region properties
    /**
     * Represents the internal state of installments confirmation
     */
    fun isInstallmentsConfirmedState(): LiveData<Boolean> {
        // The LiveData is backed by the handle, so it has no value until the coroutine in init
        // writes one, and that value is kept in saved state.
        return handle.getLiveData(SAVED_STATE_IS_INSTALLMENTS_CONFIRMED)
    }
    // endregion

    // region init
    init {
        // Throws IllegalArgumentException during construction if either launch extra is missing.
        val paymentId: String = requireNotNull(handle[InstallmentsAuthenticationActivity.EXTRA_PAYMENT_ID])
        val redirectResult: String = requireNotNull(handle[InstallmentsAuthenticationActivity.EXTRA_REDIRECT_RESULT])

        // The call runs once per view model instance rather than once per configuration change,
        // and clearing the view model cancels it.
        viewModelScope.launch {
            when (val result = installmentsAuthenticationUseCase.invoke(paymentId, redirectResult)) {
                is ResultOf.Success -> {
                    handle[SAVED_STATE_IS_INSTALLMENTS_CONFIRMED] = true
                }
                is ResultOf.Failure -> {
                    // Failure is written as false rather than left unset, so the observing
                    // activity still finishes.
                    handle[SAVED_STATE_IS_INSTALLMENTS_CONFIRMED] = false
                }
            }
        }
    }
    // endregion

    companion object {
        const val SAVED_STATE_IS_INSTALLMENTS_CONFIRMED = "saved_state:is_installments_confirmed"
    }
}
