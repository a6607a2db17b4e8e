/*
 * Builds the installment-payment summary shown for an ad from the amount, installment mode and ad
 * category held in the SavedStateHandle. The per-installment price is computed once, when the
 * ViewModel is constructed, and exposed as a read-only StateFlow. A display hit is tracked on
 * creation. Each info click sends a tracking hit and a one-off navigation event through a channel.
 * The Factory passes the framework-supplied handle and the injected tracker into the constructor.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments.summary

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Installments
import fr.ixvator.libraries.paymentcore.tracking.PaymentTracker
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class InstallmentsSimulationsSummaryViewModel(
    private val handle: SavedStateHandle,
    private val tracker: PaymentTracker
) : ViewModel() {

    /**
     * Runs during construction, so the amount and installments args must already be in the handle,
     * or requireNotNull throws. Division is on integer cents and drops the remainder: 10000 cents
     * gives 3333 per payment for 3x.
     */
    private val _uiState = MutableStateFlow(
        UiState(
            summary = when (installments) {
                Installments.INSTALLMENT_3X -> SimulationSummary(
                    is4xAllowed = false,
                    installmentAmount = Price(amount.cents / 3)
                )
                // Both 4x modes show the four-payment split, e.g. 10000 cents gives 2500.
                Installments.INSTALLMENT_4X, Installments.INSTALLMENTS_3X_4X -> SimulationSummary(
                    is4xAllowed = true,
                    installmentAmount = Price(amount.cents / 4)
                )
                // No summary is produced, so the UI state holds null.
                Installments.UNAVAILABLE -> null
            }
        )
    )
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * A default Channel has no buffer, so each send suspends until a collector receives it. Each
     * event reaches only one collector.
     */
    private val _navigationEvents = Channel<NavigationEvent>()
    val navigationEvents: Flow<NavigationEvent> = _navigationEvents.receiveAsFlow()

    init {
        tracker.sendClickHit(PaymentTracker.ClickHit.AdViewInstallmentsPaymentBannerDisplay(adCategory))
    }

    fun onInfoClick() {
        tracker.sendClickHit(PaymentTracker.ClickHit.AdViewInstallmentsPaymentBannerInfoCta(adCategory))
        // Launched in viewModelScope so the suspending send does not block the click handler.
        viewModelScope.launch {
            _navigationEvents.send(NavigationEvent.ShowDetail(amount, installments))
        }
    }

    data class UiState(
        val summary: SimulationSummary?
    )

    data class SimulationSummary(
        val is4xAllowed: Boolean,
        val installmentAmount: Price
    )

    sealed interface NavigationEvent {
        data class ShowDetail(
            val amount: Price,
            val installments: Installments
        ) : NavigationEvent
    }

    class Factory @Inject constructor(
        owner: SavedStateRegistryOwner,
        bundle: Bundle?,
        private val tracker: PaymentTracker
    ) : AbstractSavedStateViewModelFactory(owner, bundle) {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            return InstallmentsSimulationsSummaryViewModel(handle, tracker) as T
        }
    }

    /**
     * Reads the handle on every access rather than caching the value. It throws if the key is
     * absent.
     */
    private val amount: Price
        get() = requireNotNull(handle["arg:amount"])

    private val installments: Installments
        get() = requireNotNull(handle["arg:installments"])

    private val adCategory: String
        get() = requireNotNull(handle["arg:category"])
}
