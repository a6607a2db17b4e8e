package fr.ixvator.design.badge

import android.content.Context
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import fr.ixvator.design.shapes.Shape
import fr.ixvator.design.shapes.cornerRadiusFromShape

/**
 * The design system's badge, as the layouts and list holders use it: a short text with an
 * optional icon before it.
 */
open class BadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** Shows [icon] before the text; null removes it. */
    fun setIcon(icon: Drawable?) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
    }

    /** Shows the drawable [iconResId] before the text. */
    fun setIconResId(@DrawableRes iconResId: Int) {
        setIcon(AppCompatResources.getDrawable(context, iconResId))
    }

    /** Rounds the badge's corners by the radius of [shape] (FULL: half its height), clipping to them. */
    fun setShape(shape: Shape) {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadiusFromShape(view, shape).toFloat())
            }
        }
        clipToOutline = true
    }
}
