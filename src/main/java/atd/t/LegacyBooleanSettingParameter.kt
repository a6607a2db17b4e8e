/*
 * Reads one boolean system setting, but only on older platform levels, and reports it as a device
 * parameter. getResult returns UNSUPPORTED_OR_DEPRECATED above a fixed SDK cutoff. Otherwise it
 * rebuilds the setting's name with decode, fetches the value from the injected SettingsSource and
 * parses it with BooleanValueParser. decode adds an offset to each character, maps it through a
 * reflectively loaded helper keyed by seedValue, then rotates and optionally reverses the whole
 * array. The companion's init fills decodeTable and seedValue, which decode reads.
 */
package atd.t

import android.app.Application
import android.graphics.Color
import android.graphics.PointF
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration

import atd.ay.CharDecodeState
import atd.e.ReflectionCache
import atd.r.DefaultSettingsSource
import atd.r.SettingsSource

import com.adyen.threeds2.internal.deviceinfo.parameter.BooleanValueParser
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

import java.lang.reflect.Method

/**
 * [DeviceParameter] implementation which reads a boolean setting through a [SettingsSource];
 * reported as unsupported above API 27
 */
class LegacyBooleanSettingParameter private constructor(
    application: Application,
    private val settingsReader: SettingsSource
) : DeviceParameter() {

    /**
     * Public entry point that supplies DefaultSettingsSource. The primary constructor is private,
     * so no other source can be passed in from outside.
     */
    @Suppress("UNUSED")
    constructor(
        application: Application
    ) : this(
        application,
        DefaultSettingsSource(application)
    )

    override fun getResult(): DeviceParameterResult {
        val step = branchSeed + 93
        branchState = step % 128
        // branchSeed is only ever set to 0 in this code, so step is always 93. The odd branch is
        // therefore the one used, and it applies the SDK_INT > 27 test.
        if (if (step % 2 == 0) Build.VERSION.SDK_INT > 38 else Build.VERSION.SDK_INT > 27) {
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED)
        }
        // offset, length and rotation each combine a constant with a platform reading. length
        // sizes the output array, and rotation sets how far decode rotates it.
        val offset = 244 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        val length = TextUtils.indexOf("", "", 0, 0) + 39
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val rotation = 38 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
        val out = arrayOfNulls<Any>(1)
        decode(offset, length, rotation,
            "",
            false, out)
        // decode either writes a String into out[0] or throws, so this cast holds whenever the
        // line runs.
        val settingValue = settingsReader.getSetting((out[0] as String).intern())
        if (settingValue != null) {
            val parsed = BooleanValueParser.parseBoolean(settingValue)
            if (parsed != null) {
                val value = DeviceParameterResult.Success.BooleanValue(parsed)
                branchState = (branchSeed + 11) % 128
                return value
            }
        }
        // Reached both for a null setting and for a value parseBoolean rejects, so callers get the
        // same failure reason for either case.
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    class Marker private constructor() {
        constructor(flag: Byte) : this()
    }

    companion object {
        /**
         * initTable sets this to an empty, non-null array, so decodeName takes its non-null
         * branch.
         */
        private var decodeTable: ByteArray? = null
        private var tableMarker = 0
        private var seedValue = 0

        // Branch counters; they only steer the guard checks
        private var decodeStep = 0
        private var decodeState = 0
        private var staticSeed = 0
        private var staticState = 0
        private var branchSeed = 0
        private var branchState = 0

        /**
         * initTable and initSeed must run here, because decodeName reads decodeTable and the
         * per-character mapping passes seedValue. With staticSeed at 0, step is 97, which is odd.
         */
        init {
            initTable()
            decodeStep = 0
            decodeState = 1
            staticSeed = 0
            staticState = 1
            branchSeed = 0
            branchState = 1
            initSeed()
            Color.blue(0)
            View.MeasureSpec.getSize(0)
            View.MeasureSpec.makeMeasureSpec(0, 0)
            Marker(0)
            val step = staticSeed + 97
            staticState = step % 128
            if (step % 2 == 0) {
                val trap = 8 / 0
            }
        }

        // Decodes the setting name (shift, reflective mapping, rotation, optional reversal) into out[0]
        private fun decode(offset: Int, length: Int, rotation: Int, encoded: String?, reverse: Boolean, out: Array<Any?>) {
            // encoded must be non-null and hold at least length characters, because the main loop
            // reads chars!![index] for every index below length.
            decodeStep = (decodeState + 67) % 128
            val chars: CharArray?
            if (encoded != null) {
                chars = encoded.toCharArray()
                decodeState = (decodeStep + 29) % 128
            } else {
                chars = null
            }
            // state shares the index, the current source character and the rotation with the
            // reflective helpers. index only advances when the helper invoked with (state, state)
            // moves it.
            val state = CharDecodeState()
            var result = CharArray(length)
            state.index = 0
            lateinit var failure: Throwable
            outer@ while (true) {
                val index = state.index
                if (index >= length) {
                    // Left rotation by rotation places. For example, with length 5 and rotation 2,
                    // "abcde" puts "ab" at positions 3 and 4 and "cde" at positions 0 to 2, giving
                    // "cdeab". A rotation above length makes an arraycopy throw, and a rotation of
                    // zero or less skips this step.
                    if (rotation > 0) {
                        state.rotation = rotation
                        val copy = CharArray(length)
                        System.arraycopy(result, 0, copy, 0, length)
                        val tail = state.rotation
                        System.arraycopy(copy, 0, result, length - tail, tail)
                        val head = state.rotation
                        System.arraycopy(copy, head, result, 0, length - head)
                    }
                    // getResult passes false, so this branch is not taken there. When it is taken,
                    // reversed[i] is result[length - 1 - i], so "cdeab" becomes "baedc".
                    if (reverse) {
                        decodeState = (decodeStep + 99) % 128
                        val reversed = CharArray(length)
                        state.index = 0
                        while (true) {
                            val position = state.index
                            if (position >= length) {
                                result = reversed
                                break
                            }
                            decodeStep = (decodeState + 27) % 128
                            reversed[position] = result[length - position - 1]
                            try {
                                val args = arrayOf<Any?>(state, state)
                                // Uses the same cache id as the advance step in the main loop, so
                                // the two calls share one loaded Method.
                                var method = ReflectionCache.getCached(-1226189099)
                                if (method == null) {
                                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                    val first = (14615 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar()
                                    val cpuTime = android.os.Process.getElapsedCpuTime()
                                    val second = (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 1947
                                    val uptime = SystemClock.elapsedRealtime()
                                    val third = 25 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                                    val flag: Byte = 0
                                    val base: Byte = flag
                                    method = ReflectionCache.load(
                                        first, second, third, 1519278377, false,
                                        decodeName(flag, base.toInt(), (base + 1).toByte()),
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                    )
                                }
                                (method as Method).invoke(null, *args)
                            } catch (thrown: Throwable) {
                                failure = thrown
                                break@outer
                            }
                        }
                    }
                    out[0] = String(result)
                    return
                }
                val source = chars!![index]
                state.current = source
                // The character is shifted by offset, and toChar wraps the sum within 16 bits. The
                // shifted char is stored, then overwritten a few lines below by the helper's
                // mapping of the shifted code with seedValue.
                val shifted = (offset + source.code).toChar()
                result[index] = shifted
                val seed = seedValue
                val mapped: Char
                try {
                    val args = arrayOf<Any?>(shifted.code, seed)
                    var method = ReflectionCache.getCached(2012118797)
                    if (method == null) {
                        val first = (TextUtils.indexOf("", '0', 0) + 33034).toChar()
                        val second = 749 - View.resolveSize(0, 0)
                        val size = PointF.length(0.0f, 0.0f)
                        val third = 31 - (if (size > 0.0f) 1 else if (size == 0.0f) 0 else -1)
                        val flag: Byte = 0
                        val base: Byte = flag
                        val name = decodeName(flag, base.toInt(), base)
                        val types = arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        method = ReflectionCache.load(first, second, third, -1685458703, false, name, types)
                    }
                    // The helper must return a boxed Char. Any other type fails this cast inside
                    // the try, and that exception is rethrown after the loop.
                    mapped = (method as Method).invoke(null, *args) as Char
                } catch (thrown: Throwable) {
                    failure = thrown
                    break
                }
                result[index] = mapped
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.getCached(-1226189099)
                    if (method == null) {
                        val first = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 14615).toChar()
                        val second = 1948 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        val third = View.resolveSize(0, 0) + 24
                        val flag: Byte = 0
                        val base: Byte = flag
                        method = ReflectionCache.load(
                            first, second, third, 1519278377, false,
                            decodeName(flag, base.toInt(), (base + 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (thrown: Throwable) {
                    failure = thrown
                    break
                }
            }
            // Method.invoke wraps exceptions thrown by the target, so the unwrapped cause is
            // preferred. Otherwise the caught throwable is thrown as is.
            val cause = failure.cause
            if (cause != null) {
                throw cause
            }
            throw failure
        }

        @JvmStatic
        fun initSeed() {
            // Passed as the second Int argument to the mapping helper for every character.
            seedValue = 1117687010
        }

        // Builds a method name for the reflective lookup from the decode table
        private fun decodeName(count: Byte, offset: Int, base: Byte): String {
            // Called with count 0 and offset 0, so position is 4, the buffer holds one byte and
            // last is 0. The loop writes 100 - base once and returns without reading the table.
            // The mapping helper passes base 0 and the advance helper passes base + 1, so their
            // names differ.
            var position = offset * 4 + 4
            var value = 100 - base
            val span = count * 4
            val table = decodeTable
            val buffer = ByteArray(1 - span)
            val last = 0 - span
            var index: Int
            if (table == null) {
                index = 0
                value += last
                position++
            } else {
                index = 0
            }
            while (true) {
                buffer[index] = value.toByte()
                if (index == last) {
                    return java.lang.String(buffer, 0).toString()
                }
                index++
                value += table!![position]
                position++
            }
        }

        @JvmStatic
        fun initTable() {
            // Empty but not null, so decodeName never applies its null-table adjustment.
            decodeTable = byteArrayOf()
            tableMarker = 21
        }
    }
}
