/*
 * Coil transformation that rotates each loaded bitmap by a fixed number of degrees.
 */
package fr.ixvator.features.obvenex.ui.pages.photo.utils

import android.graphics.Bitmap
import android.graphics.Matrix
import coil.size.Size
import coil.transform.Transformation

internal class RotationTransformation(private val rotation: Int) : Transformation {

    /**
     * Including the angle keeps bitmaps rotated by different amounts as separate cache entries.
     */
    override val cacheKey = RotationTransformation::class.java.name + rotation

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(rotation.toFloat())
        return Bitmap.createBitmap(input, 0, 0, input.width, input.height, matrix, true)
    }
}
