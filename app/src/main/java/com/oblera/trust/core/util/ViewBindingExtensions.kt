/*
 * Lazy view lookups by ID for activities and views. The first access runs findViewById, and later
 * accesses reuse that result without thread synchronization, so access should stay on one thread.
 */
package com.oblera.trust.core.util

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import kotlin.LazyThreadSafetyMode

internal fun <T : View> Activity.bind(@IdRes idRes: Int): Lazy<T> = unsafeLazy {
    findViewById<T>(idRes) as T
}

internal fun <T : View> View.bind(@IdRes idRes: Int): Lazy<T> = unsafeLazy {
    findViewById<T>(idRes) as T
}

private fun <T> unsafeLazy(initializer: () -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE, initializer)
