/*
 * Builds a list-of-strings device parameter by decoding a key string at runtime, reading the value
 * stored under that key from a ValueSource, and splitting that value into its non-blank pieces.
 * The public constructor supplies an ApplicationValueSource, and the private one accepts any
 * ValueSource. decodeString resolves helper methods through MethodCache, using names built by
 * decodeName from nameBytes, and then walks encodedBytes or encodedShorts backwards so that each
 * character is the previous one plus a masked table entry. The companion's static init sets
 * nameBytes, keyMask, indexKey and appendKey, which every decode reads, and the counter fields it
 * resets are shared by every instance and every call.
 */
package sdk.parameter

import android.app.Application
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID
import java.lang.reflect.Method
import sdk.codec.DecodeState
import sdk.reflect.MethodCache
import sdk.source.ApplicationValueSource
import sdk.source.ValueSource

class StringListParameter private constructor(
    application: Application,
    private val transactionId: ValueSource
) : getSDKAppID() {

    /**
     * Callers need only the Application, because the default source is built from it here.
     */
    constructor(application: Application) : this(
        application = application,
        transactionId = ApplicationValueSource(application)
    )

    /**
     * Returns Success when the source yields any non-null value, even if every piece is blank, in
     * which case the list is empty. Failure NULL_OR_BLANK is returned only when the read gives
     * null.
     */
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        val reader = transactionId
        // These five values come from platform calls on fixed inputs combined with constants, and
        // together they determine the decoded key, so changing any of them changes which entry is
        // read.
        val lengthSeed = (ViewConfiguration.getWindowTouchSlop() shr 8) - 84
        val addend = (-110 - ImageFormat.getBitsPerPixel(0)).toShort()
        val xorKey = (59 - TextUtils.getOffsetAfter("", 0)).toByte()
        val offset = 396614525 - Color.red(0)
        val appendSeed = -1533734414 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        // decodeString has no return value and reports through this one-element array; out[0]
        // holds a String once it returns.
        val out = arrayOfNulls<Any>(1)
        decodeString(lengthSeed, addend, xorKey, offset, appendSeed, out)
        val value = reader.read((out[0] as String).intern())
        if (value != null) {
            // The counters step modulo 128, and the parity of step chooses the split form. For
            // example, with collectCounter 0 the step is 49, which is odd, so the value is split
            // on commas.
            val step = collectCounter + 49
            collectParity = step % 128
            val parts = if (step % 2 == 0) value.split(*charArrayOf()) else value.split(',')
            val list = ArrayList<String>()
            for (part in parts) {
                // Pieces are not trimmed. For example, "a, ,b" gives "a", " " and "b", the blank "
                // " is dropped, and the result is "a", "b"; with "a, b" the second piece keeps its
                // leading space.
                if (!part.isBlank()) {
                    // The shared counter advances by a different amount for kept and skipped
                    // pieces, which affects only the branches taken later.
                    collectCounter = (collectParity + 49) % 128
                    list.add(part)
                    continue
                }
                collectCounter = (collectParity + 3) % 128
            }
            val result: DeviceParameterResult = DeviceParameterResult.Success.StringsListValue(list)
            val end = collectParity + 123
            collectCounter = end % 128
            if (end % 2 != 0) {
                // Counter-driven branch; throws ArithmeticException when taken.
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val unused = 75 / 0
            }
            return result
        }
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    /**
     * Marker has no state, and its byte constructor only delegates; the companion init creates one
     * instance and discards it.
     */
    class Marker private constructor() {
        constructor(value: Byte) : this()
    }

    companion object {
        /**
         * Every use of this mask narrows its result with toInt or toByte, so only its low bits
         * reach the decoded values.
         */
        private const val XOR_MASK = 0x13990fa74af2a00bL

        /**
         * nameBytes is the delta table that decodeName walks, and its size also supplies the name
         * arguments at the MethodCache call sites; initNameTable sets it.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        private var keyMask = 0
        private var encodedBytes: ByteArray? = null
        private var encodedShorts: ShortArray? = null
        private var indexKey = 0
        private var appendKey = 0
        private var decodeStepA = 0
        private var decodeStepB = 0
        private var initCounter = 0
        private var initParity = 0
        /**
         * These counters live in the companion, so every instance and every call reads and
         * advances the same values.
         */
        private var collectCounter = 0
        private var collectParity = 0

        /**
         * initNameTable and initKeys run here, before any instance can call decodeString, and the
         * results of the platform calls below are discarded.
         */
        init {
            nameSeed = 0
            initNameTable()
            decodeStepA = 0
            decodeStepB = 1
            initCounter = 0
            initParity = 1
            collectCounter = 0
            collectParity = 1
            initKeys()
            TextUtils.lastIndexOf("", '0', 0)
            ViewConfiguration.getTapTimeout()
            ViewConfiguration.getJumpTapTimeout()
            AndroidCharacter.getMirror('0')
            Color.blue(0)
            Marker(0.toByte())
            // With initCounter reset to 0 just above, initParity ends as (0 + 121) % 128 = 121.
            initParity = (initCounter + 121) % 128
        }

        /**
         * Sets the keys and an empty, non-null encodedBytes, while encodedShorts stays null.
         * Because the byte table is non-null, decodeString takes its byte-table paths.
         */
        @JvmStatic
        fun initKeys() {
            indexKey = -1565621112
            keyMask = 1257414777
            appendKey = 295194232
            encodedBytes = byteArrayOf()
        }

        /**
         * nameSeed 133 is used later as 3 and nameSeed, and 133 and 3 = 1 gives the first name
         * argument at the append-helper lookup.
         */
        @JvmStatic
        fun initNameTable() {
            nameBytes = byteArrayOf()
            nameSeed = 133
        }

        // Runs a reflective call and rethrows the underlying cause of any failure.
        private inline fun <T> invokeUnwrapped(block: () -> T): T {
            // A reflective invoke wraps the callee's exception, so its cause is thrown instead; a
            // throwable without a cause is rethrown unchanged.
            try {
                return block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string into out[0].
        private fun decodeString(
            lengthSeed: Int,
            addend: Short,
            xorKey: Byte,
            offset: Int,
            appendSeed: Int,
            out: Array<Any?>
        ) {
            val state = DecodeState()
            val builder = StringBuilder()
            val mask = keyMask
            // The length comes from a helper cached under a fixed id and called with lengthSeed
            // and keyMask; the value -1 means the length must instead be read from a table below.
            var length = invokeUnwrapped {
                var method = MethodCache.get(67697736)
                if (method == null) {
                    val c1 = (11032 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                    val i4 = TextUtils.getOffsetAfter("", 0) + 2022
                    val i5 = 21 - View.MeasureSpec.getMode(0)
                    val b1 = nameBytes!!.size.toByte()
                    val b2 = (b1 - 4).toByte()
                    method = MethodCache.resolve(
                        c1, i4, i5, -395349068, false,
                        decodeName(b1, b2, b2.toInt()), arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                    )
                }
                (method as Method).invoke(null, lengthSeed, mask) as Int
            }
            val extra: Int
            // extra becomes 1 only when length is -1 and step is even, and it moves the starting
            // table index one place at the state.index computation.
            if (length == -1) {
                val step = decodeStepB + 93
                decodeStepA = step % 128
                extra = if (step % 2 == 0) 1 else 0
            } else {
                extra = 0
            }
            if (extra != 0) {
                var table = encodedBytes
                if (table != null) {
                    val step = decodeStepA + 7
                    decodeStepB = step % 128
                    val size = table.size
                    val decoded = ByteArray(size)
                    // When step is even, the copy loop starts at 1, so decoded[0] stays zero.
                    var index = if (step % 2 == 0) 1 else 0
                    while (index < size) {
                        val source = table[index]
                        val decodedByte = invokeUnwrapped {
                            var method = MethodCache.get(284189654)
                            if (method == null) {
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val c1 = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
                                val i7 = Color.green(0) + 2602
                                val i8 = 26 - TextUtils.indexOf("", '0')
                                val zero: Byte = 0
                                method = MethodCache.resolve(
                                    c1, i7, i8, -57152470, false,
                                    decodeName(zero, zero, zero.toInt()), arrayOf<Class<*>>(Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, source.toInt()) as Byte
                        }
                        decoded[index] = decodedByte
                        index++
                        decodeStepA = (decodeStepB + 5) % 128
                    }
                    // Only the local table is replaced, and the encodedBytes field stays as it
                    // was; the branches below read the field.
                    table = decoded
                }
                if (table != null) {
                    val step = decodeStepB + 61
                    decodeStepA = step % 128
                    val b1: Byte
                    val l: Long
                    // Both branches read encodedBytes at an index returned by the helper for
                    // offset and indexKey. The odd branch adds a constant to that byte and takes
                    // keyMask and XOR_MASK, while the even branch XORs the byte and keyMask with
                    // the mask.
                    if (step % 2 != 0) {
                        val bytes = encodedBytes
                        val key = indexKey
                        val idx = invokeUnwrapped {
                            var method = MethodCache.get(67697736)
                            if (method == null) {
                                val c1 = (11031 - TextUtils.indexOf("", '0')).toChar()
                                val uptime = SystemClock.uptimeMillis()
                                val i6 = (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 2021
                                val i7 = 20 - android.os.Process.getGidForName("")
                                val b2 = nameBytes!!.size.toByte()
                                val b3 = (b2 - 4).toByte()
                                method = MethodCache.resolve(
                                    c1, i6, i7, -395349068, false,
                                    decodeName(b2, b3, b3.toInt()), arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, offset, key) as Int
                        }
                        b1 = (bytes!![idx] + 1412177169348730891L).toInt().toByte()
                        l = keyMask.toLong() and XOR_MASK
                    } else {
                        val bytes = encodedBytes
                        val key = indexKey
                        val idx = invokeUnwrapped {
                            var method = MethodCache.get(67697736)
                            if (method == null) {
                                val c1 = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 11032).toChar()
                                val i6 = (ViewConfiguration.getTouchSlop() shr 8) + 2022
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val i7 = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 20
                                val b2 = nameBytes!!.size.toByte()
                                val b3 = (b2 - 4).toByte()
                                method = MethodCache.resolve(
                                    c1, i6, i7, -395349068, false,
                                    decodeName(b2, b3, b3.toInt()), arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, offset, key) as Int
                        }
                        b1 = (bytes!![idx].toLong() xor XOR_MASK).toInt().toByte()
                        l = keyMask.toLong() xor XOR_MASK
                    }
                    // The result is narrowed to a byte, so length lies between -128 and 127.
                    length = (b1 + l.toInt()).toByte().toInt()
                } else {
                    // When there is no byte table, the length comes from encodedShorts at offset
                    // plus the masked indexKey, narrowed to a short.
                    length = ((encodedShorts!![offset + (indexKey.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                        .toInt().toShort() + (keyMask.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // When length is zero or less, nothing is appended, and out[0] becomes an empty
            // string.
            if (length > 0) {
                // The index starts at the last entry of the run and is decremented for each
                // character, so the table is read backwards.
                state.index = offset + length - 2 + (indexKey.toLong() xor XOR_MASK).toInt() + extra
                val appendKeyValue = appendKey
                // The first character comes from a reflected helper that is given the state,
                // appendSeed, appendKey and the builder. It returns the StringBuilder, and
                // state.current is then appended to that returned builder.
                val target = invokeUnwrapped {
                    var method = MethodCache.get(-955226012)
                    if (method == null) {
                        val c1 = (23952 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                        val i5 = TextUtils.getCapsMode("", 0, 0) + 2873
                        val i6 = 23 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        val b1 = (3 and nameSeed).toByte()
                        val b2 = (b1 - 1).toByte()
                        method = MethodCache.resolve(
                            c1, i5, i6, 729278360, false, decodeName(b1, b2, b2.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, appendSeed, appendKeyValue, builder)
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                // From here on only the nullness of table matters, because the character loop
                // reads encodedBytes directly and applies the mask itself.
                var table = encodedBytes
                if (table != null) {
                    val step = decodeStepA + 27
                    decodeStepB = step % 128
                    val size = table.size
                    val decoded = ByteArray(size)
                    var index = if (step % 2 == 0) 1 else 0
                    while (index < size) {
                        decodeStepB = (decodeStepA + 17) % 128
                        decoded[index] = (table[index].toLong() xor XOR_MASK).toInt().toByte()
                        index++
                    }
                    table = decoded
                }
                val useBytes: Boolean
                if (table != null) {
                    decodeStepB = (decodeStepA + 61) % 128
                    useBytes = true
                } else {
                    useBytes = false
                }
                // Positions 1 to length - 1 each add one character after the first. For example, a
                // length of 3 gives the first character plus positions 1 and 2, three characters
                // in all.
                var next = 1
                while (true) {
                    state.position = next
                    if (state.position >= length) {
                        break
                    }
                    decodeStepB = (decodeStepA + 107) % 128
                    if (useBytes) {
                        val b1 = (encodedBytes!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                        // Each character is the previous one's code plus ((entry + addend) as a
                        // byte, XOR xorKey). For example, with a previous code of 97, a masked
                        // entry of 5, an addend of -2 and an xorKey of 0, the new code is 97 + 3 =
                        // 100.
                        state.current =
                            (state.previous.code + ((b1 + addend).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val s1 = (encodedShorts!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current =
                            (state.previous.code + ((s1 + addend).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    next = state.position + 1
                }
            }
            out[0] = builder.toString()
        }

        /**
         * Builds size = third * 2 + 1 bytes. The first byte is first + 97, and each later byte
         * adds the nameBytes entry at an index that starts at second * 3 + 4 and steps forward.
         */
        private fun decodeName(first: Byte, second: Byte, third: Int): String {
            var index = second * 3 + 4
            var value = first + 97
            val size = third * 2 + 1
            val source = nameBytes
            val result = ByteArray(size)
            var pos: Int
            if (source == null) {
                index++
                value = size + value
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                val nextPos = pos + 1
                result[pos] = value.toByte()
                // When size is 1, the method returns after writing the first byte and never reads
                // nameBytes.
                if (nextPos == size) {
                    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
                    return java.lang.String(result, 0).toString()
                }
                val delta = source!![index]
                index++
                value += delta
                pos = nextPos
            }
        }
    }
}
