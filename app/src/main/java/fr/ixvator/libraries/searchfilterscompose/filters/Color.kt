/*
 * Represents a filter's color as parcelable cases: none, one ARGB int, several ARGB ints, or an
 * image URL.
 */
package fr.ixvator.libraries.searchfilterscompose.filters

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a when over Color can be exhaustive.
 */
sealed class Color : Parcelable {
    @Parcelize
    object NoColor : Color()

    @Parcelize
    data class SingleColor(@ColorInt val argb: Int) : Color()

    @Parcelize
    data class MultipleColors(@ColorInt val colorValueList: List<Int>) : Color()

    @Parcelize
    data class ColorImage(val url: String) : Color()
}
