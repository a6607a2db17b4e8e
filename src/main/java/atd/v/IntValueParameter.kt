/*
 * Collects one integer device parameter: collect() builds a lookup key with decodeString, asks the
 * ValueReader for the text stored under that key, parses it with NumberParser and wraps the number
 * in a success result, or returns a NULL_OR_BLANK failure. The companion object holds state shared
 * by every instance: key bytes and a character table set up by its init block, and counters that
 * collect and decodeString advance modulo 128 on each call. decodeString resolves helper methods
 * through MethodCache, naming them with initKeys, and maps character pairs through a table laid
 * out in rows of a computed width. The init block has to set keyBytes and charTable before
 * decodeString reads them.
 */
package atd.v

import android.app.Application
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.p_2
import atd.ay.DecodeState
import atd.e.MethodCache
import atd.r.AppValueReader
import atd.r.ValueReader
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.NumberParser
import java.lang.reflect.Method

/**
 * Reads a stored value by key and reports it as an integer device parameter.
 */
class IntValueParameter : DeviceParameter<Int> {

    /**
     * Source of stored text, assigned once in the private constructor and read only by collect.
     */
    private val deviceData: ValueReader

    /**
     * Created once while the class is initialized.
     */
    class InitMarker private constructor() {

        /**
         * The byte argument is ignored, and this just delegates to the private no-argument
         * constructor.
         */
        constructor(flag: Byte) : this()
    }

    /**
     * Builds an AppValueReader from the same application, so the public path always reads through
     * it.
     */
    constructor(application: Application) : this(application, AppValueReader(application))

    private constructor(
        application: Application,
        deviceData: ValueReader
    ) : super() {
        // The application argument is not kept, and only the reader is stored.
        this.deviceData = deviceData
    }

