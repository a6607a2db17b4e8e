/*
 * Produces a device parameter result by building a key string with decodeString, looking that key
 * up in the repository and converting the looked-up value with
 * getSDKTransactionID.getSDKTransactionID before wrapping it with p_2.h. A null lookup or a null
 * conversion yields a NULL_OR_BLANK failure instead. The companion object holds the shared static
 * tables that decodeString and decodeBytes read, plus counters that are updated mod 128 on each
 * call. The key string is always rebuilt on each call and is not cached.
 */
package atd.t

import android.app.Application
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.fragment.app.p_2

import atd.ay.ChallengeStatusReceiver

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

import java.lang.reflect.Method

/**
 * The primary constructor is private, so callers either use the one-argument constructor or
 * nothing; the repository is the only source of the raw value.
 */
class onCompletion private constructor (
    application: Application,
    private val repository: atd.r.getSDKTransactionID,
): com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID() {

    /**
     * Builds the default repository from the same Application instance.
     */
    constructor(application: Application) : this(application, atd.r.AuthenticationRequestParameters(application))

    /**
     * Two null checks guard the result: the repository lookup and the conversion; only when both
     * are non-null is p_2.h returned.
     */
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        // The counter's parity only picks between identical branches, so it never changes the
        // result; with the initial slotD of 1 the counter is 46, slotC becomes 46 and the else
        // branch runs.
        val counter = slotD + 45
        slotC = counter % 128
        // Both branches perform the same lookup
        val encodedValue: String? = if (counter % 2 != 0) {
            val source = repository
            val params = intArrayOf()
            val out = arrayOfNulls<Any>(1)
            // decodeString writes its string into out[0], and the cast below assumes it did;
            // interning gives the key the same identity across calls.
            decodeString(true, "", params, out)
            source.getSDKReferenceNumber((out[0] as String).intern())
        } else {
            val source = repository
            val params = intArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeString(true, "", params, out)
            source.getSDKReferenceNumber((out[0] as String).intern())
        }
        if (encodedValue != null) {
            val flag = com.adyen.threeds2.internal.deviceinfo.parameter.getSDKTransactionID.getSDKTransactionID(encodedValue)
            if (flag != null) {
                slotC = (slotD + 11) % 128
                return p_2.h(flag)
            }
        }
        // The same NULL_OR_BLANK reason covers both a missing repository value and a failed
        // conversion.
        val failure = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        slotC = (slotD + 47) % 128
        return failure
    }

    companion object {
        /**
         * Source bytes read by decodeBytes, indexed from position 4 onward.
         */
        private var encodedBytes: ByteArray? = null
        private var byteKey: Int = 0
        /**
         * Source characters that decodeString maps, slices and transforms.
         */
        private var charTable: CharArray? = null
        /**
         * cursorA and cursorB, like the slot fields, are parity counters; cursorB is only assigned
         * in init, so every branch test that reads it sees the same value.
         */
        private var cursorA: Int = 0
        private var cursorB: Int = 0
        private var slotA: Int = 0
        private var slotB: Int = 0
        private var slotC: Int = 0
        private var slotD: Int = 0

        /**
         * The byte table is filled before the counters and the char table after; decodeString
         * needs charTable set before its first use.
         */
        init {
            initEncodedBytes()
            cursorA = 0
            cursorB = 1
            slotA = 0
            slotB = 1
            slotC = 0
            slotD = 1
            initChars()
            // With slotB at 1 the counter is 84, so slotA is 84 and the parity branch is skipped.
            val counter = slotB + 83
            slotA = counter % 128
            if (counter % 2 != 0) {
                val unused = 60 / 0
            }
        }

        /** Decodes a string from the character table into out[0]. */
        private fun decodeString(
            reverse: Boolean,
            input: String?,
            params: IntArray,
            out: Array<Any?>) {
            // When present, the input's bytes act as a per-position selector between two character
            // transforms in the loop below.
            val bytes: ByteArray? = if (input != null) (input as java.lang.String).getBytes("") else null
            val receiver = ChallengeStatusReceiver()
            // params is read as offset, length, shift and rotation, so it must hold at least four
            // values.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            val intClass: Class<*> = Int::class.javaPrimitiveType ?: Int::class.java
            // Every table character is passed through a method resolved by id, fetched from
            // ChallengeResult.getSDKReferenceNumber or created by getSDKAppID with an int
            // parameter and then cached there.
            if (table != null) {
                val tableLength = table.size
                val decoded = CharArray(tableLength)
                for (index in 0 until tableLength) {
                    val ch = table[index]
                    val value = try {
                        val args = arrayOf<Any?>(ch.code)
                        var method: Any? = atd.e.ChallengeResult.getSDKReferenceNumber(2105357197)
                        if (method == null) {
                            val key = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 32564).toChar()
                            val first = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 2629
                            val second = 16 - TextUtils.lastIndexOf("", '0')
                            method = atd.e.ChallengeResult.getSDKAppID(key, first, second, -1860518799, false,
                                decodeBytes(0, 0, 0), arrayOf(intClass))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the target's exception, so its cause is rethrown to
                        // surface the underlying error.
                        throw e.cause ?: e
                    }
                    decoded[index] = value
                }
                table = decoded
            }
            // Takes the slice of length chars starting at offset; offset plus length must not
            // exceed the table size.
            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)
            // The loop position lives in receiver.getSDKReferenceNumber and is only advanced by
            // the reflective call at the end of each pass, never by this code directly.
            if (bytes != null) {
                val result = CharArray(length)
                receiver.getSDKReferenceNumber = 0
                var previous = '\u0000'
                while (true) {
                    val position = receiver.getSDKReferenceNumber
                    if (position >= length) {
                        chars = result
                        break
                    }
                    val counter = cursorB + 111
                    cursorA = counter % 128
                    // cursorB stays 1, so the counter is always 112, even, and a selector byte of
                    // 1 chooses the first transform; any other byte chooses the second.
                    if (if (counter % 2 != 0) bytes[position] == 0.toByte() else bytes[position] == 1.toByte()) {
                        val current = chars[position]
                        val value = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method: Any? = atd.e.ChallengeResult.getSDKReferenceNumber(2011916557)
                            if (method == null) {
                                val key = (212 - TextUtils.getTrimmedLength("")).toChar()
                                val first = Drawable.resolveOpacity(0, 0) + 1213
                                val second = View.MeasureSpec.makeMeasureSpec(0, 0) + 36
                                method = atd.e.ChallengeResult.getSDKAppID(key, first, second, -1685264655,
                                    false, decodeBytes(0, 0, 5), arrayOf(intClass, intClass))
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = value
                    } else {
                        val current = chars[position]
                        val value = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method: Any? = atd.e.ChallengeResult.getSDKReferenceNumber(-1007600292)
                            if (method == null) {
                                val key = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                                val uptimeMillis = SystemClock.uptimeMillis()
                                method = atd.e.ChallengeResult.getSDKAppID(key,
                                    (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 283,
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 25, 798405280, false, "",
                                    arrayOf(intClass, intClass))
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = value
                    }
                    // The freshly produced character feeds the next position's transform as its
                    // second argument, chaining each output to the one before it.
                    previous = result[receiver.getSDKReferenceNumber]
                    try {
                        val args = arrayOf<Any?>(receiver, receiver)
                        var method: Any? = atd.e.ChallengeResult.getSDKReferenceNumber(-570703531)
                        if (method == null) {
                            val key = (android.os.Process.myPid() shr 22).toChar()
                            val first = KeyEvent.getDeadChar(0, 0) + 1919
                            val second = 29 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            method = atd.e.ChallengeResult.getSDKAppID(key, first, second, 832327337, false,
                                decodeBytes(0, 0, encodedBytes!!.size.toByte().toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Left-rotates by rotation: for length 5, rotation 2, "abcde" has "ab" copied to
            // positions 3..4 and "cde" to 0..2, giving "cdeab"; rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // The start index depends on the parity of cursorB plus 81; with cursorB 1 that is 82,
            // so reversal starts at 0 and fills every slot.
            if (reverse) {
                var counter = cursorB
                val step = counter + 81
                cursorA = step % 128
                val reversed: CharArray
                if (step % 2 != 0) {
                    reversed = CharArray(length)
                    receiver.getSDKReferenceNumber = 1
                } else {
                    reversed = CharArray(length)
                    receiver.getSDKReferenceNumber = 0
                }
                counter += 71
                cursorA = counter % 128
                while (true) {
                    var position = receiver.getSDKReferenceNumber
                    if (position >= length) {
                        break
                    }
                    cursorA = (cursorB + 55) % 128
                    // Position p takes the char mirrored from the end, so "abc" becomes "cba".
                    reversed[position] = chars[length - position - 1]
                    position++
                    receiver.getSDKReferenceNumber = position
                }
                chars = reversed
            }
            // Subtracts shift from every char code, so "dog" with shift 3 becomes "ald".
            if (shift > 0) {
                receiver.getSDKReferenceNumber = 0
                while (true) {
                    var position = receiver.getSDKReferenceNumber
                    if (position >= length) {
                        break
                    }
                    chars[position] = chars[position] - params[2]
                    position++
                    receiver.getSDKReferenceNumber = position
                    cursorA = (cursorB + 121) % 128
                }
            }
            // The final string is returned through out[0] rather than as a return value.
            out[0] = String(chars)
        }

        /** Builds a string from the encoded byte table. */
        private fun decodeBytes(first: Int, second: Int, third: Int): String {
            // Builds 1 minus twice first bytes: the first is third plus 113, and each next one
            // subtracts the byte at the advancing source index from the running value.
            val doubled = first * 2
            val source = encodedBytes
            var index = 4 - second * 3
            var value = third + 113
            // With first 0 the array has one byte and last is 0, so the loop writes one byte and
            // returns before reading source.
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = -1
            // With no source table the starting value is negated and offset by last, and the index
            // skips one byte.
            if (source == null) {
                value = -value + last
                index++
                position = -1
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // This String constructor builds each char from a byte with a zero high byte,
                    // so the result holds chars in the 0 to 255 range.
                    return java.lang.String(result, 0).toString()
                }
                value = -source!![index] + value
                index++
            }
        }

        /**
         * Sets the byte table and byteKey; it runs from the companion init before the counters are
         * set.
         */
        @JvmStatic
        fun initEncodedBytes() {
            encodedBytes = byteArrayOf()
            byteKey = 107
        }

        /**
         * Sets the char table that decodeString reads; it runs last in the companion init.
         */
        @JvmStatic
        fun initChars() {
            charTable = charArrayOf()
        }
    }
}
