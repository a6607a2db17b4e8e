/*
 * Checks the messages AdLoadStatusLogger writes to a DebugLogBuffer: kind 0 gives a failed-load
 * line, kind 1 a loaded line, each naming the ad type and position.
 */
package ads

import ads.config.DisplayAdType
import app.logging2.DebugLogBuffer
import org.junit.Assert.assertEquals
import org.junit.Test

class AdLoadStatusLoggerTest {

    @Test
    fun `kind 0 logs a failed load, any other kind a loaded ad, with type and position`() {
        val buffer = DebugLogBuffer()
        AdLoadStatusLogger(DisplayAdType.DFP, 3, 0).invoke(buffer)
        AdLoadStatusLogger(DisplayAdType.UNIFIED_AUCTION, 7, 1).invoke(buffer)
        // Only the message part of each buffer entry is compared, in call order.
        assertEquals(
            listOf(
                "Response : AD FAILED TO LOAD for AdType: DFP in position 3",
                "Response : AD LOADED for AdType: UNIFIED_AUCTION in position 7",
            ),
            buffer.entries.map { it.second },
        )
    }
}
