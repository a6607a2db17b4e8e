/*
 * Resolves one boolean device parameter by decoding a lookup key, reading that key from a
 * StringLookup and turning the stored text into a DeviceParameterResult, falling back to a
 * NULL_OR_BLANK failure. The key comes from decodeString, which first replaces each alphabet
 * character and the grid width through a reflectively resolved method held in MethodCache, then
 * rebuilds the text two characters at a time by row and column positions in a grid of that width,
 * and finally XORs every character with 0x359a. Method names for those reflective calls come from
 * methodName, which reads nameBytes, so the companion init must run initNameBytes and
 * initDecodeKeys before any decoding. All counters and keys live in the companion and are shared
 * by every instance.
 */
package atd.booleanlookup

import android.app.Application
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.fragment.app.p_2

import atd.decoding.PairDecodeState
import atd.reflection.MethodCache
import atd.stringlookup.ApplicationStringLookup
import atd.stringlookup.StringLookup

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKTransactionID

import java.lang.reflect.Method

/**
 * Reads a boolean device parameter from a string lookup under an encoded key.
 */
class LookupBooleanParameter private constructor(
    application: Application,
    private val deviceData: StringLookup
) : getSDKAppID() {
    /**
     * Builds the lookup from the application itself, so callers only supply an Application.
     */
    constructor(application: Application) : this(
        application,
        ApplicationStringLookup(application)
    )

    /**
     * Returns the parsed stored value when the decoded key is present and parses to non-null; a
     * missing key or a null parse both end in the NULL_OR_BLANK failure.
     */
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        callCounter = (callState + 123) % 128
        val lookup = deviceData
        val elapsedCpuTime = Process.getElapsedCpuTime()
        // Decode key is the sign of the elapsed CPU time plus 51, so a positive CPU time gives 1 +
        // 51 = 52.
        val key = ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 51).toByte()
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // Decoded length is the sign of the global action key timeout plus 13, so a positive
        // timeout gives 14.
        val length = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 13
        // One-slot array used as an out-parameter, because decodeString stores its text in slot 0
        // instead of returning it.
        val decoded = arrayOfNulls<Any>(1)
        decodeString(key, length, "", decoded)
        // The decoded key is interned before the lookup; a null result means no value is stored
        // under it.
        val value = lookup.lookup((decoded[0] as String).intern())
        if (value != null) {
            val next = callCounter + 3
            callState = next % 128
            if (next % 2 != 0) {
                getSDKTransactionID.getSDKTransactionID(value)
                throw NullPointerException()
            }
            val parsed = getSDKTransactionID.getSDKTransactionID(value)
            // A null parse skips the success path and falls through to the failure below.
            if (parsed != null) {
                val result = p_2.h(parsed)
                callState = (callCounter + 71) % 128
                return result
            }
        }
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    /** Marker type created once during static initialisation. */
    class StaticMarker private constructor() {
        constructor(marker: Byte) : this()
    }

    /**
     * Companion state is static, so counters, name bytes, alphabet and width are shared by all
     * instances and kept in the range 0 to 127 by the modulo 128 updates.
     */
    companion object {
        private var nameBytes: ByteArray? = null
        private var nameMask = 0
        private var decodeAlphabet: CharArray? = null
        private var encodedWidth = '\u0000'

        // Opaque counters that only steer control flow.
        private var decodeState = 0
        private var decodeCounter = 0
        private var staticState = 0
        private var staticCounter = 0
        private var callState = 0
        private var callCounter = 0

        /**
         * Name bytes must be set before decode keys and before any methodName call; the Color and
         * uptime results are discarded.
         */
        init {
            nameMask = 0
            initNameBytes()
            decodeState = 0
            decodeCounter = 1
            staticState = 0
            staticCounter = 1
            callState = 0
            callCounter = 1
            initDecodeKeys()
            Color.blue(0)
            SystemClock.uptimeMillis()
            StaticMarker(0.toByte())
            staticState = (staticCounter + 121) % 128
        }

        /**
         * Decodes [encoded] by character pairs over a reflectively mapped alphabet and stores the
         * text in result[0].
         */
        private fun decodeString(key: Byte, length: Int, encoded: String?, result: Array<Any?>) {
            // A null encoded string leaves source null, and the later non-null assertions on it
            // then throw.
            val source = encoded?.toCharArray()
            val state = PairDecodeState()
            var alphabet = decodeAlphabet
            val intType: Class<*> = Int::class.javaPrimitiveType!!
            // When an alphabet is set, each of its characters is replaced by the reflected mapping
            // before it is used for pair lookups; a null alphabet is used as is.
            if (alphabet != null) {
                val size = alphabet.size
                val mapped = CharArray(size)
                var position = 0
                while (position < size) {
                    val next = decodeCounter + 25
                    decodeState = next % 128
                    if (next % 2 != 0) {
                        val original = alphabet[position]
                        val mappedChar = try {
                            val args = arrayOf<Any?>(original.code)
                            // Reuses a Method cached under this id; only on a miss is it resolved
                            // from seed values and a built name.
                            var method: Any? = MethodCache.cached(-975916682)
                            if (method == null) {
                                val seedChar = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                                // MeasureSpec.getSize(0) is 0, so the offset is 1059;
                                // complexToFloat(0) is 0.0, so the seed length below is 30.
                                val seedOffset = View.MeasureSpec.getSize(0) + 1059
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val seedLength = 30 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                                val b1 = (nameMask and 0x3d).toByte()
                                val b2 = 0.toByte()
                                method = MethodCache.resolve(seedChar, seedOffset, seedLength, 699612810, false,
                                        methodName(b1, b2.toShort(), b2), arrayOf<Class<*>>(intType))
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps thrown exceptions, so the cause is rethrown to
                            // surface the mapped method's own error.
                            throw e.cause ?: e
                        }
                        mapped[position] = mappedChar
                        continue
                    }
                    // Main mapping path: the character code is passed to the static method and the
                    // returned char takes the same position.
                    val original = alphabet[position]
                    val mappedChar = try {
                        val args = arrayOf<Any?>(original.code)
                        var method: Any? = MethodCache.cached(-975916682)
                        if (method == null) {
                            // TextUtils.lastIndexOf on an empty string returns -1, so the seed
                            // char is 0; a positive scroll friction gives 1 + 29 = 30, matching
                            // the other branch.
                            val seedChar = (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()
                            val seedOffset = 1059 - (ViewConfiguration.getScrollBarSize() shr 8)
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val seedLength = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 29
                            val b1 = (nameMask and 0x3d).toByte()
                            val b2 = 0.toByte()
                            method = MethodCache.resolve(seedChar, seedOffset, seedLength, 699612810, false,
                                    methodName(b1, b2.toShort(), b2), arrayOf<Class<*>>(intType))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[position] = mappedChar
                    position++
                }
                alphabet = mapped
            }
            // The grid width is itself passed through the same reflected mapping before use, so
            // row-major indices below are row * width + column.
            val encodedWidthChar = encodedWidth
            val width: Char = try {
                val args = arrayOf<Any?>(encodedWidthChar.code)
                var method: Any? = MethodCache.cached(-975916682)
                if (method == null) {
                    // resolveSizeAndState(0, 0, 0) returns 0; with key repeat and long press
                    // timeouts below 65536 the shifts yield 0, giving offset 1059 and seed length
                    // 30.
                    val seedChar = View.resolveSizeAndState(0, 0, 0).toChar()
                    val seedOffset = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1059
                    val seedLength = 30 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    val b1 = (nameMask and 0x3d).toByte()
                    val b2 = 0.toByte()
                    method = MethodCache.resolve(seedChar, seedOffset, seedLength, 699612810, false,
                            methodName(b1, b2.toShort(), b2), arrayOf<Class<*>>(intType))
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val out = CharArray(length)
            val limit: Int
            // For an odd length the last character is decoded on its own and excluded from
            // pairing; for example length 5 sets limit 4, decodes out[4] as source[4] minus key,
            // and pairs (0,1) and (2,3).
            if (length % 2 != 0) {
                val next = decodeCounter + 45
                decodeState = next % 128
                if (next % 2 != 0) {
                    limit = length + 76
                    out[limit] = (source!![limit].code shr key.toInt()).toChar()
                } else {
                    limit = length - 1
                    out[limit] = (source!![limit].code - key).toChar()
                }
            } else {
                limit = length
            }
            // Walks the source in pairs, with state.index holding the current pair start; fewer
            // than two pairable characters skip the loop.
            if (limit > 1) {
                var pairStart = 0
                while (true) {
                    state.index = pairStart
                    var at = state.index
                    if (at >= limit) {
                        break
                    }
                    val first = source!![at]
                    state.firstChar = first
                    val second = source[at + 1]
                    state.secondChar = second
                    // Two equal characters are decoded directly by subtracting the key from each,
                    // without the grid.
                    if (first == second) {
                        val next = decodeCounter + 31
                        decodeState = next % 128
                        if (next % 2 != 0) {
                            out[at] = (first.code / key).toChar()
                            out[at] = (second.code * key).toChar()
                        } else {
                            out[at] = (first.code - key).toChar()
                            at++
                            out[at] = (second.code - key).toChar()
                        }
                    } else {
                        // Thirteen arguments alternate between the shared state and the width
                        // code, matching the parameter types declared for resolution; the returned
                        // int is compared with state.firstColumn afterwards.
                        val firstLookup: Int = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = width.code
                            args[10] = state
                            args[9] = state
                            args[8] = width.code
                            args[7] = state
                            args[6] = state
                            args[5] = width.code
                            args[4] = state
                            args[3] = state
                            args[2] = width.code
                            args[1] = state
                            args[0] = state
                            var method: Any? = MethodCache.cached(1542667810)
                            if (method == null) {
                                val seedChar = (KeyEvent.keyCodeFromString("") + 41121).toChar()
                                val seedOffset = TextUtils.indexOf("", "") + 2190
                                val seedLength = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 15
                                val b1 = (nameMask and 0x3e).toByte()
                                val b2 = 0.toByte()
                                val name = methodName(b1, b2.toShort(), b2)
                                val types = arrayOfNulls<Class<*>>(13)
                                types[0] = Any::class.java
                                types[1] = Any::class.java
                                types[2] = intType
                                types[3] = Any::class.java
                                types[4] = Any::class.java
                                types[5] = intType
                                types[6] = Any::class.java
                                types[7] = Any::class.java
                                types[8] = intType
                                types[9] = Any::class.java
                                types[10] = Any::class.java
                                types[11] = intType
                                types[12] = Any::class.java
                                method = MethodCache.resolve(seedChar, seedOffset, seedLength, -1214991906,
                                        false, name, types)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val firstColumn = state.firstColumn
                        // When the lookup equals the first column, the first output comes from a
                        // second reflected call and the second from secondRow * width +
                        // firstColumn, for example row 2, column 3 and width 5 give index 13.
                        if (firstLookup == firstColumn) {
                            decodeCounter = (decodeState + 71) % 128
                            val sameColumnIndex: Int = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = width.code
                                args[8] = state
                                args[7] = width.code
                                args[6] = width.code
                                args[5] = state
                                args[4] = state
                                args[3] = width.code
                                args[2] = width.code
                                args[1] = state
                                args[0] = state
                                var method: Any? = MethodCache.cached(-708167063)
                                if (method == null) {
                                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    val seedChar = (57612 - (if (globalActionKeyTimeout < 0L) -1
                                            else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar()
                                    val seedOffset = 2383 - View.MeasureSpec.getMode(0)
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    val seedLength = 25 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                                    val b1 = 0.toByte()
                                    val b2 = b1
                                    val name = methodName(b1, b2.toShort(), b2)
                                    val types = arrayOfNulls<Class<*>>(11)
                                    types[0] = Any::class.java
                                    types[1] = Any::class.java
                                    types[2] = intType
                                    types[3] = intType
                                    types[4] = Any::class.java
                                    types[5] = Any::class.java
                                    types[6] = intType
                                    types[7] = intType
                                    types[8] = Any::class.java
                                    types[9] = intType
                                    types[10] = Any::class.java
                                    method = MethodCache.resolve(seedChar, seedOffset, seedLength, 967685525,
                                            false, name, types)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Second output uses the second row with the first column.
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            val target = state.index
                            out[target] = alphabet!![sameColumnIndex]
                            out[target + 1] = alphabet[secondIndex]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            // Same row: both columns pass through p_2.c with the width and 1, then
                            // the first output uses the shifted second column and the second
                            // output the shifted first column.
                            if (firstRow == secondRow) {
                                state.secondColumn = p_2.c(state.secondColumn, width.code, 1, width.code)
                                val shiftedSecond = state.secondColumn
                                state.firstColumn = p_2.c(firstColumn, width.code, 1, width.code)
                                val shiftedFirst = state.firstColumn
                                val target = state.index
                                out[target] = alphabet!![firstRow * width.code + shiftedSecond]
                                out[target + 1] = alphabet[secondRow * width.code + shiftedFirst]
                            } else {
                                val secondIndex = secondRow * width.code + state.secondColumn
                                val target = state.index
                                out[target] = alphabet!![firstRow * width.code + firstColumn]
                                out[target + 1] = alphabet[secondIndex]
                            }
                        }
                    }
                    // The next pair starts two past state.index, so each source character is read
                    // once.
                    pairStart = state.index + 2
                }
            }
            // Every output position, the odd tail included, is XORed with 0x359a as the last step.
            for (position in 0 until length) {
                out[position] = (out[position].code xor 0x359a).toChar()
            }
            val decoded = String(out)
            val next = decodeState + 115
            decodeCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            // The result slot is written only after the whole string is built.
            result[0] = decoded
        }

        /**
         * Sets the alphabet and the encoded width that decodeString maps on each call; init runs
         * this before any decoding.
         */
        @JvmStatic
        fun initDecodeKeys() {
            decodeAlphabet = charArrayOf()
            encodedWidth = '\ud394'
        }

        /** Builds a reflected method name from [nameBytes]. */
        private fun methodName(seed: Byte, count: Short, offset: Byte): String {
            // All call sites pass 0 for count and offset, so length is 1 and only the seed-derived
            // first byte is written before returning; nameBytes is read only for longer names.
            val length = count * 3 + 1
            val bytes = nameBytes
            var value = seed + 67
            var position = 3 - offset * 2
            val out = ByteArray(length)
            var index: Int
            if (bytes == null) {
                value += -position
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val nextIndex = index + 1
                out[index] = value.toByte()
                position++
                if (nextIndex == length) {
                    @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                    return java.lang.String(out, 0).toString()
                }
                // Each further byte is the previous value minus nameBytes at the advanced
                // position.
                value += -bytes!![position]
                index = nextIndex
            }
        }

        @JvmStatic
        fun initNameBytes() {
            // nameMask is ANDed with 0x3d or 0x3e at call sites to form the methodName seeds.
            nameBytes = byteArrayOf()
            nameMask = 247
        }
    }
}
