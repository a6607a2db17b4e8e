/*
 * Builds a one-time installment simulation summary from the navigation arguments held in
 * SavedStateHandle and a remote-config promo flag, and exposes it through a StateFlow. The init
 * block computes the summary and sends a display tracking hit. onInfoClick sends a click hit and
 * then emits a ShowDetail event on a channel. The arguments are read through getters on each
 * access, so a missing argument throws whenever it is read.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.summary

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.config.entity.PaymentRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Installments
import fr.ixvator.libraries.paymentcore.tracking.PaymentTracker
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class InstallmentsSimulationsSummaryViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val tracker: PaymentTracker,
) : ViewModel() {

    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState(summary = null))
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * A rendezvous channel makes send suspend until a collector receives the event, which is why
     * sending happens inside a coroutine; receiveAsFlow hands each event to exactly one collector.
     */
    private val _navigationEvents: Channel<NavigationEvent> = Channel()
    val navigationEvents: Flow<NavigationEvent> = _navigationEvents.receiveAsFlow()

    /**
     * The getters used here have no backing fields and read from handle, so using them before
     * their declarations is valid.
     */
    init {
        _uiState.update { currentState ->
            currentState.copy(
                summary = when (pagesInstallments) {
                    // The combined 3x/4x option uses the 4x split. For example, an amount of 10000
                    // cents gives an installmentAmount of 2500 cents.
                    Installments.INSTALLMENTS_3X_4X -> SimulationSummary(
                        is4xAllowed = true,
                        installmentAmount = Price(amount.cents / 4),
                        hasNoFeesPromo = hasNoFeesPromo,
                    )

                    Installments.INSTALLMENT_4X -> SimulationSummary(
                        is4xAllowed = true,
                        installmentAmount = Price(amount.cents / 4),
                        hasNoFeesPromo = hasNoFeesPromo,
                    )

                    // This is the only branch that disallows 4x, and it divides by 3 instead.
                    Installments.INSTALLMENT_3X -> SimulationSummary(
                        is4xAllowed = false,
                        installmentAmount = Price(amount.cents / 3),
                        hasNoFeesPromo = hasNoFeesPromo,
                    )

                    // A null summary tells the UI state that there is no simulation to show.
                    Installments.UNAVAILABLE -> null
                },
            )
        }
        tracker.sendClickHit(PaymentTracker.ClickHit.AdViewInstallmentsPaymentBannerDisplay(adCategory = adCategory))
    }

    fun onInfoClick() {
        tracker.sendClickHit(PaymentTracker.ClickHit.AdViewInstallmentsPaymentBannerInfoCta(adCategory = adCategory))
        viewModelScope.launch {
            _navigationEvents.send(
                NavigationEvent.ShowDetail(
                    amount = amount,
                    installments = pagesInstallments,
                )
            )
        }
    }

    /**
     * requireNotNull throws IllegalArgumentException if the argument is absent, and it does so on
     * every read, not only at construction.
     */
    private val amount: Price
        get() = requireNotNull(handle["arg:amount"])
    private val pagesInstallments: Installments
        get() = requireNotNull(handle["arg:installments"])
    val adCategory: String
        get() = requireNotNull(handle["arg:category"])
    /**
     * The flag is re-read from remote config on each access, so init captures its value at that
     * moment.
     */
    val hasNoFeesPromo: Boolean
        get() = RemoteConfig.repository.get(PaymentRemoteConfigs.InstallmentsNoFeesPromo)

    @StabilityInferred(parameters = 0)
    data class SimulationSummary(
        val is4xAllowed: Boolean,
        val installmentAmount: Price,
        val hasNoFeesPromo: Boolean,
    )

    @StabilityInferred(parameters = 0)
    data class UiState(
        val summary: SimulationSummary?,
    )

    sealed interface NavigationEvent {
        @StabilityInferred(parameters = 0)
        data class ShowDetail(
            val amount: Price,
            val installments: Installments,
        ) : NavigationEvent
    }
}
