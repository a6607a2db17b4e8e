/*
 * Converts ad color variation data into ColorUiModel entries. getColors picks one variation list,
 * toColorUiModel maps each entry, and RGB entries are classified by how many values they hold.
 */
@file:JvmName("ColorUiModelKt")

package fr.ixvator.listingmodel

import android.graphics.Color
import androidx.annotation.ColorInt
import fr.ixvator.core.ad.AdParams
import fr.ixvator.core.ad.VariationColors

fun AdParams.getColors(): List<ColorUiModel>? {
    // The order sets the priority: clothing, then furniture, then phone. The first with
    // displayVariation true wins, and none gives null.
    val variationColors = listOf(
        variationClothingColors,
        variationFurnitureColors,
        variationPhoneColors
    ).firstOrNull { it?.displayVariation == true }
    return variationColors?.variationValues.toColorUiModel()
}

fun List<VariationColors>?.toColorUiModel(): List<ColorUiModel>? = this?.map { variationColor ->
    when (variationColor) {
        is VariationColors.ColorImage -> ColorUiModel.ColorImage(variationColor.url)
        is VariationColors.RGB -> variationColor.rgb.toColorUiModelRGBA()
    }
}

private fun List<VariationColors.RGB.RGBValue>?.toColorUiModelRGBA(): ColorUiModel {
    return when {
        // Example: no values gives NoColor, one gives SingleColor, three give MultipleColors with
        // three ints.
        isNullOrEmpty() -> ColorUiModel.NoColor
        size == 1 -> ColorUiModel.SingleColor(rgb = first().toArgb())
        else -> ColorUiModel.MultipleColors(colorValueList = map { it.toArgb() })
    }
}

/**
 * Alpha is fixed at 255, so every color is fully opaque.
 */
@ColorInt
private fun VariationColors.RGB.RGBValue.toArgb() = Color.argb(255, red, green, blue)
