/*
 * Checks the intents the picture helpers start from a fragment under Robolectric, where no app
 * handles a multiple pick or a camera capture. The gallery helper falls back to a GET_CONTENT
 * request for several openable images. The camera helper returns null and starts nothing.
 */
package fr.ixvator.ui.fragments.utils

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PictureUtilsTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * commitNow attaches the fragment at once, so it can start activities for result through its
     * activity.
     */
    private val fragment = Fragment().also { activity.supportFragmentManager.beginTransaction().add(it, "pictures").commitNow() }

    @Test
    fun `without a multiple-pick app the gallery is asked for several images through get content`() {
        // 7 is only a request code; the assertions look at the started intent alone.
        PictureUtils.getImageFromGallery(fragment, activity.packageManager, 7)

        // Robolectric records the intent the fragment started for result through its activity.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
        assertEquals("image/*", started.intent.type)
        assertTrue(started.intent.hasCategory(Intent.CATEGORY_OPENABLE))
        // EXTRA_ALLOW_MULTIPLE must be true, so the fallback still asks for several images.
        assertTrue(started.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
    }

    @Test
    fun `without a camera app no photo is requested`() {
        // Null is returned because no camera app resolves, and nothing is recorded as started.
        assertNull(PictureUtils.getImageFromCamera(fragment, 8))
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }
}
