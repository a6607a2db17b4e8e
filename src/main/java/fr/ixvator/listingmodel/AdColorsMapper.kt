/*
 * Turns an ad's variation colour parameters into UI colour models. It checks three parameter keys
 * in a fixed order and converts each colour entry of the first enabled one.
 */
package fr.ixvator.listingmodel

import android.graphics.Color

import fr.ixvator.core.ad.AdParams
import fr.ixvator.core.ad.VariationColors

object AdColorsMapper {
    // Maps the colors of the first enabled variation parameter, if there is one.
    @JvmStatic
    fun toColorUiModels(parameters: AdParams): ArrayList<ColorUiModel>? {
        // Clothing wins over furniture, and furniture wins over phone. Absent keys give null and
        // are skipped. The result is null when nothing is enabled or the chosen parameter has no
        // colours; otherwise it is an ArrayList.
        return listOf(
            parameters.paramsByKey["variation_clothing_colors"],
            parameters.paramsByKey["variation_furniture_colors"],
            parameters.paramsByKey["variation_phone_colors"]
        ).firstOrNull { it?.isEnabled == true }?.variationColors?.mapNotNull { colors ->
            when (colors) {
                is VariationColors.ColorImage -> {
                    ColorUiModel.ColorImage(
                        url = colors.url,
                        label = colors.label
                    )
                }

                is VariationColors.RGB -> {
                    val rgbValues = colors.values
                    val colorLabel = colors.label
                    // mapNotNull drops an RGB entry with no values instead of producing a model
                    // for it.
                    if (rgbValues.isEmpty()) {
                        null
                    } else if (rgbValues.size == 1) {
                        // Alpha is fixed at 255, so (255, 0, 0) packs to opaque red 0xFFFF0000.
                        val rgb = rgbValues.first()
                        ColorUiModel.SingleColor(
                            value = Color.argb(255, rgb.red, rgb.green, rgb.blue),
                            label = colorLabel,
                        )
                    } else {
                        // With two or more values, each colour is packed the same way and keeps
                        // its order.
                        ColorUiModel.MultipleColors(
                            label = colorLabel,
                            value = rgbValues.map { rgb ->
                                Color.argb(255, rgb.red, rgb.green, rgb.blue)
                            },
                        )
                    }
                }
            }
        }?.let { ArrayList(it) }
    }
}
