/*
 * Submits ad option changes, then keeps the tracking data that the later payment steps report
 * with. submit builds the update request from the pricing result and the user journey in the
 * injected args. It subscribes to that request and posts Submitting, then Success or Error, into a
 * single LiveData. A successful submit or retry fills the shared tracking data, and every tracking
 * method except trackPayment is a no-op until then. Every subscription joins one
 * CompositeDisposable, which is disposed when the view model is cleared.
 */
package fr.ixvator.premium.deposit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.Lazy
import fr.ixvator.libraries.dalrotix.core.tracking.DalroTixTrackingData
import fr.ixvator.libraries.dalrotix.navigation.entities.AdOptionsPricingResult
import fr.ixvator.libraries.adoptions.core.RegularAdOptionsArgs
import fr.ixvator.libraries.allopen.annotations.OpenForTesting
import fr.ixvator.libraries.paymentcore.event.PaymentMethod
import fr.ixvator.libraries.paymentcore.model.PaymentError
import fr.ixvator.libraries.paymentcore.model.PaymentFieldError
import fr.ixvator.libraries.paymentcore.tracking.PaymentTracker
import fr.ixvator.libraries.paymentcore.tracking.PaymentTrackingEvent
import fr.ixvator.libraries.paymentcore.tracking.toTrackingEvent
import fr.ixvator.premium.tracking.AdOptionPaymentConfirmationTracker
import fr.ixvator.premium.tracking.AdOptionsPaymentTracker
import fr.ixvator.repositories.payment.entities.PaymentOrderResponse
import fr.ixvator.common.android.viewmodel.ViewModelFactory
import fr.ixvator.libraries.reactivex.extensions.plusAssign
import fr.ixvator.usecases.adoptions.modification.AdOptionsModificationUseCase
import fr.ixvator.usecases.paymentusecase.PaymentUseCase
import fr.ixvator.usecases.user.GetUserUseCase
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@OpenForTesting
class AdOptionsActivityViewModel @Inject constructor(
    private val adOptionsModificationUseCase: AdOptionsModificationUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val adOptionsPaymentTracker: AdOptionsPaymentTracker,
    private val adOptionsPaymentConfirmationTracker: AdOptionPaymentConfirmationTracker,
    private val regularAdOptionsArgs: RegularAdOptionsArgs,
    private val paymentTracker: PaymentTracker,
    private val paymentUseCase: PaymentUseCase
) : ViewModel() {

    // Raw request, kept so that a retry resubscribes to it directly
    private var single: Single<PaymentOrderResponse>? = null
    /**
     * Null until a submit or retry succeeds. Each success replaces it with a copy that carries the
     * response's order id.
     */
    private var trackingData: DalroTixTrackingData? = null
    private val disposable = CompositeDisposable()
    /**
     * Written only with postValue, so any thread can update it. Values posted in quick succession
     * may reach observers as just the last one.
     */
    private val _submitState = MutableLiveData<SubmitState>()
    val submitState: LiveData<SubmitState>
        get() = _submitState

    /**
     * A null adId makes requireNotNull throw IllegalArgumentException before any request is built,
     * so no state is posted.
     */
    fun submit(adOptionsPricingResult: AdOptionsPricingResult) {
        val adId = requireNotNull(adOptionsPricingResult.adId)
        val submitRequest = adOptionsModificationUseCase.updateOptions(
            regularAdOptionsArgs.userJourney,
            adOptionsPricingResult.pricingId,
            adId,
            adOptionsPricingResult.selectedOptions
        ).also {
            // The request is stored before observeOn and doOnSubscribe are added. A retry of it
            // therefore posts no Submitting state and isn't moved to the main thread.
            single = it
        }.observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _submitState.postValue(SubmitState.Submitting) }
        // Adding the subscription to the composite lets onCleared cancel it if it is still
        // pending.
        disposable += submitRequest.subscribe(
            {
                // Tracking data exists only after a successful submit or retry, with the order id
                // from the response and the current user's store id; the payment tracking methods
                // below do nothing until then.
                trackingData = adOptionsPricingResult.trackingData.copy(
                    orderId = it.orderId,
                    storeId = getUserUseCase.invoke().storeId
                )
                onSuccess(it)
            },
            {
                onError(it)
            }
        )
    }

    /**
     * Does nothing if submit was never called. Each call adds another subscription, and earlier
     * ones stay in the composite until the view model is cleared.
     */
    fun retrySubmit(adOptionsPricingResult: AdOptionsPricingResult) {
        single?.let {
            // A successful retry builds the tracking data from its argument, as submit does.
            disposable += it.subscribe(
                {
                    trackingData = adOptionsPricingResult.trackingData.copy(
                        orderId = it.orderId,
                        storeId = getUserUseCase.invoke().storeId
                    )
                    onSuccess(it)
                },
                {
                    onError(it)
                }
            )
        }
    }

    /**
     * Both flags are read when the response arrives, not when submit is called, so they reflect
     * the use cases' state at that moment.
     */
    private fun onSuccess(paymentOrderResponse: PaymentOrderResponse) {
        _submitState.postValue(
            SubmitState.Success(
                paymentOrderResponse,
                adOptionsModificationUseCase.isNativePaymentAllowed(),
                paymentUseCase.isAdActionAllow3DS2()
            )
        )
    }

    private fun onError(error: Throwable) {
        _submitState.postValue(SubmitState.Error(error))
    }

    /**
     * Once disposed, the composite disposes anything added to it later, so a submit or retry after
     * this point delivers no result.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

    fun paymentFormError(paymentError: PaymentFieldError) {
        trackingData?.run {
            adOptionsPaymentTracker.trackPaymentFormError(
                paymentError,
                this
            )
        }
    }

    /**
     * Reports with a copy that holds the method's tracking value, so the stored tracking data
     * keeps no payment method between calls.
     */
    fun paymentError(paymentError: PaymentError, paymentMethod: PaymentMethod) {
        trackingData?.run {
            adOptionsPaymentTracker.trackPaymentError(
                paymentError,
                this.copy(paymentMethod = paymentMethod.trackingValue)
            )
        }
    }

    fun trackPaymentShown(paymentMethod: PaymentMethod) {
        trackingData?.run {
            adOptionsPaymentTracker.trackPaymentShown(
                this.copy(paymentMethod = paymentMethod.trackingValue)
            )
        }
    }

    fun paymentConfirmationTracking(paymentMethod: PaymentMethod) {
        trackingData?.run {
            adOptionsPaymentConfirmationTracker.trackPaymentConfirmation(
                this.copy(paymentMethod = paymentMethod.trackingValue)
            )
        }
    }

    /**
     * Unlike the other tracking methods, this one doesn't depend on tracking data, so it sends
     * even before any submit succeeds.
     */
    fun trackPayment(paymentType: PaymentTrackingEvent) {
        paymentTracker.send(paymentType.toTrackingEvent())
    }

    /**
     * The only values the submitState LiveData ever holds.
     */
    sealed class SubmitState {
        object Submitting : SubmitState()
        /**
         * Carries the order along with the native payment and 3DS2 flags taken at the time of the
         * response.
         */
        data class Success(
            val order: PaymentOrderResponse,
            val isNativePaymentAllowed: Boolean,
            val allow3DS2: Boolean
        ) : SubmitState()

        data class Error(val error: Throwable) : SubmitState()
    }

    /**
     * Takes the view model as a dagger Lazy, so the instance is only created when get() is called
     * on it.
     */
    @OpenForTesting
    class Factory @Inject constructor(
        viewModel: Lazy<AdOptionsActivityViewModel>
    ) : ViewModelFactory<AdOptionsActivityViewModel>(viewModel)
}
