/*
 * Context and Activity extensions for form factor, orientation, dp and pixel conversion, screen
 * fractions and the soft keyboard. A null receiver gives false or null instead of throwing.
 */
package com.oblera.domain.messaging.ui.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.oblera.domain.messaging.ui.R

/**
 * Reads the isTablet bool resource; a null context counts as not a tablet.
 */
fun Context?.isTablet() = this?.resources?.getBoolean(R.bool.isTablet) ?: false

fun Context?.isPortrait() = this?.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT

/**
 * Returns null when either dp or the context is null; the pixel value is truncated, not rounded.
 */
fun Context?.convertDpToPixels(dp: Float?): Int? = dp?.let {
    this?.resources?.displayMetrics?.let { metrics ->
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics).toInt()
    }
}

/**
 * Integer math that multiplies before dividing: a 1920-pixel height at 25 percent gives 480.
 */
fun Context?.getDeviceHeightPercentageInPixels(percentage: Int): Int? =
    this?.resources?.displayMetrics?.let {
        val devicePixels = it.heightPixels
        devicePixels * percentage / 100
    }

fun Context?.getDeviceWidthPercentageInPixels(percentage: Int): Int? =
    this?.resources?.displayMetrics?.let {
        val devicePixels = it.widthPixels
        devicePixels * percentage / 100
    }

/**
 * Hides the keyboard from the window of the focused view; the result is null when the receiver is
 * null.
 */
fun Activity?.hideKeyboard() =
    (this?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(this?.currentFocus?.windowToken, 0)

fun Activity?.showKeyboard(view: View) = (this?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)

/**
 * Goes through whole dp, so both steps truncate: 30px at density 2.0 becomes 15 dp and back to
 * 30px, but 31px also comes back as 30px.
 */
fun Context?.convertResourceToPixels(resource: Int): Int? {
    val dps = this.convertResourceToDp(resource)
    return this.convertDpToPixels(
        when (dps) {
            null -> null
            else -> dps.toFloat()
        })
}

/**
 * Divides the dimension in pixels by the density and truncates: 48px at density 2.0 gives 24 dp.
 */
fun Context?.convertResourceToDp(resource: Int): Int? =
    this?.resources?.displayMetrics?.let { metrics ->
        val density = metrics.density
        this.resources?.getDimension(resource)?.let { (it / density).toInt() }
    }
