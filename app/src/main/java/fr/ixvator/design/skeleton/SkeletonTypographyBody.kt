/*
 * Body variant of SkeletonView that wraps the caller's context in the Body skeleton style before
 * passing it up, then supplies the resource ids the base class reads.
 */
package fr.ixvator.design.skeleton

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import fr.ixvator.design.R

/**
 * Skeleton Body shape.
 */
class SkeletonTypographyBody @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkeletonView(
    ContextThemeWrapper(context, R.style.Design_Skeleton_Typography_Body),
    attrs,
    defStyleAttr
) {
    override val marginTopRes: Int = R.dimen.design_spacing_margin_medium
    /**
     * Height comes from the body text size.
     */
    override val heightRes: Int = R.dimen.design_internal_typography_text_size_body
    override val radiusRes: Int = RADIUS_ROUND
}
