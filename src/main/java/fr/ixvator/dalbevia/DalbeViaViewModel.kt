/*
 * Submits a direct deal for one ad and reports how it ended as a DirectPaymentEvent in LiveData.
 * onDirectPaymentSubmit builds a DirectDeal from the current ad's id and a shipping block, then
 * subscribes to the use case on the main thread. Success carries the returned url and headers.
 * Each known failure type maps to its own event, and any other error becomes a bad request.
 * Subscriptions live in one CompositeDisposable that is disposed when the view model is cleared.
 */
package fr.ixvator.dalbevia

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import fr.ixvator.dalbevia.models.DirectDeal
import fr.ixvator.dalbevia.models.DalbeViaAd
import fr.ixvator.dalbevia.models.ShippingInfoDirectDeal
import fr.ixvator.dalbevia.usecase.DirectPaymentConflictException
import fr.ixvator.dalbevia.usecase.DirectPaymentUseCase
import fr.ixvator.dalbevia.usecase.MissingDirectPaymentIdException

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class DalbeViaViewModel(
        directPaymentAd: DalbeViaAd,
        private val useCaseDirectPayment: DirectPaymentUseCase
) : ViewModel() {

    /**
     * Once disposed in onCleared, any later subscription added here is disposed right away.
     */
    private var disposables: CompositeDisposable = CompositeDisposable()
    private var _currentAd: DalbeViaAd = directPaymentAd
    private val _directDealCreationEvents = MutableLiveData<DirectPaymentEvent>()
    val directDealCreationEvents: MutableLiveData<DirectPaymentEvent> = _directDealCreationEvents
    private val _directDealAdEvent = MutableLiveData<DalbeViaAd>()

    fun onDirectPaymentSubmit() {
        // Shipping information is fixed here
        disposables.add(useCaseDirectPayment.createDirectDeal(
                DirectDeal(_currentAd.id, ShippingInfoDirectDeal(
                        "test",
                        "data",
                        "000672",
                        "1 AVENUE EXEMPLE",
                        "99999",
                        "EXEMPLEVILLE"
                ))
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The result pair's first value is the url and its second is the map of
                    // headers.
                    _directDealCreationEvents.postValue(DirectPaymentEvent.Success(it.first, it.second))
                }, {
                    // Only these two exception types get their own event, and every other error,
                    // including network failures, is reported as DirectPaymentBadRequest.
                    when {
                        it is MissingDirectPaymentIdException -> _directDealCreationEvents.postValue(DirectPaymentEvent.MissingDirectPayment)
                        it is DirectPaymentConflictException -> _directDealCreationEvents.postValue(DirectPaymentEvent.DirectPaymentConflict)
                        else -> _directDealCreationEvents.postValue(DirectPaymentEvent.DirectPaymentBadRequest)
                    }

                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Success holds the url and headers. The other three cases are single objects that carry no
     * data.
     */
    sealed class DirectPaymentEvent {
        data class Success(val url: String, val headers: Map<String, String>) : DirectPaymentEvent()
        object MissingDirectPayment : DirectPaymentEvent()
        object DirectPaymentBadRequest : DirectPaymentEvent()
        object DirectPaymentConflict : DirectPaymentEvent()
    }


    class Factory @Inject constructor(
            private val useCaseDirectPayment: DirectPaymentUseCase) : ViewModelProvider.Factory {

        /**
         * This must be set before create is called, or reading it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var ad: DalbeViaAd

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored, and each call wraps the ad currently set on this factory.
            return (DalbeViaViewModel(ad, useCaseDirectPayment)) as T
        }
    }
}
