/*
 * Defines the base for bitmap transformations, where equality, hashing and printed form all come
 * from the cache key alone.
 */
package app.image.transform

import android.graphics.Bitmap
import coil.size.Size

abstract class Transformation {
    internal abstract val cacheKey: String

    internal abstract fun transform(input: Bitmap, size: Size): Bitmap

    /**
     * Subclasses with the same cacheKey count as equal, whatever their class.
     */
    final override fun equals(other: Any?): Boolean {
        return this === other || other is Transformation && cacheKey == other.cacheKey
    }

    final override fun hashCode(): Int = cacheKey.hashCode()

    final override fun toString(): String = "${this::class.simpleName}(cacheKey=$cacheKey)"
}
