/*
 * Builds a payment URL for one order once, when the view model is created, by passing the order id
 * and tracking data to the use case, and exposes the result as read-only LiveData. The nested
 * Factory receives the use case by injection, but its order id and tracking data must be set
 * before the provider calls create.
 */
package fr.ixvator.premium.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import fr.ixvator.tracking.tealium.DalroTixTrackingData
import javax.inject.Inject

/**
 * Presentation of the view model of the payment page for ad options.
 */
class AdOptionsPaymentViewModel(
    private val orderId: String,
    private val trackingData: DalroTixTrackingData,
    private val adOptionsPaymentUseCase: AdOptionsPaymentUseCase
) : ViewModel() {

    private val _paymentUrl: MutableLiveData<AdOptionsPaymentUrl> = MutableLiveData()
    val paymentUrl: LiveData<AdOptionsPaymentUrl>
        get() = _paymentUrl

    init {
        // The URL is set synchronously through setValue, so the view model must be created on the
        // main thread.
        generatePaymentUrl()
    }

    private fun generatePaymentUrl() {
        _paymentUrl.value = adOptionsPaymentUseCase.generateUrl(orderId, trackingData)
    }

    class Factory @Inject constructor(
        private val adOptionsPaymentUseCase: AdOptionsPaymentUseCase
    ) : ViewModelProvider.Factory {

        /**
         * Assign orderId and trackingData before create runs; reading an unassigned lateinit field
         * throws UninitializedPropertyAccessException.
         */
        lateinit var orderId: String
        lateinit var trackingData: DalroTixTrackingData

        /**
         * create ignores modelClass and always returns an AdOptionsPaymentViewModel, so the
         * unchecked cast holds only when that class is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return AdOptionsPaymentViewModel(orderId, trackingData, adOptionsPaymentUseCase) as T
        }
    }
}
