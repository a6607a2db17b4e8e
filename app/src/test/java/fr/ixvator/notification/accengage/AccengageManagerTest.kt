/*
 * Checks AccengageManager.extractBundle, which finds a push payload bundle in one of two intents.
 * The payload sits under the SDK's GCM_PAYLOAD extra, and the intent from
 * LBCNotificationClientCreator must carry it where extractBundle looks. The first intent is
 * preferred and the second is a fallback. When neither has a payload the result is null.
 */
package fr.ixvator.notification.accengage

import android.content.Intent
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AccengageManagerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val manager = AccengageManager(context)

    /**
     * A minimal payload holding only the a4surl string.
     */
    private fun payload(url: String) = Bundle().apply { putString("a4surl", url) }

    @Test
    fun `the push payload put on the notification intent is found again when the activity opens`() {
        // getMainIntent returns a nullable intent; the !! asserts that one is built for this
        // payload.
        val notificationIntent = LBCNotificationClientCreator().getMainIntent(context, payload("lbc://result/ad/1"))!!

        assertEquals("lbc://result/ad/1", manager.extractBundle(notificationIntent, Intent())?.getString("a4surl"))
    }

    @Test
    fun `the activity intent payload wins over the new intent one, and no payload gives null`() {
        val activityIntent = Intent().putExtra("com.ad4screen.sdk.extra.GCM_PAYLOAD", payload("first"))
        val newIntent = Intent().putExtra("com.ad4screen.sdk.extra.GCM_PAYLOAD", payload("second"))

        assertEquals("first", manager.extractBundle(activityIntent, newIntent)?.getString("a4surl"))
        // With an empty first intent, the second intent's payload is used.
        assertEquals("second", manager.extractBundle(Intent(), newIntent)?.getString("a4surl"))
        assertNull(manager.extractBundle(Intent(), Intent()))
    }
}
