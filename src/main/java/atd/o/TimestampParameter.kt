/*
 * Formats the calendar time captured at construction, using a date pattern and a time zone id that
 * teaDecode produces, and returns the text as a device parameter result. teaDecode works on
 * two-char blocks for 16 rounds. Each half round adds the running sum and a round key to one half,
 * then hands it to a method fetched from MethodRegistry under a name built by timestampMethodName.
 * The companion init sets the round keys and the name table, and it must complete before any
 * decode. Counter pairs are updated modulo 128 on each call.
 */
package atd.o

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration

import atd.ay.BlockCursor
import atd.e.MethodRegistry
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Calendar.getInstance runs when the object is built, so the formatted time is the creation time,
 * not the time invoke is called.
 */
class TimestampParameter private constructor(private val calendar: Calendar) : DeviceParameter() {
    constructor(marker: Byte) : this(Calendar.getInstance())

    /**
     * The no-arg constructor goes through the Byte constructor, which supplies a fresh Calendar.
     */
    constructor() : this(0.toByte())

    override operator fun invoke(): DeviceParameterResult {
        // Builds the timestamp first, then updates the shadow counter from readCount.
        val value = DeviceParameterResult.Success.StringValue(formatTimestamp())
        readCountShadow = (readCount + 33) % 128
        return value
    }

    private fun formatTimestamp(): String {
        val patternOut = arrayOfNulls<Any>(1)
        // Color.blue(0) is 0, so the pattern is cut to the first 14 decoded chars.
        teaDecode("", 14 - Color.blue(0), patternOut)
        val pattern = (patternOut[0] as String).intern()
        return SimpleDateFormat(pattern, Locale.getDefault())
            .apply {
                val zoneOut = arrayOfNulls<Any>(1)
                teaDecode("", 3 - TextUtils.indexOf("", "", 0), zoneOut)
                // The decoded id is interned and handed to TimeZone.getTimeZone before format
                // runs, so the output uses that zone instead of the device default.
                timeZone = TimeZone.getTimeZone((zoneOut[0] as String).intern())
            }
            .format(calendar.time)
    }

    /**
     * Constructed once by the companion init; it holds no state.
     */
    class TimestampMarker private constructor() {
        constructor(marker: Byte) : this()
    }

