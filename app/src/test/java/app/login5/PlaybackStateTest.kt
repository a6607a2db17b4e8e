/*
 * Checks that opposite swaps Playing and Paused, so applying it twice gives back the starting
 * state.
 */
package app.login5

import org.junit.Assert.assertEquals
import org.junit.Test

class PlaybackStateTest {

    @Test
    fun `the opposite of paused is playing and back`() {
        assertEquals(PlaybackState.Playing, PlaybackState.Paused.opposite())
        assertEquals(PlaybackState.Paused, PlaybackState.Playing.opposite())
    }
}
