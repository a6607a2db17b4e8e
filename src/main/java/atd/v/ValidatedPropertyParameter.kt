/*
 * Reports one device parameter. On platform levels below 31 it decodes a key name, reads that key
 * through a PropertySource, and returns the stored value as a string only if it fully matches a
 * regular expression decoded the same way. Missing or rejected values yield a NULL_OR_BLANK
 * failure. The companion object holds decode tables, a key and mod-128 counter pairs that every
 * call reads and updates, so its static initializer must fill the tables before any decode runs.
 * Decoding hands per-entry and per-index steps to methods fetched through MethodCache and invoked
 * by reflection, whose names come from decodeName.
 */
package atd.v

import android.app.Application
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import atd.ay.DecodeState
import atd.e.MethodCache
import atd.r.AppPropertySource
import atd.r.PropertySource
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import java.lang.reflect.Method
import java.util.regex.Pattern

/**
 * The private primary constructor takes the property source directly, while the public one builds
 * an AppPropertySource from the Application.
 */
class ValidatedPropertyParameter private constructor(application: Application, private val resources: PropertySource) : DeviceParameter() {
    constructor(application: Application) : this(application, AppPropertySource(application))

    override fun invoke(): DeviceParameterResult {
        // From API level 31 upward no lookup happens and the result reports the parameter as
        // unsupported or deprecated.
        if (Build.VERSION.SDK_INT >= 31) {
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED)
        }
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        // Long.signum limits the packed position's contribution to -1, 0 or 1, so offset lies
        // between 126 and 128.
        val offset = 127 - java.lang.Long.signum(packedPositionForGroup)
        val out = arrayOfNulls<Any>(1)
        // decode returns nothing and stores its result in out[0]; the cast below relies on each
        // non-throwing path of decode assigning a String there.
        decode(offset, null, null, "", out)
        // The interned decoded text is the key read from the property source; a null read falls
        // through to the NULL_OR_BLANK failure.
        var SDKTransactionID = resources.read((out[0] as String).intern())
        if (SDKTransactionID != null) {
            // A value the pattern rejects is nulled, which sends it to the same failure as a
            // missing value.
            if (matchesPattern(SDKTransactionID)) {
                resultCounter = (resultCounterMirror + 29) % 128
            } else {
                SDKTransactionID = null
            }
            if (SDKTransactionID != null) {
                // resultCounter may already have been advanced by matchesPattern and earlier
                // calls, so this sum and its parity depend on shared state.
                val next = resultCounter + 85
                resultCounterMirror = next % 128
                if (next % 2 == 0) {
                    DeviceParameterResult.Success.StringValue(SDKTransactionID)
                    throw NullPointerException()
                }
                return DeviceParameterResult.Success.StringValue(SDKTransactionID)
            }
        }
        // Reached when the read returns null or the pattern rejects the value.
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    companion object {
        /**
         * Byte deltas that decodeName adds up; filled by initNameTable.
         */
        private var nameTable: ByteArray? = null
        private var nameSeed = 0
        /**
         * Together with useChars, picks the decode branch: bytes first, then chars, else the int
         * array. initDecodeTable sets both true, so the bytes branch runs.
         */
        private var useBytes = false
        /**
         * Passed through a reflectively loaded transform at each decode to give the int combined
         * with every table character.
         */
        private var decodeKey = 0
        private var useChars = false
        /**
         * Character table indexed by each decoded input element; each decode maps its entries
         * through a transform before use.
         */
        private var decodeTable: CharArray? = null
        /**
         * Each counter pair is updated as the other member plus a constant, mod 128, which keeps
         * values in 0..127; the parity of the unreduced sum picks the branch taken.
         */
        private var decodeCounter = 0
        private var decodeCounterMirror = 0
        private var initCounter = 0
        private var initCounterMirror = 0
        private var resultCounter = 0
        private var resultCounterMirror = 0

        /**
         * The name table is filled first because initDecodeTable and later decodes build method
         * names from it.
         */
        init {
            initNameTable()
            decodeCounter = 0
            decodeCounterMirror = 1
            initCounter = 0
            initCounterMirror = 1
            resultCounter = 0
            resultCounterMirror = 1
            initDecodeTable()
            ViewConfiguration.getKeyRepeatTimeout()
            ImageFormat.getBitsPerPixel(0)
            MotionEvent.axisFromString("")
            ViewConfiguration.getJumpTapTimeout()
            // With initCounterMirror just set to 1, next is 78, so initCounter becomes 78 and the
            // even sum skips the throw.
            val next = initCounterMirror + 77
            initCounter = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * Matcher.matches requires the whole value to match, not a substring; the pattern is
         * decoded and compiled again on every call.
         */
        private fun matchesPattern(SDKTransactionID: String): Boolean {
            val offset = 127 - TextUtils.getCapsMode("", 0, 0)
            val out = arrayOfNulls<Any>(1)
            decode(offset, null, null, "", out)
            val pattern = Pattern.compile((out[0] as String).intern())
            val matches = pattern.matcher(SDKTransactionID).matches()
            // Reads resultCounter, which invoke may have just set, and writes resultCounterMirror,
            // which invoke uses next.
            val next = resultCounter + 91
            resultCounterMirror = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return matches
        }

        /**
         * Installs an empty table and a fixed key and enables both flags, so decode takes the
         * bytes branch.
         */
        fun initDecodeTable() {
            decodeTable = charArrayOf()
            decodeKey = -209761607
            useChars = true
            useBytes = true
        }

        /**
         * Installs an empty delta table and a seed value.
         */
        fun initNameTable() {
            nameTable = byteArrayOf()
            nameSeed = 47
        }

        // Decodes an obfuscated string into out[0].
        private fun decode(offset: Int, ints: IntArray?, chars: String?, bytes: String?, out: Array<Any?>) {
            // When bytes is non-null it is replaced by its ISO-8859-1 encoding, one byte per char.
            var encoded: Any? = bytes
            // For example, decodeCounter 0 gives first 37, which is odd, so decode continues and
            // decodeCounterMirror becomes 37.
            val first = decodeCounter + 37
            var counter = first % 128
            decodeCounterMirror = counter
            if (first % 2 == 0) {
                throw NullPointerException()
            }
            if (bytes != null) {
                // counter holds first % 128; with 37, adding 123 gives 160, which is even, so the
                // bytes are encoded instead of throwing.
                counter += 123
                decodeCounter = counter % 128
                if (counter % 2 != 0) {
                    bytes.toByteArray(Charsets.ISO_8859_1)
                    throw ArithmeticException("/ by zero")
                } else {
                    encoded = bytes.toByteArray(Charsets.ISO_8859_1)
                }
            }
            val byteData = encoded as ByteArray?
            val charData = chars?.toCharArray()
            // DecodeState carries index and length between the loops below and the reflectively
            // invoked step, which is expected to advance state.index so the byte and char loops
            // end.
            val state = DecodeState()
            var table = decodeTable
            // An empty table yields an empty converted array; otherwise every entry passes through
            // the looked-up char transform.
            if (table != null) {
                val length = table.size
                val converted = CharArray(length)
                for (index in 0 until length) {
                    val entry = table[index]
                    val charValue = try {
                        // MethodCache.lookup is tried first and load only on a miss, with the
                        // method name built by decodeName.
                        var method = MethodCache.lookup(1494790715)
                        if (method == null) {
                            method = MethodCache.load(
                                (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                2359 - Color.red(0),
                                24 - Gravity.getAbsoluteGravity(0, 0),
                                -1249952313, false, decodeName(0, 0, 0), arrayOf<Class<*>>(Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, entry.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps errors in InvocationTargetException, so the cause is
                        // rethrown when present to surface the original error.
                        throw e.cause ?: e
                    }
                    converted[index] = charValue
                }
                table = converted
            }
            // The key is transformed the same way as the table entries, and the resulting int is
            // applied to every output character below.
            val key = decodeKey
            val intValue = try {
                var method = MethodCache.lookup(-384480207)
                if (method == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = MethodCache.load(
                        TextUtils.getCapsMode("", 0, 0).toChar(),
                        1786 - java.lang.Long.signum(globalActionKeyTimeout),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 66,
                        91407309, false, decodeName(0, 2, 0), arrayOf<Class<*>>(Integer.TYPE)
                    )
                }
                (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useBytes) {
                val next = decodeCounter + 29
                decodeCounterMirror = next % 128
                val result: CharArray
                // The parity of this sum decides whether output starts at index 0 or 1.
                if (next % 2 == 0) {
                    state.length = byteData!!.size
                    result = CharArray(state.length)
                    state.index = 1
                } else {
                    state.length = byteData!!.size
                    result = CharArray(state.length)
                    state.index = 0
                }
                while (true) {
                    val index = state.index
                    var length = state.length
                    if (index >= length) {
                        break
                    }
                    // Parity of each step picks which of the two per-character formulas applies.
                    val step = decodeCounter + 67
                    decodeCounterMirror = step % 128
                    if (step % 2 == 0) {
                        result[index] = (table!![byteData[(length shr 1) shl index] % offset].code * intValue).toChar()
                        try {
                            var method = MethodCache.lookup(1480978687)
                            if (method == null) {
                                method = MethodCache.load(
                                    ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 38112).toChar(),
                                    1605 - ImageFormat.getBitsPerPixel(0),
                                    35 - ((Process.getThreadPriority(0) + 20) shr 6),
                                    -1272807677, false, decodeName(0, 1, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Decrementing length makes length - index count from the end, so input is
                        // read in reverse: with 5 bytes, index 0 reads position 4.
                        length--
                        result[index] = (table!![byteData[length - index] + offset].code - intValue).toChar()
                        try {
                            var method = MethodCache.lookup(1480978687)
                            if (method == null) {
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = MethodCache.load(
                                    (java.lang.Long.signum(globalActionKeyTimeout) + 38111).toChar(),
                                    TextUtils.lastIndexOf("", '0') + 1607,
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 35,
                                    -1272807677, false, decodeName(0, 1, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Advances the counter once per character, so the parity choices vary across
                    // iterations and calls.
                    decodeCounter = (decodeCounterMirror + 13) % 128
                }
                out[0] = String(result)
                return
            }
            // Same reversed read as the bytes branch, but offset is subtracted from the char code
            // before indexing the table.
            if (useChars) {
                state.length = charData!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (true) {
                    val index = state.index
                    var length = state.length
                    if (index >= length) {
                        out[0] = String(result)
                        return
                    }
                    decodeCounterMirror = (decodeCounter + 79) % 128
                    length--
                    result[index] = (table!![charData[length - index].code - offset].code - intValue).toChar()
                    try {
                        var method = MethodCache.lookup(1480978687)
                        if (method == null) {
                            method = MethodCache.load(
                                (38112 - View.combineMeasuredStates(0, 0)).toChar(),
                                MotionEvent.axisFromString("") + 1607,
                                35 - TextUtils.getTrimmedLength(""),
                                -1272807677, false, decodeName(0, 1, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The branch when neither flag is set; unlike the others it advances state.index
            // itself instead of through the reflective step.
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            decodeCounterMirror = (decodeCounter + 87) % 128
            while (true) {
                var index = state.index
                var length = state.length
                if (index >= length) {
                    break
                }
                length--
                result[index] = (table!![ints[length - index] - offset].code - intValue).toChar()
                index++
                state.index = index
            }
            out[0] = String(result)
        }

        // Builds the name of a reflectively loaded method from the name table.
        private fun decodeName(count: Int, seed: Short, start: Byte): String {
            // Output holds count * 3 + 1 bytes; every call passes count 0, so length is 1, the
            // loop returns after writing one byte, and the table is never read.
            val length = count * 3 + 1
            val table = nameTable
            var value = seed + 102
            // start shifts the first table position in steps of 2 down from 4.
            var position = 4 - start * 2
            val result = ByteArray(length)
            var index: Int
            // With no table, value is reset from the position and length, so seed does not affect
            // the output.
            if (table == null) {
                var nextPosition = position
                nextPosition++
                value = position + length
                position = nextPosition
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                // toByte keeps only the low 8 bits of the running value.
                result[index] = value.toByte()
                if (next == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                // Each later byte adds the next delta, making the output a running sum that starts
                // at seed + 102.
                val delta = table!![position]
                position++
                value += delta
                index = next
            }
        }
    }
}
