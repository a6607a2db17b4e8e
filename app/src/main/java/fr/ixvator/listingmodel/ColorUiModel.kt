/*
 * Describes a color and its label in one of three Parcelable forms: a single color int, an image
 * loaded from a URL, or a list of color ints.
 */
package fr.ixvator.listingmodel

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize

sealed class ColorUiModel : Parcelable {

    @Parcelize
    data class SingleColor(
        @ColorInt
        val rgb: Int,
        val label: String,
    ) : ColorUiModel()

    @Parcelize
    data class ColorImage(
        val url: String,
        val label: String,
    ) : ColorUiModel()

    /**
     * Several colors, given as a list of color values.
     */
    @Parcelize
    data class MultipleColors(
        val colorValueList: ArrayList<Int>,
        val label: String,
    ) : ColorUiModel()
}
