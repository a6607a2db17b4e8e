/*
 * Holds the immutable screen state; the defaults describe an empty screen with no stock warning,
 * no summaries, no discount and no error.
 */
package app.ui.availability

import androidx.annotation.StringRes
import fr.ixvator.core.Price
import fr.ixvator.features.p2pavailabilityconfirmation.models.ObmeNoState

data class ConfirmationState(
    val hasLowStock: Boolean = false,
    val price: Price = Price(),
    val isLoading: Boolean = false,
    @StringRes val errorMessage: Int? = null,
    val summaries: List<Summary2>? = null,
    val obmeNoState: ObmeNoState? = null
)
