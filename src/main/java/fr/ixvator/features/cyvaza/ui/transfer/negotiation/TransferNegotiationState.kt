/*
 * Holds the negotiation screen's whole UI state as one Parcelable value: the prices section, the
 * input validation state and a pending one-off event. @Parcelize generates the parcel code for the
 * state class and for the nested price and event types.
 */
package fr.ixvator.features.cyvaza.ui.transfer.negotiation

import android.os.Parcelable
import fr.ixvator.core.Price
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.features.cyvaza.provider.PaymentSummaryResources
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransferNegotiationState(
    val pricesState: TransferNegotiationPricesState,
    val inputState: TransferNegotiationInputState,
    val event: TransferNegotiationEvent
) : Parcelable {

    /**
     * Loading applies until the funds and the vehicle price are known.
     */
    sealed interface TransferNegotiationPricesState : Parcelable {

        @Parcelize
        data object Loading : TransferNegotiationPricesState

        /**
         * Success holds the loaded available funds and vehicle price. Its resources may be null.
         */
        @Parcelize
        data class Success(
            val availableFunds: Price,
            val vehiclePrice: Price,
            val resources: PaymentSummaryResources?
        ) : TransferNegotiationPricesState
    }

    sealed interface TransferNegotiationEvent : Parcelable {
        @Parcelize
        data object None : TransferNegotiationEvent

        @Parcelize
        data object ShowError : TransferNegotiationEvent

        /**
         * The event handler forwards agreement and amount to the confirmation screen.
         */
        @Parcelize
        data class ShowTransferFunds(
            val agreement: Agreement,
            val agreementBalance: Price,
            val amount: Price
        ) : TransferNegotiationEvent

        /**
         * Dismiss makes the handler clear the event and then finish the activity.
         */
        @Parcelize
        data object Dismiss : TransferNegotiationEvent
    }
}
