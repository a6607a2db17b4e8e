/*
 * Reads one named value from a StringValueSource, converts it to an integer and reports it as a
 * DeviceParameterResult, falling back to a NULL_OR_BLANK failure. The lookup key is not held as a
 * literal: AuthenticationRequestParameters builds it on each call with decodeString, which reads
 * the companion's encoded tables and calls helper methods fetched by reflection through
 * MethodCache. The companion init block must fill the name table and the decode data before any
 * decoding, because decodeName and decodeString read that shared mutable state directly and
 * without any locking.
 */
package atd.parameters

import android.app.Application
import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import atd.decoding.DecodeState
import atd.reflection.MethodCache
import atd.source.ApplicationValueSource
import atd.source.StringValueSource
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import java.lang.reflect.Method

/**
 * The primary constructor is private, so callers go through the Application constructor, which
 * supplies an ApplicationValueSource; the application argument itself is not stored.
 */
class IntValueParameter private constructor(
    application: Application,
    private val valueSource: StringValueSource
) : com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID() {
    companion object {
        /**
         * Encoded values are XORed with this 64-bit key and then truncated to Int, Short or Byte,
         * so only its low bits affect each result.
         */
        private const val XOR_KEY = 0x13990fa74af2a00bL

        // Table from which the names of reflectively loaded methods are built
        private var nameTable: ByteArray? = null
        private var nameTableKey: Int = 0
        /**
         * Set by initDecodeData; decodeString XORs this and charOffset with XOR_KEY before using
         * them as index adjustments.
         */
        private var indexOffset: Int = 0
        private var encodedShorts: ShortArray? = null
        private var encodedBytes: ByteArray? = null
        private var charOffset: Int = 0
        private var stateKey: Int = 0

        // Counters that only feed branches which never change the result
        private var decodeCounter: Int = 0
        private var decodeCheck: Int = 0
        private var initCounter: Int = 0
        private var initCheck: Int = 0
        private var readCounter: Int = 0
        private var readCheck: Int = 0

        /**
         * initNameTable runs before initDecodeData, and both finish before any instance exists, so
         * decodeString never sees the tables unset.
         */
        init {
            initNameTable()
            decodeCounter = 0
            decodeCheck = 1
            initCounter = 0
            initCheck = 1
            readCounter = 0
            readCheck = 1
            initDecodeData()
            TextUtils.indexOf("", "", 0, 0)
            TextUtils.lastIndexOf("", '0', 0)
            View.MeasureSpec.getMode(0)
            ViewConfiguration.getMinimumFlingVelocity()
            ViewConfiguration.getWindowTouchSlop()
            val next = initCounter + 27
            initCheck = next % 128
            if (next % 2 == 0) {
                val unused = 45 / 0
            }
        }

        // Decodes an obfuscated string and stores it in out[0]
        @JvmStatic
        private fun decodeString(start: Int, shift: Short, mask: Byte, offset: Int, key: Int, out: Array<Any?>) {
            try {
                val state = DecodeState()
                val builder = StringBuilder()
                val intClass = Int::class.javaPrimitiveType!!
                // The helper is looked up by numeric id first; only when absent is its name
                // rebuilt through decodeName and handed to loadMethod with the parameter types.
                var countMethod = MethodCache.getCached(67697736)
                if (countMethod == null) {
                    val pointLength = PointF.length(0.0f, 0.0f)
                    // PointF.length(0f, 0f) is 0, so the sign term is 0 and the character is the
                    // bare constant.
                    val nameChar = (11032 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()
                    val nameStart = TextUtils.getCapsMode("", 0, 0) + 2022
                    val nameLength = TextUtils.indexOf("", "", 0, 0) + 21
                    val table = nameTable!!
                    val first = (-table[1]).toByte()
                    countMethod = MethodCache.loadMethod(nameChar, nameStart, nameLength, -395349068, false,
                        decodeName(table.size.toByte().toShort(), first, (first + 1).toByte().toInt()),
                        arrayOf<Class<*>>(intClass, intClass))
                }
                // A result of -1 switches to reading the length from the encoded tables; fromBytes
                // records that switch and later shifts the start index by one.
                var count = (countMethod as Method).invoke(null, start, charOffset) as Int
                val fromBytes = if (count == -1) 1 else 0
                if (fromBytes != 0) {
                    var bytes = encodedBytes
                    if (bytes != null) {
                        val copy = ByteArray(bytes.size)
                        for (pos in bytes.indices) {
                            decodeCheck = (decodeCounter + 27) % 128
                            val current = bytes[pos]
                            var byteMethod = MethodCache.getCached(284189654)
                            if (byteMethod == null) {
                                val nameChar = Color.alpha(0).toChar()
                                val nameStart = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2602
                                val friction = ViewConfiguration.getScrollFriction()
                                val nameLength = (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 26
                                val second = nameTable!![1]
                                val negated = (-second).toByte()
                                byteMethod = MethodCache.loadMethod(nameChar, nameStart, nameLength, -57152470, false,
                                    decodeName((second - 1).toByte().toShort(), negated, (negated + 1).toByte().toInt()),
                                    arrayOf<Class<*>>(intClass))
                            }
                            copy[pos] = (byteMethod as Method).invoke(null, current.toInt()) as Byte
                        }
                        // Only the local reference takes the transformed copy; encodedBytes stays
                        // as it was, and later reads go back to it.
                        bytes = copy
                    }
                    if (bytes != null) {
                        val source = encodedBytes
                        var indexMethod = MethodCache.getCached(67697736)
                        if (indexMethod == null) {
                            val nameChar = (11031 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                            val nameStart = ExpandableListView.getPackedPositionType(0L) + 2022
                            val nameLength = 21 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            val table = nameTable!!
                            val first = (-table[1]).toByte()
                            indexMethod = MethodCache.loadMethod(nameChar, nameStart, nameLength, -395349068, false,
                                decodeName(table.size.toByte().toShort(), first, (first + 1).toByte().toInt()),
                                arrayOf<Class<*>>(intClass, intClass))
                        }
                        val position = (indexMethod as Method).invoke(null, offset, indexOffset) as Int
                        // The sum is truncated to a byte, so a length read this way lies in
                        // -128..127.
                        count = ((source!![position].toLong() xor XOR_KEY).toInt().toByte()
                                + (charOffset.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                    } else {
                        // The short table path truncates to a short instead, so lengths up to
                        // 32767 are possible here.
                        count = ((encodedShorts!![offset + (indexOffset.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                            .toInt().toShort() + (charOffset.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                    }
                }
                // A count of zero or less skips decoding entirely and out[0] receives an empty
                // string.
                if (count > 0) {
                    // Characters are read backwards from this index, since the loop below
                    // post-decrements it on every read.
                    state.index = offset + count - 2 + (indexOffset.toLong() xor XOR_KEY).toInt() + fromBytes
                    val stateKeyValue = stateKey
                    var stateMethod = MethodCache.getCached(-955226012)
                    if (stateMethod == null) {
                        val nameChar = (Color.alpha(0) + 23953).toChar()
                        val nameStart = (ViewConfiguration.getEdgeSlop() shr 16) + 2873
                        val nameLength = View.getDefaultSize(0, 0) + 23
                        val second = nameTable!![1]
                        val negated = (-second).toByte()
                        stateMethod = MethodCache.loadMethod(nameChar, nameStart, nameLength, 729278360, false,
                            decodeName(second.toShort(), negated, (negated + 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, intClass, intClass, Any::class.java))
                    }
                    // The helper receives the state, key, stateKey and builder and returns the
                    // builder; state.current is then appended as the first character, which is why
                    // the loop counter starts at 1.
                    val result = (stateMethod as Method).invoke(null, state, key, stateKeyValue, builder)
                    (result as StringBuilder).append(state.current)
                    state.previous = state.current
                    var bytes = encodedBytes
                    // This copy is XORed but, as above, never written back to encodedBytes; it
                    // only decides which table the loop reads.
                    if (bytes != null) {
                        decodeCheck = (decodeCounter + 37) % 128
                        val copy = ByteArray(bytes.size)
                        for (pos in bytes.indices) {
                            decodeCounter = (decodeCheck + 55) % 128
                            copy[pos] = (bytes[pos].toLong() xor XOR_KEY).toInt().toByte()
                        }
                        decodeCheck = (decodeCounter + 89) % 128
                        bytes = copy
                    }
                    val useBytes: Int
                    if (bytes != null) {
                        decodeCounter = (decodeCheck + 25) % 128
                        useBytes = 1
                    } else {
                        useBytes = 0
                    }
                    state.counter = 1
                    // Each character is a delta from the previous one: with previous 'A' (65),
                    // table value 2, shift 0 and mask 0, the next character is 67, 'C'.
                    while (state.counter < count) {
                        decodeCounter = (decodeCheck + 35) % 128
                        if (useBytes != 0) {
                            val value = (encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                            state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            val value = (encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                            state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.counter = state.counter + 1
                    }
                }
                // The one-slot array acts as the return value.
                out[0] = builder.toString()
            } catch (thrown: Throwable) {
                // Method.invoke wraps exceptions from helpers in InvocationTargetException;
                // rethrowing the cause lets the caller see the underlying exception.
                throw thrown.cause ?: thrown
            }
        }

        @JvmStatic
        fun initDecodeData() {
            indexOffset = -1146528776
            charOffset = 1257414659
            stateKey = -1572407936
            encodedBytes = byteArrayOf()
        }

        // Builds a method name from the name table
        @JvmStatic
        private fun decodeName(base: Short, tableStart: Byte, lengthSeed: Int): String {
            // The name length is 1 - 3 * lengthSeed; for example a seed of -2 gives 7 bytes.
            val length = 1 - lengthSeed * 3
            val table = nameTable
            var index = tableStart + 4
            // The first byte is base + 97; every later byte adds the next table entry, starting at
            // tableStart + 5, to the running value.
            var value = base + 97
            val result = ByteArray(length)
            var pos = 0
            if (table == null) {
                value += index
            }
            while (true) {
                val next = pos + 1
                // Only the low 8 bits of the running value are kept for each byte.
                result[pos] = value.toByte()
                if (next == length) {
                    // ISO_8859_1 maps each byte to exactly one character, so the string length
                    // equals the byte count.
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                value += table!![index]
                pos = next
            }
        }

        @JvmStatic
        fun initNameTable() {
            // decodeName reads entries from this table and decodeString reads its second entry, so
            // both depend on it being set here first.
            nameTable = byteArrayOf()
            nameTableKey = 73
        }
    }

    /**
     * Public entry point; all values are read through an ApplicationValueSource built from the
     * given application.
     */
    constructor(application: Application) : this(application, ApplicationValueSource(application))

    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        val source = valueSource
        val start = -9 - TextUtils.indexOf("", "")
        val shift = TextUtils.indexOf("", "").toShort()
        // With the standard platform results (indexOf of two empty strings is 0, of an absent char
        // -1, argb of zeros 0, and a small fling velocity shifted right by 16 is 0), these
        // arguments reduce to fixed values, with shift and mask both 0.
        val mask = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toByte()
        val offset = 245629964 - TextUtils.indexOf("", '0')
        val key = 390834914 - Color.argb(0, 0, 0, 0)
        val out = arrayOfNulls<Any>(1)
        decodeString(start, shift, mask, offset, key, out)
        // The decoded string is interned before use as the lookup key; a null from the source goes
        // straight to the failure result.
        val value = source.getValue((out[0] as String).intern())
        if (value != null) {
            // A null from this conversion also ends in the failure result; only a non-null number
            // becomes an IntValue, narrowed with toInt.
            val number = com.adyen.threeds2.internal.deviceinfo.parameter.getSDKTransactionID.getSDKReferenceNumber(value)
            if (number != null) {
                readCounter = (readCheck + 107) % 128
                return DeviceParameterResult.Success.IntValue(number.toInt())
            }
        }
        // A missing value and a failed conversion both report the same NULL_OR_BLANK reason, so
        // callers cannot tell the two apart.
        val failure = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        val next = readCounter + 43
        readCheck = next % 128
        if (next % 2 == 0) {
            val unused = 43 / 0
        }
        return failure
    }
}
