/*
 * Reads one device value from a ValueSource under a key built by decodeString. It parses that
 * value with getSDKTransactionID.getSDKTransactionID and wraps a parsed result through p_2.h, or
 * returns a NULL_OR_BLANK failure when the value is missing or does not parse. The companion keeps
 * a character table, cipher bytes and several modulo-128 counters, and its init block sets them
 * all before the class is first used. decodeString copies a slice of the table and can pass each
 * character through methods resolved by reflection and cached by MethodCache. It then applies
 * rotation, reversal and a character shift as its parameters request, while decodeName builds the
 * names handed to MethodCache.resolve.
 */
package atd.parameter

import android.app.Application
import android.graphics.Color
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.fragment.app.p_2

import atd.cipher.CipherCursor
import atd.reflect.MethodCache
import atd.source.ApplicationValueSource
import atd.source.ValueSource

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKTransactionID

import java.lang.reflect.Method

/**
 * Supplies the getSDKAppID result through AuthenticationRequestParameters, reading from a value
 * source fixed at construction.
 */
class BooleanValueParameter private constructor(
    application: Application,
    private val valueSource: ValueSource
) : getSDKAppID() {

    /**
     * Only the private constructor lets the source vary, so callers outside the class always get
     * an ApplicationValueSource built on the given application.
     */
    constructor(application: Application) : this(application, ApplicationValueSource(application))

    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        // This counter update does not affect the result; with stateD at its initial 1, stateC
        // becomes 68.
        stateC = (stateD + 67) % 128
        // The key is the string returned by decodeString, interned before it is passed to read.
        val value = valueSource.read(decodeString(true, "", IntArray(0)).intern())
        if (value != null) {
            val parsed = getSDKTransactionID.getSDKTransactionID(value)
            // A value that fails to parse falls through to the same failure as a missing value.
            if (parsed != null) {
                stateD = (stateC + 33) % 128
                return p_2.h(parsed)
            }
        }
        val failure = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        val step = stateD + 59
        stateC = step % 128
        // When stateD + 59 is odd, a NullPointerException is thrown instead of the failure being
        // returned; with the initial stateD of 1 the sum is 60, which is even, so the failure is
        // returned.
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return failure
    }

    companion object {
        /**
         * These counters are kept modulo 128 by every update, and decodeString uses the parity of
         * a cursorB-based sum to choose between its two rotation branches.
         */
        private var cursorA: Int = 0
        private var cursorB: Int = 1

        private var stateA: Int
        private var stateB: Int = 1

        /**
         * stateC and stateD are updated by AuthenticationRequestParameters, whose throw depends on
         * the parity of stateD + 59.
         */
        private var stateC: Int
        private var stateD: Int = 1

        /**
         * This is the character table that decodeString slices; when it is null the per-character
         * mapping is skipped, but the slice copy still needs a non-null table.
         */
        private var deviceParameters: CharArray? = null

        @JvmStatic
        fun initDecodedChars() {
            deviceParameters = CharArray(0)
        }

        /**
         * decodeName subtracts these bytes from its running value, reading from index seed + 5
         * onward.
         */
        private var cipherBytes: ByteArray? = null
        private var cipherOffset = 0

        // Runs a reflective call and rethrows the cause of a failure when there is one
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps an exception from the called method in
                // InvocationTargetException, so the cause is the original exception; a throwable
                // without a cause is rethrown unchanged.
                throw e.cause ?: e
            }

        // Decodes an obfuscated string from the character table, using reflectively resolved transforms
        @JvmStatic
        private fun decodeString(reverse: Boolean, receiver: String?, params: IntArray): String {
            // The receiver is converted at one byte per character under ISO-8859-1; a byte of 1
            // selects the first per-character transform below, any other byte selects the second,
            // and a null receiver skips that pass.
            val bytes = receiver?.toByteArray(Charsets.ISO_8859_1)
            val cursor = CipherCursor()
            // params must hold at least four entries: slice start, slice length, shift and
            // rotation.
            val startIndex = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val intType = Int::class.javaPrimitiveType!!
            var decoded: CharArray? = deviceParameters
            if (decoded != null) {
                val source: CharArray = decoded
                val mapped = CharArray(source.size)
                for (index in source.indices) {
                    // Each table character is passed as its code to a cached single-int method,
                    // and the returned Char replaces it; MethodCache.resolve runs only when get
                    // finds nothing for the id.
                    mapped[index] = unwrapped {
                        var method = MethodCache.get(2105357197)
                        if (method == null) {
                            val keyChar = ((ViewConfiguration.getTouchSlop() shr 8) + 32564).toChar()
                            val keyOffset = (ViewConfiguration.getEdgeSlop() shr 16) + 2629
                            val keyLength = 17 - KeyEvent.keyCodeFromString("")
                            val seed: Byte = -1
                            // With seed -1, masking with 5 gives offset 5 and the length argument
                            // becomes 0, so decodeName writes a single byte and returns a
                            // one-character name.
                            val offset = (seed.toInt() and 5).toByte()
                            method = MethodCache.resolve(
                                keyChar, keyOffset, keyLength, -1860518799, false,
                                decodeName(seed.toShort(), offset.toInt(), (offset - 5).toByte()),
                                arrayOf<Class<*>>(intType)
                            )
                        }
                        (method as Method).invoke(null, source[index].code) as Char
                    }
                }
                decoded = mapped
            }
            var result = CharArray(length)
            // Copies length characters starting at startIndex, so startIndex + length must not
            // exceed the table size.
            decoded!!.copyInto(
                destination = result,
                startIndex = startIndex,
                endIndex = length + startIndex
            )
            if (bytes != null) {
                val charArray = CharArray(length)
                cursor.index = 0
                // previous starts at code 0 and then holds the last character written, so each
                // output character depends on the one before it.
                var previous = '\u0000'
                while (true) {
                    val index = cursor.index
                    if (index >= length) {
                        result = charArray
                        break
                    }
                    var step = cursorB
                    cursorA = (step + 17) % 128
                    // Both branches invoke a two-int method with the current and previous codes;
                    // they differ only in which cached method they use.
                    if (bytes[index].toInt() == 1) {
                        step += 17
                        cursorA = step % 128
                        val current = result[index]
                        charArray[index] = unwrapped {
                            var method = MethodCache.get(2011916557)
                            if (method == null) {
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                // The sign of the fraction, which is 1, 0 or -1, is subtracted
                                // from 212 to form the key character.
                                val keyChar = (212 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar()
                                val timeout = ViewConfiguration.getZoomControlsTimeout()
                                val keyOffset = 1214 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
                                val keyLength = (ViewConfiguration.getWindowTouchSlop() shr 8) + 36
                                val seed: Byte = -1
                                val offset = (seed + 1).toByte()
                                method = MethodCache.resolve(
                                    keyChar, keyOffset, keyLength, -1685264655, false,
                                    decodeName(seed.toShort(), offset.toInt(), offset),
                                    arrayOf<Class<*>>(intType, intType)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    } else {
                        val current = result[index]
                        charArray[index] = unwrapped {
                            var method = MethodCache.get(-1007600292)
                            if (method == null) {
                                val keyChar = Color.blue(0).toChar()
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = MethodCache.resolve(
                                    keyChar,
                                    (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 285,
                                    (ViewConfiguration.getTouchSlop() shr 8) + 25,
                                    798405280,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(intType, intType)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    }
                    // Stores the character just produced so the next iteration can use it as
                    // previous.
                    previous = charArray[cursor.index]
                    // Advances the cursor
                    unwrapped {
                        // Nothing else in the loop changes cursor.index, so the loop ends only if
                        // this call moves it.
                        var method = MethodCache.get(-570703531)
                        if (method == null) {
                            val keyChar = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                            val keyOffset = 1919 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            val keyLength = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 29
                            val seed: Byte = -1
                            val offset = (-seed).toByte()
                            method = MethodCache.resolve(
                                keyChar, keyOffset, keyLength, 832327337, false,
                                decodeName(seed.toShort(), offset.toInt(), (offset - 1).toByte()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    }
                }
            }
            // Rotation is applied only for a positive value, and the parity of cursorB + 83 picks
            // the branch.
            if (rotation > 0) {
                val step = cursorB + 83
                cursorA = step % 128
                if (step % 2 != 0) {
                    val copyOf = CharArray(length)
                    System.arraycopy(result, 0, copyOf, 0, length)
                    System.arraycopy(copyOf, 1, result, length shr rotation, rotation)
                    System.arraycopy(copyOf, rotation, result, 0, length % rotation)
                } else {
                    val copyOf2 = CharArray(length)
                    System.arraycopy(result, 0, copyOf2, 0, length)
                    // This branch rotates left by rotation places: with length 5 and rotation 2,
                    // tail is 3, the first two characters move to positions 3 and 4, and "abcde"
                    // becomes "cdeab".
                    val tail = length - rotation
                    System.arraycopy(copyOf2, 0, result, tail, rotation)
                    System.arraycopy(copyOf2, rotation, result, 0, tail)
                }
            }
            // Reverses the whole result, so "abc" becomes "cba".
            if (reverse) {
                val charArray2 = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val index = cursor.index
                    cursorB = (cursorA + 23) % 128
                    charArray2[index] = result[length - index - 1]
                    cursor.index = index + 1
                }
                result = charArray2
            }
            // Subtracts shift from every character code, so 'd' with a shift of 3 becomes 'a'.
            if (shift > 0) {
                val step = cursorB + 97
                cursorA = step % 128
                step % 2
                cursor.index = 0
                while (cursor.index < length) {
                    val index = cursor.index
                    result[index] = result[index] - params[2]
                    cursor.index = index + 1
                    cursorB = (cursorA + 29) % 128
                }
            }
            return String(result)
        }

        // Decodes a name from the cipher bytes
        @JvmStatic
        private fun decodeName(seed: Short, offset: Int, length: Byte): String {
            // last + 1 bytes are produced, four per unit of length plus one; with length 0 only
            // the first byte, 118 - offset, is written and no cipher byte is read.
            val last = length * 4
            var index = seed + 4
            val source = cipherBytes
            var value = 118 - offset
            val out = ByteArray(last + 1)
            var position = -1
            // Without cipher bytes, the starting value becomes index minus the initial value
            // instead.
            if (source == null) {
                value = index + -value
                position = -1
            }
            while (true) {
                position++
                out[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes the character of its unsigned value
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                // Each further byte is the previous value minus the next cipher byte.
                index++
                value += -source!![index]
            }
        }

        @JvmStatic
        fun initCipher() {
            cipherBytes = ByteArray(0)
            cipherOffset = 196
        }

        /**
         * Resets every counter and installs the empty cipher bytes and table; stateB + 67 is 68,
         * which is even, so the throw below is not reached.
         */
        init {
            initCipher()

            cursorA = 0
            cursorB = 1
            stateA = 0
            stateB = 1
            stateC = 0
            stateD = 1

            initDecodedChars()

            val step = stateB + 67
            stateA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
    }
}
