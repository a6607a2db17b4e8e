package fr.ixvator.features.dralatra.ui.premium

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

/**
 * The state of the upsell screen, kept in the SavedStateHandle: the price of the option on offer
 * and the pending navigation event.
 */
@Parcelize
data class UpsellState(
    val optionPriceState: OptionPriceState,
    val navigationEvent: NavigationEvent,
) : Parcelable {

    sealed interface OptionPriceState : Parcelable {
        @Parcelize
        data object Loading : OptionPriceState

        /** The option costs [price]; [hash] identifies that price when the order is made. */
        @Parcelize
        data class Loaded(val price: Price, val hash: String) : OptionPriceState

        @Parcelize
        data object Error : OptionPriceState
    }

    sealed interface NavigationEvent : Parcelable {
        @Parcelize
        data object None : NavigationEvent

        /** Opens the order of the product [productId] at [price], priced under [hash]. */
        @Parcelize
        data class GoToInitOrder(val productId: String, val price: Price, val hash: String) : NavigationEvent
    }
}
