/*
 * Supplies one device parameter for the authentication request. A key name is rebuilt at run time
 * by the companion's decode routine, read through a ValueReader built from the Application,
 * converted by getSDKTransactionID and passed to p_2.h. A null read or a null conversion ends in a
 * NULL_OR_BLANK failure instead. The companion's init block sets the key bytes, key table and key
 * char when the class initializes, before any call can reach decode or decodeString. Decoding
 * rewrites pairs of chars using a grid table whose entries and width come from reflectively
 * resolved methods, then XORs every output char.
 */
package threeds.parameters

import android.app.Application
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.p_2
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID
import java.lang.reflect.Method
import threeds.cipher.DecodeState
import threeds.reflection.MethodCache
import threeds.values.ApplicationValueReader
import threeds.values.ValueReader

/**
 * The private primary constructor takes the reader directly, while the public constructor builds
 * an ApplicationValueReader from the same Application.
 */
class BooleanValueParameter private constructor(
    application: Application,
    private val sdkTransactionId: ValueReader
) : getSDKAppID() {

    constructor(application: Application) : this(
        application,
        ApplicationValueReader(application)
    )

    /**
     * Rebuilds the key name, reads its value, converts it and returns p_2.h of the result, or a
     * NULL_OR_BLANK failure when either the read or the conversion gives null.
     */
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        stepB = (stepA + 15) % 128
        val reader = sdkTransactionId
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        // Long.compareTo gives -1, 0 or 1, so the offset is 103 when CPU time is positive and 104
        // when it is zero.
        val offset = (104 - elapsedCpuTime.compareTo(0L)).toByte()
        // For a group-type packed position such as 0L the framework returns -1, so the length
        // comes out as 21.
        val length = ExpandableListView.getPackedPositionChild(0L) + 22
        val decoded = arrayOfNulls<Any>(1)
        decode(offset, length, "", decoded)
        // decode stores a String in slot 0 whenever it returns normally, so the cast holds; intern
        // hands back the canonical instance of that key.
        val value = reader.read((decoded[0] as String).intern())
        if (value != null) {
            val step = stepA + 7
            stepB = step % 128
            if (step % 2 == 0) {
                com.adyen.threeds2.internal.deviceinfo.parameter.getSDKTransactionID.getSDKTransactionID(value)
                throw NullPointerException()
            }
            // A null from this conversion falls through to the same failure as a null read.
            val parsed =
                com.adyen.threeds2.internal.deviceinfo.parameter.getSDKTransactionID.getSDKTransactionID(value)
            if (parsed != null) {
                val result = p_2.h(parsed)
                stepB = (stepA + 109) % 128
                return result
            }
        }
        // Reached both when the reader has no value and when conversion rejects it.
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    companion object {
        /**
         * Byte steps that decodeString adds up one after another; when only one byte is requested,
         * only whether this array is null matters.
         */
        private var decodeKey: ByteArray? = null
        private var decodeSeed: Int = 0

        /**
         * keyChars is the grid that decode indexes as row * width + column, and keyChar is mapped
         * into that width.
         */
        private var keyChars: CharArray? = null
        private var keyChar: Char = '\u0000'

        private var decodeStepA: Int = 0
        private var decodeStepB: Int = 1

        private var cancelledA: Int = 0
        private var cancelledB: Int = 1

        /**
         * Each update takes the value mod 128, so stepB stays in 0..127.
         */
        private var stepA: Int = 0
        private var stepB: Int = 1

        /**
         * The key bytes and the table are assigned here, before any decode call can use them.
         */
        init {
            initDecodeKey()
            initDecodeTable()
            android.os.Process.getElapsedCpuTime()
            android.os.Process.getGidForName("")
            cancelledA = (cancelledB + 53) % 128
        }

        fun initDecodeTable() {
            keyChars = charArrayOf()
            keyChar = '\ud394'
        }

        fun initDecodeKey() {
            decodeKey = byteArrayOf()
            decodeSeed = 59
        }

        // Decodes `length` chars of `encoded` by pairwise substitution over the key table; result goes to out[0].
        private fun decode(offset: Byte, length: Int, encoded: String?, out: Array<Any?>) {
            // decodeStepB is reduced mod 128, which keeps it in 0..127.
            decodeStepB = (decodeStepA + 1) % 128
            val input = encoded?.toCharArray()
            val state = DecodeState()
            // Each table char is mapped into a fresh array, and only the local table is repointed
            // afterwards, so keyChars keeps its stored chars.
            var table = keyChars
            val intType = Int::class.javaPrimitiveType
            if (table != null) {
                val size = table.size
                val converted = CharArray(size)
                var position = 0
                while (position < size) {
                    val step = decodeStepA + 31
                    decodeStepB = step % 128
                    if (step % 2 == 0) {
                        val source = table[position]
                        val mapped: Char
                        try {
                            val args = arrayOf<Any?>(source.code)
                            var method = MethodCache.find(-975916682)
                            if (method == null) {
                                method = MethodCache.load(
                                    (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                    1059 - (android.os.Process.myPid() shr 22),
                                    TextUtils.indexOf("", '0', 0, 0) + 31,
                                    699612810,
                                    false,
                                    decodeString(0, 0, 1),
                                    arrayOf(intType)
                                )
                            }
                            mapped = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps exceptions thrown by the target, so the cause is
                            // rethrown when there is one and the original throwable otherwise.
                            throw e.cause ?: e
                        }
                        converted[position] = mapped
                        continue
                    }
                    val source = table[position]
                    val mapped: Char
                    try {
                        val args = arrayOf<Any?>(source.code)
                        var method = MethodCache.find(-975916682)
                        if (method == null) {
                            method = MethodCache.load(
                                View.MeasureSpec.getMode(0).toChar(),
                                1059 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                30 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                699612810,
                                false,
                                decodeString(0, 0, 1),
                                arrayOf(intType)
                            )
                        }
                        mapped = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[position] = mapped
                    position++
                }
                table = converted
            }
            // The mapped key char gives the grid width used for every row * width + column index
            // below.
            val seedChar = keyChar
            val width: Char
            try {
                val args = arrayOf<Any?>(seedChar.code)
                var method = MethodCache.find(-975916682)
                if (method == null) {
                    method = MethodCache.load(
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                        KeyEvent.normalizeMetaState(0) + 1059,
                        KeyEvent.keyCodeFromString("") + 30,
                        699612810,
                        false,
                        decodeString(0, 0, 1),
                        arrayOf(intType)
                    )
                }
                width = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val chars = CharArray(length)
            val pairEnd: Int
            // With an odd length the last char has no partner, so it is only shifted down by
            // offset and the pair loop stops before it.
            if (length % 2 != 0) {
                pairEnd = length - 1
                chars[pairEnd] = (input!![pairEnd].code - offset).toChar()
            } else {
                pairEnd = length
            }
            if (pairEnd > 1) {
                var next = 0
                // Walks the input two chars at a time from index 0, with state carrying the
                // current index and the chars of the pair to the reflective helpers.
                while (true) {
                    state.index = next
                    var index = state.index
                    if (index >= pairEnd) {
                        break
                    }
                    val charA = input!![index]
                    state.first = charA
                    val charB = input[index + 1]
                    state.second = charB
                    // A pair of identical chars skips the table and only has offset subtracted
                    // from both.
                    if (charA == charB) {
                        chars[index] = (charA.code - offset).toChar()
                        index++
                        chars[index] = (charB.code - offset).toChar()
                    } else {
                        // The helper gets state and width in a fixed 13-slot order and returns a
                        // column that is compared with state.secondColumn to choose among three
                        // substitution cases.
                        val lookupColumn: Int
                        try {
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
                            var method = MethodCache.find(1542667810)
                            if (method == null) {
                                val nameChar = (KeyEvent.getModifierMetaStateMask().toByte() + 41122).toChar()
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val start = 2191 - elapsedRealtimeNanos.compareTo(0L)
                                val count = TextUtils.getCapsMode("", 0, 0) + 15
                                val name = decodeString(0, 0, 0)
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
                                method = MethodCache.load(nameChar, start, count, -1214991906, false, name, types)
                            }
                            lookupColumn = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondColumn = state.secondColumn
                        // When the columns match, a second helper supplies the first table index,
                        // and the second char comes from secondRow * width + secondColumn; for
                        // example, width 5, row 2 and column 3 give index 13.
                        if (lookupColumn == secondColumn) {
                            val firstIndex: Int
                            try {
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
                                var method = MethodCache.find(-708167063)
                                if (method == null) {
                                    val nameChar = (57610 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                                    val start = 2382 - ImageFormat.getBitsPerPixel(0)
                                    val count = MotionEvent.axisFromString("") + 25
                                    val name = decodeString(0, 0, 0x36)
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
                                    method = MethodCache.load(nameChar, start, count, 967685525, false, name, types)
                                }
                                firstIndex = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            val pairIndex = state.index
                            chars[pairIndex] = table!![firstIndex]
                            chars[pairIndex + 1] = table[secondIndex]
                        } else {
                            // The remaining cases use the row of each char in the pair.
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            // In the same row, each column is passed with the width to p_2.c and
                            // written back into state before both chars are read from that row.
                            if (firstRow == secondRow) {
                                val newFirstColumn = p_2.c(state.firstColumn, width.code, 1, width.code)
                                state.firstColumn = newFirstColumn
                                val newSecondColumn = p_2.c(secondColumn, width.code, 1, width.code)
                                state.secondColumn = newSecondColumn
                                val pairIndex = state.index
                                chars[pairIndex] = table!![firstRow * width.code + newFirstColumn]
                                chars[pairIndex + 1] = table[secondRow * width.code + newSecondColumn]
                            } else {
                                // In different rows the columns are swapped; for example, width 5
                                // with the first char at (1,0) and the second at (3,4) reads
                                // indices 1*5+4 = 9 and 3*5+0 = 15.
                                val secondIndex = secondRow * width.code + state.firstColumn
                                val pairIndex = state.index
                                chars[pairIndex] = table!![firstRow * width.code + secondColumn]
                                chars[pairIndex + 1] = table[secondIndex]
                            }
                        }
                    }
                    // The next pair starts from state.index plus 2; the local increment in the
                    // identical-char branch leaves state.index untouched.
                    next = state.index + 2
                }
            }
            var i2 = 0
            while (i2 < length) {
                // The XOR runs over all length chars after substitution, including the odd tail
                // and identical pairs.
                chars[i2] = (chars[i2].code xor 0x359A).toChar()
                i2++
            }
            out[0] = String(chars)
        }

        /**
         * Produces a size-byte Latin-1 string: position = 4 - startSeed*3, size = 1 - lengthSeed*3
         * and the first byte = 121 - valueSeed, so valueSeed 0x36 gives 67.
         */
        private fun decodeString(startSeed: Short, lengthSeed: Int, valueSeed: Short): String {
            var position = 4 - startSeed * 3
            val size = 1 - lengthSeed * 3
            var value = 121 - valueSeed
            val key = decodeKey
            val bytes = ByteArray(size)
            // Without key bytes the first byte becomes position + size and reading starts one step
            // later.
            if (key == null) {
                value = position + size
                position++
            }
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                // Returning as soon as size bytes are written means a size of 1, which every call
                // here requests through lengthSeed 0, never indexes the key.
                if (++index == size) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // Later bytes are running sums: each one adds the next key byte to the previous
                // value, truncated to a byte when stored.
                value += key!![position]
                position++
            }
        }
    }
}
