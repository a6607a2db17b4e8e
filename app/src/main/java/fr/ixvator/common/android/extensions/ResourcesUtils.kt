/*
 * Reads float dimensions, zero-aware plural strings and tablet or landscape flags from Resources
 * or a Configuration. The Resources-based isTablet reads a boolean resource, while the
 * Configuration-based one applies the 600dp smallest-width threshold directly.
 */
package fr.ixvator.common.android.extensions

import android.content.res.Configuration
import android.content.res.Resources
import androidx.annotation.DimenRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import fr.ixvator.common.android.R

fun Resources.getFloatCompat(@DimenRes resId: Int): Float = ResourcesCompat.getFloat(this, resId)

/**
 * A quantity of zero or below, such as -1, uses the zero string, while 3 formats the plural with
 * 3.
 */
fun Resources.getQuantityStringWithZero(quantity: Int, @PluralsRes pluralsRes: Int, @StringRes zeroRes: Int) =
    if (quantity > 0) {
        getQuantityString(pluralsRes, quantity, quantity)
    } else {
        getString(zeroRes)
    }

fun Resources.isTablet() =
    getBoolean(R.bool.commonandroid_isTablet)

fun Resources.isLandscape() =
    configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

/** A screen of at least 600dp on its smallest side (sw600dp), as the compose callers read it from the configuration. */
fun isTablet(configuration: Configuration) = configuration.smallestScreenWidthDp >= 600

fun isLandscape(configuration: Configuration) = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

fun Resources.isTabletOrLandscape() =
    isTablet() || isLandscape()
