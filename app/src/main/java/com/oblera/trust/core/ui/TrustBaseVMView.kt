package com.oblera.trust.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.CallSuper
import com.fenlelia.trust.common.ui.TrustBaseView
import com.oblera.trust.core.config.TrustConfig
import com.oblera.trust.core.util.visible

/**
 * Base for views driven by a view model of type VM plus a shared TrustConfig.
 */
abstract class TrustBaseVMView<VM> : TrustBaseView {
    /**
     * Data object for configuration data that does not change depending on what we're viewing.
     */
    protected var config: TrustConfig? = null
        private set

    /**
     * Data object used to build views. Setting a non-null value shows this view and binds it;
     * setting null hides it.
     */
    var viewModel: VM? = null
        set(value) {
            field = value
            // Any non-null value shows the view before binding; null only hides it and never calls
            // clearView.
            if (viewModel != null) {
                visible(true)
                bindViewModel(viewModel!!)
            } else {
                visible(false)
            }
        }

    /**
     * Provides the [TrustConfig] to this view and then binds the current [viewModel], or calls
     * [clearView] when there is none.
     */
    @CallSuper
    open fun setup(config: TrustConfig) {
        this.config = config

        // we're not initiating anything if we're in edit mode.
        if (!isInEditMode) {
            viewModel?.let {
                bindViewModel(it)
            } ?: clearView()
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    /**
     * Called when the view model is updated. Subclasses need to implement this to attach
     * themselves to the ViewModel object.
     */
    protected abstract fun bindViewModel(viewModel: VM)

    /**
     * Called when a viewModel isn't available when [setup] is called.
     */
    protected abstract fun clearView()

    /**
     * Applies to direct children only; hiddenType chooses between GONE and INVISIBLE when hiding.
     */
    protected fun setChildrenVisible(visible: Boolean, hiddenType: Int = View.GONE) {
        for (i in 0 until childCount) {
            getChildAt(i).visible(visible, hiddenType)
        }
    }
}
