package fr.ixvator.feature.newdeposit.utils

import android.os.Environment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class UriProviderTest {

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
