/*
 * Holds one weight choice in grams with recommended and selected flags, and turns it into a label
 * that uses the default locale's decimal symbols, switching to kilograms from 1000 g up.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.entities

import android.os.Parcelable
import app.deposit.Formats as GoodsFormats
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShippingWeightUIModel(
    val weightInGrams: Long,
    val isRecommended: Boolean = false,
    val isSelected: Boolean = false
) : Parcelable {

    fun formatWeight(): String {
        // apply sets the symbols on the object DECIMAL_FORMAT returns, so the separator follows
        // the current default locale at each call.
        val formatter = (GoodsFormats.DECIMAL_FORMAT).apply {
            decimalFormatSymbols = DecimalFormatSymbols(Locale.getDefault())
        }
        // Weights from 1000 g upwards are shown in kilograms
        val (formatedWeight, unit) = when (weightInGrams) {
            in 1000 .. Long.MAX_VALUE -> { weightInGrams / 1000.0 to "\u00A0kg" }
            else -> weightInGrams to "\u00A0g"
        }
        // For example, 1500 becomes 1500 / 1000.0 = 1.5 with the kg unit, while 999 or any
        // negative value stays in grams; a non-breaking space keeps number and unit together.
        return String.format(Locale.getDefault(), "%s%s", formatter.format(formatedWeight), unit)
    }
}
