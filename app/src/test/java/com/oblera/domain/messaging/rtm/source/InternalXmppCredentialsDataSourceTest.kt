/*
 * Checks that InternalXmppCredentialsDataSource keeps credentials in shared preferences. It
 * returns them only while the clock is before their waitUntil time and removes them once expired.
 * Credentials marked as not cached are not stored.
 */
package com.oblera.domain.messaging.rtm.source

import android.content.Context
import com.oblera.domain.messaging.base.time.TimeProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InternalXmppCredentialsDataSourceTest {

    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("xmpp", Context.MODE_PRIVATE)
    /**
     * The clock the source reads, which tests move by assigning now.
     */
    private var now = 1_000L
    private val source = InternalXmppCredentialsDataSource(preferences, object : TimeProvider {
        override fun getTime() = now
    })

    private fun credentials(waitUntil: Long, cached: Boolean = true) =
        XmppCredentialsDTO("u1", "site", "secret", "xmpp.x.fr", waitUntil, false, true, 5222, cached)

    /**
     * Collects every emitted value, so an empty list means the source completed without
     * credentials.
     */
    private fun read() = source.getXmppCredentials("u1").toList().blockingGet()

    @Test
    fun `stored credentials are read back until they expire, then dropped`() {
        source.populate(credentials(waitUntil = 2_000L))
        assertEquals(listOf(credentials(waitUntil = 2_000L)), read())

        now = 2_000L
        // At now 2000, equal to waitUntil, the credentials count as expired and the stored entry
        // is removed.
        assertEquals(emptyList<XmppCredentialsDTO>(), read())
        assertFalse(preferences.contains("MC_CREDENTIALS_PREFERENCE"))
    }

    @Test
    fun `credentials the server marks as not cached are not stored, and nothing stored or bad json gives none`() {
        source.populate(credentials(waitUntil = 2_000L, cached = false))
        assertEquals(emptyList<XmppCredentialsDTO>(), read())
        preferences.edit().putString("MC_CREDENTIALS_PREFERENCE", "{not json").commit()
        // Unparsable stored JSON gives no credentials and no error.
        assertEquals(emptyList<XmppCredentialsDTO>(), read())
    }
}
