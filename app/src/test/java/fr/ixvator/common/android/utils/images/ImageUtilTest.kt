package fr.ixvator.common.android.utils.images

import android.graphics.Bitmap
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class ImageUtilTest {

    /** A noisy picture, so that the JPEG size depends on the quality. */
    private fun photo(width: Int, height: Int) = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
        for (x in 0 until width) for (y in 0 until height) {
            setPixel(x, y, ((x * 7919 + y * 104729) * -1640531535) or 0xFF000000.toInt())
        }
    }

    @Test
    fun `a photo is shrunk on its longer side, then re-encoded at a lower quality until it fits the size limit`() {
        val landscape = ImageUtil.downscaleOnMaxSideSize(photo(400, 300), 200)
        val portrait = ImageUtil.downscaleOnMaxSideSize(photo(150, 300), 100)
        val small = photo(80, 60)
        assertEquals(listOf(200 to 150, 50 to 100), listOf(landscape, portrait).map { it.width to it.height })
        assertSame(small, ImageUtil.downscaleOnMaxSideSize(small, 100))

        val picture = photo(300, 200)
        val best = ByteArrayOutputStream().also { picture.compress(Bitmap.CompressFormat.JPEG, 100, it) }.toByteArray()
        val roomy = ByteArrayOutputStream().also { ImageUtil.compressImageToStream(picture, it, best.size / 1024 + 1) }.toByteArray()
        val limitKb = ByteArrayOutputStream().also { picture.compress(Bitmap.CompressFormat.JPEG, 50, it) }.size() / 1024
        val tight = ByteArrayOutputStream().also { ImageUtil.compressImageToStream(picture, it, limitKb) }.toByteArray()

        assertArrayEquals(best, roomy)
        assertTrue("${tight.size} of ${best.size} bytes for $limitKb kB", tight.size / 1024 <= limitKb && best.size / 1024 > limitKb)
    }
}
