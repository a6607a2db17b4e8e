package fr.ixvator.common.android.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.toBitmap

/**
 * Colorize this [Drawable] with the given [colorInt].
 *
 * @param colorInt The color to apply.
 * @param mutate If true, this method colorizes a mutated copy of the drawable.
 *
 * @return [Drawable] colorized or a mutated copy of it.
 *
 * @see [DrawableCompat.setTint]
 */
fun Drawable.tintCompat(@ColorInt colorInt: Int, mutate: Boolean = true): Drawable {
    // mutate() on a Drawable already mutated returns the same instance, so the tint lands on this
    // object; without it the tint would be shared by every drawable built from the same resource
    // state.
    if (mutate) mutate()
    DrawableCompat.setTint(this, colorInt)
    return this
}

/**
 * Colorize this [Drawable] with the [colorResId] resource.
 *
 * @param context The context to access to resources.
 * @param colorResId The color resource to apply.
 * @param mutate If true, this method colorizes a mutated copy of the drawable.
 *
 * @return [Drawable] colorized or a mutated copy of it.
 *
 * @see [DrawableCompat.setTint]
 */
fun Drawable.tintCompat(context: Context, @ColorRes colorResId: Int, mutate: Boolean = true): Drawable {
    // The color is resolved against the given context, so a themed context can yield a different
    // value for the same resource id.
    return tintCompat(colorInt = ContextCompat.getColor(context, colorResId), mutate = mutate)
}

/**
 * Specifies tint color using a `ColorStateList` for this [Drawable].
 *
 * @param colorStateList - ColorStateList containing the tint color map to apply, or `null` to clear the existing tint.
 * @param mutate Whether to modify the Drawable in-place or to apply the tint to a mutated copy of the Drawable.
 *
 * @see [DrawableCompat.setTintList]
 */
fun Drawable.tintListCompat(colorStateList: ColorStateList, mutate: Boolean = true) {
    // Same as tintCompat: the receiver is tinted in place, and skipping mutate() lets the tint
    // leak into other drawables sharing its constant state.
    if (mutate) mutate()
    DrawableCompat.setTintList(this, colorStateList)
}

/**
 * Resize a [Drawable] with the given [widthPx] and [heightPx].
 *
 * @param resources The context to access to resources.
 * @param widthPx The wanted width.
 * @param heightPx The wanted height.
 *
 * @return [Drawable] resized.
 */
fun Drawable.resize(resources: Resources, widthPx: Int, heightPx: Int): Drawable {
    // toBitmap rasterizes at the requested pixel size, so the result is a fixed bitmap and no
    // longer scales like a vector or keeps the source's state changes.
    val bitmap = toBitmap(widthPx, heightPx)
    return BitmapDrawable(resources, bitmap)
}

/**
 * Creates a copy of this [Drawable].
 * Every [Drawable] retrieved from resources are shared and can sometimes lead to unwanted behaviors e.g
 * `bitmap recycled`. To avoid that, we should not access resources drawables with the getDrawable method.
 * A better way is to copy the drawable with that method.
 *
 * @return A [Drawable] copy with new properties but that uses the same [ConstantState].
 *
 * @see [Drawable.ConstantState]
 */
fun Drawable.copy(): Drawable? {
    // The receiver is mutated before its constant state is read, so the copy starts from this
    // drawable's own state, not from the shared resource state. A drawable with no constant state
    // yields null.
    return mutate().constantState?.newDrawable()
}
