/*
 * Base for views driven by a view model. Assigning viewModel calls trustVisible and, for a
 * non-null value, bindViewModel. Setup stores the config, then either binds whichever view model
 * is already present or clears the view.
 */
package com.fenlelia.trust.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.annotation.CallSuper

import com.fenlelia.trust.common.core.config.TrustConfig
import com.fenlelia.trust.common.util.trustVisible

abstract class TrustBaseVMView<VM> : TrustBaseView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    var config: TrustConfig? = null
        private set
    var viewModel: VM? = null
        set(value) {
            field = value
            // Binding happens on every non-null assignment, even before setup has supplied a
            // config.
            if (value != null) {
                trustVisible(this, true)
                bindViewModel(value)
            } else {
                trustVisible(this, false)
            }
        }

    @CallSuper
    open fun setup(config: TrustConfig) {
        this.config = config
        // Layout previews neither bind nor clear.
        if (!isInEditMode) {
            val vm = viewModel
            if (vm != null) {
                bindViewModel(vm)
            } else {
                clearView()
            }
        }
    }

    abstract fun bindViewModel(viewModel: VM)
    abstract fun clearView()

    /**
     * Affects only direct children, each passed to trustVisible with the same flag and a
     * hiddenType that defaults to GONE.
     */
    fun setChildrenVisible(visible: Boolean, hiddenType: Int = View.GONE) {
        (0 until childCount)
            .map { getChildAt(it) }
            .forEach { v -> trustVisible(v, visible, hiddenType) }
    }
}
