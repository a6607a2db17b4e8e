/*
 * Checks that ThumbnailLoader.createTemporaryThumb builds a thumbnail for a local PNG off the main
 * thread and reports it through its listener. The listener receives the position, edit flag and
 * ids it was given. It records every value except the local uri into a list. The test then polls,
 * sleeping and draining the main looper, until a result appears or five seconds pass.
 */
package fr.ixvator.common.utils.images

import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ThumbnailLoaderTest {
    @Test
    fun `a draft thumbnail is built in the background and reported on the main thread under its local uri`() {
        val context = RuntimeEnvironment.getApplication()
        val image = File(context.cacheDir, "photo.png")
        image.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val localUri = Uri.fromFile(image).toString()
        val created = mutableListOf<List<Any?>>()
        val listener = object : ThumbnailLoader.ThumbnailLoaderListener {
            // The local uri passed in comes back as remoteUri, which is why the expected list
            // starts with localUri.
            override fun onThumbCreated(remoteUri: String, localUri: String, position: Int, editExistingPicture: Boolean, id: String?, draftGeneratedId: String?) {
                created += listOf(remoteUri, position, editExistingPicture, id, draftGeneratedId)
            }
            override fun onThumbCreationFailed(remoteUri: String, position: Int, editExistingPicture: Boolean, id: String?, draftGeneratedId: String?) = Unit
        }

        ThumbnailLoader().createTemporaryThumb(context, localUri, listener, 3, true, "id", "draft", 10f)

        // Polling in real time is needed because the work runs on another thread. Each pass runs
        // whatever that thread has posted to the main looper by then.
        val deadline = System.currentTimeMillis() + 5000
        while (created.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertTrue(created.isNotEmpty())
        assertEquals(listOf(localUri, 3, true, "id", "draft"), created.single())
    }
}
