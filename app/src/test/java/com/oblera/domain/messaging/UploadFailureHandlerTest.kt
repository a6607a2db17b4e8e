/*
 * Checks that UploadFailureHandler, used as the onErrorResumeNext function, replaces an upload
 * error with the same message instance, with that message's status set to -1.
 */
package com.oblera.domain.messaging

import com.oblera.domain.messaging.database.model.MessageModel
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import java.io.IOException

class UploadFailureHandlerTest {

    @Test
    fun `a failed upload keeps the message in the stream marked as failed`() {
        // Status starts at 1, so the -1 read afterwards can only come from the handler.
        val message = MessageModel(text = "hello", status = 1)

        val result = Single.error<MessageModel>(IOException("upload"))
            .onErrorResumeNext(UploadFailureHandler(message))
            .blockingGet()

        // The same instance comes back, not a copy, so callers holding the message see the new
        // status.
        assertSame(message, result)
        assertEquals(-1, result.status)
    }
}
