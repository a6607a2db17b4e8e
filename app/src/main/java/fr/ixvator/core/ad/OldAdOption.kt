package fr.ixvator.core.ad

import android.os.Parcelable
import fr.ixvator.common.android.utils.LBCStringUtil
import kotlinx.android.parcel.Parcelize

/**
 * This class represents an option for an ad.
 *
 * @property[name] The name of the option
 * @property[category] The category
 * @property[userType] The userType
 * @property[adType] The adType
 * @property[priceIncludingTaxes] The price including the taxes
 * @property[priceExcludingTaxes] The price excluding the taxes if applicable
 */
@Deprecated("Legacy. Use AdOptionsId or similar")
@Parcelize
data class OldAdOption(
        val name: String?,
        val category: Int,
        val userType: Int,
        val adType: String?,
        val priceIncludingTaxes: String?,
        val priceExcludingTaxes: String?
) : Parcelable {

    /**
     * Simplified constructor
     */
    constructor(name: String?, priceIncludingTaxes: String?) : this(name, 0, 0, null, priceIncludingTaxes, null)

    companion object {
        // Exposed as a static method so Java callers can format a price without going through the
        // companion object.
        @JvmStatic
        fun formatOptionPrice(option: OldAdOption, unit: String, includeTaxes: Boolean): String {
            // Which of the two prices is formatted depends only on includeTaxes; a null price is
            // passed on to the formatter as it is, with no fallback to the other price.
            val price = if (includeTaxes) option.priceIncludingTaxes else option.priceExcludingTaxes
            return LBCStringUtil.formatPrice(price, unit, false)
        }
    }

    /**
     * Provides if the option is whithout any taxes.
     */
    val isIncludingTaxesFree: Boolean
        get() = "0" == priceExcludingTaxes
}
