package fr.ixvator.listing.mapper

import android.content.Context
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.ixvator.core.ad.Ad
import fr.ixvator.listing.R
import fr.ixvator.listing.extensions.getFormattedCategory
import javax.inject.Inject

/**
 * The [ResourceProvider] helper gives easy access to the application's resources and strings.
 */
class ResourceProvider @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /** [Resources] of this [context]. Easier access to all the resources of the the application */
    val resources: Resources = context.resources

    /** a blue string from the text provided by the parameter */
    fun blueText(text: String): CharSequence {
        return SpannableStringBuilder().apply {
            val color = ForegroundColorSpan(ContextCompat.getColor(context, fr.ixvator.design.R.color.design_typography_blue))
            // Recording the length before appending gives the span's start, so the color covers
            // only the appended text. With an empty builder it is 0, e.g. "abc" is colored over
            // 0..3.
            val start = length
            append(text)
            // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at the start take the color but not text
            // appended after it. The builder is wrapped in an immutable SpannedString before it is
            // returned.
            setSpan(color, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }.let(::SpannedString)
    }

    /** an orange string from the text provided by the parameter */
    fun orangeText(text: String): CharSequence {
        return SpannableStringBuilder().apply {
            // Same pattern as blueText, but with the design orange typography color.
            val color = ForegroundColorSpan(ContextCompat.getColor(context, fr.ixvator.design.R.color.design_typography_orange))
            val start = length
            append(text)
            setSpan(color, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }.let(::SpannedString)
    }

    /** string when ad has 'online payment' enabled */
    val listingAdOnlinePaymentString: String = context.getString(R.string.listing_ad_online_payment)

    /** string when ad is 'new' */
    val listingAdNewString: String = context.getString(R.string.listing_ad_new)

    /** string for separating equipment's info */
    val equipmentInfoSeparator: String = context.getString(R.string.listing_equipment_info_separator)

    /** string for unit distance measure on mileage */
    val mileageUnit: String = context.getString(R.string.listing_mileage_unit)

    /** string for unit horse power */
    val proEquipmentHorsePowerUnit: String = context.getString(R.string.listing_equipment_horse_power_unit)

    /** string for unit usage hour */
    val proEquipmentUsageHourUnit: String = context.getString(R.string.listing_equipment_usage_hour_unit)

    /** string for unit weight */
    val proEquipmentWeightUnit: String = context.getString(R.string.listing_equipment_weight_unit)

    /**
     * Delegates to the Ad extension so callers don't need a Context. The result may be null.
     */
    fun getFormattedCategory(ad: Ad): CharSequence? {
        return ad.getFormattedCategory(context)
    }

    /** Joins the non-null infos with [equipmentInfoSeparator] */
    fun getFormattedEquipmentInfo(infoList: List<String?>): String {
        // Null entries are dropped before joining, so no separator is left dangling. For example,
        // ["a", null, "b"] with separator " • " gives "a • b". An empty or all-null list gives "".
        return infoList
            .filterNotNull()
            .joinToString(separator = equipmentInfoSeparator)
    }
}
