/*
 * Checks how a progress state and an amount map to a status message. An amount of -1 means no
 * amount and picks the message without arguments. Any other amount, 0 included, is passed as the
 * single argument of a different message. The two states map to different messages for the same
 * amount.
 */
package dalbevia.status

import app.order3.ProgressState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StatusMessagesKtTest {

    @Test
    fun `an amount of -1 picks the message without argument, any other amount is passed on`() {
        for (state in listOf(ProgressState.IN_PROGRESS, ProgressState.DONE)) {
            val withoutAmount = StatusMessagesKt.toStatusMessage(state, -1)
            // 0 is a real amount, not the sentinel, so it must keep its argument.
            val withZero = StatusMessagesKt.toStatusMessage(state, 0)

            assertTrue(withoutAmount.args.isEmpty())
            assertEquals(listOf<Any>(0), withZero.args)
            assertNotEquals(withoutAmount.id, withZero.id)
        }
        assertNotEquals(
            StatusMessagesKt.toStatusMessage(ProgressState.IN_PROGRESS, 3).id,
            StatusMessagesKt.toStatusMessage(ProgressState.DONE, 3).id
        )
    }
}
