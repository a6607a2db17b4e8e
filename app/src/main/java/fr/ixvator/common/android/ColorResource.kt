package fr.ixvator.common.android

import androidx.annotation.ColorRes

/**
 * Holds a color (or a reference to a color) for android usage.
 *
 * Get a [ColorStateList] with [ColorResourceExtensions.toColorStateList].
 * Get a [ColorInt] with [ColorResourceExtensions.toColorInt].
 */
public sealed class ColorResource {
    public companion object {
        /**
         * The string is not checked here; a bad color only fails when it is resolved.
         */
        public fun fromString(
            value: String,
        ): ColorResource {
            return StringColorResource(value)
        }

        /**
         * Keeps only the id, so theme and state are applied at resolve time.
         */
        public fun fromColorId(
            @ColorRes
            id: Int,
        ): ColorResource {
            return IdColorResource(id)
        }
    }
}
