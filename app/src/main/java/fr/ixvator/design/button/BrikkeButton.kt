package fr.ixvator.design.button

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/**
 * The design system's button view, as the layouts and screens use it: a [MaterialButton] whose
 * look comes from the style it is given (the theme's material button style when none is).
 */
open class BrikkeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle,
) : MaterialButton(context, attrs, defStyleAttr)
