package fr.ixvator.notification.accengage

import android.content.Intent
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LBCNotificationClientCreatorTest {

    private val creator = LBCNotificationClientCreator()

    /**
     * Builds the smallest payload the creator reads: a bundle holding only the a4surl string.
     */
    private fun payload(url: String) = Bundle().apply { putString("a4surl", url) }

    @Test
    fun `only a result url opens a view intent that carries the payload`() {
        val context = RuntimeEnvironment.getApplication()
        val bundle = payload("app://result/42")

        // The !! turns an unexpected null into a failure before any assertion runs.
        val intent = creator.getMainIntent(context, bundle)!!

        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("app://result/42", intent.dataString)
        // Masking with the flag keeps the check true whatever other flags the creator adds.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertEquals(bundle, intent.getBundleExtra("com.ad4screen.sdk.extra.GCM_PAYLOAD"))
        assertNull(creator.getMainIntent(context, payload("app://other/42")))
        assertNull(creator.getMainIntent(context, null))
    }
}
