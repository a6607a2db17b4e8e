/*
 * Writes log messages through android.util.Log in pieces short enough for the platform logger,
 * prefixing the caller's tag with a string rebuilt at run time by decodeString. warn and
 * logMessage choose a priority and pass the text to printChunked, which splits and trims it.
 * decodeString and decryptString read the key and table fields, so initKeys and initStatics must
 * run first, which the init block does. Three counter pairs (decode, init, log) advance modulo
 * 128, and some of their parity checks throw.
 */
package atd.util

import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import atd.codec.DecodeCursor
import atd.reflect.MethodCache
import java.lang.reflect.Method

object ChunkedLogger {
    /**
     * Key bytes read by decryptString; initKeys sets this to an empty array.
     */
    private var keyBytes: ByteArray? = null
    private var keyOffset: Int = 0
    private var seed: Int = 0
    /**
     * Table that decodeString first maps through a reflected method, then indexes to produce each
     * output character.
     */
    private var charTable: CharArray? = null
    private var useChars: Boolean = false
    /**
     * When set, decodeString reads the bytes string and returns before the chars2 or int-array
     * branches are reached; initStatics sets both flags to true.
     */
    private var useBytes: Boolean = false
    private var decodeCount: Int = 0
    private var decodeStep: Int = 0
    private var initCount: Int = 0
    private var initStep: Int = 0
    private var logCount: Int = 0
    private var logStep: Int = 0

