package fr.ixvator.feature.newdeposit.utils

import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class UriProviderTest {

    // FileProvider caches its roots per authority for the whole process, while Robolectric gives
    // each test other directories: start and leave with an empty cache.
    @Before
    @After
    fun clearFileProviderRoots() {
        val cache = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        (cache.get(null) as MutableMap<*, *>).clear()
    }

    @Test
    fun `a new photo file gets a content uri of the images provider, with its name and path`() {
        // As on a device, the shared Pictures folder lies on the external storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())

        val photo = UriProvider(RuntimeEnvironment.getApplication()).createNewPhotoFile()!!

        assertTrue(photo.name, photo.name.matches(Regex("JPEG_\\d+\\.jpg")))
        assertEquals("content://fr.ixvator.imagesprovider/pictures/${photo.name}", photo.uri)
        assertEquals(File(Environment.getExternalStorageDirectory(), "Pictures/Ixvator/${photo.name}").path, photo.path)
    }
}
