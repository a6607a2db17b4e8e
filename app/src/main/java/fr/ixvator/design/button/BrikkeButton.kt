package fr.ixvator.design.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec
import com.google.android.material.progressindicator.IndeterminateDrawable

/**
 * The design system's button view, as the layouts and screens use it: a [MaterialButton] whose
 * look comes from the style it is given (the theme's material button style when none is).
 */
open class BrikkeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle,
) : MaterialButton(context, attrs, defStyleAttr) {

    /** The icon shown before loading started, put back when it stops; null while not loading. */
    private var iconBeforeLoading: Drawable? = null
    private var loading = false

    /**
     * While loading, the button shows a spinning progress icon in place of its own and is
     * disabled, so a second tap cannot fire its action again.
     */
    fun setLoading(loading: Boolean) {
        if (loading == this.loading) return
        this.loading = loading
        isEnabled = !loading
        if (loading) {
            iconBeforeLoading = icon
            icon = IndeterminateDrawable.createCircularDrawable(context, CircularProgressIndicatorSpec(context, null))
        } else {
            icon = iconBeforeLoading
            iconBeforeLoading = null
        }
    }
}
