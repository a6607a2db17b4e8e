/*
 * Builds display text for holiday listing cards: a subtitle that joins capacity and real-estate
 * type from an ad's parameters, and price lines with the amount in bold. The price-model formatter
 * sends the Default, From and Donation variants to the per-night price format. Bed-and-breakfast
 * goes to the sentence format, which bolds the price inside a resolved sentence. Results come back
 * as TextResource or SpannedString values.
 */
package fr.ixvator.libraries.listing.holidays

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import androidx.annotation.StringRes
import androidx.core.text.bold
import fr.ixvator.common.android.TextResource
import fr.ixvator.common.android.toString
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.orZero
import fr.ixvator.holidayscore.adprice.FenneZoPriceTextResource
import fr.ixvator.listingmodel.DefaultBlockUIPriceModel

object ListingHolidaysFormatter {

    fun formatCapacityAndRealEstateType(ad: Ad): TextResource {
        // Capacity comes from the first parameter keyed "capacity"; the value "999999" selects the
        // max suffix string instead of putting the value into the suffix.
        val capacity = ad.parameters.find { it.idKey == "capacity" }?.idValue
        val capacityTextResource = when (capacity) {
            "999999" -> TextResource.fromStringId(
                R.string.listing_holidays_subtitle_capacity_suffix_max
            )
            null -> null
            else -> TextResource.fromStringId(
                R.string.listing_holidays_subtitle_capacity_suffix,
                capacity
            )
        }

        // The type is dropped when its idValue is "autre"; otherwise its labelValue is used as
        // plain text.
        val realEstateType = ad.parameters
            .find { it.idKey == "holidays_real_estate_type" }
            ?.let { realEstateType ->
                realEstateType.takeIf { realEstateType.idValue != "autre" }
            }?.labelValue
            ?.let { TextResource.fromString(it) }

        // For example, capacity "4" with a type label gives the combined string, capacity "4" with
        // "autre" gives the capacity text alone, and neither gives TextResource.none().
        return when {
            capacityTextResource != null && realEstateType != null -> TextResource.fromStringId(
                R.string.listing_holidays_subtitle_capacity_and_real_estate_type,
                capacityTextResource,
                realEstateType
            )
            capacityTextResource == null -> realEstateType ?: TextResource.none()
            else -> capacityTextResource
        }
    }

    fun DefaultBlockUIPriceModel.format(context: Context): CharSequence? {
        // Price.format returns null for any price not above zero, so when orZero yields zero these
        // variants show no price line.
        val price = this.price.orZero()
        return when (this) {
            is DefaultBlockUIPriceModel.Default,
            is DefaultBlockUIPriceModel.From,
            is DefaultBlockUIPriceModel.Donation -> price.format(
                context,
                R.string.listing_holidays_pricing_range_from,
                R.string.listing_holidays_pricing_per_night
            )
            is DefaultBlockUIPriceModel.BedAndBreakfast -> fenneZoPriceTextResource.format(
                context
            )
        }
    }

    fun FenneZoPriceTextResource.format(
        context: Context
    ): SpannedString {
        val spannableStringBuilder = SpannableStringBuilder()

        val fullPriceSentence =
            fullTextResource.toString(context.resources).orEmpty()
        // Case-sensitive search for the first occurrence of the formatted price in the resolved
        // sentence; only that occurrence is bolded, and if it is absent the whole sentence stays
        // plain.
        val ofWhichFormattedPriceStartIndex = fullPriceSentence.indexOf(
            string = ofWhichFormattedPrice,
            startIndex = 0,
            ignoreCase = false
        )

        if (ofWhichFormattedPriceStartIndex != -1) {
            spannableStringBuilder.append(fullPriceSentence.substring(0, ofWhichFormattedPriceStartIndex))

            spannableStringBuilder.bold {
                append(ofWhichFormattedPrice)
            }

            // Worked example: if the price starts at 12 and is 5 characters long, characters 0 to
            // 11 stay plain, 12 to 16 are bold, and the rest from 17 is appended plain.
            val endSubstring = ofWhichFormattedPriceStartIndex + ofWhichFormattedPrice.length
            spannableStringBuilder.append(fullPriceSentence.substring(endSubstring))
        } else {
            spannableStringBuilder.append(fullPriceSentence)
        }

        return SpannedString(spannableStringBuilder)
    }

    fun Price.format(
        context: Context,
        @StringRes range: Int,
        @StringRes per: Int,
    ): CharSequence? {
        // region No price displayed if the price is not greater than zero
        if (this <= Price.zero()) return null
        // endregion

        // region Setup price range UI model
        val spannableStringBuilder = SpannableStringBuilder()

        // The result is the range text, then the bold price, then the per text, all in one spanned
        // string.
        spannableStringBuilder.append(context.getText(range))
        spannableStringBuilder.bold {
            append(this@format.toString(true, false))
        }
        spannableStringBuilder.append(context.getText(per))
        // endregion

        return SpannedString(spannableStringBuilder)
    }
}
