package fr.ixvator.common.android

import androidx.annotation.DrawableRes

/**
 * Holds a drawable reference.
 *
 * Build a [DrawableResource] using [DrawableResource.Companion.fromDrawableId].
 * Transform it into a real [Drawable] with [DrawableResourceExtensions.toDrawable].
 */
public sealed class DrawableResource {
    /**
     * The only way to build one, since IdDrawableResource is its only subtype.
     */
    public companion object {
        public fun fromDrawableId(
            @DrawableRes
            id: Int,
        ): DrawableResource {
            return IdDrawableResource(id)
        }
    }
}
