/*
 * Checks LegacyImageUtil in three areas: downscaling by the longer side, the mapping between
 * quarter turns in degrees and EXIF orientation values, and how rotationForImage and
 * decodeBitmapFile handle a missing image file. The last test installs a logger that records each
 * priority, and puts the previous logger back in finally.
 */
package fr.ixvator.common.android.utils.images

import android.graphics.Bitmap
import android.media.ExifInterface
import android.net.Uri
import com.fenlelia.libraries.logger.Logger
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LegacyImageUtilTest {

    @Test
    fun `a picture is shrunk so that its longer side fits and a small one is kept as is`() {
        val portrait = LegacyImageUtil.downscaleOnMaxSideSize(Bitmap.createBitmap(300, 600, Bitmap.Config.ARGB_8888), 200)
        val small = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)

        // 300x600 with a limit of 200 scales by a third to 100x200. 100x50 already fits within
        // 200, so the same object comes back.
        assertEquals(100 to 200, portrait.width to portrait.height)
        assertSame(small, LegacyImageUtil.downscaleOnMaxSideSize(small, 200))
    }

    @Test
    fun `quarter turns go to and from their exif orientation and anything else is no rotation`() {
        // FLIP_HORIZONTAL is not a pure turn, so it maps to 0 degrees.
        assertEquals(listOf(90f, 180f, 270f, 0f), listOf(
            ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_ROTATE_180,
            ExifInterface.ORIENTATION_ROTATE_270, ExifInterface.ORIENTATION_FLIP_HORIZONTAL,
        ).map { LegacyImageUtil.exifOrientationToDegrees(it) })
        // Degrees map back to the EXIF tag as a string. 45 is not a quarter turn and gives "0".
        assertEquals(listOf("6", "3", "8", "0"), listOf(90f, 180f, 270f, 45f).map { LegacyImageUtil.convertDegreesToExifOrientationTag(it) })
    }

    @Test
    fun `a picture that cannot be read is logged, not rotated and gives no bitmap`() {
        val logged = mutableListOf<Logger.Priority>()
        // As the app's logger would, this one takes the direct log calls of the Java code.
        val saved = Logger.getAndSet(object : Logger {
            override fun log(priority: Logger.Priority, tag: String, message: String) { logged += priority }
            // Returns true so that any caller that checks isLoggable first still reaches log, and
            // the entry is recorded.
            override fun isLoggable(priority: Logger.Priority) = true
            override fun breadcrumb(scope: String, message: String) = Unit
            override fun customKeys(builder: (Logger.CustomKeysBuilder) -> Unit) = Unit
            override fun report(throwable: Throwable) = Unit
        })
        val context = RuntimeEnvironment.getApplication()
        try {
            // The file is never created in the cache directory, so reading it fails. The rotation
            // falls back to 0, and the first logged entry must have ERROR priority.
            assertEquals(0f, LegacyImageUtil.rotationForImage(context, Uri.fromFile(File(context.cacheDir, "gone.jpg"))))
            assertEquals(Logger.Priority.ERROR, logged.first())
            // The file is missing, so decoding gives null.
            assertNull(LegacyImageUtil.decodeBitmapFile(context, Uri.fromFile(File(context.cacheDir, "gone.jpg")), -1))
        } finally {
            Logger.getAndSet(saved)
        }
    }
}
