/*
 * Keeps the seller offer page state in the SavedStateHandle under a single key and exposes it to
 * the UI as a StateFlow, so the state outlives process recreation. It also sets up a parser for
 * offer amounts that follows the default locale.
 */
package app.negotiation.sellerpage

import fr.ixvator.common.android.extensions.nonNullableProperty
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import fr.ixvator.features.f2fnegotiation.entities.OfferAmountState
import fr.ixvator.features.f2fnegotiation.entities.SellerOfferPageDataState
import fr.ixvator.features.f2fnegotiation.entities.SellerOfferPageState
import fr.ixvator.features.f2fnegotiation.entities.SendOfferButtonState
import kotlinx.coroutines.flow.StateFlow
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class SellerOfferPageViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * The delegate and the StateFlow below use the same key. The lambda gives the starting state:
     * an empty offer, a loading page, a disabled send button and an empty amount.
     */
    private val _sellerOfferPageState: SellerOfferPageState by savedStateHandle.nonNullableProperty("saved_state:state_flow") {
        SellerOfferPageState(
            offer = "",
            pageState = SellerOfferPageDataState.Loading,
            sendOfferButtonState = SendOfferButtonState.Disabled,
            offerAmountState = OfferAmountState.Empty,
        )
    }

    /**
     * getStateFlow uses the value already stored under the key when there is one. It falls back to
     * the default built above only when the key is absent.
     */
    val sellerOfferPageState: StateFlow<SellerOfferPageState> =
        savedStateHandle.getStateFlow("saved_state:state_flow", _sellerOfferPageState)

    /**
     * The locale is read once, at construction. With isParseIntegerOnly off, a fractional part is
     * kept. With isParseBigDecimal on, parse returns a BigDecimal and not a rounded double, so
     * "12,50" under a French locale parses to 12.50.
     */
    private val numberFormat = NumberFormat.getNumberInstance(Locale.getDefault()).apply {
        isParseIntegerOnly = false
        if (this is DecimalFormat) {
            isParseBigDecimal = true
        }
    }

    /**
     * The separator is looked up on first access, giving ',' under a French locale and '.' under a
     * US one. It is null when the formatter is not a DecimalFormat.
     */
    private val decimalSeparator by lazy {
        (numberFormat as? DecimalFormat)?.decimalFormatSymbols?.decimalSeparator
    }
}
