/*
 * Switches an additional-income text view between an enabled look, with black text and start
 * drawable, and a disabled look in medium grey. Both functions take the same path. They tint the
 * start drawable right away if the view has finished layout, or they defer the tint to the next
 * layout pass through a one-shot listener. Then they set the text color and the enabled flag at
 * once.
 */
package fr.ixvator.features.dralatra.ui.utils

import android.view.View
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import fr.ixvator.common.android.extensions.views.drawableStart
import fr.ixvator.design.R as DesignR

internal fun TextView.enableAdditionalIncome() {
    val drawable = drawableStart
    if (drawable != null) {
        // The tint is applied immediately only when the view has been laid out and no layout
        // request is pending; in every other case it waits for the next layout change.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            DrawableCompat.setTint(
                drawable,
                context.getColor(DesignR.color.design_background_black)
            )
        } else {
            // The listener captures this drawable instance, so the deferred tint targets the
            // drawable that was present at call time.
            addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing the listener before tinting makes the deferred tint run once,
                        // on the first layout change after the call.
                        v.removeOnLayoutChangeListener(this)
                        DrawableCompat.setTint(
                            drawable,
                            context.getColor(DesignR.color.design_background_black)
                        )
                    }
                }
            )
        }
    }
    // Text color and enabled state change immediately, even when the drawable tint is still
    // deferred.
    setTextColor(context.getColor(DesignR.color.design_background_black))
    isEnabled = true
}

/**
 * Mirrors enableAdditionalIncome with the medium grey color and clears isEnabled. If both are
 * called before layout, two pending listeners each tint the same drawable on the next layout pass.
 */
internal fun TextView.disableAdditionalIncome() {
    val drawable = drawableStart
    if (drawable != null) {
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            DrawableCompat.setTint(
                drawable,
                context.getColor(DesignR.color.design_background_grey_medium)
            )
        } else {
            addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        DrawableCompat.setTint(
                            drawable,
                            context.getColor(DesignR.color.design_background_grey_medium)
                        )
                    }
                }
            )
        }
    }
    setTextColor(context.getColor(DesignR.color.design_background_grey_medium))
    isEnabled = false
}
