/*
 * Gives activities, fragments and views delegates that look up a child view by ID on first access
 * and cache it afterwards.
 */
package com.fenlelia.trust.common.util

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

internal fun <T : View> Activity.trustBind(@IdRes idRes: Int): Lazy<T> =
    unsafeLazy { findViewById<T>(idRes) as T }

/**
 * The fragment's view must already exist on first read, or view!! throws.
 */
internal fun <T: View> Fragment.trustBind(@IdRes idRes: Int): Lazy<T> =
    unsafeLazy { view!!.findViewById<T>(idRes) as T }

internal fun <T: View> View.trustBind(@IdRes idRes: Int): Lazy<T> =
    unsafeLazy { findViewById<T>(idRes) as T }

internal fun <T> unsafeLazy(initializer: () -> T) = lazy(LazyThreadSafetyMode.NONE, initializer)
