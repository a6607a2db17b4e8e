/*
 * Supplies a warning whose ID and message are rebuilt on each call by decode, with a severity of
 * HIGH. decode builds a string one character at a time: each new character is the previous one
 * plus a masked entry read from a byte or short table, walking the table by a key-adjusted index.
 * Helpers that decode calls by reflection come from MethodCache by integer key; on a miss,
 * decodeName builds a name from stringData. The init block fills the tables and keys through
 * initStringData and initKeys, then sets counters that each public method steps by a constant
 * modulo 128, and the parity of the step chooses a branch or a thrown exception.
 */
package atd.warning

import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import atd.decoder.DecoderState
import atd.reflection.MethodCache

import com.adyen.threeds2.Warning

import java.lang.reflect.Method

object HighSeverityWarning : SdkWarning {
    /**
     * Each key and table entry is XORed with MASK as a Long and then cut to Int, Short or Byte, so
     * only MASK's low bits affect results.
     */
    private const val MASK = 0x13990fa74af2a00bL

    /**
     * Source bytes for decodeName, which reads them onward from a computed position; its size, cut
     * to a byte, also serves as a name key inside decode.
     */
    private var stringData: ByteArray? = null
    private var stringSeed: Int = 0
    /**
     * Read by decode in place of dataBytes when dataBytes is null.
     */
    private var shortTable: ShortArray? = null
    private var keyA: Int = 0
    /**
     * initKeys sets this to an empty, non-null array, so decode takes its byte-table branches.
     */
    private var dataBytes: ByteArray? = null
    private var keyB: Int = 0
    private var keyC: Int = 0
    /**
     * These counters are only ever stepped by a constant and reduced modulo 128; decode uses
     * stateA and stateB, and the public getters use stateIndex and stateMark.
     */
    private var stateA: Int = 0
    private var stateB: Int = 0
    private var stateOut: Int = 0
    private var stateCount: Int = 0
    private var stateIndex: Int = 0
    private var stateMark: Int = 0

