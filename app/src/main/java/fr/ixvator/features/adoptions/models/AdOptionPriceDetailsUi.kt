/*
 * Parcelable model pairing a recommended and an original ad option price with promo and package
 * quota flags. It derives a signed percentage discount label from the two payable prices.
 */
package fr.ixvator.features.adoptions.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.text.NumberFormat
import java.util.Locale

@Parcelize
data class AdOptionPriceDetailsUi(
    val recommendedPrice: AdOptionPriceUi,
    val originalPrice: AdOptionPriceUi,
    val isPromo: Boolean,
    val hasPackageQuota: Boolean
) : Parcelable {

    val discountLabel: String
        get() {
            val percentFormat = NumberFormat.getPercentInstance(Locale.getDefault()).apply {
                minimumFractionDigits = 0
            }
            // This is the fraction saved in payable cents. For example, 750 against 1000 gives 1 -
            // 0.75 = 0.25, which is formatted as "25%" (with locale spacing) and returned as
            // "-25%".
            val discount = 1 - recommendedPrice.payablePrice.cents.toDouble() / originalPrice.payablePrice.cents
            val discountPercentage = percentFormat.format(discount)
            return "-$discountPercentage"
        }
}
