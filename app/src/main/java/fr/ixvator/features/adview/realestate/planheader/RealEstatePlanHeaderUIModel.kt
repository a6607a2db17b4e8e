/*
 * Holds the data for the real estate plan header and turns it into three display strings against a
 * Context: a title, a message whose tail is colored orange, and a line summing up the lot. The
 * title depends first on isGenericContactForm and then on hasPlan. The message depends only on
 * hasPlan. Being Parcelable, the model can travel in a Bundle.
 */
package fr.ixvator.features.adview.realestate.planheader

import android.content.Context
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import fr.ixvator.core.Price
import fr.ixvator.features.adview.R
import fr.ixvator.usecases.realestate.models.RealEstateType
import kotlinx.parcelize.Parcelize

@Parcelize
data class RealEstatePlanHeaderUIModel(
    val realEstateType: Int,
    val roomCount: Int?,
    val surface: Int,
    val price: Price,
    val hasPlan: Boolean,
    val promoterName: String?,
    val isGenericContactForm: Boolean
) : Parcelable {

    fun configureTitle(context: Context): String {
        return if (isGenericContactForm) {
            // A non-null promoterName is inserted into the title format. A null one falls back to
            // the plain more-info title.
            promoterName?.let {
                context.getString(R.string.realestate_plan_header_more_info_title_with_promoter_name, it)
            } ?: context.getString(R.string.realestate_plan_header_more_info_title)
        } else {
            if (hasPlan) {
                context.getString(R.string.realestate_plan_header_download_title)
            } else {
                context.getString(R.string.realestate_plan_header_ask_title)
            }
        }
    }

    fun configureMessage(context: Context): SpannableString {
        return if (hasPlan) {
            val message = context.getString(R.string.realestate_plan_header_download_message)
            val coloredString = context.getString(R.string.realestate_plan_header_download_message_colored_string)
            // The colored string must be the suffix of the message, since the span runs from
            // message.length - coloredString.length to the end. For example, a 40-character
            // message with a 10-character colored string colors indices 30 to 40. If the colored
            // string is longer than the message, the start goes negative and setSpan throws.
            SpannableString(message).also {
                it.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, fr.ixvator.design.R.color.design_typography_orange)),
                    message.length - coloredString.length,
                    message.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            val message = context.getString(R.string.realestate_plan_header_ask_message)
            val coloredString = context.getString(R.string.realestate_plan_header_ask_message_colored_string)
            // Same suffix rule as the download message, applied to the ask strings.
            SpannableString(message).also {
                it.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, fr.ixvator.design.R.color.design_typography_orange)),
                    message.length - coloredString.length,
                    message.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * A terrain type uses the terrain format with surface and price whenever roomCount is
     * non-null. Otherwise a roomCount of 1 or more selects the rooms plural. A null, zero or
     * negative roomCount falls through to the terrain format at the end.
     */
    fun configureLotInfo(context: Context): String {
        val priceValue = price.toString()
        roomCount?.let {
            if (realEstateType == RealEstateType.TERRAIN.value) {
                return String.format(context.getString(R.string.realestate_plan_header_lot_info_terrain), surface, priceValue)
            }
            // The branches for 1 and above 1 share the same call: getQuantityString picks the
            // plural form from the count, then the format gets count, surface and price, e.g. 3,
            // 65 and the price text.
            if (it == 1) {
                return String.format(context.resources.getQuantityString(R.plurals.realestate_plan_header_lot_info_rooms, it), it, surface, priceValue)
            }
            if (it > 1) {
                return String.format(context.resources.getQuantityString(R.plurals.realestate_plan_header_lot_info_rooms, it), it, surface, priceValue)
            }
        }
        return String.format(context.getString(R.string.realestate_plan_header_lot_info_terrain), surface, priceValue)
    }
}
