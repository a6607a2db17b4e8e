/*
 * Holds how a chip looks: thumbnail, delete icon, text, ripple, background and border colors, and
 * a PLAIN or OUTLINED style. Most icon and color values are lazy, read from the common resources
 * through the context on first access and then cached. Their setter does nothing, so callers shape
 * them only through the fields they read: customTextColor, customOutlinedBorderColor and chipStyle
 * must be set before the matching lazy value is first read.
 */
package fr.ixvator.ui.chip

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import kotlin.reflect.KProperty

class ChipOptions constructor(
    val context: Context
) {
    var chipThumbnail: Drawable? = null

    var chipDeleteIcon: Drawable? by lazy {
        ContextCompat.getDrawable(context, fr.ixvator.common.R.drawable.common_ic_chip_delete_20dp)
    }

    var showDelete: Boolean = true

    var customTextColor: ColorStateList? = null
    var textColor: ColorStateList? by lazy {
        // customTextColor is read only once, so a change to it after the first read of textColor
        // is not seen.
        customTextColor ?: ContextCompat.getColorStateList(context, fr.ixvator.common.R.color.common_black)
    }

    var chipDeleteIconColor: ColorStateList? by lazy {
        ContextCompat.getColorStateList(context, fr.ixvator.common.R.color.common_grey)
    }

    var chipThumbnailColor: ColorStateList? by lazy {
        ContextCompat.getColorStateList(context, fr.ixvator.common.R.color.common_black)
    }

    var chipBackgroundColor: ColorStateList? by lazy {
        // chipStyle is read only on first access, so a style set after that is ignored; OUTLINED
        // gives white, while PLAIN and any other value give light grey.
        when(chipStyle) {
            PLAIN -> ContextCompat.getColorStateList(context, fr.ixvator.common.R.color.common_grey_light)
            OUTLINED -> ContextCompat.getColorStateList(context, fr.ixvator.common.R.color.common_white)
            else -> ContextCompat.getColorStateList(context, fr.ixvator.common.R.color.common_grey_light)
        }
    }

    @ChipStyle
    var chipStyle = PLAIN

    var chipRippleColor: ColorStateList by lazy {
        // Both entries have an empty state set, which matches any state, so the grey first entry
        // is the one chosen.
        ColorStateList(
            arrayOf(
                IntArray(0),
                IntArray(0)
            ),
            intArrayOf(
                ContextCompat.getColor(context, fr.ixvator.common.R.color.common_grey),
                Color.TRANSPARENT
            )
        )
    }

    var customOutlinedBorderColor: ColorStateList? = null
    var chipOutlinedBorderColor: ColorStateList? by lazy {
        customOutlinedBorderColor ?: ContextCompat.getColorStateList(context, fr.ixvator.common.R.color.common_grey_medium)
    }

    companion object {
        const val PLAIN = 0
        const val OUTLINED = 1
    }

    /**
     * SOURCE retention keeps this marker out of the compiled classes.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ChipStyle



}

// Allows lazy-backed vars; assigned values are ignored and the lazily computed value is kept.
private operator fun <T> Lazy<T>.setValue(thisRef: ChipOptions, property: KProperty<*>, value: T) {
}
