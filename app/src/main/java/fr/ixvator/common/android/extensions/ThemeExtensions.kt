package fr.ixvator.common.android.extensions

import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.DrawableRes

/**
 * The theme's ripple drawable (its selectableItemBackground), as a resource id for a view's
 * background or foreground.
 */
@DrawableRes
fun Resources.Theme.rippleResource(): Int {
    val value = TypedValue()
    resolveAttribute(android.R.attr.selectableItemBackground, value, true)
    return value.resourceId
}
