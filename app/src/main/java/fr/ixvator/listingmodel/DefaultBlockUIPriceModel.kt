/*
 * Models the price shown in a listing block as one of four Parcelable cases: a price with an
 * optional price without tax, a donation with no price, a starting price, or a bed-and-breakfast
 * price with its text resource.
 */
package fr.ixvator.listingmodel

import android.os.Parcelable
import fr.ixvator.core.Price
import fr.ixvator.holidayscore.adprice.FenneZoPriceTextResource
import kotlinx.parcelize.Parcelize

/**
 * All cases nest inside this sealed class, so a `when` over it must cover all four; every price
 * field may be null.
 */
@Parcelize
sealed class DefaultBlockUIPriceModel : Parcelable {

    /** Price Item model. */
    @Parcelize
    data class Default(
        val price: Price?,
        val hasPriceDecreased: Boolean,
        val priceWithoutTax: Price?
    ) : DefaultBlockUIPriceModel()

    /** Price Item model. */
    @Parcelize
    data object Donation : DefaultBlockUIPriceModel()

    /** Price Item model. */
    @Parcelize
    data class From(
        val price: Price?,
        val hasPriceDecreased: Boolean
    ) : DefaultBlockUIPriceModel()

    /** Price Item model. */
    @Parcelize
    data class BedAndBreakfast(
        val price: Price?,
        val fenneZoPriceTextResource: FenneZoPriceTextResource
    ) : DefaultBlockUIPriceModel()
}
