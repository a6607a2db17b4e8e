/*
 * Sends several throwables through the resolver's Throwable entry point and records which
 * MessagingException and string resource reach the MessagingException overload. Each message is
 * picked by the first matching exception kind. A throwable that is not a MessagingException
 * arrives wrapped, with the original kept as its cause.
 */
package com.oblera.domain.messaging.ui.errors

import com.oblera.domain.messaging.MessagingException
import com.oblera.domain.messaging.exceptions.BlockUserException
import com.oblera.domain.messaging.exceptions.DeleteConversationException
import com.oblera.domain.messaging.exceptions.ServerException
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.Presenter
import fr.ixvator.domain.messaging.attachment.MissingPermissionException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ErrorResolverTest {

    /**
     * Overrides only the MessagingException overload, so every call from the Throwable overload is
     * recorded along with the resource it maps to.
     */
    private class RecordingResolver : ErrorResolver<Presenter.Ui>() {
        val shown = mutableListOf<Pair<MessagingException, Int>>()
        override fun displayError(messagingException: MessagingException, ui: Presenter.Ui) {
            shown += messagingException to messagingException.getStringResource()
        }
    }

    private val ui = object : Presenter.Ui {}

    @Test
    fun `the first matching kind picks the message, and other throwables are wrapped`() {
        val resolver = RecordingResolver()
        // A blocking error caused by a ServerException still gives the blocking message, so the
        // more specific kind is matched before the connectivity one.
        resolver.displayError(MessagingException(BlockUserException(ServerException())) as Throwable, ui)
        resolver.displayError(MessagingException(MissingPermissionException("camera")) as Throwable, ui)
        // Passed without an explicit MessagingException wrapper, yet it still maps to the
        // conversation-removal message.
        resolver.displayError(DeleteConversationException(ServerException()) as Throwable, ui)
        // A bare ServerException maps to the connectivity message.
        resolver.displayError(ServerException() as Throwable, ui)
        val plain = IllegalStateException("boom")
        resolver.displayError(plain, ui)

        assertEquals(
            listOf(
                R.string.mc_error_blocking_user,
                R.string.mc_missing_write_permissions,
                R.string.mc_error_removing_conversation,
                R.string.mc_connectivity_error_message,
                R.string.mc_generic_error_message,
            ),
            resolver.shown.map { it.second },
        )
        // The wrapper keeps the same IllegalStateException instance as its cause.
        assertSame(plain, resolver.shown.last().first.cause)
    }
}
