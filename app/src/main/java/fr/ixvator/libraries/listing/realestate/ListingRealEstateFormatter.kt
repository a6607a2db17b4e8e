package fr.ixvator.libraries.listing.realestate

import android.content.Context
import fr.ixvator.common.android.toString
import fr.ixvator.listingmodel.DefaultBlockUIPriceModel

/**
 * Price text of the real estate listing cards. Null when there is no price to show, so that the
 * callers hide the price view.
 */
object ListingRealEstateFormatter {

    fun format(price: DefaultBlockUIPriceModel, context: Context): CharSequence? = when (price) {
        is DefaultBlockUIPriceModel.Default -> price.price?.format()
        is DefaultBlockUIPriceModel.From -> price.price?.let { context.getString(R.string.listing_ad_price_is_from) + it.format() }
        DefaultBlockUIPriceModel.Donation -> context.getString(R.string.listing_ad_donation)
        is DefaultBlockUIPriceModel.BedAndBreakfast -> price.fenneZoPriceTextResource.fullTextResource.toString(context.resources)
    }
}
