/*
 * Implements a warning whose ID and message are rebuilt on every call by decoding slices of a
 * character table, while its severity is the fixed MEDIUM. getID and getMessage derive a length,
 * key and offset from platform calls and hand them to decode. decode transforms each table
 * character through static helper methods that it fetches from MethodCache by numeric key, loading
 * and caching them on the first miss. The init block fills the name table and the cipher table and
 * key before any accessor can run. The counter fields are rotated modulo 128, and only the branch
 * in getSeverity reads them.
 */
package atd.warnings

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import atd.cursor.IndexHolder
import atd.reflection.MethodCache

import com.adyen.threeds2.Warning

import java.lang.reflect.Method

object CipherWarning : SdkWarning {

    /**
     * Byte table read by methodName when it builds helper names; it is filled by initNameBytes
     * during object initialisation.
     */
    private var nameBytes: ByteArray? = null
    private var nameSeed = 0
    /**
     * Passed to the mixing helper as its third long argument for every decoded character.
     */
    private var cipherKey = 0L
    /**
     * Source characters for decode; getID reads from offset 0 and getMessage from offset 4, so the
     * two slices sit side by side.
     */
    private var cipherChars: CharArray? = null
    /**
     * Counters rotated modulo 128 at many steps; apart from getSeverity's branch they never change
     * a returned value.
     */
    private var decodeFlow = 0
    private var decodeFlowNext = 0
    private var initFlow = 0
    private var initFlowNext = 0
    private var callFlow = 0
    private var callFlowNext = 0

    /**
     * Kotlin runs this once on first access to the object, so the tables are set before getID,
     * getMessage or getSeverity can reach decode.
     */
    init {
        initNameBytes()
        decodeFlow = 0
        decodeFlowNext = 1
        initFlow = 0
        initFlowNext = 1
        callFlow = 0
        callFlowNext = 1
        initCipherData()
        initFlowNext = (initFlow + 25) % 128
    }

