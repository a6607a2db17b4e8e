package fr.ixvator.features.partprofilepicture.utils.image

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import org.junit.After
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PictureFileHelperCopyFromUriTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    // FileProvider caches the roots it read per authority for the whole process, and Robolectric
    // gives each test another files directory: start and leave with an empty cache.
    @Before
    @After
    fun clearFileProviderRoots() {
        val cache = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        (cache.get(null) as MutableMap<*, *>).clear()
    }

    @Test
    fun `a picked picture that cannot be read is refused as undecodable`() {
        val helper = PictureFileHelper(context, context.filesDir)

        assertThrows(PictureFileHelper.PictureFileBitmapDecodeException::class.java) {
            helper.copyFromUri(Uri.fromFile(File(context.cacheDir, "missing.png")))
        }
    }
}
