/*
 * Maps each supported color name to a pair of Android color resource ids, one for text and one for
 * background. The string in colorName is the lookup key, and fromColorName turns a name back into
 * its constant, or into null when no constant matches. All resource ids come from the design
 * module's R class.
 */
package fr.ixvator.usecases.selfpromotion.model

import androidx.annotation.ColorRes
import fr.ixvator.design.R

/**
 * typography and background hold resource ids, not ARGB values, so they must be resolved through a
 * Context or Resources before they are drawn; colorName is the only field that fromColorName
 * compares.
 */
enum class SelfPromotionColor(
    val colorName: String,
    @ColorRes val typography: Int,
    @ColorRes val background: Int
) {
    BLACK(
        colorName = "black",
        typography = R.color.design_typography_black,
        background = R.color.design_background_black
    ),
    /**
     * Each key is the camelCase form of the constant's name, so BLUE_LIGHT matches "blueLight",
     * while its enum name "BLUE_LIGHT" does not match through fromColorName.
     */
    BLUE_LIGHT(
        colorName = "blueLight",
        typography = R.color.design_typography_blue_light,
        background = R.color.design_background_blue_light
    ),
    BLUE(
        colorName = "blue",
        typography = R.color.design_typography_blue,
        background = R.color.design_background_blue
    ),
    BLUE_DARK(
        colorName = "blueDark",
        typography = R.color.design_typography_blue_dark,
        background = R.color.design_background_blue_dark
    ),
    /**
     * The grey family has five shades, from GREY_EXTRA_LIGHT to GREY_DARK, while the blue, green,
     * orange, red and yellow families each have three: light, plain and dark.
     */
    GREY_EXTRA_LIGHT(
        colorName = "greyExtraLight",
        typography = R.color.design_typography_grey_extra_light,
        background = R.color.design_background_grey_extra_light
    ),
    GREY_LIGHT(
        colorName = "greyLight",
        typography = R.color.design_typography_grey_light,
        background = R.color.design_background_grey_light
    ),
    GREY_MEDIUM(
        colorName = "greyMedium",
        typography = R.color.design_typography_grey_medium,
        background = R.color.design_background_grey_medium
    ),
    GREY(
        colorName = "grey",
        typography = R.color.design_typography_grey,
        background = R.color.design_background_grey
    ),
    GREY_DARK(
        colorName = "greyDark",
        typography = R.color.design_typography_grey_dark,
        background = R.color.design_background_grey_dark
    ),
    GREEN_LIGHT(
        colorName = "greenLight",
        typography = R.color.design_typography_green_light,
        background = R.color.design_background_green_light
    ),
    GREEN(
        colorName = "green",
        typography = R.color.design_typography_green,
        background = R.color.design_background_green
    ),
    GREEN_DARK(
        colorName = "greenDark",
        typography = R.color.design_typography_green_dark,
        background = R.color.design_background_green_dark
    ),
    ORANGE_LIGHT(
        colorName = "orangeLight",
        typography = R.color.design_typography_orange_light,
        background = R.color.design_background_orange_light
    ),
    ORANGE(
        colorName = "orange",
        typography = R.color.design_typography_orange,
        background = R.color.design_background_orange
    ),
    ORANGE_DARK(
        colorName = "orangeDark",
        typography = R.color.design_typography_orange_dark,
        background = R.color.design_background_orange_dark
    ),
    RED_LIGHT(
        colorName = "redLight",
        typography = R.color.design_typography_red_light,
        background = R.color.design_background_red_light
    ),
    RED(
        colorName = "red",
        typography = R.color.design_typography_red,
        background = R.color.design_background_red
    ),
    RED_DARK(
        colorName = "redDark",
        typography = R.color.design_typography_red_dark,
        background = R.color.design_background_red_dark
    ),
    /**
     * WHITE is declared between the red and yellow groups, so ordinals and values() follow this
     * order, not alphabetical order.
     */
    WHITE(
        colorName = "white",
        typography = R.color.design_typography_white,
        background = R.color.design_background_white
    ),
    YELLOW_LIGHT(
        colorName = "yellowLight",
        typography = R.color.design_typography_yellow_light,
        background = R.color.design_background_yellow_light
    ),
    YELLOW(
        colorName = "yellow",
        typography = R.color.design_typography_yellow,
        background = R.color.design_background_yellow
    ),
    YELLOW_DARK(
        colorName = "yellowDark",
        typography = R.color.design_typography_yellow_dark,
        background = R.color.design_background_yellow_dark
    );

    companion object {
        /**
         * The match is exact and case-sensitive: "greyMedium" gives GREY_MEDIUM, but "GreyMedium",
         * "grey_medium", "" or any unknown name give null, and the caller must choose a fallback.
         */
        fun fromColorName(colorName: String): SelfPromotionColor? {
            // values() creates a new array on each call, and find returns the first match. The 22
            // keys are all distinct, so at most one constant can match.
            return values().find { color ->
                color.colorName == colorName
            }
        }
    }
}
