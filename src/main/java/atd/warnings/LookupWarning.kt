/*
 * Implements a warning whose ID and message are decoded on each call, while its severity is the
 * fixed MEDIUM. decode first copies the lookup table through a helper and transforms the lookup
 * key through another helper, then fills the output from front to back. Each output character
 * comes from a source element read from the opposite end: that element, shifted by the offset,
 * picks a table character, and the transformed key is subtracted from it. There are three sources,
 * checked in order: bytes, then characters, then an int array of indices. The first source whose
 * flag is set produces the result and returns. initLookupData sets both flags, and getID and
 * getMessage pick their offset by the parity of callFlow.
 */
package atd.warnings

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import atd.cursor.RangeCursor
import atd.reflection.MethodCache

import com.adyen.threeds2.Warning

import java.lang.reflect.Method

object LookupWarning : Warning {

    /**
     * Byte table used by methodName; set by initNameBytes before initLookupData in init.
     */
    private var nameBytes: ByteArray? = null
    private var nameSeed = 0
    /**
     * Raw key; decode passes it through a helper and subtracts the result from every looked-up
     * character.
     */
    private var lookupKey = 0
    /**
     * Selects the character-source branch, which is reached only when useByteSource is false.
     */
    private var useCharSource = false
    private var useByteSource = false
    /**
     * Lookup table; decode reads a transformed copy, so this array itself is never modified.
     */
    private var lookupChars: CharArray? = null
    private var decodeFlow = 0
    private var decodeFlowNext = 0
    private var initFlow = 0
    private var initFlowNext = 0
    private var callFlow = 0
    private var callFlowNext = 0

