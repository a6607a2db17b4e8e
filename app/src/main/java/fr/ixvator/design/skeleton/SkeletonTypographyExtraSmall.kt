/*
 * Extra-small variant of SkeletonView that wraps the caller's context in the ExtraSmall skeleton
 * style. It uses the small top margin rather than the medium one that Body and Large use.
 */
package fr.ixvator.design.skeleton

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import fr.ixvator.design.R

/**
 * Skeleton Extra small shape.
 */
class SkeletonTypographyExtraSmall @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkeletonView(
    ContextThemeWrapper(context, R.style.Design_Skeleton_Typography_ExtraSmall),
    attrs,
    defStyleAttr
) {
    override val marginTopRes: Int = R.dimen.design_spacing_margin_small
    override val heightRes: Int = R.dimen.design_internal_typography_text_size_extra_small
    override val radiusRes: Int = RADIUS_ROUND
}
