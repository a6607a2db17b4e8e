/*
 * Maps search-response variation values to VariationColors, preferring an image URL over RGB
 * values and dropping entries that have neither.
 */
package fr.ixvator.core.ad

import fr.ixvator.repositories.commonmodels.search.response.VariationValues

/**
 * [VariationValues]'s colors mapper.
 *
 */
fun List<VariationValues>.toVariationColors(): List<VariationColors> {
    // A null element, a null color, or a color with neither url nor rgb yields null and is dropped
    // by mapNotNull, so the result can be shorter than the input.
    return mapNotNull { variationValue ->
        variationValue
            ?.color
            ?.let { colors ->
                when {
                    // When both url and rgb are set, only the image is kept and the RGB values are
                    // ignored.
                    colors.url != null -> VariationColors.ColorImage(imageUrl = colors.url!!)
                    colors.rgb != null -> VariationColors.RGB(colors = colors.rgb!!.map { it.toRGB() })
                    else -> null
                }
            }
    }
}

/**
 * [VariationColors.RGB]'s mapper for [VariationValues]
 *
 */
fun VariationValues.Color.RGBValue.toRGB():
    VariationColors.RGB.RGBValue = VariationColors.RGB.RGBValue(
    r = r,
    g = g,
    b = b
)
