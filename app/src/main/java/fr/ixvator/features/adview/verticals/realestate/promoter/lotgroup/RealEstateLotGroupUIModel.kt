/*
 * Wraps a lot group with values derived for display: its label as title, a price string resource
 * chosen by whether a minimum price exists, and that price defaulted to zero. formatPrice fills
 * the chosen resource with the price, and getNumberOfLotsLabel picks singular or plural text from
 * the lot count.
 */
package fr.ixvator.features.adview.verticals.realestate.promoter.lotgroup

import android.content.Context
import androidx.annotation.StringRes
import fr.ixvator.core.Price
import fr.ixvator.core.orZero
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.usecases.realestate.models.program.RealEstateLotGroup

data class RealEstateLotGroupUIModel(
    val lotGroup: RealEstateLotGroup,
    val adRoomCount: Int,
    val realEstateType: Int,
    val isGroupCollapsed: Boolean?
) {
    val title: String = lotGroup.label

    @StringRes
    val price: Int = if (lotGroup.minPrice == null) {
        R.string.adview_real_estate_lot_group_price_null
    } else {
        R.string.adview_real_estate_lot_group_price_not_null
    }

    val priceValue: Price = lotGroup.minPrice.orZero()

    fun getNumberOfLotsLabel(context: Context): String {
        // No lots yields an empty label rather than a zero count.
        return if (lotGroup.lots.isEmpty()) {
            ""
        } else if (lotGroup.lots.size == 1) {
            context.getString(
                R.string.adview_real_estate_lot_group_one_lot_available,
                lotGroup.lots.size
            )
        } else {
            context.getString(
                R.string.adview_real_estate_lot_group_more_than_one_lot_available,
                lotGroup.lots.size
            )
        }
    }

    fun formatPrice(context: Context): String {
        // The text of priceValue's toString is substituted into the format specifiers of whichever
        // resource price selected.
        return String.format(context.getString(price), priceValue.toString())
    }
}
