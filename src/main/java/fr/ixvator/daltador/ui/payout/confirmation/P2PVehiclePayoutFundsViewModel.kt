/*
 * Backs a payout confirmation screen: onInit loads the agreement through getDaltaDorUseCase in a
 * coroutine and stores it in the SavedStateHandle, and the click handlers later read it back from
 * there for tracking and for the success event. The payout itself runs as an Rx stream whose
 * outcome, like every other result, is sent to the view as a NavigationEvent. The click handlers
 * need onInit to have stored the agreement first, or the agreement getter throws. The Factory
 * needs its three settable fields assigned before the first create call.
 */
package fr.ixvator.daltador.ui.payout.confirmation

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner

import fr.ixvator.core.Price
import fr.ixvator.core.User
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.libraries.reactivex.extensions.plusAssign
import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCase
import fr.ixvator.domains.p2pvehicle.usecases.transaction.P2PVehiclePayoutFundsUseCase
import fr.ixvator.daltador.tracking.AdTrackingData
import fr.ixvator.daltador.tracking.P2PVehicleTracker

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlinx.coroutines.launch

internal class P2PVehiclePayoutFundsViewModel(
    private val handle: SavedStateHandle,
    private val payoutFundsUseCase: P2PVehiclePayoutFundsUseCase,
    private val getDaltaDorUseCase: GetDaltaDorUseCase,
    private val agreementId: String,
    private val isFromHomePage: Boolean,
    private val tracker: P2PVehicleTracker,
    private val adTrackingData: AdTrackingData
) : ViewModel() {

    val navigationEvents: LiveData<NavigationEvent>
        get() = _navigationEvents
    private val _navigationEvents = SingleLiveEvent<NavigationEvent>()

    /**
     * Read from the handle on each access rather than cached, so it survives process recreation;
     * requireNotNull throws IllegalArgumentException if nothing is saved yet.
     */
    private val agreement: Agreement
        get() = requireNotNull(handle.get<Agreement>(SAVED_STATE_AGREEMENT))

    private val disposables = CompositeDisposable()

    fun onInit() {
        viewModelScope.launch {
            try {
                val agreement = getDaltaDorUseCase(agreementId)
                // Saved before tracking, so a failing tracker call still leaves the agreement
                // available to the click handlers.
                handle.set(SAVED_STATE_AGREEMENT, agreement)

                tracker.send(
                    event = when (isFromHomePage) {
                        true -> P2PVehicleTracker.Event.PAYOUT_CONFIRMATION_MODAL_FROM_HP_LOAD
                        false -> P2PVehicleTracker.Event.PAYOUT_CONFIRMATION_LOAD
                    },
                    data = adTrackingData,
                    agreement = agreement
                )
            } catch (throwable: Exception) {
                _navigationEvents.value = NavigationEvent.ShowDefaultError
            }
        }
    }

    fun onPayoutFundsClick() {
        tracker.send(
            P2PVehicleTracker.Event.PAYOUT_CONFIRMATION_OK_CLICK,
            adTrackingData,
            agreement = agreement
        )

        // The subscription is kept so onCleared can dispose it if the payout is still pending when
        // the view model goes away.
        disposables += payoutFundsUseCase(agreementId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The agreement is read again at completion time, so the price shown is the
                    // one currently in the handle.
                    _navigationEvents.value = NavigationEvent.ShowPayoutDone(agreement.sellerPrice)
                },
                { throwable ->
                    _navigationEvents.value =
                        when (throwable is P2PVehiclePayoutFundsUseCase.PayoutFundsException.InvalidSellerKycException) {
                            true -> NavigationEvent.ShowInvalidKycError
                            false -> NavigationEvent.ShowDefaultError
                        }
                }
            )
    }

    fun onCancelClick() {
        tracker.send(
            P2PVehicleTracker.Event.PAYOUT_CONFIRMATION_CANCEL_CLICK,
            adTrackingData,
            agreement = agreement
        )
        _navigationEvents.value = NavigationEvent.Cancel
    }

    override fun onCleared() {
        // Disposing stops a pending payout from posting events after clearing; coroutines in
        // viewModelScope are cancelled by the framework itself.
        disposables.dispose()
        super.onCleared()
    }

    class Factory @Inject constructor(
        owner: SavedStateRegistryOwner,
        private val payoutFundsUseCase: P2PVehiclePayoutFundsUseCase,
        private val getDaltaDorUseCase: GetDaltaDorUseCase,
        private val tracker: P2PVehicleTracker,
        private val user: User
    ) : AbstractSavedStateViewModelFactory(owner, null) {
        /**
         * These must be set before create runs: an unset lateinit throws
         * UninitializedPropertyAccessException, and a null isFromHomePage makes requireNotNull
         * throw.
         */
        lateinit var agreementId: String
        lateinit var adTrackingData: AdTrackingData
        var isFromHomePage: Boolean? = null

        override fun <T : ViewModel?> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            return P2PVehiclePayoutFundsViewModel(
                handle = handle,
                payoutFundsUseCase = payoutFundsUseCase,
                getDaltaDorUseCase = getDaltaDorUseCase,
                agreementId = agreementId,
                isFromHomePage = requireNotNull(isFromHomePage),
                tracker = tracker,
                adTrackingData = adTrackingData.copy(
                    storeIdentifier = user.account.storeId
                )
            ) as T
        }
    }

    sealed class NavigationEvent {
        object Cancel : NavigationEvent()
        object ShowDefaultError : NavigationEvent()
        object ShowInvalidKycError : NavigationEvent()
        data class ShowPayoutDone(val sellerPrice: Price) : NavigationEvent()
    }

    companion object {
        /**
         * Internal and visible for testing so tests can seed or read the saved agreement under the
         * same key.
         */
        @VisibleForTesting
        internal const val SAVED_STATE_AGREEMENT = "saved_state:agreement"
    }
}
