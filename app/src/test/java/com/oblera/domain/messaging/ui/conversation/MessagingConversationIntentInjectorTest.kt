/*
 * Checks that the injector writes the conversation id, partner id, partner name, picture URL and
 * tracking data into string extras. It also checks that the intent's action comes from the time
 * provider, so two intents built one after another get different actions.
 */
package com.oblera.domain.messaging.ui.conversation

import android.content.Intent
import com.oblera.domain.messaging.base.time.TimeProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessagingConversationIntentInjectorTest {

    @Test
    fun `the conversation screen gets the conversation and partner, and each intent its own action`() {
        // The post-increment returns the current value and then bumps it, so the first read gives
        // 1000 and the next gives 1001.
        var now = 1_000L
        val injector = MessagingConversationIntentInjector(TimeProvider { now++ })

        val intent = injector.execute(Intent(), "conv-1", "partner-2", "Ann", "https://img.test/ann.png", "from-inbox")
        // All optional fields are null here. The clock is read again, so this action becomes
        // "1001".
        val next = injector.execute(Intent(), "conv-1", null, null, null, null)

        assertEquals("conv-1", intent.getStringExtra("CONVERSATION_ID"))
        assertEquals("partner-2", intent.getStringExtra("PARTNER_ID"))
        assertEquals("Ann", intent.getStringExtra("PARTNER_USERNAME"))
        assertEquals("https://img.test/ann.png", intent.getStringExtra("PARTNER_PROFILE_PICTURE_URL"))
        assertEquals("from-inbox", intent.getStringExtra("CONVERSATION_EXTRA_TRACKING_DATA"))
        assertEquals("1000", intent.action)
        assertNotEquals(intent.action, next.action)
    }
}
