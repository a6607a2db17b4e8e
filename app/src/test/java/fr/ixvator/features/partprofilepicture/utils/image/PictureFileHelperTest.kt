/*
 * Checks that the picture helper creates an empty temporary file under AppPictures in the given
 * directory, exposed by a content URI of the images provider. It also checks that copying a picked
 * PNG gives a non-empty file whose size and file URI match the copy on disk.
 * clearFileProviderRoots runs both before and after the test.
 */
package fr.ixvator.features.partprofilepicture.utils.image

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PictureFileHelperTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    // FileProvider caches the roots it read per authority for the whole process, and Robolectric
    // gives each test another files directory: start and leave with an empty cache.
    @Before
    @After
    fun clearFileProviderRoots() {
        // Reflection reaches the private static cache map; clearing it makes the provider read its
        // roots again for this test's directory.
        val cache = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        (cache.get(null) as MutableMap<*, *>).clear()
    }

    @Test
    fun createsPictureFilesUnderAppPicturesAndCopiesPicturesThere() {
        val helper = PictureFileHelper(context, context.filesDir)

        val file = helper.createPictureFile()

        assertTrue(File(context.filesDir, "AppPictures").isDirectory)
        // The name must be TEMP_PROFILE_PICTURE_, then digits, then .jpg; the real name is the
        // failure message.
        assertTrue(file.name, file.name.matches(Regex("TEMP_PROFILE_PICTURE_\\d+\\.jpg")))
        assertEquals(File(File(context.filesDir, "AppPictures"), file.name).absolutePath, file.path)
        // The created file is exposed by a content URI, while the copy below is exposed by a file
        // URI.
        assertEquals("content://fr.ixvator.imagesprovider/files/AppPictures/${file.name}", file.uri)
        assertEquals(0L, file.size)

        val source = File(context.cacheDir, "source.png")
        source.outputStream().use {
            // A 4 by 4 bitmap compressed to PNG gives a small readable image for the copy to
            // decode.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }

        val copy = helper.copyFromUri(Uri.fromFile(source))

        assertTrue(File(copy.path).length() > 0)
        assertEquals(File(copy.path).length(), copy.size)
        assertEquals(Uri.fromFile(File(copy.path)).toString(), copy.uri)
    }
}
