/*
 * Wraps a Resources instance so callers can look up formatted strings through one passed-around
 * object.
 */
package com.fenlelia.trust.common.util

import android.content.res.Resources
import androidx.annotation.StringRes

internal class ResourcesProvider(@JvmField val resources: Resources) {

    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String {
        return resources.getString(resId, *formatArgs)
    }
}