    /**
     * initKeys must run before initStatics and both before any logging, because printChunked
     * decodes its prefix on every call.
     */
    init {
        initKeys()
        decodeCount = 0
        decodeStep = 1
        initCount = 0
        initStep = 1
        logCount = 0
        logStep = 1
        initStatics()
        Gravity.getAbsoluteGravity(0, 0)
        // initCount was just reset to 0, so next is 7, which is odd, and construction finishes
        // without the NullPointerException.
        val next = initCount + 7
        initStep = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Priority 5 is Log.WARN.
     */
    fun warn(tag: String, msg: String) {
        logCount = (logStep + 3) % 128
        printChunked(5, tag, msg)
        logCount = (logStep + 51) % 128
    }

    fun logMessage(tag: String, msg: String) {
        val next = logCount + 125
        logStep = next % 128
        // With logCount at its initial 0 the sum is 125, which is odd, so the message goes out at
        // priority 6 (Log.ERROR); an even sum passes 37 to Log.println instead.
        printChunked(if (next % 2 == 0) 37 else 6, tag, msg)
    }

    // Logs the message in pieces of at most 3950 characters, trimming the start of each following piece.
    private fun printChunked(priority: Int, tag: String, msg: String) {
        // decodeString returns nothing and writes its output into slot 0 of this one-element
        // array.
        val result = arrayOfNulls<Any>(1)
        // The start offset is 127 plus the scroll bar fade duration shifted right by 16, and
        // decodeString adds it to each input byte before the table lookup.
        decodeString((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 127, null, null, "", result)
        val prefix = (result[0] as String).intern()
        val taggedTag = "$prefix$tag"
        var remainingMsg = msg
        // For example, a 9000-character message with no whitespace near the cuts prints 3950, then
        // 3950, then 1100 characters.
        while (remainingMsg.length > 3950) {
            logCount = (logStep + 9) % 128
            Log.println(priority, taggedTag, remainingMsg.substring(0, 3950))
            val tail = remainingMsg.substring(3950)
            var start = 0
            var end = tail.length - 1
            var startFound = false
            // Trims the tail the way String.trim does: start moves past characters at or below a
            // space until a visible one is seen, then end moves back past trailing ones.
            while (start <= end) {
                val position = if (!startFound) {
                    logStep = (logCount + 107) % 128
                    start
                } else {
                    end
                }
                val atWhitespace = if (tail[position] <= ' ') {
                    logStep = (logCount + 95) % 128
                    true
                } else {
                    false
                }
                if (!startFound) {
                    logCount = (logStep + 95) % 128
                    if (!atWhitespace) {
                        startFound = true
                    } else {
                        start++
                    }
                } else {
                    if (!atWhitespace) break
                    end--
                }
            }
            // If the tail is all whitespace, start ends at end + 1 and the remaining text becomes
            // empty; the loop then stops and that empty piece is still printed once below.
            remainingMsg = tail.subSequence(start, end + 1).toString()
        }
        Log.println(priority, taggedTag, remainingMsg)
        val next = logStep + 27
        logCount = next % 128
        // An odd sum throws only after the final piece has already been logged.
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun initStatics() {
        charTable = CharArray(0)
        seed = -209761470
        useChars = true
        useBytes = true
    }

    /**
     * Builds count * 4 + 1 bytes read as ISO-8859-1: the first is base + 102, and each later one
     * subtracts the key byte at the next position, starting from offset * 2 + 4. With count 0, as
     * in every call here, limit is 1, so when keyBytes is set only that first byte is produced and
     * no key byte is read.
     */
    private fun decryptString(base: Byte, offset: Short, count: Int): String {
        var position = offset * 2 + 4
        var value = base + 102
        val key = keyBytes
        val limit = count * 4 + 1
        val arr = ByteArray(limit)
        var step: Int
        var i: Int
        if (key == null) {
            step = position
            value = limit
            i = 0
        } else {
            arr[0] = value.toByte()
            i = 1
            if (i == limit) {
                return String(arr, Charsets.ISO_8859_1)
            }
            step = key[position].toInt()
        }
        while (true) {
            position++
            value += -step
            arr[i++] = value.toByte()
            if (i == limit) {
                break
            }
            step = key!![position].toInt()
        }
        return String(arr, Charsets.ISO_8859_1)
    }

    /**
     * Rebuilds a string from one of three inputs (bytes, chars2 or the int array), reading it from
     * the last entry to the first. Each entry is shifted by start, looked up in the transformed
     * charTable and reduced by a seed-derived value.
     */
    private fun decodeString(start: Int, chars: IntArray?, chars2: String?, bytes: String?, result: Array<Any?>) {
        var byteArray: ByteArray? = null
        if (bytes != null) {
            decodeCount = (decodeStep + 41) % 128
            byteArray = bytes.toByteArray(Charsets.ISO_8859_1)
        }
        var charArray: CharArray? = null
        if (chars2 != null) {
            val next = decodeCount + 113
            decodeStep = next % 128
            charArray = chars2.toCharArray()
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        // Holds the loop index and length, and it is passed to a reflected method after each
        // character. The byte and chars2 loops never change the index themselves, so they only end
        // once that call moves info.index to info.length or beyond.
        val info = DecodeCursor()
        var key = charTable
        // Each table entry is passed through a method looked up by id in MethodCache and loaded if
        // it is absent. The results go into a new array, so charTable keeps its contents.
        if (key != null) {
            val length = key.size
            val decoded = CharArray(length)
            decodeCount = (decodeStep + 109) % 128
            for (i in 0 until length) {
                decoded[i] = try {
                    val method = MethodCache.lookup(1494790715)
                        ?: MethodCache.load(
                            View.resolveSize(0, 0).toChar(),
                            TextUtils.lastIndexOf("", '0', 0) + 2360,
                            24 - (ViewConfiguration.getTouchSlop() shr 8),
                            -1249952313,
                            false,
                            decryptString(0, 0, 0),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    (method as Method).invoke(null, key[i].code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a failure from the invoked method, and rethrowing its cause
                    // surfaces that method's own exception.
                    throw e.cause ?: e
                }
            }
            key = decoded
        }
        // The seed is transformed once per call, before any of the decoding loops run.
        val seedValue: Int = try {
            val method = MethodCache.lookup(-384480207)
                ?: MethodCache.load(
                    (SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1).toChar(),
                    TextUtils.indexOf("", "", 0) + 1785,
                    android.os.Process.getGidForName("") + 67,
                    91407309,
                    false,
                    decryptString(2, 0, 0),
                    arrayOf<Class<*>>(Int::class.java)
                )
            (method as Method).invoke(null, seed) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (useBytes) {
            // bytes must be non-null on this path, or the non-null assertion throws.
            info.length = byteArray!!.size
            val bytesBuf = CharArray(info.length)
            info.index = 0
            while (true) {
                val index = info.index
                val end = info.length
                if (index >= end) {
                    result[0] = String(bytesBuf)
                    return
                }
                // For a length of 3, index 0 reads byte 2. Bytes are signed, so input values above
                // 127 are negative before start is added.
                bytesBuf[index] = key!![byteArray[end - 1 - index] + start] - seedValue
                try {
                    val method = MethodCache.lookup(1480978687)
                        ?: MethodCache.load(
                            (android.os.Process.getGidForName("") + 38113).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 1607,
                            35 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            -1272807677,
                            false,
                            decryptString(1, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    (method as Method).invoke(null, info, info)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        if (useChars) {
            info.length = charArray!!.size
            val charsBuf = CharArray(info.length)
            info.index = 0
            while (true) {
                val index = info.index
                val end = info.length
                if (index >= end) {
                    result[0] = String(charsBuf)
                    return
                }
                charsBuf[index] = key!![charArray[end - 1 - index].code - start] - seedValue
                try {
                    val method = MethodCache.lookup(1480978687)
                        ?: MethodCache.load(
                            (MotionEvent.axisFromString("") + 38113).toChar(),
                            1607 - SystemClock.elapsedRealtime().compareTo(0L),
                            35 - Gravity.getAbsoluteGravity(0, 0),
                            -1272807677,
                            false,
                            decryptString(1, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    (method as Method).invoke(null, info, info)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        // Reached only when both flags are off. chars must then be non-null, and this loop
        // advances its own local index.
        info.length = chars!!.size
        val intsBuf = CharArray(info.length)
        var index = 0
        while (true) {
            info.index = index
            index = info.index
            val end = info.length
            if (index >= end) {
                break
            }
            intsBuf[index] = key!![chars[end - 1 - index] - start] - seedValue
            index++
        }
        result[0] = String(intsBuf)
    }

    @JvmStatic
    fun initKeys() {
        keyBytes = ByteArray(0)
        keyOffset = 216
    }
}
