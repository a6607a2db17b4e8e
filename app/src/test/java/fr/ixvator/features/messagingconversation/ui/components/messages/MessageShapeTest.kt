/*
 * Calls messageShape inside a composition for an incoming and a default bubble, captures both
 * shapes, and checks that only the corner on the sender's side of the bottom edge is zero.
 */
package fr.ixvator.features.messagingconversation.ui.components.messages

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MessageShapeTest {

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a received bubble is flat at its bottom start, a sent one at its bottom end`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // These are assigned only when the composition runs, which happens after the looper is
        // idled; reading them earlier would throw.
        lateinit var incoming: CornerBasedShape
        lateinit var outgoing: CornerBasedShape
        activity.setContent {
            incoming = messageShape(isIncoming = true)
            // The default call, without isIncoming, is the one checked as a sent bubble.
            outgoing = messageShape()
        }
        ShadowLooper.idleMainLooper()

        // CornerSize values are compared by equality, so a zero corner must be built as a 0.dp
        // size and not as a percentage.
        assertEquals(CornerSize(0.dp), incoming.bottomStart)
        assertNotEquals(CornerSize(0.dp), incoming.bottomEnd)
        assertEquals(CornerSize(0.dp), outgoing.bottomEnd)
        assertNotEquals(CornerSize(0.dp), outgoing.bottomStart)
    }
}