    /**
     * initStringData runs first so stringData exists before decodeName needs it, and initKeys
     * supplies the keys decode reads.
     */
    init {
        initStringData()
        stateA = 0
        stateB = 1
        stateOut = 0
        stateCount = 1
        stateIndex = 0
        stateMark = 1
        initKeys()
        // With stateCount at 1, round is 68 and stateOut becomes 68; 68 is even, so initialization
        // finishes without throwing.
        val round = stateCount + 67
        stateOut = round % 128
        if (round % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    // Rebuilds an encoded string through reflectively resolved helpers and stores it in out[0].
    private fun decode(start: Int, shift: Short, mask: Byte, offset: Int, seed: Int, out: Array<Any?>) {
        // state carries index, current, previous and count between the reflective helper and the
        // loop, and builder collects the output; the result is passed back through out[0].
        val state = DecoderState()
        val builder = StringBuilder()
        val key = keyB
        val intType: Class<*> = Int::class.java
        // The helper stored under 67697736 takes (start, keyB) and returns the character count; a
        // result of -1 makes decode compute the count from the tables.
        var length: Int = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = key
            args[0] = start
            var method = MethodCache.find(67697736)
            if (method == null) {
                val nameChar = (11032 - TextUtils.indexOf("", "", 0)).toChar()
                val nameStart = 2022 - ExpandableListView.getPackedPositionType(0L)
                val nameLength = 21 - TextUtils.indexOf("", "", 0)
                val zero: Byte = 0
                val nameKey: Byte = zero
                method = MethodCache.resolve(nameChar, nameStart, nameLength, -395349068, false,
                        decodeName(zero.toShort(), nameKey.toInt(), nameKey.toShort()), arrayOf(intType, intType))
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            // Reflection wraps failures from the helper, so its cause is rethrown when present and
            // callers see the helper's own exception.
            throw e.cause ?: e
        }
        val fromTable = if (length == -1) 1 else 0
        if (fromTable != 0) {
            // With stateA at its initial 0, step is 87, which is odd, so no exception is thrown
            // and stateB becomes 87.
            val step = stateA + 87
            stateB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            var bytes = dataBytes
            if (bytes != null) {
                val size = bytes.size
                val mapped = ByteArray(size)
                var index = 0
                // Each byte passes through the helper stored under 284189654. With stateA at 0,
                // round is 105, which is odd, so the lower path runs and index advances.
                while (index < size) {
                    val round = stateA + 105
                    stateB = round % 128
                    if (round % 2 == 0) {
                        val raw = bytes[index]
                        val value = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method = MethodCache.find(284189654)
                            if (method == null) {
                                val timeout = ViewConfiguration.getZoomControlsTimeout()
                                val nameChar = (1 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toChar()
                                val nameStart = 2601 - TextUtils.lastIndexOf("", '0')
                                val nameLength = 27 - (ViewConfiguration.getTouchSlop() shr 8)
                                val nameKey = stringData!!.size.toByte()
                                method = MethodCache.resolve(nameChar, nameStart, nameLength, -57152470, false,
                                        decodeName(0, nameKey.toInt(), (nameKey - 4).toByte().toShort()), arrayOf(intType))
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[index] = value
                        continue
                    }
                    val raw = bytes[index]
                    val value = try {
                        val args = arrayOf<Any?>(raw.toInt())
                        var method = MethodCache.find(284189654)
                        if (method == null) {
                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                            val nameChar = (if (packed < 0L) -1 else if (packed == 0L) 0 else 1).toChar()
                            val nameStart = TextUtils.indexOf("", "", 0, 0) + 2602
                            val nameLength = ((Process.getThreadPriority(0) + 20) shr 6) + 27
                            val nameKey = stringData!!.size.toByte()
                            method = MethodCache.resolve(nameChar, nameStart, nameLength, -57152470, false,
                                    decodeName(0, nameKey.toInt(), (nameKey - 4).toByte().toShort()), arrayOf(intType))
                        }
                        (method as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                    index++
                }
                bytes = mapped
            }
            // When a byte table exists, the count is the masked byte at a helper-computed position
            // plus masked keyB, truncated to a byte, so it falls in -128..127. Otherwise it comes
            // from shortTable at offset plus masked keyC.
            if (bytes != null) {
                val source = dataBytes
                val transactionKey = keyC
                val position = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = transactionKey
                    args[0] = offset
                    var method = MethodCache.find(67697736)
                    if (method == null) {
                        val nameChar = (TextUtils.indexOf("", '0') + 11033).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val nameStart = 2022 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                        val nameLength = KeyEvent.keyCodeFromString("") + 21
                        val zero: Byte = 0
                        val nameKey: Byte = zero
                        method = MethodCache.resolve(nameChar, nameStart, nameLength, -395349068, false,
                                decodeName(zero.toShort(), nameKey.toInt(), nameKey.toShort()), arrayOf(intType, intType))
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                length = ((source!![position].toLong() xor MASK).toInt().toByte()
                        + (keyB.toLong() xor MASK).toInt()).toByte().toInt()
            } else {
                length = ((shortTable!![offset + (keyC.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort()
                        + (keyB.toLong() xor MASK).toInt()).toShort().toInt()
            }
        }
        // A count of zero or less skips all building, and out[0] then receives an empty string.
        if (length > 0) {
            // Reading later steps downward from this index, so the characters come from the table
            // in reverse order.
            val base = offset + length - 2 + (keyC.toLong() xor MASK).toInt()
            val extra: Int
            if (fromTable != 0) {
                // With stateA at 0, round is 11, which is odd, so extra is 1 and the start index
                // moves up by one.
                val round = stateA + 11
                stateB = round % 128
                extra = if (round % 2 != 0) 1 else 0
            } else {
                extra = 0
            }
            state.index = base + extra
            val previousKey = keyA
            // The helper stored under -955226012 takes (state, seed, keyA, builder), returns the
            // builder and sets state.current, which becomes the first character.
            val first = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = builder
                args[2] = previousKey
                args[1] = seed
                args[0] = state
                var method = MethodCache.find(-955226012)
                if (method == null) {
                    val nameChar = (23953 - TextUtils.indexOf("", "", 0)).toChar()
                    val nameStart = 2872 - TextUtils.indexOf("", '0')
                    val nameLength = 23 - KeyEvent.keyCodeFromString("")
                    val zero: Byte = 0
                    val nameKey = (zero + 3).toByte()
                    method = MethodCache.resolve(nameChar, nameStart, nameLength, 729278360, false,
                            decodeName(zero.toShort(), nameKey.toInt(), (nameKey - 3).toByte().toShort()),
                            arrayOf(Any::class.java, intType, intType, Any::class.java))
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (first as StringBuilder).append(state.current)
            state.previous = state.current
            // This is a masked copy of dataBytes, but the loop below reads dataBytes itself; the
            // copy only sets useBytes.
            var bytes = dataBytes
            if (bytes != null) {
                stateB = (stateA + 87) % 128
                val size = bytes.size
                val mapped = ByteArray(size)
                var index = 0
                while (index < size) {
                    val round = stateA + 111
                    stateB = round % 128
                    if (round % 2 == 0) {
                        mapped[index] = (bytes[index] + 1412177169348730891L).toInt().toByte()
                        continue
                    }
                    mapped[index] = (bytes[index].toLong() xor MASK).toInt().toByte()
                    index++
                }
                bytes = mapped
            }
            val useBytes = if (bytes != null) 1 else 0
            state.count = 1
            // Builds characters 2 through length. In the additive form, previous 'A' (65) plus a
            // shifted entry of 3 XOR mask 0 gives 68.
            while (state.count < length) {
                if (useBytes != 0) {
                    // stateB plus one sets stateA, and its parity chooses the modulo form or the
                    // additive, index-decrementing form.
                    val round = stateB + 1
                    stateA = round % 128
                    val next: Int
                    if (round % 2 != 0) {
                        val b = (dataBytes!![state.index] + 1412177169348730891L).toInt().toByte()
                        next = state.previous.code % ((b.toInt() shr shift.toInt()).toByte().toInt() xor mask.toInt())
                    } else {
                        val b = (dataBytes!![state.index--].toLong() xor MASK).toInt().toByte()
                        next = state.previous.code + ((b + shift).toByte().toInt() xor mask.toInt())
                    }
                    state.current = next.toChar()
                } else {
                    // This is the same additive rule in 16-bit arithmetic when no byte table
                    // exists.
                    val s = (shortTable!![state.index--].toLong() xor MASK).toInt().toShort()
                    state.current = (state.previous.code + ((s + shift).toShort().toInt() xor mask.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.count++
            }
        }
        // The result is written here even when no characters were built.
        out[0] = builder.toString()
    }

    @JvmStatic
    fun initKeys() {
        // Fixed key values; decode un-masks them with MASK before use.
        keyC = -1339521889
        keyB = 1257414748
        keyA = -232501405
        dataBytes = byteArrayOf()
    }

    override fun getID(): String {
        // Each decode argument is a constant adjusted by the sign or result of a platform call,
        // then passed on together.
        stateMark = (stateIndex + 89) % 128
        val start = ExpandableListView.getPackedPositionGroup(0L) - 88
        val shift = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toShort()
        val mask = View.combineMeasuredStates(0, 0).toByte()
        val cpuTime = Process.getElapsedCpuTime()
        val offset = (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 86367083
        val pointLength = PointF.length(0.0f, 0.0f)
        val seed = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 1193873643
        val out = arrayOfNulls<Any>(1)
        decode(start, shift, mask, offset, seed, out)
        // intern makes equal ID strings share one pooled instance.
        val id = (out[0] as String).intern()
        // With stateIndex at 0, round is 67, which is odd, so the ID is returned; an even round
        // throws instead.
        val round = stateIndex + 67
        stateMark = round % 128
        if (round % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return id
    }

    override fun getMessage(): String {
        // The parity of round selects one of two argument sets; they differ in how start, shift
        // and offset are formed.
        val round = stateMark + 71
        stateIndex = round % 128
        val result: Any?
        if (round % 2 != 0) {
            // On an Int, Kotlin uses only the low five bits of the shift count, so shr 69 shifts
            // by 5.
            val start = 27 shl ImageFormat.getBitsPerPixel(0)
            val shift = (ViewConfiguration.getFadingEdgeLength() shr 69).toShort()
            val mask = ExpandableListView.getPackedPositionGroup(0L).toByte()
            val offset = 86367089 ushr MotionEvent.axisFromString("")
            val seed = 1193873645 - TextUtils.indexOf("", '"', 1)
            val out = arrayOfNulls<Any>(1)
            decode(start, shift, mask, offset, seed, out)
            result = out[0]
        } else {
            val start = ImageFormat.getBitsPerPixel(0) - 87
            val shift = (ViewConfiguration.getFadingEdgeLength() shr 16).toShort()
            val mask = ExpandableListView.getPackedPositionGroup(0L).toByte()
            val offset = MotionEvent.axisFromString("") + 86367089
            val seed = TextUtils.indexOf("", '0', 0) + 1193873645
            val out = arrayOfNulls<Any>(1)
            decode(start, shift, mask, offset, seed, out)
            result = out[0]
        }
        // The message is interned like the ID, so repeated calls return one pooled instance.
        val message = (result as String).intern()
        stateMark = (stateIndex + 65) % 128
        return message
    }

    override fun getSeverity(): Warning.Severity {
        // With stateMark at 1, round is 92, which is even, so HIGH is returned; an odd round
        // throws NullPointerException.
        val round = stateMark + 91
        stateIndex = round % 128
        if (round % 2 != 0) {
            val severity = Warning.Severity.LOW
            throw NullPointerException()
        }
        val severity = Warning.Severity.HIGH
        stateMark = (stateIndex + 65) % 128
        return severity
    }

    // Builds a short name from stringData; each byte is taken as a Latin-1 character.
    private fun decodeName(s: Short, i: Int, s1: Short): String {
        // The output holds 1 - 4*s bytes. With s = 0 it is a single byte equal to 101 - i, and
        // stringData is never read; for example, i = 3 gives 98.
        var value = 101 - i
        val bytes = stringData
        var pos = 4 - s1 * 2
        val half = s * 4
        val result = ByteArray(1 - half)
        val last = 0 - half
        var index = -1
        // When stringData is null, pos and value shift before the loop starts.
        if (bytes == null) {
            pos++
            value = last + value
        }
        // Each pass stores value and stops once index reaches last; otherwise value grows by the
        // next stringData byte, wrapping on the cast to Byte.
        while (true) {
            index++
            result[index] = value.toByte()
            if (index == last) {
                return String(result, Charsets.ISO_8859_1)
            }
            val b = bytes!![pos]
            pos++
            value += b
        }
    }

    @JvmStatic
    fun initStringData() {
        // Sets stringData to an empty array and stringSeed to 151; the init block calls this
        // before initKeys.
        stringData = byteArrayOf()
        stringSeed = 151
    }
}
