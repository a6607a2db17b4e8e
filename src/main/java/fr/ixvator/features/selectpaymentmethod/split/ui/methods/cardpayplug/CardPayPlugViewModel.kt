package fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug

import payment2.PayPlugCardPayment
import android.content.Context
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import config.ConfigDataSource
import fr.ixvator.libraries.paymentcore.model.PaymentState
import fr.ixvator.libraries.paymentcore.model.SplitPaymentTransactionData
import interactor.PaymentInteractor
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import tracking3.PaymentTracker

/**
 * The ViewModel of the CardPayPlug Screen.
 *
 * @param savedStateHandle - is a key-value map that will let the ViewModel keep and restore the relevant data.
 * @param interactor - is responsible for calls API to fetch the necessary data.
 */
internal class CardPayPlugViewModel(
    val savedStateHandle: SavedStateHandle,
    val interactor: PaymentInteractor,
    private val analytics: PayPlugCardPayment,
    val eventTracker: PaymentTracker,
    private val configuration: ConfigDataSource
) : ViewModel() {

    /**
     * Holds the PayPlug instance id; empty until the interactor returns one, and the screen builds
     * no WebView while it stays empty.
     */
    private val payplugDataState = MutableStateFlow("")
    val payplugData = payplugDataState.asStateFlow()
    val submittingState = MutableStateFlow(false)
    val isSubmitting = submittingState.asStateFlow()

    /**
     * Rendezvous channel read through receiveAsFlow, so each state reaches a single collector once
     * and is not replayed to a later one.
     */
    private val paymentStateChannel: Channel<PaymentState.Authorize> = Channel()
    val paymentStateFlow = paymentStateChannel
        .receiveAsFlow()

    /**
     * Sent to by the screen whenever the split payment view model emits an Update event.
     */
    val submitChannel: Channel<Unit> = Channel()
    val submitFlow = submitChannel
        .receiveAsFlow()

    // Each item builds the intent that the screen launches for a result.
    private val updateChannel: Channel<(Context) -> Intent> = Channel()
    val updateFlow = updateChannel
        .receiveAsFlow()

    /**
     * If the transaction argument is absent, checkNotNull throws inside runCatching, so it is
     * reported as an Authorize failure rather than crashing.
     */
    init {
        viewModelScope.launch {
            // On failure the id stays empty; send suspends until a collector receives the
            // failure.
            runCatching {
                interactor.getPayPlugInstance(
                    transactionData = checkNotNull(
                        savedStateHandle.get<SplitPaymentTransactionData>("arg:transaction-data-info")
                    )
                )
            }.onSuccess { instance ->
                payplugDataState.value = instance.instanceId
            }.onFailure { failure ->
                paymentStateChannel.send(PaymentState.Authorize.Failure(failure))
            }
        }
    }

    /**
     * Throws IllegalStateException when the transaction argument is missing from the saved state.
     */
    fun getTransactionId(): String {
        return checkNotNull(
            savedStateHandle.get<SplitPaymentTransactionData>("arg:transaction-data-info")
        ).transaction.transactionId
    }

}
