package fr.ixvator.common.android

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat

/**
 * This extension function helps provide a [Drawable] from this [DrawableResource].
 *
 * @param[resources] The application resource.
 * @param[theme] [Resources.Theme] to pass to [ResourcesCompat].
 * @return A [Drawable].
 */
public fun DrawableResource.toDrawable(resources: Resources, theme: Resources.Theme? = null): Drawable? {
    // The when has only one branch; a new subtype must add a branch here or this stops compiling.
    // ResourcesCompat may return null, hence the nullable type.
    return when (this) {
        is IdDrawableResource -> ResourcesCompat.getDrawable(resources, id, theme)
    }
}