    override fun collect(): DeviceParameterResult<Int> {
        // The sum is reduced modulo 128 into stateC, and its parity picks the branch. With stateD
        // at its initial 1, start is 24, stateC becomes 24 and the even value takes the second
        // branch.
        val start = stateD + 23
        stateC = start % 128
        val value: String?
        if (start % 2 != 0) {
            val offset = (75 ushr (ViewConfiguration.getLongPressTimeout() * 80)).toByte()
            val length = 53 shr TextUtils.lastIndexOf("", '[')
            val out = arrayOfNulls<Any>(1)
            decodeString(offset, length, "", out)
            // The decoded key is interned before the lookup, and a null from the reader falls
            // through to the failure result.
            value = deviceData.read((out[0] as String).intern())
        } else {
            val offset = (104 - (ViewConfiguration.getLongPressTimeout() shr 16)).toByte()
            val length = 32 - TextUtils.lastIndexOf("", '0')
            val out = arrayOfNulls<Any>(1)
            decodeString(offset, length, "", out)
            value = deviceData.read((out[0] as String).intern())
        }
        if (value != null) {
            // Text that NumberParser cannot turn into a number also ends at the failure result
            // below.
            val number = NumberParser.parse(value)
            if (number != null) {
                // Advances the other counter pair, so that consecutive calls alternate which
                // counter is updated.
                val next = stateC + 27
                stateD = next % 128
                if (next % 2 == 0) {
                    DeviceParameterResult.Success.IntValue(number.toInt())
                    throw NullPointerException()
                }
                return DeviceParameterResult.Success.IntValue(number.toInt())
            }
        }
        // A missing value and an unparsable one both map to the same NULL_OR_BLANK reason.
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    companion object {

        /**
         * Step values that initKeys(Byte, Short, Byte) subtracts one by one while it builds a
         * member name.
         */
        private var keyBytes: ByteArray? = null
        private var keyOffset = 0
        /**
         * Passed through the resolved helper to obtain the row width used in all table index math.
         */
        private var charSeed = '\u0000'
        /**
         * Lookup table for decodeString; each entry is transformed into a local copy before use,
         * and the field itself stays unchanged.
         */
        private var charTable: CharArray? = null

        /**
         * Every update to these counters is taken modulo 128, so each one stays within 0 to 127.
         */
        private var counterPrimary: Int = 0
        private var counterSecondary: Int = 0
        private var flagA: Int = 0
        private var flagB: Int = 0
        private var stateC: Int = 0
        private var stateD: Int = 0

        init {
            // Must run first, because keyBytes has to be set before any member name is built.
            initKeys()
            counterPrimary = 0
            counterSecondary = 1
            flagA = 0
            flagB = 1
            stateC = 0
            stateD = 1
            // Sets charTable and charSeed, which decodeString reads on every call.
            initCharTable()
            TextUtils.getCapsMode("", 0, 0)
            Color.blue(0)
            InitMarker(0.toByte())
            // flagA is 0 here, so flagB ends as 95.
            flagB = (flagA + 95) % 128
        }

        /**
         * Decodes [encoded] pair by pair through the character table and stores the text in out[0].
         */
        private fun decodeString(offset: Byte, length: Int, encoded: String, out: Array<Any?>) {
            // With counterPrimary at its initial 0, start is 9, so counterSecondary becomes 9 and
            // decoding goes on.
            val start = counterPrimary + 9
            counterSecondary = start % 128
            if (start % 2 == 0) {
                throw NullPointerException()
            }
            val chars = encoded.toCharArray()
            // Carries the current index, the pair of characters and their rows and columns between
            // this loop and the reflective helpers.
            val state = DecodeState()
            var table = charTable
            val intClass = Int::class.javaPrimitiveType!!
            val objectClass = Any::class.java
            // Each table entry goes through the same helper, cached under the same id, that later
            // turns charSeed into the width.
            if (table != null) {
                val tableSize = table.size
                val decodedTable = CharArray(tableSize)
                for (index in 0 until tableSize) {
                    decodedTable[index] = try {
                        val args = arrayOf<Any?>(table[index].code)
                        // A null from the cache means the helper is not yet resolved, so it is
                        // resolved from a name built by initKeys and a single int parameter type.
                        var method = MethodCache.cached(-975916682)
                        if (method == null) {
                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                            val key = (if (packed < 0L) -1 else if (packed == 0L) 0 else 1).toChar()
                            val size = 1059 - Gravity.getAbsoluteGravity(0, 0)
                            val span = 30 - (android.os.Process.myTid() shr 22)
                            val first: Byte = 0
                            val second = (first + 1).toByte()
                            method = MethodCache.resolve(
                                key, size, span, 699612810, false,
                                initKeys(first, second.toShort(), (second - 1).toByte()), arrayOf<Class<*>>(intClass)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a helper's exception, so rethrowing its cause
                        // surfaces the helper's own exception.
                        throw e.cause ?: e
                    }
                }
                counterPrimary = (counterSecondary + 29) % 128
                table = decodedTable
            }
            // Row length of the table, so a cell at row r and column c sits at r * width + c.
            val width = try {
                val args = arrayOf<Any?>(charSeed.code)
                var method = MethodCache.cached(-975916682)
                if (method == null) {
                    val key = View.getDefaultSize(0, 0).toChar()
                    val nanos = SystemClock.elapsedRealtimeNanos()
                    val size = (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 1058
                    val span = (ViewConfiguration.getPressedStateDuration() shr 16) + 30
                    val first: Byte = 0
                    val second = (first + 1).toByte()
                    method = MethodCache.resolve(
                        key, size, span, 699612810, false,
                        initKeys(first, second.toShort(), (second - 1).toByte()), arrayOf<Class<*>>(intClass)
                    )
                }
                ((method as Method).invoke(null, *args) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val pairEnd: Int
            // With an odd length, the last character has no partner and is decoded alone by
            // subtracting offset. For length 5, pairEnd is 4, result[4] comes from chars[4], and
            // pairs start at 0 and 2.
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (chars[pairEnd].code - offset).toChar()
                counterSecondary = (counterPrimary + 75) % 128
            } else {
                pairEnd = length
            }
            // With fewer than two paired characters, the pair loop is skipped and only the tail
            // and the final XOR apply.
            if (pairEnd > 1) {
                counterPrimary = (counterSecondary + 7) % 128
                state.index = 0
                while (state.index < pairEnd) {
                    val index = state.index
                    val first = chars[index]
                    state.first = first
                    val second = chars[index + 1]
                    state.second = second
                    // A pair of identical characters bypasses the table, and each is shifted back
                    // by offset.
                    if (first == second) {
                        counterSecondary = (counterPrimary + 45) % 128
                        result[index] = (first.code - offset).toChar()
                        result[index + 1] = (second.code - offset).toChar()
                    } else {
                        // The helper fills the row and column fields of state for both characters
                        // and returns a column, which is compared with state.secondColumn.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            )
                            var method = MethodCache.cached(1542667810)
                            if (method == null) {
                                val key = (41121 - (android.os.Process.myPid() shr 22)).toChar()
                                val size = Color.green(0) + 2190
                                val span = 15 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                                val zero: Byte = 0
                                val name = initKeys(zero, zero.toShort(), zero)
                                val types = arrayOf<Class<*>>(
                                    objectClass, objectClass, intClass, objectClass, objectClass, intClass, objectClass,
                                    objectClass, intClass, objectClass, objectClass, intClass, objectClass
                                )
                                method = MethodCache.resolve(key, size, span, -1214991906, false, name, types)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondColumn = state.secondColumn
                        if (column == secondColumn) {
                            // When the columns match, a second helper supplies the first output
                            // index, and the second index is computed directly from secondRow and
                            // secondColumn.
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                                var method = MethodCache.cached(-708167063)
                                if (method == null) {
                                    val key = ((ViewConfiguration.getEdgeSlop() shr 16) + 57611).toChar()
                                    val size = 2383 - (ViewConfiguration.getTapTimeout() shr 16)
                                    val span = TextUtils.indexOf("", "", 0) + 24
                                    val zero: Byte = 0
                                    val name = initKeys(zero, (zero.toInt() or 0x36).toShort(), zero)
                                    val types = arrayOf<Class<*>>(
                                        objectClass, objectClass, intClass, intClass, objectClass, objectClass,
                                        intClass, intClass, objectClass, intClass, objectClass
                                    )
                                    method = MethodCache.resolve(key, size, span, 967685525, false, name, types)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            val target = state.index
                            result[target] = table!![firstIndex]
                            result[target + 1] = table[secondIndex]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            // In the same row, both columns are replaced by p_2.c results and
                            // written back into state before the table lookups.
                            if (firstRow == secondRow) {
                                val firstColumn = p_2.c(state.firstColumn, width, 1, width)
                                state.firstColumn = firstColumn
                                val shiftedSecondColumn = p_2.c(secondColumn, width, 1, width)
                                state.secondColumn = shiftedSecondColumn
                                val target = state.index
                                result[target] = table!![firstRow * width + firstColumn]
                                result[target + 1] = table[secondRow * width + shiftedSecondColumn]
                            } else {
                                // Otherwise the columns are swapped between the two rows. With
                                // width 5, firstRow 1, firstColumn 2, secondRow 3 and secondColumn
                                // 4, the outputs come from indices 9 and 17.
                                val secondIndex = secondRow * width + state.firstColumn
                                val target = state.index
                                result[target] = table!![firstRow * width + secondColumn]
                                result[target + 1] = table[secondIndex]
                            }
                        }
                    }
                    // Steps past the pair just written, so that index always stays even inside the
                    // loop.
                    state.index += 2
                }
            }
            // Every character, including an odd trailing one, is XORed with the same constant as
            // the last step.
            for (k in 0 until length) {
                result[k] = (result[k].code xor 0x359a).toChar()
            }
            // The text is returned through out[0], and callers cast that slot to String.
            out[0] = String(result)
        }

        /**
         * Called from the init block after the counters are set, and it fixes the table and the
         * seed used for the width.
         */
        fun initCharTable() {
            charTable = charArrayOf()
            charSeed = '\ud395'
        }

        /**
         * Builds a member name for a reflective lookup from the key bytes.
         */
        private fun initKeys(inputA: Byte, inputB: Short, inputC: Byte): String {
            // The buffer length is 1 - 3 * inputA, and each byte after the first is the previous
            // value minus the next key byte. With inputA 0, the buffer has one byte and the loop
            // returns after its first write without reading key.
            val key = keyBytes
            var keyIndex = 4 - inputC * 4
            var value = 121 - inputB
            val scaled = inputA * 3
            val buffer = ByteArray(1 - scaled)
            val last = 0 - scaled
            var writeIndex = 0
            // With no key bytes, the start value is negated and offset by last, and reading starts
            // one position later.
            if (key == null) {
                value = -value + last
                keyIndex++
            }
            while (true) {
                buffer[writeIndex] = value.toByte()
                if (writeIndex == last) {
                    // The bytes are read as ISO-8859-1, so each byte becomes exactly one character
                    // of the name.
                    return String(buffer, Charsets.ISO_8859_1)
                }
                value = -key!![keyIndex] + value
                keyIndex++
                writeIndex++
            }
        }

        /**
         * Must run before decodeString resolves any helper, since the name builder reads keyBytes.
         */
        fun initKeys() {
            keyBytes = byteArrayOf()
            keyOffset = 123
        }
    }
}
