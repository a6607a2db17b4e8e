/*
 * Returns the default time zone's standard offset from UTC in whole minutes: for example, a raw
 * offset of 3600000 ms gives 60, and zones west of UTC give negative values. rawOffset leaves out
 * daylight saving time. The bitwise steps around the lookup advance the counter pair modulo 128.
 */
package atd.o

import androidx.fragment.app.p_2

import java.util.TimeZone
import java.util.concurrent.TimeUnit

class TimezoneOffsetParameter : TimeSource {
    override fun getValue(): Long {
        val seed = readCount
        val masked = seed and 0x73
        readCountShadow = p_2.y((seed or 0x73) and masked.inv(), (masked shl 1).inv(), 1, 128)
        val timezone = TimeZone.getDefault()
        // convert truncates toward zero; UTC+5:30 is 19800000 ms, which gives 330.
        val offsetMinutes = TimeUnit.MINUTES.convert(timezone.rawOffset.toLong(), TimeUnit.MILLISECONDS)
        val current = readCount
        val flipped = current xor 0x17
        val carry = -(-((current and 0x17) shl 1))
        // (a and b) + (a or b) equals a + b, and flipped + carry equals current + 0x17, so tick is
        // readCount + 23; with readCount 0, tick is 23 (odd) and the exception branch is skipped.
        val tick = (flipped and carry) + (carry or flipped)
        readCountShadow = tick % 128
        if (tick % 2 == 0) {
            throw NullPointerException()
        }
        return offsetMinutes
    }

    companion object {
        // Counters stepped on each call; their parity selects branches.
        private var readCount = 0
        private var readCountShadow = 1
    }
}
