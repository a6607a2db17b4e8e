/*
 * Picks the payout screen for one agreement. onInit shows the loader and fetches the agreement. If
 * that agreement is already waiting for payout or paid out, it emits ShowPayoutDone. Otherwise it
 * fetches the payout status and maps its KYC state to a navigation event. Any exception becomes
 * ShowDefaultError, and the loader is hidden after either path. Factory passes in both use cases
 * and the agreement id, which must be set before create runs.
 */
package fr.ixvator.daltador.ui.payout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.domains.p2pvehicle.usecases.transaction.GetPayoutStatusUseCase
import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCase
import fr.ixvator.usecases.p2pvehicle.model.PayoutStatus
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class MainPayoutViewModel internal constructor(
    private val getDaltaDorUseCase: GetDaltaDorUseCase,
    private val getPayoutStatusUseCase: GetPayoutStatusUseCase,
    private val agreementId: String
) : ViewModel() {

    private val _navigationEvents = SingleLiveEvent<NavigationEvent>()
    val navigationEvents: LiveData<NavigationEvent>
        get() = _navigationEvents
    private val _loaderState = MutableLiveData<LoaderState>()
    val loaderState: LiveData<LoaderState>
        get() = _loaderState

    /**
     * Each call launches a new fetch and emits a new event, so repeated calls repeat the whole
     * sequence.
     */
    fun onInit() {
        _loaderState.value = LoaderState.Show
        viewModelScope.launch {
            try {
                val agreement = getDaltaDorUseCase(agreementId)
                when (agreement.status) {
                    // Agreements already in payout skip the payout-status request entirely.
                    Agreement.Status.WAITING_PAYOUT, Agreement.Status.PAYOUT -> _navigationEvents.value =
                        NavigationEvent.ShowPayoutDone(
                            agreement = agreement
                        )
                    else -> {
                        val payoutStatus = getPayoutStatusUseCase(agreementId)
                        // The when is used as a value, so it must cover every PayoutStatus.Status
                        // value; KYC_MISSING and KYC_FAILED lead to the same screen.
                        _navigationEvents.value =
                            when (payoutStatus.status) {
                                PayoutStatus.Status.KYC_MISSING,
                                PayoutStatus.Status.KYC_FAILED -> NavigationEvent.ShowSoldaRio
                                PayoutStatus.Status.KYC_PENDING -> NavigationEvent.ShowKycPending
                                PayoutStatus.Status.KYC_OK -> NavigationEvent.ShowConfirmation(
                                    agreementId = agreementId
                                )
                            }
                    }
                }
            } catch (exception: Exception) {
                // A failure in either use case lands here, and execution continues to the Hide
                // below.
                _navigationEvents.value = NavigationEvent.ShowDefaultError
            }
            _loaderState.value = LoaderState.Hide
        }
    }

    internal sealed class NavigationEvent {
        object ShowSoldaRio : NavigationEvent()
        object ShowKycPending : NavigationEvent()
        data class ShowConfirmation(val agreementId: String) : NavigationEvent()
        data class ShowPayoutDone(val agreement: Agreement) : NavigationEvent()
        object ShowDefaultError : NavigationEvent()
    }

    internal sealed class LoaderState {
        object Show : LoaderState()
        object Hide : LoaderState()
    }

    class Factory @Inject internal constructor(
        private val getDaltaDorUseCase: GetDaltaDorUseCase,
        private val getPayoutStatusUseCase: GetPayoutStatusUseCase
    ) : ViewModelProvider.Factory {

        /**
         * The value is read when create runs, so it must be assigned first; an unset value makes
         * create throw UninitializedPropertyAccessException.
         */
        lateinit var agreementId: String

        /**
         * The cast is unchecked, so create returns a MainPayoutViewModel whatever modelClass is
         * requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return MainPayoutViewModel(
                getDaltaDorUseCase = getDaltaDorUseCase,
                getPayoutStatusUseCase = getPayoutStatusUseCase,
                agreementId = agreementId
            ) as T
        }
    }
}
