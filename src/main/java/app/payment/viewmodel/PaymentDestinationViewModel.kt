/*
 * Forwards navigation requests. navigateTo hands a payment destination to a SingleEventLiveData
 * through pending, and observers read the same instance through destinations.
 */
package app.payment.viewmodel

import app.livedata.SingleEventLiveData
import app.payment.destination.PaymentDestination
import androidx.lifecycle.ViewModel

class PaymentDestinationViewModel : ViewModel() {
    
    private val destinationEvents = SingleEventLiveData<PaymentDestination>()
    
    val destinations: SingleEventLiveData<PaymentDestination> = destinationEvents
    
    fun navigateTo(paymentDestination: PaymentDestination) {
        destinationEvents.pending(paymentDestination)
    }
}
