/*
 * Checks when ProgressAnimation sets the progress state back to 0: when its first argument returns
 * true or when looping is off. A zero duration leaves 0.6 as it was.
 */
package ads2

import androidx.compose.runtime.mutableFloatStateOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ProgressAnimationTest {

    @Test
    fun `a cancelled or non-looping progress is reset at once, an empty duration leaves it`() = runBlocking {
        val progress = mutableFloatStateOf(0.6f)
        ProgressAnimation({ true }, progress, durationMillis = 400L, looping = true)
        assertEquals(0f, progress.floatValue)

        progress.floatValue = 0.6f
        ProgressAnimation({ false }, progress, durationMillis = 400L, looping = false)
        assertEquals(0f, progress.floatValue)

        progress.floatValue = 0.6f
        // Even with looping on and the lambda false, a zero duration changes nothing.
        ProgressAnimation({ false }, progress, durationMillis = 0L, looping = true)
        assertEquals(0.6f, progress.floatValue)
    }
}