    companion object {
        private var nameTable: ByteArray? = null
        private var nameSeed = 0
        /**
         * roundKey0 and roundKey2 are mixed into the left and right halves, while roundKey1 and
         * roundKey3 are passed as the fourth argument to the reflective method.
         */
        private var roundKey0 = '\u0000'
        private var roundKey1 = '\u0000'
        private var roundKey2 = '\u0000'
        private var roundKey3 = '\u0000'

        // Counters stepped on each call; their parity selects branches.
        private var decodeCount = 0
        private var decodeCountShadow = 0
        private var initCount = 0
        private var initCountShadow = 0
        private var readCount = 0
        private var readCountShadow = 0

        /**
         * The name table is filled and the round keys are set here, before any call to teaDecode
         * can build method names or run rounds.
         */
        init {
            initNameTable()
            decodeCount = 0
            decodeCountShadow = 1
            initCount = 0
            initCountShadow = 1
            readCount = 0
            readCountShadow = 1
            initRoundKeys()
            ViewConfiguration.getScrollBarFadeDuration()
            TimestampMarker(0)
            initCountShadow = (initCount + 13) % 128
        }

        // Decrypts two chars per step over 16 rounds; each half round runs through a reflectively loaded method.
        private fun teaDecode(encoded: String, length: Int, out: Array<Any?>) {
            val chars = encoded.toCharArray()
            val cursor = BlockCursor()
            // decoded matches the input size; only its first length chars become the result.
            val decoded = CharArray(chars.size)
            cursor.index = 0
            val block = CharArray(2)
            while (true) {
                var position = cursor.index
                if (position >= chars.size) {
                    break
                }
                // Tick parity picks the second block char: if odd, the next input char; if even,
                // chars[0]. With decodeCount 0, tick is 85 (odd), so chars are paired in order.
                val tick = decodeCount + 85
                var shadow = tick % 128
                decodeCountShadow = shadow
                if (tick % 2 == 0) {
                    block[0] = chars[position]
                    block[1] = chars[0]
                } else {
                    block[0] = chars[position]
                    position++
                    block[1] = chars[position]
                }
                shadow += 11
                decodeCount = shadow % 128
                // sum starts at 58224 and drops by 40503 after each full round, in Int arithmetic,
                // across 16 rounds.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // Only the low 16 bits of the key combined with the Long constant are used,
                    // because toInt().toChar() keeps just those bits.
                    val mixed = (left.code + sum) xor
                        ((left.code shl 4) + (roundKey0.code.toLong() xor 0x8ad5e4f7015aa0c9uL.toLong()).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    val intClass: Class<*>? = Int::class.javaPrimitiveType
                    val newRight: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = roundKey1.code
                        args[2] = shifted
                        args[1] = mixed
                        // The arguments are, in order: the right half, the mixed value, left
                        // shifted right by 5, and roundKey1.
                        args[0] = right.code
                        var method = MethodRegistry.getCached(-1514854054)
                        if (method == null) {
                            val key = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                            val start = 912 - TextUtils.lastIndexOf("", '0')
                            val origin = PointF.length(0.0f, 0.0f)
                            val count = 44 - (if (origin > 0.0f) 1 else if (origin == 0.0f) 0 else -1)
                            method = MethodRegistry.load(key, start, count, 1238541990, false,
                                timestampMethodName(0, 0, 0), arrayOf<Class<*>?>(intClass, intClass, intClass, intClass))
                        }
                        newRight = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The right half is updated before the second half is computed, so the left's
                    // update uses the new right value.
                    block[1] = newRight
                    val currentLeft = block[0]
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (roundKey2.code.toLong() xor 0x8ad5e4f7015aa0c9uL.toLong()).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val newLeft: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = roundKey3.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = currentLeft.code
                        // Both halves look up the same cache id, so they share one method and
                        // differ only in their inputs.
                        var method = MethodRegistry.getCached(-1514854054)
                        if (method == null) {
                            val key = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                            val start = 913 - Drawable.resolveOpacity(0, 0)
                            val count = AndroidCharacter.getMirror('0').code - 4
                            method = MethodRegistry.load(key, start, count, 1238541990, false,
                                timestampMethodName(0, 0, 0), arrayOf<Class<*>?>(intClass, intClass, intClass, intClass))
                        }
                        newLeft = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                    decodeCount = (decodeCountShadow + 49) % 128
                }
                // Each block writes two chars at cursor.index, so the input length must be even.
                val written = cursor.index
                decoded[written] = block[0]
                decoded[written + 1] = block[1]
                // No other line in the outer loop changes cursor.index, so the loop relies on this
                // call to advance it.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = MethodRegistry.getCached(1047242843)
                    if (method == null) {
                        val key = (-1 - TextUtils.indexOf("", '0')).toChar()
                        val start = 2131 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val count = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 31
                        method = MethodRegistry.load(key, start, count, -770955353, false,
                            timestampMethodName(0, 0, 1), arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed the input size.
            out[0] = String(decoded, 0, length)
        }

        @JvmStatic
        fun initRoundKeys() {
            // These keys must be set before teaDecode runs, because every round reads all four.
            roundKey2 = '\u43c9'
            roundKey3 = '\ub33e'
            roundKey0 = '\u9d5c'
            roundKey1 = '\u5dd7'
        }

        // Builds the name of a reflectively loaded method from the name table.
        private fun timestampMethodName(seed: Short, offset: Int, base: Byte): String {
            // The result holds 1 - 4 * seed bytes; with seed 0 it is one byte, base * 2 + 114,
            // returned before the table is read when the table is non-null.
            val lengthFactor = seed * 4
            val table = nameTable
            var value = base * 2 + 114
            // Each unit of offset moves the starting table position back by 4 from position 4.
            var position = 4 - offset * 4
            val bytes = ByteArray(1 - lengthFactor)
            val last = 0 - lengthFactor
            var step: Int
            var written: Int
            if (table == null) {
                step = position
                written = 0
            } else {
                bytes[0] = value.toByte()
                written = 1
                if (last == 0) {
                    return asciiString(bytes)
                }
                // Each later byte is the previous value minus the next table byte.
                step = table[position].toInt()
            }
            while (true) {
                position++
                value += -step
                val index = written
                bytes[index] = value.toByte()
                written = index + 1
                if (index == last) {
                    break
                }
                step = table!![position].toInt()
            }
            return asciiString(bytes)
        }

        // Each byte becomes one char with a zero high byte.
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        @JvmStatic
        fun initNameTable() {
            // Both values are set together; the round methods depend on this table through
            // timestampMethodName.
            nameTable = byteArrayOf()
            nameSeed = 132
        }
    }
}
