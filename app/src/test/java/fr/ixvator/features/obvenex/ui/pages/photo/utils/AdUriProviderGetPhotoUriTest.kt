/*
 * Checks getPhotoUri. Given the external Pictures folder, it returns a content uri under the
 * "fr.ixvator.imagesprovider" authority, named JPEG_ followed by digits and ".jpg". It also
 * creates an "Ixvator" subfolder there. Given an "unshared" folder next to the app's cache
 * directory, it returns null.
 */
package fr.ixvator.features.obvenex.ui.pages.photo.utils

import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdUriProviderGetPhotoUriTest {

    // FileProvider caches its roots per authority for the whole process, while Robolectric gives
    // each test other directories: start and leave with an empty cache.
    @Before
    @After
    fun clearFileProviderRoots() {
        // sCache is a private static field, so it is made accessible and read with a null
        // receiver.
        val cache = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        (cache.get(null) as MutableMap<*, *>).clear()
    }

    @Test
    fun `a camera photo gets a shared uri in the app's pictures folder, a folder the provider does not share gives none`() {
        val context = RuntimeEnvironment.getApplication()
        val pictures = File(Environment.getExternalStorageDirectory(), "Pictures")

        val uri = AdUriProvider(pictures, context).getPhotoUri()!!

        assertEquals("content", uri.scheme)
        assertEquals("fr.ixvator.imagesprovider", uri.authority)
        // The file name is JPEG_, one or more digits, then ".jpg".
        assertTrue(uri.lastPathSegment!!.matches(Regex("JPEG_\\d+\\.jpg")))
        // The "Ixvator" folder must exist after the call.
        assertTrue(File(pictures, "Ixvator").isDirectory)

        // The provider's roots do not cover this folder, so no uri is expected.
        assertNull(AdUriProvider(File(context.cacheDir.parentFile, "unshared"), context).getPhotoUri())
    }
}
