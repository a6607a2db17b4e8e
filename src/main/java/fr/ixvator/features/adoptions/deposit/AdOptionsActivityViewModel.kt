/*
 * Runs the ad-options order flow for one screen. submit sends the selected options through the
 * modification use case, publishes Submitting, Success or Error on submitState, and keeps the
 * request so retrySubmit can subscribe to it again. A successful submit, a successful retry or
 * onAdOptionsSubmitted fills trackingData, and until then every tracking method does nothing.
 * onAdOptionsSubmitted loads an existing order in a coroutine and sends a one-shot navigation
 * event to the payment screen, or an Error state if loading fails.
 */
package fr.ixvator.features.adoptions.deposit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.Lazy

import fr.ixvator.features.adoptions.injection.AdActionArgs
import fr.ixvator.features.adoptions.tracking.AdOptionPaymentConfirmationTracker
import fr.ixvator.features.adoptions.tracking.AdOptionsPaymentTracker
import fr.ixvator.libraries.dalrotix.core.tracking.DalroTixTrackingData
import fr.ixvator.libraries.dalrotix.navigation.entities.AdOptionsPricingResult
import fr.ixvator.libraries.dalrotix.navigation.entities.AdOptionsSubmittedAd
import fr.ixvator.libraries.allopen.annotations.OpenForTesting
import fr.ixvator.libraries.paymentcore.event.PaymentMethod
import fr.ixvator.libraries.paymentcore.model.PaymentError
import fr.ixvator.libraries.paymentcore.model.PaymentFieldError
import fr.ixvator.libraries.paymentcore.model.PaymentOrder
import fr.ixvator.libraries.paymentcore.model.PaymentOrderState
import fr.ixvator.libraries.adoptions.core.AdOptionsArgs
import fr.ixvator.repositories.payment.entities.PaymentOrderResponse
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.viewmodel.ViewModelFactory
import fr.ixvator.libraries.reactivex.extensions.plusAssign
import fr.ixvator.usecases.adoptions.modification.AdOptionsModificationUseCase
import fr.ixvator.usecases.paymentusecase.PaymentUseCase
import fr.ixvator.usecases.user.GetUserUseCase

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.launch

