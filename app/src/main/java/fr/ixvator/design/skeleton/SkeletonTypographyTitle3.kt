/*
 * Title3 variant of SkeletonView, wrapped in the Title3 skeleton style. It is the only typography
 * skeleton here that uses the large top margin, and its height comes from the title3 text size.
 */
package fr.ixvator.design.skeleton

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import fr.ixvator.design.R

/**
 * Skeleton Title3 shape.
 */
class SkeletonTypographyTitle3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkeletonView(
    ContextThemeWrapper(context, R.style.Design_Skeleton_Typography_Title3),
    attrs,
    defStyleAttr
) {
    override val marginTopRes: Int = R.dimen.design_spacing_margin_large
    override val heightRes: Int = R.dimen.design_internal_typography_text_size_title3
    override val radiusRes: Int = RADIUS_ROUND
}
