package fr.ixvator.features.partprofilepicture.utils.image

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PictureFileHelperTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    // One test: FileProvider caches its roots per authority for the process, and Robolectric gives
    // each test another files directory.
    @Test
    fun createsPictureFilesUnderAppPicturesAndCopiesPicturesThere() {
        val helper = PictureFileHelper(context, context.filesDir)

        val file = helper.createPictureFile()

        assertTrue(File(context.filesDir, "AppPictures").isDirectory)
        assertTrue(file.name, file.name.matches(Regex("TEMP_PROFILE_PICTURE_\\d+\\.jpg")))
        assertEquals(File(File(context.filesDir, "AppPictures"), file.name).absolutePath, file.path)
        assertEquals("content://fr.ixvator.imagesprovider/files/AppPictures/${file.name}", file.uri)
        assertEquals(0L, file.size)

        val source = File(context.cacheDir, "source.png")
        source.outputStream().use {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }

        val copy = helper.copyFromUri(Uri.fromFile(source))

        assertTrue(File(copy.path).length() > 0)
        assertEquals(Uri.fromFile(File(copy.path)).toString(), copy.uri)
    }
}
