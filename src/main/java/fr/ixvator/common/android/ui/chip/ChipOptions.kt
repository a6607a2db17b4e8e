/*
 * Holds the appearance settings for a chip: a style, an optional thumbnail, whether to show a
 * delete icon, and the colors and drawables it loads from the given context's resources. Most
 * colors and the delete icon are lazy, so they are loaded from resources the first time they are
 * read and then cached. textColor, chipBackgroundColor and chipOutlinedBorderColor read
 * customTextColor, chipStyle and customOutlinedBorderColor at that first read, so set those inputs
 * before reading the derived values.
 */
package fr.ixvator.common.android.ui.chip

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.annotation.IntDef
import androidx.core.content.ContextCompat
import fr.ixvator.common.android.R
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * The options passed to a chip.
 */
public class ChipOptions(public val context: Context) {

    /**
     * Source retention keeps this annotation only for lint, which flags chipStyle values other
     * than PLAIN or OUTLINED; at run time any Int is accepted.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(PLAIN, OUTLINED)
    public annotation class ChipStyle

    public companion object {
        public const val PLAIN: Int = 0
        public const val OUTLINED: Int = 1
    }

    @ChipStyle
    public var chipStyle: Int = PLAIN
    public var chipThumbnail: Drawable? = null
    public var customOutlinedBorderColor: ColorStateList? = null
    public var customTextColor: ColorStateList? = null
    public var showDelete: Boolean = true
    public var chipDeleteIcon: Drawable? by lazy {
        ContextCompat.getDrawable(context, R.drawable.commonandroid_ic_chip_delete_20dp)
    }

    /**
     * The color of the body text. If [customTextColor] is not null it will have priority over the
     * default color.
     */
    public var textColor: ColorStateList? by lazy {
        // For example, if customTextColor is set to a red list before textColor is first read,
        // textColor is that red list; otherwise it is black from resources.
        customTextColor ?: ContextCompat.getColorStateList(
            context,
            R.color.commonandroid_black
        )
    }
    public var chipDeleteIconColor: ColorStateList? by lazy {
        ContextCompat.getColorStateList(
            context,
            R.color.commonandroid_grey
        )
    }

    /**
     * The color of the icon type.
     */
    public var chipThumbnailColor: ColorStateList? by lazy {
        ContextCompat.getColorStateList(
            context,
            R.color.commonandroid_black
        )
    }

    /**
     * The background color.
     */
    public var chipBackgroundColor: ColorStateList? by lazy {
        // Any value other than the two styles gets the same light grey as PLAIN.
        when (chipStyle) {
            OUTLINED -> ContextCompat.getColorStateList(context, R.color.commonandroid_white)
            PLAIN -> ContextCompat.getColorStateList(context, R.color.commonandroid_grey_light)
            else -> ContextCompat.getColorStateList(context, R.color.commonandroid_grey_light)
        }
    }

    /**
     * Specify the ripple color.
     */
    public var chipRippleColor: ColorStateList by lazy {
        // Both state sets are empty, and an empty set matches every state, so the first entry
        // always wins and the ripple is grey in every state.
        ColorStateList(
            arrayOf(
                intArrayOf(),
                intArrayOf()
            ), intArrayOf(ContextCompat.getColor(context, R.color.commonandroid_grey), 0)
        )
    }

    /**
     * The border color.
     */
    public var chipOutlinedBorderColor: ColorStateList? by lazy {
        customOutlinedBorderColor ?: ContextCompat.getColorStateList(
            context,
            R.color.commonandroid_grey_medium
        )
    }
}
