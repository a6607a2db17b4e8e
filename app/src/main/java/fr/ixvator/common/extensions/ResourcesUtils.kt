/*
 * Reads a dimension resource as a raw float, resolving references through a reused TypedValue.
 */
@file:JvmName("ResourcesUtils")

package fr.ixvator.common.extensions

import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.DimenRes

fun Resources.getFloat(@DimenRes resId: Int): Float {
    val resource = TypedValue()
    getValue(resId, resource, true)
    return resource.float
}
