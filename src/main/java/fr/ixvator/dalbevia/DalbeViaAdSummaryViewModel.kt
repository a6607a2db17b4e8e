/*
 * Turns a loaded ad into the shipping price shown for it. onAdLoaded reads the ad's category id as
 * an integer, asks DirectPaymentUseCase for that category's shipping type and posts the type's
 * price to shippingPriceState. One subscription is held at a time, and the Factory builds the view
 * model with an injected use case.
 */
package fr.ixvator.dalbevia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import fr.ixvator.common.extensions.reactivex.disposeIfNeeded
import fr.ixvator.dalbevia.models.DalbeViaAd
import fr.ixvator.dalbevia.models.ShippingType
import fr.ixvator.dalbevia.usecase.DirectPaymentUseCase

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class DalbeViaAdSummaryViewModel(
    private val useCaseDirectPayment: DirectPaymentUseCase
) : ViewModel() {

    private var disposable: Disposable? = null
    /**
     * postValue is used, so the price may be delivered from whatever thread the use case emits on.
     */
    private val _shippingPriceState = MutableLiveData<Float>()
    val shippingPriceState: LiveData<Float> = _shippingPriceState

    fun onAdLoaded(ad: DalbeViaAd) {
        // Each call disposes the previous subscription before replacing it, and the latest
        // one is cleared in onCleared. A failed lookup or a non-numeric categoryId is swallowed
        // and leaves the price unchanged.
        disposable.disposeIfNeeded()
        // A categoryId of "12" is looked up as category 12.
        disposable = Single.just(ad)
                .map { it.categoryId.toInt() }
                .flatMap { useCaseDirectPayment.getShippingType(it) }
                .subscribe({ type: ShippingType ->
                    _shippingPriceState.postValue(type.price)
                }, {})
    }

    override fun onCleared() {
        super.onCleared()
        // Stops a lookup that is still pending, so no price is posted after the view model is
        // gone.
        disposable.disposeIfNeeded()
    }

    class Factory @Inject constructor(
        private val useCaseDirectPayment: DirectPaymentUseCase
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored, so this factory always returns this view model whatever class
            // is requested.
            return (DalbeViaAdSummaryViewModel(
                useCaseDirectPayment = useCaseDirectPayment)) as T
        }
    }
}
