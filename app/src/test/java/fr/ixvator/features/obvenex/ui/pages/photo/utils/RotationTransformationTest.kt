/*
 * Checks the rotation transformation on a real bitmap under Robolectric, covering both the output
 * size and the cache key.
 */
package fr.ixvator.features.obvenex.ui.pages.photo.utils

import android.graphics.Bitmap
import coil.size.Size
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RotationTransformationTest {

    @Test
    fun `a quarter turn swaps the photo's width and height, and each angle is cached apart`() = runBlocking {
        val landscape = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)

        // Size.ORIGINAL sets no target size, so only the rotation decides the output: 40 wide by
        // 20 high, turned 90 degrees, gives 20 by 40.
        val rotated = RotationTransformation(90).transform(landscape, Size.ORIGINAL)

        assertEquals(20 to 40, rotated.width to rotated.height)
        // Different angles must give different cache keys, or the image loader could reuse a
        // 180-degree result for a 90-degree request.
        assertNotEquals(RotationTransformation(90).cacheKey, RotationTransformation(180).cacheKey)
    }
}
