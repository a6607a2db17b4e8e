/*
 * Base for views fed by a DataLoader. Its setup first runs the view-model setup with the config,
 * then registers the subclass's callbacks with the loader, which may take any supertype of K as
 * its key.
 */
package com.fenlelia.trust.common.ui

import android.content.Context
import android.util.AttributeSet

import com.fenlelia.trust.common.core.config.LoadCallbacks
import com.fenlelia.trust.common.core.config.TrustConfig
import com.fenlelia.trust.common.core.repository.DataLoader

abstract class TrustBaseLoaderView<K, M, VM> : TrustBaseVMView<VM> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    open fun setup(config: TrustConfig, dataLoader: DataLoader<in K, M>) {
        setup(config)
        dataLoader.addCallbacks(callbacks)
    }

    /**
     * Read during setup, so subclasses must have it ready before setup is called.
     */
    abstract val callbacks: LoadCallbacks<M>
}
