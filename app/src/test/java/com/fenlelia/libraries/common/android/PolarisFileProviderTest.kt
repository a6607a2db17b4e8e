/*
 * Checks the FileProvider that shares app pictures. AdUriProvider creates a photo file under the
 * app's external pictures folder and returns its content uri. The provider then answers type, name
 * and size queries for such a uri. Both tests run on Robolectric's application and its external
 * files directories.
 */
package com.fenlelia.libraries.common.android

import android.os.Environment
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import fr.ixvator.features.obvenex.ui.pages.photo.utils.AdUriProvider
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PolarisFileProviderTest {

    // FileProvider caches its roots per authority for the whole process, while Robolectric gives
    // each test other directories: start and leave with an empty cache.
    @Before
    @After
    fun clearFileProviderRoots() {
        // sCache is private to FileProvider, so it is reached by reflection; it is a static field,
        // so it is read with a null receiver.
        val cache = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        (cache.get(null) as MutableMap<*, *>).clear()
    }

    @Test
    fun `a camera photo in the app's own external pictures folder gets a shared uri`() {
        val context = RuntimeEnvironment.getApplication()
        // The folder that CommonAndroidModule hands to AdUriProvider as its PicturesDirectory.
        val pictures = context.getExternalFilesDirs(Environment.DIRECTORY_PICTURES).first()

        // getPhotoUri may return null, and !! fails the test at once if it does.
        val uri = AdUriProvider(pictures, context).getPhotoUri()!!

        // The authority decides which provider resolves the uri.
        assertEquals("fr.ixvator.imagesprovider", uri.authority)
        // The file name is generated, so only its pattern is checked: JPEG_, then digits, then
        // .jpg.
        assertTrue(uri.lastPathSegment!!.matches(Regex("JPEG_\\d+\\.jpg")))
        // Asking for the uri also creates the Ixvator subfolder.
        assertTrue(File(pictures, "Ixvator").isDirectory)
    }

    @Test
    fun `the provider finds the shared photo behind its uri, with its name, size and image type`() {
        val context = RuntimeEnvironment.getApplication()
        val photo = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Ixvator/photo.jpg")
        // No AdUriProvider runs in this test, so the subfolder is made here before the file is
        // written.
        photo.parentFile!!.mkdirs()
        photo.writeBytes(byteArrayOf(1, 2, 3))

        val uri = PolarisFileProvider.getUriForFile(context, photo)

        // The type comes from the .jpg extension.
        assertEquals("image/jpeg", context.contentResolver.getType(uri))
        context.contentResolver.query(uri, null, null, null, null)!!.use { cursor ->
            cursor.moveToFirst()
            assertEquals("photo.jpg", cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)))
            // SIZE is the file length: the three bytes written above.
            assertEquals(3L, cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE)))
        }
    }
}
