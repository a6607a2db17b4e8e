@file:JvmName("DrawableResourceKt")

package fr.ixvator.common.android

import android.content.res.Resources
import android.content.res.Resources.Theme
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat

/**
 * Transform this [DrawableResource] into a [Drawable].
 *
 * @param resources The [Resources] to use to retrieve the drawable.
 * @param theme The [Resources.Theme] to apply to the drawable.
 *
 * @return The transformed [Drawable], null if the image failed to load into a drawable.
 */
fun DrawableResource.toDrawable(resources: Resources, theme: Theme? = null): Drawable? {
    // Only the id branch can return null, when ResourcesCompat fails to load the drawable. The
    // bitmap branch always creates a new BitmapDrawable sized for the given resources.
    return when (this) {
        is BitmapDrawableResource -> BitmapDrawable(resources, bitmap)
        is IdDrawableResource -> ResourcesCompat.getDrawable(resources, id, theme)
    }
}