@OpenForTesting
class AdOptionsActivityViewModel @Inject constructor(
    private val adOptionsModificationUseCase: AdOptionsModificationUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val adOptionsPaymentTracker: AdOptionsPaymentTracker,
    private val adOptionsPaymentConfirmationTracker: AdOptionPaymentConfirmationTracker,
    @AdActionArgs private val adOptionsArgs: AdOptionsArgs,
    private val paymentUseCase: PaymentUseCase
) : ViewModel() {

    /**
     * Holds the subscriptions made by submit and retrySubmit, so onCleared can stop their
     * callbacks.
     */
    private val disposable = CompositeDisposable()

    /**
     * Stores the use-case Single before observeOn and doOnSubscribe are applied, so a retry
     * subscribes to it without the main-thread hop and without posting Submitting.
     */
    private var single: Single<PaymentOrderResponse>? = null
    /**
     * Shared by all tracking methods, which skip their call while this is null.
     */
    private var trackingData: DalroTixTrackingData? = null

    /**
     * Navigation goes through a one-shot event, so it is not replayed the way submitState is.
     */
    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent> get() = _navigationEvent

    private val _submitState = MutableLiveData<SubmitState>()
    val submitState: LiveData<SubmitState> get() = _submitState

    fun submit(adOptionsPricingResult: AdOptionsPricingResult) {
        // A null adId throws here, before any request is made or any state is posted.
        val single = adOptionsModificationUseCase.updateOptions(
            userJourney = adOptionsArgs.userJourney,
            pricingId = adOptionsPricingResult.pricingId,
            adId = adOptionsPricingResult.adId
                ?: throw IllegalArgumentException("Required value was null."),
            options = adOptionsPricingResult.selectedOptions
        ).also { this.single = it }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // The state is posted when the subscription starts, so observers see Submitting
                // before any result or error.
                _submitState.postValue(SubmitState.Submitting)
            }

        // trackingData is set before onSuccess posts Success, so tracking calls made in reaction
        // to Success find it ready.
        disposable += single.subscribe(
            { response ->
                trackingData = adOptionsPricingResult.trackingData.copy(
                    orderId = response.orderId,
                    storeId = getUserUseCase().storeId
                )
                onSuccess(response)
            },
            ::onError
        )
    }

    /**
     * Success and error here go to the same onSuccess and onError handlers that submit uses.
     */
    fun retrySubmit(adOptionsPricingResult: AdOptionsPricingResult) {
        // Nothing happens until submit has run once. A successful retry builds trackingData from
        // its argument, as submit does.
        single?.let {
            disposable += it.subscribe(
                { response ->
                    trackingData = adOptionsPricingResult.trackingData.copy(
                        orderId = response.orderId,
                        storeId = getUserUseCase().storeId
                    )
                    onSuccess(response)
                },
                ::onError
            )
        }
    }

    /**
     * Both flags are read when the response arrives, not when the request is sent.
     */
    private fun onSuccess(paymentOrderResponse: PaymentOrderResponse) {
        _submitState.postValue(
            SubmitState.Success(
                order = paymentOrderResponse,
                isNativePaymentAllowed = adOptionsModificationUseCase.isNativePaymentAllowed(),
                allow3DS2 = paymentUseCase.isAdActionAllow3DS2()
            )
        )
    }

    private fun onError(error: Throwable) {
        _submitState.postValue(SubmitState.Error(error))
    }

    /**
     * Disposing here stops Rx callbacks from posting states after the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

    /**
     * Success carries the order and the two payment flags, so the screen can choose how to pay
     * without calling back.
     */
    sealed class SubmitState {
        object Submitting : SubmitState()
        data class Success(
            val order: PaymentOrderResponse,
            val isNativePaymentAllowed: Boolean,
            val allow3DS2: Boolean
        ) : SubmitState()

        data class Error(val error: Throwable) : SubmitState()
    }

    /**
     * Tracking
     */
    fun paymentFormError(paymentError: PaymentFieldError) {
        // While trackingData is null, a form error is dropped without being tracked.
        trackingData?.let { adOptionsPaymentTracker.trackPaymentFormError(paymentError, it) }
    }

    fun paymentError(paymentError: PaymentError, paymentMethod: PaymentMethod) {
        // The payment method is set on a copy, so the stored trackingData keeps no method between
        // calls.
        trackingData?.let {
            adOptionsPaymentTracker.trackPaymentError(
                paymentError,
                it.copy(paymentMethod = paymentMethod.trackingValue)
            )
        }
    }

    fun trackPaymentShown(paymentMethod: PaymentMethod) {
        // As in paymentError, only the copy carries the method, so later calls start from the
        // stored trackingData again.
        trackingData?.let {
            adOptionsPaymentTracker.trackPaymentShown(
                it.copy(paymentMethod = paymentMethod.trackingValue)
            )
        }
    }

    fun paymentConfirmationTracking(paymentMethod: PaymentMethod) {
        // This goes to the confirmation tracker, not to the payment tracker used by the other
        // tracking methods.
        trackingData?.let {
            adOptionsPaymentConfirmationTracker.trackPaymentConfirmation(
                trackingData = it.copy(paymentMethod = paymentMethod.trackingValue)
            )
        }
    }

    fun onAdOptionsSubmitted(adOptionsSubmittedAd: AdOptionsSubmittedAd) {
        // trackingData is set at once, before the order is fetched, so tracking works even if the
        // fetch below fails.
        trackingData = adOptionsSubmittedAd.trackingData.copy(
            orderId = adOptionsSubmittedAd.orderId,
            storeId = getUserUseCase().storeId
        )
        viewModelScope.launch {
            // UUID.fromString throws for a malformed orderId, and the throw happens inside the
            // coroutine.
            val paymentState =
                paymentUseCase.getOrder(orderId = UUID.fromString(adOptionsSubmittedAd.orderId))
            // A Failed order is reported through submitState as an Error and sends no navigation
            // event.
            when (paymentState) {
                is PaymentOrderState.Accepted -> {
                    // value is set directly rather than posted, because viewModelScope runs on the
                    // main dispatcher.
                    _navigationEvent.value = NavigationEvent.PaymentNavigation(
                        order = paymentState.data,
                        isNativePaymentAllowed = adOptionsModificationUseCase.isNativePaymentAllowed(),
                        allow3DS2 = paymentUseCase.isAdActionAllow3DS2()
                    )
                }
                is PaymentOrderState.Failed -> onError(paymentState.throwable)
            }
        }
    }

    sealed class NavigationEvent {
        data class PaymentNavigation(
            val order: PaymentOrder,
            val isNativePaymentAllowed: Boolean,
            val allow3DS2: Boolean
        ) : NavigationEvent()
    }

    /**
     * Wraps a Lazy of the injected ViewModel, so the ViewModel is only created when the factory
     * asks for it.
     */
    @OpenForTesting
    class Factory @Inject constructor(
        viewModel: Lazy<AdOptionsActivityViewModel>
    ) : ViewModelFactory<AdOptionsActivityViewModel>(viewModel)
}
