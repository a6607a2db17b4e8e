/*
 * Checks how the attachment button combines server, client and reply-box permissions. Enabling
 * takes effect only once both the server and the reply box allow it. A request to become VISIBLE
 * stays GONE until the server allows the button. A client-side disable hides the button again, and
 * turning the server flag off and back on restores visibility.
 */
package com.oblera.domain.messaging.ui.conversation.views

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AttachmentIconImageButtonTest {

    /**
     * JUnit creates a new test-class instance for each test method, so every test starts with a
     * fresh button.
     */
    private val button = AttachmentIconImageButton(RuntimeEnvironment.getApplication())

    @Test
    fun `the button is enabled only once the server and the reply box allow it`() {
        button.setReplyBoxEnable(false)
        // A direct isEnabled = true has no effect while the server has not allowed the button.
        button.isEnabled = true
        val beforeServer = button.isEnabled
        button.setEnableFromServer(true)
        val withoutReplyBox = button.isEnabled
        // With both the server and the reply box now allowing it, the button ends up enabled.
        button.setReplyBoxEnable(true)

        assertEquals(listOf(false, false, true), listOf(beforeServer, withoutReplyBox, button.isEnabled))
        assertEquals(View.VISIBLE, button.visibility)
    }

    @Test
    fun `showing is held back until the server allows it, and the client can hide it again`() {
        button.visibility = View.GONE
        // Requesting VISIBLE before the server allows the button leaves it GONE.
        button.visibility = View.VISIBLE
        val beforeServer = button.visibility
        button.setEnableFromServer(true)
        val afterServer = button.visibility
        // After the client disables the button, a new VISIBLE request stays GONE and the button is
        // disabled.
        button.setEnableInClient(false)
        button.visibility = View.VISIBLE

        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), listOf(beforeServer, afterServer, button.visibility))
        assertEquals(false, button.isEnabled)
    }

    @Test
    fun `the server turning the button off and on again shows it as before`() {
        button.setEnableFromServer(true)
        // The server turning the button off hides it.
        button.setEnableFromServer(false)
        val whileOff = button.visibility
        button.setEnableFromServer(true)

        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(whileOff, button.visibility))
    }
}
