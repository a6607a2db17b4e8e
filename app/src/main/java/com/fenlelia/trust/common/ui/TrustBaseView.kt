/*
 * Base ConstraintLayout for the trust views that reports each setVisibility call to an optional
 * listener, after the new visibility has been applied.
 */
package com.fenlelia.trust.common.ui

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import com.oblera.trust.core.ui.VisibilityChangedListener

abstract class TrustBaseView : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    var visibilityChangedListener: VisibilityChangedListener? = null

    /**
     * Only calls made through setVisibility on this view reach the listener, and the value is
     * forwarded even when it did not change.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        visibilityChangedListener?.visibilityChanged(visibility)
    }
}
