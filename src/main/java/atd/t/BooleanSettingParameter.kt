/*
 * Reads one boolean system setting and reports it as a device parameter. getResult first rebuilds
 * the setting's name through decode, which passes each character through reflectively loaded
 * helper methods and a fixed XOR mask. It then asks the injected SettingsSource for the value and
 * parses it with BooleanValueParser. The companion's init must have run first, because decode and
 * decodeName read xorKey and decodeTable, and every instance shares the companion's counters.
 */
package atd.t

import android.app.Application
import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import atd.ay.LongDecodeState
import atd.e.ReflectionCache
import atd.r.DefaultSettingsSource
import atd.r.SettingsSource

import com.adyen.threeds2.internal.deviceinfo.parameter.BooleanValueParser
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

import java.lang.reflect.Method

/**
 * [DeviceParameter] implementation which reads a boolean setting through a [SettingsSource]
 */
class BooleanSettingParameter private constructor(
    application: Application,
    private val settingsReader: SettingsSource
) : DeviceParameter() {

    /**
     * Public entry point that supplies DefaultSettingsSource. The primary constructor is private,
     * so no other source can be passed in from outside this class.
     */
    @Suppress("UNUSED")
    constructor(
        application: Application
    ) : this(
        application,
        DefaultSettingsSource(application)
    )

    /**
     * The key is 60589 plus the bits of the maximum drawing-cache size above bit 23. decode either
     * writes a String into out[0] or throws, so the cast below holds whenever it runs, and
     * intern() returns the canonical instance of that name.
     */
    override fun getResult(): DeviceParameterResult {
        val key = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 60589
        val out = arrayOfNulls<Any>(1)
        decode("", key, out)
        val settingValue = settingsReader.getSetting((out[0] as String).intern())
        if (settingValue != null) {
            valueCounter = (resultCounter + 15) % 128
            val parsed = BooleanValueParser.parseBoolean(settingValue)
            if (parsed != null) {
                // Worked trace from the initial counters (resultCounter 0, valueCounter 1):
                // valueCounter becomes 15 and step is 60, which is even, so the call returns at
                // the final BooleanValue line and resultCounter ends at 60.
                val step = valueCounter + 45
                resultCounter = step % 128
                if (step % 2 != 0) {
                    DeviceParameterResult.Success.BooleanValue(parsed)
                    throw NullPointerException()
                }
                return DeviceParameterResult.Success.BooleanValue(parsed)
            }
        }
        // Reached both when the source returns null and when parseBoolean returns null, so callers
        // get the same NULL_OR_BLANK failure for both cases.
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    class Marker private constructor() {
        constructor(flag: Byte) : this()
    }

    companion object {
        /**
         * initTable sets this to an empty array, not null, so decodeName always takes its non-null
         * branch.
         */
        private var decodeTable: ByteArray? = null
        private var tableMarker = 0
        private var xorKey = 0L

        // Branch counters; they only steer the guard checks
        private var decodeStep = 0
        private var decodeState = 0
        private var staticSeed = 0
        private var staticState = 0
        private var resultCounter = 0
        private var valueCounter = 0

        init {
            initTable()
            decodeStep = 0
            decodeState = 1
            staticSeed = 0
            staticState = 1
            resultCounter = 0
            valueCounter = 1
            initKey()
            ViewConfiguration.getZoomControlsTimeout()
            Marker(0)
            staticSeed = (staticState + 35) % 128
        }

        // Decodes the setting name with reflectively loaded steps; the text ends up in out[0]
        private fun decode(encoded: String?, key: Int, out: Array<Any?>) {
            // encoded must be non-null: if it is null, chars stays null and the chars!! below
            // throws a NullPointerException.
            val chars: CharArray?
            if (encoded != null) {
                decodeState = (decodeStep + 13) % 128
                chars = encoded.toCharArray()
            } else {
                chars = null
            }
            // state carries the key and the current index into the reflective helpers. The loops
            // read state.index but never increment it themselves, so each pass relies on the
            // helper invoked with (state, state) to move it forward.
            val state = LongDecodeState()
            state.key = key
            val length = chars!!.size
            val decoded = LongArray(length)
            state.index = 0
            // Assigned only in a catch block just before leaving the outer loop, so it is always
            // initialized when the rethrow code after the loop runs.
            lateinit var failure: Throwable
            outer@ while (true) {
                val index = state.index
                // Second phase: once every character has a mixed Long in decoded, each Long is
                // narrowed to a Char. toInt().toChar() keeps only the low 16 bits. The final
                // String is built from these chars.
                if (index >= chars.size) {
                    val result = CharArray(length)
                    state.index = 0
                    while (true) {
                        val position = state.index
                        if (position >= chars.size) {
                            out[0] = String(result)
                            return
                        }
                        result[position] = decoded[position].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            // Lookups are cached by id. Both phases use id 2109044837 for the
                            // advance step, so whichever phase loads it first supplies the Method
                            // to the other.
                            var method = ReflectionCache.getCached(2109044837)
                            if (method == null) {
                                val first = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()
                                val timeout = ViewConfiguration.getZoomControlsTimeout()
                                val second = (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 2358
                                val third = 24 - View.resolveSizeAndState(0, 0, 0)
                                val flag: Byte = 0
                                val base: Byte = flag
                                // On a cache miss, the three leading arguments are computed from
                                // platform calls plus constants, and the method name comes from
                                // decodeName.
                                method = ReflectionCache.load(
                                    first, second, third, -1848445031, false,
                                    decodeName(flag.toShort(), base.toInt(), (base + 1).toByte()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (thrown: Throwable) {
                            failure = thrown
                            break@outer
                        }
                        decodeStep = (decodeState + 91) % 128
                    }
                }
                val current = chars[index]
                val mixed: Long
                try {
                    // The helper takes the character code and the state twice and must return a
                    // boxed Long. Any other return type makes the cast inside this try throw, and
                    // that exception is rethrown after the loop.
                    val args = arrayOf<Any?>(current.code, state, state)
                    var method = ReflectionCache.getCached(1690588225)
                    if (method == null) {
                        val first = (TextUtils.indexOf("", '0', 0) + 1).toChar()
                        val second = TextUtils.indexOf("", '0', 0, 0) + 1149
                        val third = 32 - KeyEvent.keyCodeFromString("")
                        val flag: Byte = 0
                        val base: Byte = flag
                        method = ReflectionCache.load(
                            first, second, third, -2002527299, false,
                            decodeName(flag.toShort(), base.toInt(), base),
                            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                        )
                    }
                    mixed = (method as Method).invoke(null, *args) as Long
                } catch (thrown: Throwable) {
                    failure = thrown
                    break
                }
                // XOR is associative, so the two constants act as one fixed mask on the helper's
                // output. Only the low 16 bits of the result survive the later toChar.
                decoded[index] = mixed xor (xorKey xor 0xeb004f72a5650b49uL.toLong())
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.getCached(2109044837)
                    if (method == null) {
                        val first = KeyEvent.getDeadChar(0, 0).toChar()
                        val second = (ViewConfiguration.getScrollBarSize() shr 8) + 2359
                        val third = 24 - Color.green(0)
                        val flag: Byte = 0
                        val base: Byte = flag
                        method = ReflectionCache.load(
                            first, second, third, -1848445031, false,
                            decodeName(flag.toShort(), base.toInt(), (base + 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (thrown: Throwable) {
                    failure = thrown
                    break
                }
            }
            // Method.invoke wraps an exception thrown by the target in an
            // InvocationTargetException. The cause is therefore rethrown when present, so the
            // caller sees the original exception; otherwise the caught throwable itself is thrown.
            val cause = failure.cause
            if (cause != null) {
                throw cause
            }
            throw failure
        }

        @JvmStatic
        fun initKey() {
            xorKey = 8993544654191417710L
        }

        // Builds a method name for the reflective lookup from the decode table
        private fun decodeName(count: Short, offset: Int, base: Byte): String {
            // With the arguments used here (count 0, offset 0), position starts at 4, the buffer
            // holds one byte and last is 0. The loop writes value once and returns before reading
            // the table, so the name depends only on base. The mixing helper passes base 0 and the
            // advance helper passes base + 1, so their names differ.
            var position = 4 - count * 4
            val span = offset * 2
            val table = decodeTable
            val buffer = ByteArray(1 - span)
            val last = 0 - span
            var value = 66 - base
            var index: Int
            if (table == null) {
                value = position + value
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                buffer[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // java.lang.String(bytes, hibyte) builds each char from hibyte 0 and the
                    // byte's unsigned value, giving one char per byte.
                    return java.lang.String(buffer, 0).toString()
                }
                value += table!![position]
                position++
                index = next
            }
        }

        @JvmStatic
        fun initTable() {
            decodeTable = byteArrayOf()
            tableMarker = 97
        }
    }
}
