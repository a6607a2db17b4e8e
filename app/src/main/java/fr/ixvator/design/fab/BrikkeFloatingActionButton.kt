/*
 * A floating action button that replaces its icon with a spinning circular progress drawable and
 * disables clicks while isLoading is true. init records the original icon, icon tint and
 * background tint so that toggleLoader can restore them. The context-only constructor does not
 * call init.
 */
package fr.ixvator.design.fab

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.google.android.material.floatingactionbutton.FloatingActionButton

public class BrikkeFloatingActionButton : FloatingActionButton {
    private var initialIcon: Drawable? = null
    private var initialIconTint: Int? = null
    private var initialBackgroundTintList: ColorStateList? = null

    /**
     * Created lazily on the first load, after init has read the icon tint, which becomes the
     * spinner color. The callback lets the drawable invalidate this view while it animates.
     */
    private val progressDrawable: CircularProgressDrawable by lazy {
        CircularProgressDrawable(context).apply {
            setStyle(CircularProgressDrawable.DEFAULT)
            initialIconTint?.let { setColorSchemeColors(it) }
            // Side length is the truncated radius plus stroke, doubled: for example, 7.5 + 2.6 =
            // 10.1 truncates to 10, giving 20 by 20 bounds.
            val size = ((centerRadius + strokeWidth).toInt()) * 2
            setBounds(0, 0, size, size)
            callback = this@BrikkeFloatingActionButton
        }
    }

    public var isLoading: Boolean = false
        set(value) {
            field = value
            toggleLoader(value)
        }

    public constructor(context: Context) : super(context)
    public constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { init() }
    public constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) { init() }

    public fun init() {
        initialIcon = drawable
        initialIconTint = imageTintList?.defaultColor
        initialBackgroundTintList = backgroundTintList
    }

    public fun toggleLoader(isLoading: Boolean) {
        if (isLoading) {
            setImageDrawable(progressDrawable)
            progressDrawable.start()
        } else {
            setImageDrawable(initialIcon)
            progressDrawable.stop()
        }
        isClickable = !isLoading
        // While loading, the background is pinned to the initial default color so state changes
        // don't alter it. This step is skipped when no initial tint was recorded.
        initialBackgroundTintList?.defaultColor?.let { defaultColor ->
            backgroundTintList = if (isLoading) ColorStateList.valueOf(defaultColor) else initialBackgroundTintList
        }
    }
}
