/*
 * Builds an installment simulation from navigation arguments held in a SavedStateHandle. The init
 * block reads the option and amount once and writes the result into the state flow, or a null
 * simulation when installments are unavailable. Events reach observers through eventsFlow.
 */
package app.payment.split

import ad.metadata.InstallmentOption
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.featureflags.FeatureSetting
import app.featureflags.InstallmentsNoFeesPromoFlag
import fr.ixvator.core.Price
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

@Suppress("UnusedPrivateProperty")
internal class ShowDetailViewModel(
    private val handle: SavedStateHandle,
) : ViewModel() {

    private val mutableState: MutableStateFlow<CancellationStatus> = MutableStateFlow(
        CancellationStatus(
            simulation = null
        )
    )

    val state: StateFlow<CancellationStatus> = mutableState.asStateFlow()

    /**
     * receiveAsFlow hands each sent event to only one collector.
     */
    private val events = Channel<ShowDetail>()

    val eventsFlow = events.receiveAsFlow()

    init {
        mutableState.update {
            // requireNotNull throws when arg:installments is missing, so the screen needs it set.
            when (requireNotNull(handle.get<InstallmentOption>("arg:installments"))) {
                InstallmentOption.UNAVAILABLE -> it.copy(
                    simulation = null
                )
                // Three payments: an amount of 300 gives a price of 100.
                InstallmentOption.INSTALLMENT_3X -> it.copy(
                    simulation = SimulationSummary(
                        price = Price(amount.value / 3),
                        isRefundable = false,
                        isFree = InstallmentsNoFeesPromoFlag.getFlag(FeatureSetting),
                    )
                )
                // Both options are simulated as four refundable payments, for example 400 gives
                // 100.
                InstallmentOption.INSTALLMENT_4X,
                InstallmentOption.INSTALLMENTS_3X_4X -> it.copy(
                    simulation = SimulationSummary(
                        price = Price(amount.value / 4),
                        isRefundable = true,
                        isFree = InstallmentsNoFeesPromoFlag.getFlag(FeatureSetting),
                    )
                )
            }
        }
    }

    /**
     * Has no backing field and reads the handle on each access, so the init block above can use
     * it, and it throws if arg:amount is absent.
     */
    private val amount: Price
        get() = requireNotNull(handle["arg:amount"])

}
