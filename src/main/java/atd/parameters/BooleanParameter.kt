/*
 * Reads one boolean device parameter and wraps it in a DeviceParameterResult.
 * AuthenticationRequestParameters first asks the companion's decode for a lookup key. It reads the
 * raw value for that key from the ValueProvider and converts it with
 * getSDKTransactionID.getSDKTransactionID. A non-null flag is passed to p_2.h; a missing value or
 * a null conversion yields a NULL_OR_BLANK Failure. The companion's static state (nameKey,
 * alphabet, keyOffset, the two mode flags and the flow counters) is set in its init block by
 * initNameKey and then initKeys, so it is ready before decode first runs. Inside decode, helper
 * methods are looked up by id in MethodCache; only on a cache miss is a name built with decodeName
 * and the method loaded.
 */
package atd.parameters

import android.app.Application
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.p_2
import atd.cipher.CursorState
import atd.reflection.MethodCache
import atd.values.ApplicationValueProvider
import atd.values.ValueProvider
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID
import java.lang.reflect.Method

/**
 * The primary constructor takes the ValueProvider directly, and the public secondary constructor
 * supplies an ApplicationValueProvider built from the same Application.
 */
class BooleanParameter private constructor(
    application: Application,
    private val valueSource: ValueProvider
) : getSDKAppID() {

    constructor(application: Application) : this(application, ApplicationValueProvider(application))

    /**
     * Decodes the key, reads and converts the value, and returns either the converted flag or a
     * NULL_OR_BLANK failure; both the missing-value case and the failed-conversion case reach the
     * same failure object.
     */
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        val source = valueSource
        // Color.argb(0, 0, 0, 0) is 0, so the offset is 127; the byte path of decode adds it to
        // each byte before indexing the alphabet.
        val offset = Color.argb(0, 0, 0, 0) + 127
        val out = arrayOfNulls<Any>(1)
        decode(offset, null, null, "", out)
        // Every normal return from decode writes a String into out[0], so the cast holds; intern()
        // returns the pooled instance of that key.
        val raw = source.getValue((out[0] as String).intern())
        if (raw != null) {
            val flag = com.adyen.threeds2.internal.deviceinfo.parameter.getSDKTransactionID.getSDKTransactionID(raw)
            if (flag != null) {
                // readFlow is only assigned (to 0) in the init block, so next is 77 here; 77 is
                // odd, so the even branch is not taken and readFlowNext becomes 77.
                val next = readFlow + 77
                readFlowNext = next % 128
                if (next % 2 == 0) {
                    DeviceParameterResult.Success.BooleanValue(flag)
                    throw NullPointerException()
                }
                return p_2.h(flag)
            }
        }
        val failure = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        // With readFlow still 0, next is 71, which is odd, so this call returns the failure and
        // readFlowNext becomes 71.
        val next = readFlow + 71
        readFlowNext = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return failure
    }

    class Token private constructor() {
        constructor(marker: Byte) : this()
    }

    companion object {
        /**
         * Byte key read by decodeName when it builds reflective method names; it is assigned by
         * initNameKey.
         */
        private var nameKey: ByteArray? = null
        private var nameSeed = 0
        /**
         * Seed passed to a reflectively loaded int method whose result is the shift subtracted
         * from every decoded character.
         */
        private var keyOffset = 0
        /**
         * When true, decode uses the byte input and returns before the char or int-array paths are
         * considered.
         */
        private var useBytes = false
        /**
         * Lookup table for decoding; each of its characters is first remapped through a reflective
         * int-to-char method before any lookup.
         */
        private var alphabet: CharArray? = null
        private var useChars = false

        // Counters that drive the opaque branches of this class.
        private var decodeFlow = 0
        private var decodeFlowNext = 0
        private var initFlow = 0
        private var initFlowNext = 0
        private var readFlow = 0
        private var readFlowNext = 0

        /**
         * initNameKey must run before initKeys and before any decode call, because the reflective
         * name building reads nameKey. The last line sets initFlow to (1 + 25) % 128 = 26.
         */
        init {
            initNameKey()
            decodeFlow = 0
            decodeFlowNext = 1
            initFlow = 0
            initFlowNext = 1
            readFlow = 0
            readFlowNext = 1
            initKeys()
            KeyEvent.keyCodeFromString("")
            Token(0)
            initFlow = (initFlowNext + 25) % 128
        }

        // Decodes an obfuscated string and stores it in out[0].
        private fun decode(offset: Int, codes: IntArray?, charText: String?, byteText: String?, out: Array<Any?>) {
            // Each counter step keeps the value in 0..127 through % 128.
            val first = decodeFlow + 109
            decodeFlowNext = first % 128
            if (first % 2 == 0) {
                throw NullPointerException()
            }
            val bytes: ByteArray?
            if (byteText != null) {
                // ISO_8859_1 encodes each character of the input as exactly one byte, so the byte
                // count equals the string length.
                bytes = byteText.toByteArray(Charsets.ISO_8859_1)
                decodeFlowNext = (decodeFlow + 27) % 128
            } else {
                bytes = null
            }
            val chars = charText?.toCharArray()
            // CursorState carries the loop index and length; in the byte and char paths, a
            // reflective helper advances the index.
            val cursor = CursorState()
            var alphabetChars = alphabet
            // The primitive int class is needed so the reflective lookups match methods that take
            // an int rather than an Integer.
            val intType = Int::class.javaPrimitiveType
            try {
                var method: Any?
                if (alphabetChars != null) {
                    val length = alphabetChars.size
                    val converted = CharArray(length)
                    for (position in 0 until length) {
                        val original = alphabetChars[position]
                        // The cache is checked for each character, so the load and decodeName run
                        // only on a miss. PointF.length(0, 0) is 0, so the sign char is 0.
                        method = MethodCache.getCached(1494790715)
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val sign = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar()
                            val base = Color.red(0) + 2359
                            val nameLength = 23 - TextUtils.indexOf("", '0')
                            val start = (-nameKey!![3]).toByte()
                            val valueStart = (start + 3).toByte()
                            method = MethodCache.load(
                                sign,
                                base,
                                nameLength,
                                -1249952313,
                                false,
                                decodeName(start.toShort(), valueStart.toInt(), (valueStart - 2).toByte().toShort()),
                                arrayOf<Class<*>?>(intType)
                            )
                        }
                        // Method.invoke is given a null receiver, so the cached method must be
                        // static; its result is cast to Char.
                        converted[position] = (method as Method).invoke(null, original.code) as Char
                    }
                    alphabetChars = converted
                }
                val seed = keyOffset
                method = MethodCache.getCached(-384480207)
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    // AudioTrack.getMaxVolume() returns 1.0, so the comparison yields 1 and the
                    // sign char is 0.
                    val sign = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar()
                    val base = 1785 - View.getDefaultSize(0, 0)
                    val nameLength = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 66
                    val start = (-nameKey!![3]).toByte()
                    val valueStart = (start + 1).toByte()
                    method = MethodCache.load(
                        sign,
                        base,
                        nameLength,
                        91407309,
                        false,
                        decodeName(start.toShort(), valueStart.toInt(), valueStart.toShort()),
                        arrayOf<Class<*>?>(intType)
                    )
                }
                // The shift is computed once per call and applied to every output character in
                // whichever path runs.
                val shift = (method as Method).invoke(null, seed) as Int
                // initKeys sets useBytes to true, and no other code in this class resets it, so
                // this path runs; byteText must then be non-null.
                if (useBytes) {
                    val size = bytes!!.size
                    cursor.length = size
                    val result = CharArray(size)
                    cursor.index = 0
                    // The loop stops only when cursor.index reaches cursor.length. Nothing in this
                    // loop increments the index itself; it depends on the reflective call at the
                    // end of each pass.
                    while (true) {
                        val position = cursor.index
                        var last = cursor.length
                        if (position >= last) {
                            out[0] = String(result)
                            return
                        }
                        decodeFlow = (decodeFlowNext + 113) % 128
                        last--
                        result[position] = (alphabetChars!![bytes[last - position] + offset].code - shift).toChar()
                        method = MethodCache.getCached(1480978687)
                        if (method == null) {
                            val sign = (Color.argb(0, 0, 0, 0) + 38112).toChar()
                            val base = 1606 - TextUtils.indexOf("", "", 0)
                            val nameLength = 35 - (ViewConfiguration.getScrollBarSize() shr 8)
                            val start = nameKey!![3]
                            method = MethodCache.load(
                                sign,
                                base,
                                nameLength,
                                -1272807677,
                                false,
                                decodeName((-start).toByte().toShort(), start.toInt(), (start - 1).toByte().toShort()),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    }
                }
                // This runs only when useBytes is false. It decodes chars the same way, but it
                // subtracts the offset from each char code instead of adding it.
                if (useChars) {
                    val size = chars!!.size
                    cursor.length = size
                    val result = CharArray(size)
                    cursor.index = 0
                    decodeFlow = (decodeFlowNext + 97) % 128
                    while (true) {
                        val position = cursor.index
                        var last = cursor.length
                        if (position >= last) {
                            out[0] = String(result)
                            return
                        }
                        last--
                        result[position] = (alphabetChars!![chars[last - position].code - offset].code - shift).toChar()
                        method = MethodCache.getCached(1480978687)
                        if (method == null) {
                            val sign = ((ViewConfiguration.getPressedStateDuration() shr 16) + 38112).toChar()
                            val base = (ViewConfiguration.getJumpTapTimeout() shr 16) + 1606
                            val nameLength = 35 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                            val start = nameKey!![3]
                            method = MethodCache.load(
                                sign,
                                base,
                                nameLength,
                                -1272807677,
                                false,
                                decodeName((-start).toByte().toShort(), start.toInt(), (start - 1).toByte().toShort()),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    }
                }
                // Fallback path. Unlike the two paths above, it advances the index itself at the
                // end of each pass and needs codes to be non-null.
                val size = codes!!.size
                cursor.length = size
                val result = CharArray(size)
                cursor.index = 0
                while (true) {
                    var position = cursor.index
                    var last = cursor.length
                    if (position >= last) {
                        break
                    }
                    last--
                    result[position] = (alphabetChars!![codes[last - position] - offset].code - shift).toChar()
                    position++
                    cursor.index = position
                }
                out[0] = String(result)
                return
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in an
                // InvocationTargetException; rethrowing the cause surfaces the original exception
                // to the caller.
                throw e.cause ?: e
            }
        }

        @JvmStatic
        fun initKeys() {
            // Sets both mode flags to true; because decode tests useBytes first, the byte path is
            // the one selected.
            alphabet = charArrayOf()
            keyOffset = -209761734
            useChars = true
            useBytes = true
        }

        /**
         * Builds a Latin-1 string of 1 - 3 × lengthBase bytes. The first byte is 104 - valueBase.
         * Each later byte subtracts nameKey at an index that starts at indexBase + 5 and grows by
         * one per byte. The loop ends once the byte at position -3 × lengthBase is written.
         */
        private fun decodeName(indexBase: Short, valueBase: Int, lengthBase: Short): String {
            var index = indexBase + 4
            val key = nameKey
            val scaledLength = lengthBase * 3
            var value = 104 - valueBase
            val bytes = ByteArray(1 - scaledLength)
            val last = 0 - scaledLength
            if (key == null) {
                value = index + -last
            }
            var position = 0
            while (true) {
                index++
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // The java.lang.String(byte[], hibyte) constructor with hibyte 0 maps each
                    // byte b to the char b & 0xff.
                    return java.lang.String(bytes, 0).toString()
                }
                value += -key!![index]
                position = next
            }
        }

        @JvmStatic
        fun initNameKey() {
            // Sets nameKey before the remaining companion initialisation runs.
            nameKey = byteArrayOf()
            nameSeed = 69
        }
    }
}
