/*
 * Checks three parts of ImageUtil. downscaleOnMaxSideSize must scale a bitmap so its longer side
 * meets the limit, keep the aspect ratio, and return the same object when the bitmap is already
 * small enough. compressImageToStream must write the full-quality JPEG when it fits, and a smaller
 * one when the limit is tight. makeGoodOrientation must return the bitmap unchanged and report an
 * ExifOrientationError when the file is missing. In that last test a recording logger is
 * installed, and the previous one is put back in finally.
 */
package fr.ixvator.common.android.utils.images

import android.graphics.Bitmap
import com.fenlelia.libraries.logger.Logger
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class ImageUtilTest {

    /** A noisy picture, so that the JPEG size depends on the quality. */
    private fun photo(width: Int, height: Int) = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
        for (x in 0 until width) for (y in 0 until height) {
            // Mixes x and y by multiplication into each pixel so neighbouring pixels differ. The
            // OR sets the alpha to fully opaque.
            setPixel(x, y, ((x * 7919 + y * 104729) * -1640531535) or 0xFF000000.toInt())
        }
    }

    @Test
    fun `a photo is shrunk on its longer side, then re-encoded at a lower quality until it fits the size limit`() {
        val landscape = ImageUtil.downscaleOnMaxSideSize(photo(400, 300), 200)
        val portrait = ImageUtil.downscaleOnMaxSideSize(photo(150, 300), 100)
        val small = photo(80, 60)
        // 400x300 with a limit of 200 halves to 200x150. 150x300 with a limit of 100 scales by a
        // third to 50x100.
        assertEquals(listOf(200 to 150, 50 to 100), listOf(landscape, portrait).map { it.width to it.height })
        assertSame(small, ImageUtil.downscaleOnMaxSideSize(small, 100))

        val picture = photo(300, 200)
        val best = ByteArrayOutputStream().also { picture.compress(Bitmap.CompressFormat.JPEG, 100, it) }.toByteArray()
        // The limit is in whole kB, so one more than the full-quality size in kB lets that
        // encoding fit. The bytes written must then match the quality-100 output exactly.
        val roomy = ByteArrayOutputStream().also { ImageUtil.compressImageToStream(picture, it, best.size / 1024 + 1) }.toByteArray()
        // The size of a quality-50 JPEG sets a limit that the quality-100 encoding exceeds, so the
        // method must lower the quality at least once.
        val limitKb = ByteArrayOutputStream().also { picture.compress(Bitmap.CompressFormat.JPEG, 50, it) }.size() / 1024
        val tight = ByteArrayOutputStream().also { ImageUtil.compressImageToStream(picture, it, limitKb) }.toByteArray()

        assertArrayEquals(best, roomy)
        // Sizes are compared in whole kB by integer division, the same way as the limit. The
        // message prints the numbers if the check fails.
        assertTrue("${tight.size} of ${best.size} bytes for $limitKb kB", tight.size / 1024 <= limitKb && best.size / 1024 > limitKb)
    }

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun `a picture whose orientation cannot be read is reported and kept as it is`() {
        val reported = mutableListOf<Throwable>()
        val saved = Logger.getAndSet(object : Logger {
            override fun log(priority: Logger.Priority, tag: String, message: String) = Unit
            override fun isLoggable(priority: Logger.Priority) = false
            override fun breadcrumb(scope: String, message: String) = Unit
            override fun customKeys(builder: (Logger.CustomKeysBuilder) -> Unit) = Unit
            override fun report(throwable: Throwable) { reported += throwable }
        })
        val picture = photo(30, 20)
        try {
            // The file does not exist, so reading its orientation fails. The same bitmap object
            // must come back.
            assertSame(picture, ImageUtil.makeGoodOrientation(File(folder.root, "gone.jpg"), picture, 90))
            assertTrue(reported.single() is ImageUtil.ExifOrientationError)
        } finally {
            Logger.getAndSet(saved)
        }
    }
}
