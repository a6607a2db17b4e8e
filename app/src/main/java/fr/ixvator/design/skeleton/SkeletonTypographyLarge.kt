/*
 * Large variant of SkeletonView, built like the Body one but with the Large skeleton style. Only
 * its height resource differs, which is taken from the large text size.
 */
package fr.ixvator.design.skeleton

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import fr.ixvator.design.R

/**
 * Skeleton Large shape.
 */
class SkeletonTypographyLarge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkeletonView(
    ContextThemeWrapper(context, R.style.Design_Skeleton_Typography_Large),
    attrs,
    defStyleAttr
) {
    override val marginTopRes: Int = R.dimen.design_spacing_margin_medium
    override val heightRes: Int = R.dimen.design_internal_typography_text_size_large
    override val radiusRes: Int = RADIUS_ROUND
}
