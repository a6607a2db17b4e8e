/*
 * Turns vector drawables into bitmap drawables at their intrinsic size, and leaves other
 * drawables, and all drawables on devices before Lollipop, unchanged.
 */
package com.oblera.trust.core.util

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.os.Build
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

fun Drawable.asRasterisedIfVector(resources: Resources): Drawable {
    val drawable = this
    return when {
        Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP -> drawable
        drawable is VectorDrawable || drawable is VectorDrawableCompat -> {
            // Needs a positive intrinsic width and height, because createBitmap throws otherwise.
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // Bounds must match the canvas so the vector fills the whole bitmap.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            BitmapDrawable(resources, bitmap)
        }
        else -> drawable
    }
}
