/*
 * Holds the summary screen's logic, reading the agreement and entry point from the
 * SavedStateHandle and emitting results as SummaryEvents on an unbuffered Channel. On creation it
 * makes a tracking call and launches a first resolution with the Iban base. reload and
 * cancelAgreement launch the extension functions from LoadSummaryContinuation in viewModelScope.
 * Loader visibility is shared state stored in the handle under a saved-state key.
 */
package app.bravania

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.core.Price
import fr.ixvator.core.vehicle.Agreement
import fr.ixvator.core.vehicle.VehicleAdInfo
import fr.ixvator.core.vehicle.WarrantyChoice
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import app.ads.tracking.TrackingHolder
import app.bridge3.DelegateBridge
import app.outcome.Outcome
import app.payment2.PaymentRepository
import app.transaction2.AgreementVersionMapper
import app.transaction2.TransactionBase
import app.vehicle.tracking.VehicleTrackingTracker
import app.analytics.funnel.WarrantySummaryLoad

class SummaryViewModel(
    internal val savedStateHandle: SavedStateHandle,
    private val analytics: TrackingHolder,
    private val dataSource: DelegateBridge,
    internal val agreementRepository: PaymentRepository,
    agreementVersionMapper: AgreementVersionMapper,
    private val tracker: VehicleTrackingTracker
) : ViewModel() {
    /**
     * Computed once while the object is built, so construction throws if the agreement extra is
     * missing.
     */
    private val version = agreementVersionMapper.toP2PVehicleVersion(getAgreement())

    /**
     * Rendezvous channel: each send suspends its coroutine until a receiver takes the event.
     */
    internal val events = Channel<SummaryEvent>()

    init {
        val vehicleAdInfo = VehicleAdInfo(getAgreement())
        tracker.trackAgreement(
            confirmationType = WarrantySummaryLoad(),
            from = requireNotNull(savedStateHandle["extra:from"]),
            vehicleAdInfo = vehicleAdInfo,
            agreement = getAgreement()
        )


        viewModelScope.launch {
            // Initial check asks with the Iban base; only an Iban answer or a failure produces an
            // event.
            when (val it = agreementRepository.resolveAgreementAction(
                agreement = getAgreement(),
                transactionBase = TransactionBase.Iban
            )) {
                is Outcome.Success -> {
                    val next = it.value
                    savedStateHandle["saved_state:loader_visibility"] = false
                    when (next) {
                        TransactionBase.Iban -> ShowIBAN(
                            agreement = getAgreement(),
                            from = requireNotNull(savedStateHandle["extra:from"])
                        )

                        else -> null
                    }?.also {
                        events.send(it)
                    }

                }

                is Outcome.Failure -> {
                    savedStateHandle["saved_state:loader_visibility"] = false
                    events.send(ShowError)
                }
            }

        }
    }

    /**
     * Reads the handle again on each call and throws IllegalArgumentException if the agreement
     * extra is absent or null.
     */
    fun getAgreement(): Agreement {
        return requireNotNull(savedStateHandle["extra:agreement"])
    }

    fun getTotalPrice(
            vehicleAvailable: Boolean,
            warrantyChoiceDisplay: WarrantyChoice?
        ): Price {
        // Branch order matters. An available vehicle ignores any warranty. Otherwise a displayed
        // choice adds its priceWithFees, and with no choice the agreement's own selectedWarranty
        // price and veldeDex are added through Price plus operators that accept the possibly null
        // warranty price.
        return when {
            vehicleAvailable -> getAgreement().adPrice
            warrantyChoiceDisplay != null -> getAgreement().adPrice + warrantyChoiceDisplay.priceWithFees
            else -> getAgreement().adPrice + getAgreement().selectedWarranty?.price + getAgreement().veldeDex
        }
    }

    /**
     * Runs reloadSummary in viewModelScope, so the work is cancelled when the ViewModel is
     * cleared.
     */
    fun reload() {
        viewModelScope.launch {
            reloadSummary()
        }
    }

    fun cancelAgreement() {
        viewModelScope.launch {
            sendCancelAgreement()
        }
    }
}
