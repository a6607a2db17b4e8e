/*
 * Resolves drawable resources through AppCompatResources, which also inflates vector drawables on
 * older API levels.
 */
package fr.ixvator.design.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

fun Context.getDrawableCompat(@DrawableRes drawableResId: Int): Drawable? {
    return AppCompatResources.getDrawable(this, drawableResId)
}