    // Decodes `length` characters of the cipher table from `offset` through reflectively resolved helpers;
    // the helper invoked with the index holder advances its index.
    private fun decode(length: Int, key: Char, offset: Int, result: Array<Any?>) {
        // Reflection wraps helper exceptions, so the catch below rethrows the underlying cause
        // when there is one.
        try {
            // One holder carries the loop index for both passes; the loops end only because the
            // advance helper moves its index forward.
            val state = IndexHolder()
            val values = LongArray(length)
            state.index = 0
            val intType = Int::class.javaPrimitiveType
            while (state.index < length) {
                val index = state.index
                val source = cipherChars!![offset + index]
                // The character is boxed as its Int code to match the helper's single int
                // parameter.
                val charArgs = arrayOf<Any?>(source.code)
                var toLong = MethodCache.getCachedMethod(1454040975)
                if (toLong == null) {
                    val seed = Color.argb(0, 0, 0, 0).toChar()
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    // The sign test folds the platform value to -1, 0 or 1; a value of 0 leaves
                    // first at 2310.
                    val first = 2310 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val second = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 27
                    toLong = MethodCache.loadMethod(seed, first, second, -1160943501, false,
                            methodName(0, 0, 1), arrayOf<Class<*>?>(intType))
                }
                val charValue = (toLong as Method).invoke(null, *charArgs) as Long

                val indexValue = index.toLong()
                val keyValue = cipherKey
                // Slots are filled in reverse, but the indices match the helper's (long, long,
                // long, int) parameters: character value, index, cipher key, key character code.
                val mixArgs = arrayOfNulls<Any>(4)
                mixArgs[3] = key.code
                mixArgs[2] = keyValue
                mixArgs[1] = indexValue
                mixArgs[0] = charValue
                var mix = MethodCache.getCachedMethod(-1845368192)
                if (mix == null) {
                    val seed = (46737 - View.combineMeasuredStates(0, 0)).toChar()
                    val first = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 1851
                    val second = TextUtils.getCapsMode("", 0, 0) + 24
                    val name = methodName(0, 0, 0)
                    val longType = Long::class.javaPrimitiveType
                    mix = MethodCache.loadMethod(seed, first, second, 2120639868, false, name,
                            arrayOf<Class<*>?>(longType, longType, longType, intType))
                }
                val mixed = (mix as Method).invoke(null, *mixArgs) as Long
                values[index] = mixed

                // The same holder is passed as both arguments, so the helper updates the index
                // that the while condition reads.
                var advance = MethodCache.getCachedMethod(1029820167)
                if (advance == null) {
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val seed = (25005 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar()
                    val first = ExpandableListView.getPackedPositionChild(0L) + 1527
                    val second = 20 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    advance = MethodCache.loadMethod(seed, first, second, -788119301, false,
                            methodName(0, 0, 3), arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                }
                (advance as Method).invoke(null, state, state)
                decodeFlow = (decodeFlowNext + 37) % 128
            }

            // The second pass narrows each mixed long to Int and then Char, keeping only the low
            // 16 bits.
            val chars = CharArray(length)
            // The holder is reset so the second pass walks the same indices from 0.
            state.index = 0
            while (state.index < length) {
                val index = state.index
                decodeFlow = (decodeFlowNext + 7) % 128
                chars[index] = values[index].toInt().toChar()
                var advance = MethodCache.getCachedMethod(1029820167)
                if (advance == null) {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val seed = ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 25005).toChar()
                    val first = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1526
                    val second = TextUtils.indexOf("", "", 0, 0) + 20
                    advance = MethodCache.loadMethod(seed, first, second, -788119301, false,
                            methodName(0, 0, 3), arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                }
                (advance as Method).invoke(null, state, state)
                decodeFlowNext = (decodeFlow + 97) % 128
            }
            // The string is returned through the caller's one-element array rather than as a
            // return value.
            result[0] = String(chars)
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }

    /**
     * Sets the table and the key together; decode reads both, so both must be set before it runs.
     */
    @JvmStatic
    fun initCipherData() {
        cipherChars = charArrayOf()
        cipherKey = -6941477970155241883L
    }

    /**
     * getDefaultSize(0, 0) returns the size 0 for an unspecified spec, so length is 4; indexOf of
     * "" in "" is 0, giving key 13924, and the trimmed length of "" gives offset 0.
     */
    override fun getID(): String {
        callFlow = (callFlowNext + 93) % 128
        val length = View.getDefaultSize(0, 0) + 4
        val key = (13924 - TextUtils.indexOf("", "", 0)).toChar()
        val offset = TextUtils.getTrimmedLength("")
        val result = arrayOfNulls<Any>(1)
        decode(length, key, offset, result)
        // Interning makes repeated calls return the same String instance for equal text.
        val id = (result[0] as String).intern()
        callFlow = (callFlowNext + 117) % 128
        return id
    }

    /**
     * complexToFraction of 0 is 0, so length is 56; green of 0 is 0, so the key character is 0;
     * any touch slop below 256 shifts to 0, so offset is 4, just past the ID's characters.
     */
    override fun getMessage(): String {
        callFlowNext = (callFlow + 45) % 128
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val length = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 56
        val key = Color.green(0).toChar()
        val offset = 4 - (ViewConfiguration.getTouchSlop() shr 8)
        val result = arrayOfNulls<Any>(1)
        decode(length, key, offset, result)
        val message = (result[0] as String).intern()
        callFlow = (callFlowNext + 59) % 128
        return message
    }

    override fun getSeverity(): Warning.Severity {
        callFlowNext = (callFlow + 37) % 128
        val severity = Warning.Severity.MEDIUM
        val next = callFlow + 5
        callFlowNext = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return severity
    }

    // Builds the name of a reflectively resolved helper from the name table.
    private fun methodName(start: Byte, lengthSeed: Byte, valueSeed: Byte): String {
        var source = start * 3 + 4
        val table = nameBytes
        var value = valueSeed + 108
        val length = 1 - lengthSeed * 4
        val out = ByteArray(length)
        var written: Int
        if (table == null) {
            source++
            value += length
            written = 0
        } else {
            written = 0
        }
        while (true) {
            val next = written + 1
            out[written] = value.toByte()
            if (next == length) {
                // The hibyte constructor with 0 maps each byte to the char with the same low 8
                // bits.
                return java.lang.String(out, 0).toString()
            }
            val step = table!![source]
            source++
            value += step
            written = next
        }
    }

    /**
     * Runs first in init, so methodName always sees the table once the object exists.
     */
    @JvmStatic
    fun initNameBytes() {
        nameBytes = byteArrayOf()
        nameSeed = 95
    }
}
