/*
 * Passes navigation requests to fragments as one-off events: each call sets a PaymentDestination
 * on a SingleLiveEvent that is exposed read-only as destination.
 */
package fr.ixvator.libraries.paymentcore.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.libraries.paymentcore.model.PaymentDestination

/**
 * A basic viewmodel that tells fragments which fragment they should instantiate.
 */
class PaymentFragmentControllerViewModel : ViewModel() {

    private val _destination = SingleLiveEvent<PaymentDestination>()
    val destination: LiveData<PaymentDestination> = _destination

    fun goTo(paymentDestination: PaymentDestination) {
        // Assigning value goes through LiveData.setValue, so callers must be on the main thread.
        _destination.value = paymentDestination
    }

    fun showRefusedError(orderId: String) {
        _destination.value = PaymentDestination.ShowRefusedError(orderId)
    }
}
