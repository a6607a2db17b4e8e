/*
 * Context extensions that resolve drawable and color resource ids through the AndroidX compat
 * helpers, so callers make one call whatever the device API level.
 */
package fr.ixvator.design.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

fun Context.getDrawableCompat(@DrawableRes drawableResId: Int): Drawable? =
    AppCompatResources.getDrawable(this, drawableResId)

fun Context.getColorCompat(@ColorRes colorResId: Int): Int =
    ContextCompat.getColor(this, colorResId)
