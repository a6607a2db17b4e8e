/*
 * Loads a drawable resource into an image view, wrapped so it can be tinted, and then tints it
 * with a color resource.
 */
package fr.ixvator.features.dralatra.ui.utils

import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import fr.ixvator.common.android.extensions.views.setImageTintList

fun ImageView.updateDrawable(
    @DrawableRes drawableRes: Int,
    @ColorRes colorRes: Int
) {
    // If the resource resolves to null, the current drawable stays, and the tint below still
    // applies to it.
    AppCompatResources.getDrawable(context, drawableRes)?.let {
        val drawable = DrawableCompat.wrap(it)
        setImageDrawable(drawable)
    }
    setImageTintList(colorRes)
}
