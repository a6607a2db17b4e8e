/*
 * FloatValueParameter turns a stored text value into a float device parameter: it rebuilds a
 * lookup key at runtime, asks its ValueReader for the text under that key and parses it. The
 * companion holds the tables, keys and counters shared by every instance, and its static init
 * fills them through initKeys and then loadDecoderKeys before any decode runs. decode reaches its
 * helper methods through MethodCache by numeric id, resolving them by reflection under a name made
 * by buildString when none is cached. It hands its string back through a one-slot array. Counters
 * advanced on each call choose between branches.
 */
package core.parameter

import android.app.Application
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID
import core.decoder.DecoderState
import core.reader.ApplicationValueReader
import core.reader.ValueReader
import core.reflection.MethodCache
import java.lang.reflect.Method

// Reads a value through a ValueReader and reports it as a float device parameter.
class FloatValueParameter private constructor(
    application: Application,
    private val valueReader: ValueReader
) : getSDKAppID() {

    /**
     * The primary constructor is private, so every instance is built here with an
     * ApplicationValueReader over the same application.
     */
    constructor(application: Application) : this(application, ApplicationValueReader(application))

    /**
     * Builds the key with decode, reads it, and parses the text with toFloatOrNull. A null read
     * and text that is not a float, such as "abc", both end in the NULL_OR_BLANK failure at the
     * bottom.
     */
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        val reader = valueReader
        // Any key repeat delay under 65536 shifts right to 0, so length is 18; likewise
        // Color.green(0) is 0, so mask below is 114.
        val length = 18 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val shift = KeyEvent.keyCodeFromString("").toShort()
        val mask = (114 - Color.green(0)).toByte()
        val startIndex = -65585770 - TextUtils.lastIndexOf("", '0')
        val firstCharKey = -173753572 - MotionEvent.axisFromString("")
        // decode returns nothing and writes its string into out[0]; the cast on the next line
        // relies on that slot holding a String.
        val out = arrayOfNulls<Any>(1)
        decode(length, shift, mask, startIndex, firstCharKey, out)
        // intern returns the canonical String instance, which is then used as the key for the
        // reader.
        val value = reader.read((out[0] as String).intern())
        if (value != null) {
            // Counters are kept modulo 128, so they stay in 0..127; from resultCounter 0 this
            // gives 25.
            resultCounterNext = (resultCounter + 25) % 128
            val number = value.toFloatOrNull()
            if (number != null) {
                val result: DeviceParameterResult = DeviceParameterResult.Success.FloatValue(number)
                val step = resultCounterNext + 17
                resultCounter = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                return result
            }
        }
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    /**
     * Has no state; it is constructed once, in the companion's init, with the byte 0.
     */
    class InitMarker private constructor() {
        constructor(marker: Byte) : this()
    }

    /**
     * All fields here are static, so every instance and every call shares and changes the same
     * keys, tables and counters.
     */
    companion object {

        /**
         * Table that buildString walks; initKeys sets it to an empty array, and decode relies on
         * it being non-null when it reads its size.
         */
        private var cipher: ByteArray? = null

        private var cipherSeed = 0

        private var indexKey = 0

        private var encodedShorts: ShortArray? = null

        private var valueKey = 0

        private var encodedBytes: ByteArray? = null

        private var formatKey = 0

        private var decodeCounter = 0

        private var decodeCounterNext = 0

        private var initCounterNext = 0

        private var initCounter = 0

        private var resultCounter = 0

        private var resultCounterNext = 0

        /**
         * initKeys must run first because the decode path reads cipher; the platform calls after
         * loadDecoderKeys have their results discarded. The last step sets initCounterNext to (1 +
         * 117) % 128 = 118.
         */
        init {
            initKeys()
            decodeCounter = 0
            decodeCounterNext = 1
            initCounterNext = 0
            initCounter = 1
            resultCounter = 0
            resultCounterNext = 1
            loadDecoderKeys()
            ViewConfiguration.getScrollBarSize()
            ViewConfiguration.getKeyRepeatDelay()
            TextUtils.getOffsetBefore("", 0)
            TextUtils.getOffsetAfter("", 0)
            ViewConfiguration.getScrollBarFadeDuration()
            InitMarker(0.toByte())
            initCounterNext = (initCounter + 117) % 128
        }

        // Rebuilds an encoded string and stores it in out[0].
        private fun decode(length: Int, shift: Short, mask: Byte, startIndex: Int, firstCharKey: Int, out: Array<Any?>) {
            try {
                val state = DecoderState()
                val builder = StringBuilder()
                val currentValueKey = valueKey
                val intClass = Int::class.javaPrimitiveType
                // count comes from the method with id 67697736 called with (length, valueKey);
                // when the cache has no entry it is resolved from seed values and a name from
                // buildString.
                var count = try {
                    val args = arrayOf<Any?>(length, currentValueKey)
                    var method = MethodCache.lookup(67697736)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        // PointF.length(0, 0) is 0, so the sign term is 0 and seedChar is code
                        // 11032.
                        val seedChar = (11032 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()
                        val seedOffset = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2022
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val seedLength = 22 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)
                        method = MethodCache.resolve(
                            seedChar, seedOffset, seedLength, -395349068, false,
                            buildString(0, 0, cipher!!.size.toByte().toInt()), arrayOf<Class<*>?>(intClass, intClass)
                        )
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps the target's exception in InvocationTargetException, so
                    // the cause is rethrown to surface the real error.
                    throw e.cause ?: e
                }
                // A count of -1 means the length must be read from the tables instead; indexAdjust
                // then adds 1 to the start index further down.
                val indexAdjust = if (count == -1) 1 else 0
                if (indexAdjust != 0) {
                    // Each entry of encodedBytes is mapped through the method with id 284189654
                    // into a fresh array; with the empty array from loadDecoderKeys the loop runs
                    // zero times.
                    var bytes = encodedBytes
                    if (bytes != null) {
                        val size = bytes.size
                        val decoded = ByteArray(size)
                        for (index in 0 until size) {
                            decodeCounterNext = (decodeCounter + 45) % 128
                            val encoded = bytes[index]
                            val decodedByte = try {
                                val args = arrayOf<Any?>(encoded.toInt())
                                var method = MethodCache.lookup(284189654)
                                if (method == null) {
                                    val seedChar = (android.os.Process.myPid() shr 22).toChar()
                                    val seedOffset = (ViewConfiguration.getScrollBarSize() shr 8) + 2602
                                    val seedLength = 27 - Gravity.getAbsoluteGravity(0, 0)
                                    method = MethodCache.resolve(
                                        seedChar, seedOffset, seedLength, -57152470, false,
                                        buildString(0, 0, 0), arrayOf<Class<*>?>(intClass)
                                    )
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[index] = decodedByte
                        }
                        bytes = decoded
                    }
                    // With a byte table the count is read from encodedBytes at an index computed
                    // from (startIndex, indexKey) by method 67697736; without one it comes from
                    // encodedShorts.
                    if (bytes != null) {
                        val step = decodeCounter + 49
                        decodeCounterNext = step % 128
                        val next: Int
                        // The parity of the counter step picks the variant: the even branch
                        // subtracts and multiplies, the odd branch uses xor and adds.
                        if (step % 2 == 0) {
                            val table = encodedBytes
                            val key = indexKey
                            val tableIndex = try {
                                val args = arrayOf<Any?>(startIndex, key)
                                var method = MethodCache.lookup(67697736)
                                if (method == null) {
                                    val nanos = SystemClock.elapsedRealtimeNanos()
                                    val seedChar = (11033 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)).toChar()
                                    val seedOffset = 2022 - (KeyEvent.getMaxKeyCode() shr 16)
                                    val seedLength = 21 - TextUtils.getOffsetBefore("", 0)
                                    method = MethodCache.resolve(
                                        seedChar, seedOffset, seedLength, -395349068, false,
                                        buildString(0, 0, cipher!!.size.toByte().toInt()), arrayOf<Class<*>?>(intClass, intClass)
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            next = (table!![tableIndex] - 1412177169348730891L).toInt().toByte() *
                                    (valueKey.toLong() xor 0x13990fa74af2a00bL).toInt()
                        } else {
                            val table = encodedBytes
                            val key = indexKey
                            val tableIndex = try {
                                val args = arrayOf<Any?>(startIndex, key)
                                var method = MethodCache.lookup(67697736)
                                if (method == null) {
                                    val complex = TypedValue.complexToFloat(0)
                                    val seedChar = (11032 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)).toChar()
                                    val seedOffset = Drawable.resolveOpacity(0, 0) + 2022
                                    val seedLength = TextUtils.indexOf("", "", 0, 0) + 21
                                    method = MethodCache.resolve(
                                        seedChar, seedOffset, seedLength, -395349068, false,
                                        buildString(0, 0, cipher!!.size.toByte().toInt()), arrayOf<Class<*>?>(intClass, intClass)
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            next = (table!![tableIndex].toLong() xor 0x13990fa74af2a00bL).toInt().toByte() +
                                    (valueKey.toLong() xor 0x13990fa74af2a00bL).toInt()
                        }
                        // Truncating to a byte keeps count within -128..127.
                        count = next.toByte().toInt()
                    } else {
                        // The index is startIndex plus the xor-masked indexKey, and the result is
                        // truncated to a short.
                        count = ((encodedShorts!![startIndex + (indexKey.toLong() xor 0x13990fa74af2a00bL).toInt()].toLong()
                                xor 0x13990fa74af2a00bL).toInt().toShort() +
                                (valueKey.toLong() xor 0x13990fa74af2a00bL).toInt()).toShort().toInt()
                    }
                }
                // When count is 0 or negative no characters are produced and out[0] gets the empty
                // string.
                if (count > 0) {
                    // Sets the start index for the backward walk through the table, including the
                    // -1 adjustment from above.
                    state.index = startIndex + count - 2 + (indexKey.toLong() xor 0x13990fa74af2a00bL).toInt() + indexAdjust
                    val currentFormatKey = formatKey
                    // Method -955226012 receives the state, firstCharKey, formatKey and the
                    // builder; its result is cast to StringBuilder and state.current is appended
                    // to it as the first character.
                    val first = try {
                        val args = arrayOf<Any?>(state, firstCharKey, currentFormatKey, builder)
                        var method = MethodCache.lookup(-955226012)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val seedChar = ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 23953).toChar()
                            val seedOffset = 2873 - KeyEvent.getDeadChar(0, 0)
                            val seedLength = 23 - (android.os.Process.myPid() shr 22)
                            method = MethodCache.resolve(
                                seedChar, seedOffset, seedLength, 729278360, false,
                                buildString(0, 0, 1), arrayOf<Class<*>?>(Any::class.java, intClass, intClass, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (first as StringBuilder).append(state.current)
                    state.previous = state.current
                    var bytes = encodedBytes
                    if (bytes != null) {
                        val size = bytes.size
                        val decoded = ByteArray(size)
                        for (index in 0 until size) {
                            // toInt then toByte keeps only the low 8 bits, so each byte is xored
                            // with the constant's low byte.
                            decoded[index] = (bytes[index].toLong() xor 0x13990fa74af2a00bL).toInt().toByte()
                        }
                        bytes = decoded
                    }
                    var position: Int
                    val useBytes: Int
                    // Position starts at 1 because the first character is already in the builder;
                    // useBytes picks the byte table or the short table.
                    if (bytes != null) {
                        position = 1
                        useBytes = 1
                    } else {
                        position = 1
                        useBytes = 0
                    }
                    // Runs count - 1 times and reads the table backwards through state.index--.
                    // Each character is the previous code plus ((encoded + shift) truncated, xor
                    // mask): with previous 'A' (65), encoded 3, shift 0 and mask 114, 3 xor 114 is
                    // 113 and the result is code 178.
                    while (true) {
                        state.position = position
                        if (state.position >= count) {
                            break
                        }
                        val step = decodeCounter + 13
                        decodeCounterNext = step % 128
                        if (step % 2 == 0) {
                            val trap = 17 / 0
                            if (useBytes == 0) {
                                val encodedShort = (encodedShorts!![state.index--].toLong() xor 0x13990fa74af2a00bL).toInt().toShort()
                                state.current = (state.previous.code + ((encodedShort + shift).toShort().toInt() xor mask.toInt())).toChar()
                            } else {
                                val encodedByte = (encodedBytes!![state.index--].toLong() xor 0x13990fa74af2a00bL).toInt().toByte()
                                state.current = (state.previous.code + ((encodedByte + shift).toByte().toInt() xor mask.toInt())).toChar()
                            }
                        } else if (useBytes == 0) {
                            val encodedShort = (encodedShorts!![state.index--].toLong() xor 0x13990fa74af2a00bL).toInt().toShort()
                            state.current = (state.previous.code + ((encodedShort + shift).toShort().toInt() xor mask.toInt())).toChar()
                        } else {
                            val encodedByte = (encodedBytes!![state.index--].toLong() xor 0x13990fa74af2a00bL).toInt().toByte()
                            state.current = (state.previous.code + ((encodedByte + shift).toByte().toInt() xor mask.toInt())).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        position = state.position + 1
                    }
                }
                // Written on every path that does not throw, including the empty result when count
                // is not positive.
                out[0] = builder.toString()
            } catch (e: Throwable) {
                // rethrow always throws its argument, so the outer throw never runs; the type
                // parameter only satisfies the compiler.
                throw rethrow<RuntimeException>(e)
            }
        }

        /**
         * Sets the three keys and replaces encodedBytes with an empty array; it leaves
         * encodedShorts as it is. Calling it again resets those fields for every instance.
         */
        @JvmStatic
        fun loadDecoderKeys() {
            indexKey = 1226465890
            valueKey = 1257414659
            formatKey = 1084876124
            encodedBytes = byteArrayOf()
        }

        // Builds the name passed to MethodCache.resolve from the cipher table.
        private fun buildString(lengthSeed: Short, offsetSeed: Int, valueSeed: Int): String {
            // With lengthSeed 0 the array holds one byte and the loop returns at position 0, so
            // the result is the single ISO-8859-1 character valueSeed + 97; valueSeed 1 gives code
            // 98.
            var current = valueSeed + 97
            val doubled = lengthSeed * 2
            var offset = offsetSeed * 4 + 4
            val table = cipher
            // lengthSeed must be 0 or less; 1 would ask for an array of size -1 and throw
            // NegativeArraySizeException.
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = -1
            // Without a table, current is reset to offset + last and offset moves on by one; with
            // lengthSeed 0 the table is never read, because the loop returns first.
            if (table == null) {
                var next = offset
                next++
                current = offset + last
                offset = next
                position = -1
            }
            while (true) {
                position++
                bytes[position] = current.toByte()
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val value = table!![offset]
                offset++
                current = value + current
            }
        }

        /**
         * Sets cipher to an empty array, so decode passes a cipher size of 0 to buildString, and
         * stores 140 in cipherSeed.
         */
        @JvmStatic
        fun initKeys() {
            cipher = byteArrayOf()
            cipherSeed = 140
        }

        /**
         * The generic return type lets callers write throw rethrow(e) for any Throwable, checked
         * or not, without wrapping it.
         */
        private fun <T> rethrow(obj: Throwable): T {
            throw obj
        }
    }
}
