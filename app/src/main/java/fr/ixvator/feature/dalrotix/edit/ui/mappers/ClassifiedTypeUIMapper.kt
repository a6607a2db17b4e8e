/*
 * Maps an ad type to its label resource: Buy and Rent give the demand label, Sell and Let the
 * offer label.
 */
package fr.ixvator.feature.dalrotix.edit.ui.mappers

import androidx.annotation.StringRes
import fr.ixvator.R
import fr.ixvator.core.categories.AdType

@StringRes
fun AdType.toStringRes(): Int {
    return when (this) {
        is AdType.Buy,
        is AdType.Rent -> R.string.common_classified_type_demand
        is AdType.Sell,
        is AdType.Let -> R.string.common_classified_type_offer
    }
}