    init {
        initNameBytes()
        decodeFlow = 0
        decodeFlowNext = 1
        initFlow = 0
        initFlowNext = 1
        callFlow = 0
        callFlowNext = 1
        initLookupData()
        val next = initFlow + 47
        initFlowNext = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Decodes a string by looking up each source index (read back to front) in the lookup table;
    // the helper invoked with the cursor advances its position.
    private fun decode(offset: Int, indices: IntArray?, charSource: String?, byteSource: String?, result: Array<Any?>) {
        try {
            val bytes = if (byteSource != null) (byteSource as java.lang.String).getBytes("") else null
            val chars = charSource?.toCharArray()
            val cursor = RangeCursor()
            var table = lookupChars
            val intType = Int::class.javaPrimitiveType
            // Each table character goes through the helper into a fresh array, leaving lookupChars
            // as initialised.
            if (table != null) {
                val length = table.size
                val copy = CharArray(length)
                for (i in 0 until length) {
                    val source = table[i]
                    var toChar = MethodCache.getCachedMethod(1494790715)
                    if (toChar == null) {
                        // The shift and sign tests reduce platform values to small adjustments on
                        // fixed constants before they reach loadMethod.
                        val seed = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val first = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 2360
                        val second = MotionEvent.axisFromString("") + 25
                        toChar = MethodCache.loadMethod(seed, first, second, -1249952313, false,
                                methodName(0, 0, 0), arrayOf<Class<*>?>(intType))
                    }
                    val charValue = (toChar as Method).invoke(null, source.code) as Char
                    copy[i] = charValue
                }
                table = copy
            }

            val keySeed = lookupKey
            var toKey = MethodCache.getCachedMethod(-384480207)
            if (toKey == null) {
                val seed = KeyEvent.keyCodeFromString("").toChar()
                val first = 1785 - KeyEvent.normalizeMetaState(0)
                val second = 66 - KeyEvent.normalizeMetaState(0)
                toKey = MethodCache.loadMethod(seed, first, second, 91407309, false,
                        methodName(0, 2, 0), arrayOf<Class<*>?>(intType))
            }
            // The helper's Int result is the amount subtracted from every looked-up character
            // below.
            val keyValue = (toKey as Method).invoke(null, keySeed) as Int

            // Checked first, so while useByteSource is true the character and index branches are
            // never reached.
            if (useByteSource) {
                decodeFlow = (decodeFlowNext + 55) % 128
                val size = bytes!!.size
                cursor.length = size
                val out = CharArray(size)
                cursor.position = 0
                while (true) {
                    // The cursor's position and length drive the loop; the helper invoked below
                    // advances the position.
                    val position = cursor.position
                    var last = cursor.length
                    if (position >= last) {
                        result[0] = String(out)
                        return
                    }
                    decodeFlowNext = (decodeFlow + 79) % 128
                    last--
                    out[position] = (table!![bytes[last - position] + offset].code - keyValue).toChar()
                    var advance = MethodCache.getCachedMethod(1480978687)
                    if (advance == null) {
                        val seed = (38112 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                        val first = 1606 - Drawable.resolveOpacity(0, 0)
                        val second = TextUtils.indexOf("", "") + 35
                        advance = MethodCache.loadMethod(seed, first, second, -1272807677, false,
                                methodName(0, 1, 0), arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }
            }

            // Both parity paths allocate the same output, so the parity affects only the counter.
            if (useCharSource) {
                val next = decodeFlowNext + 61
                decodeFlow = next % 128
                val out: CharArray
                if (next % 2 != 0) {
                    val size = chars!!.size
                    cursor.length = size
                    out = CharArray(size)
                } else {
                    val size = chars!!.size
                    cursor.length = size
                    out = CharArray(size)
                }
                cursor.position = 0
                while (true) {
                    val position = cursor.position
                    var last = cursor.length
                    if (position >= last) {
                        result[0] = String(out)
                        return
                    }
                    last--
                    out[position] = (table!![chars[last - position].code - offset].code - keyValue).toChar()
                    var advance = MethodCache.getCachedMethod(1480978687)
                    if (advance == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val seed = (38112 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar()
                        val first = (ViewConfiguration.getLongPressTimeout() shr 16) + 1606
                        val second = TextUtils.indexOf("", '0', 0) + 36
                        advance = MethodCache.loadMethod(seed, first, second, -1272807677, false,
                                methodName(0, 1, 0), arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }
            }

            // Fallback when neither flag is set; indices must be non-null here, and the offset is
            // subtracted as in the character branch.
            val size = indices!!.size
            cursor.length = size
            val out = CharArray(size)
            cursor.position = 0
            while (true) {
                var position = cursor.position
                var last = cursor.length
                if (position >= last) {
                    break
                }
                last--
                out[position] = (table!![indices[last - position] - offset].code - keyValue).toChar()
                // This branch moves the cursor itself instead of calling the advance helper.
                position++
                cursor.position = position
            }
            val text = String(out)
            val next = decodeFlowNext + 67
            decodeFlow = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            result[0] = text
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }

    /**
     * With both flags true, every decode call takes the byte-source branch.
     */
    @JvmStatic
    fun initLookupData() {
        lookupChars = charArrayOf()
        lookupKey = -209761623
        useCharSource = true
        useByteSource = true
    }

    /**
     * Only callFlowNext is written here, so the parity, and with it the chosen offset, depends on
     * callFlow as last set by getSeverity.
     */
    override fun getID(): String {
        val next = callFlow + 9
        callFlowNext = next % 128
        val decoded: Any?
        if (next % 2 == 0) {
            val offset = MotionEvent.axisFromString("") + 9
            val result = arrayOfNulls<Any>(1)
            decode(offset, null, null, "", result)
            decoded = result[0]
        } else {
            val offset = 126 - MotionEvent.axisFromString("")
            val result = arrayOfNulls<Any>(1)
            decode(offset, null, null, "", result)
            decoded = result[0]
        }
        return (decoded as String).intern()
    }

    override fun getMessage(): String {
        val next = callFlow + 59
        callFlowNext = next % 128
        val decoded: Any?
        if (next % 2 == 0) {
            // resolveOpacity returns its argument when both opacities are equal, so this offset is
            // 0 and the other branch's is 127.
            val offset = Drawable.resolveOpacity(0, 0) * 112
            val result = arrayOfNulls<Any>(1)
            decode(offset, null, null,
                    "",
                    result)
            decoded = result[0]
        } else {
            val offset = 127 - Drawable.resolveOpacity(0, 0)
            val result = arrayOfNulls<Any>(1)
            decode(offset, null, null,
                    "",
                    result)
            decoded = result[0]
        }
        val message = (decoded as String).intern()
        // The counter is written again after decoding; callFlow itself is left unchanged.
        callFlowNext = (callFlow + 91) % 128
        return message
    }

    override fun getSeverity(): Warning.Severity {
        // The only accessor that writes callFlow, which later changes the parity getID and
        // getMessage branch on.
        callFlow = (callFlowNext + 27) % 128
        val severity = Warning.Severity.MEDIUM
        callFlow = (callFlowNext + 11) % 128
        return severity
    }

    // Builds the name of a reflectively resolved helper from the name table.
    private fun methodName(start: Int, valueSeed: Int, lengthSeed: Int): String {
        var source = 3 - start * 3
        val length = 1 - lengthSeed * 4
        var value = valueSeed + 102
        val table = nameBytes
        val out = ByteArray(length)
        var written: Int
        if (table == null) {
            value = source + value
            written = 0
        } else {
            written = 0
        }
        while (true) {
            val next = written + 1
            // source is incremented before the table is read, so the first byte read comes from
            // index 4.
            source++
            out[written] = value.toByte()
            if (next == length) {
                return java.lang.String(out, 0).toString()
            }
            value += table!![source]
            written = next
        }
    }

    /**
     * Called at the start of init, so methodName always finds a table.
     */
    @JvmStatic
    fun initNameBytes() {
        nameBytes = byteArrayOf()
        nameSeed = 218
    }
}
