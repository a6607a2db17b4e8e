/*
 * Backs the transfer confirmation screen. Each user action sends a tracking event with the amount
 * and agreement, and confirming runs the transfer use case with the agreement id and the amount.
 * Outcomes go out through two LiveData streams: navigation (cancel or transfer done) and transfer
 * failure. The Factory builds instances, and its three lateinit properties must be assigned before
 * create runs.
 */
package fr.ixvator.daltador.ui.transfer

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import fr.ixvator.core.Price
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.allopen.annotations.OpenForTesting
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.domains.p2pvehicle.usecases.transaction.TransferFundsDaltaDorUseCase
import fr.ixvator.daltador.tracking.AdTrackingData
import fr.ixvator.daltador.tracking.AgreementTrackingData
import fr.ixvator.daltador.tracking.P2PVehicleTracker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@OpenForTesting
class P2PVehicleTransferFundsViewModel(
    private val transferFundsUseCase: TransferFundsDaltaDorUseCase,
    private val agreement: Agreement,
    private val amount: Price,
    private val tracker: P2PVehicleTracker,
    private val adTrackingData: AdTrackingData,
) : ViewModel() {

    /**
     * The mutable sources stay private, and observers get only the read-only LiveData views below.
     */
    private val _transferFundsEvents = SingleLiveEvent<TransferFundsEvent>()
    val transferFundsEvents: LiveData<TransferFundsEvent> = _transferFundsEvents
    private val _navigationEvents = SingleLiveEvent<NavigationEvent>()
    val navigationEvents: LiveData<NavigationEvent> = _navigationEvents
    /**
     * Holds the subscription of the latest transfer call. It is null until the first confirm
     * click.
     */
    private var disposable: Disposable? = null

    override fun onCleared() {
        super.onCleared()
        // Disposing the pending call keeps its callbacks from running after the view model is
        // cleared.
        disposable?.let(Disposable::dispose)
    }

    fun onInit() {
        tracker.send(
            P2PVehicleTracker.Event.TRANSFER_CONFIRMATION_LOAD,
            adTrackingData,
            AgreementTrackingData(
                amount,
                null,
                null,
            ),
            agreement,
        )
    }

    /**
     * The click is tracked even when the guard below ignores it.
     */
    fun onTransferFundsClick() {
        tracker.send(
            P2PVehicleTracker.Event.TRANSFER_CONFIRMATION_OK_CLICK,
            adTrackingData,
            AgreementTrackingData(
                amount,
                null,
                null,
            ),
            agreement,
        )
        // A click while a call is still in flight does not start another one.
        if (disposable?.isDisposed == false) return
        // On a first click, disposable is null, so null == false is false and the call starts. The
        // result is observed on the main thread because the success branch sets the value directly
        // instead of posting it.
        disposable = transferFundsUseCase(agreement.id, amount)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _navigationEvents.value = NavigationEvent.ShowTransferDone(agreement, amount)
                },
                { onTransferFundsFail() },
            )
    }

    fun onCancelClick() {
        tracker.send(
            P2PVehicleTracker.Event.TRANSFER_CONFIRMATION_CANCEL_CLICK,
            adTrackingData,
            AgreementTrackingData(
                amount,
                null,
                null,
            ),
            agreement,
        )
        // postValue hands the event to the main thread, so Cancel reaches observers after this
        // call returns.
        _navigationEvents.postValue(NavigationEvent.Cancel)
    }

    private fun onTransferFundsFail() {
        // The failure is posted rather than set, so it is delivered on the main thread whatever
        // thread the error callback runs on.
        _transferFundsEvents.postValue(TransferFundsEvent.Failure)
    }

    sealed class TransferFundsEvent {

        object Failure : TransferFundsEvent()
    }

    sealed class NavigationEvent {

        object Cancel : NavigationEvent()

        data class ShowTransferDone(
            val agreement: Agreement,
            val amount: Price,
        ) : NavigationEvent()
    }

    /**
     * Takes the injected use case and tracker from its constructor and per-screen values through
     * properties the activity assigns.
     */
    @OpenForTesting
    class Factory @Inject constructor(
        private val transferFundsUseCase: TransferFundsDaltaDorUseCase,
        private val tracker: P2PVehicleTracker,
    ) : ViewModelProvider.Factory {

        /**
         * All three must be assigned before create. Otherwise reading them throws
         * UninitializedPropertyAccessException.
         */
        lateinit var agreement: Agreement
        lateinit var amount: Price
        lateinit var adTrackingData: AdTrackingData

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The unchecked cast returns this view model type whatever modelClass is passed in.
            return P2PVehicleTransferFundsViewModel(
                transferFundsUseCase,
                agreement,
                amount,
                tracker,
                adTrackingData,
            ) as T
        }
    }
}
