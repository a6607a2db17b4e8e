/*
 * Reports one device setting as a boolean result, or as unsupported on newer SDK levels. Below
 * that SDK threshold, decodeString builds the settings key from length, shift and rotation values
 * taken from platform calls. The text read under that key is turned into a flag by
 * getSDKTransactionID and passed to p_2.h; a missing or unparsed value becomes NULL_OR_BLANK.
 * decodeString shifts each source character, transforms it through one reflectively invoked helper
 * using seedA, and advances shared RotationState through a second helper. It then rotates the
 * result and, when asked, reverses it. The companion's static fields are shared by all instances
 * and must be set in init before decoding.
 */
package atd.parameters

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.p_2
import atd.cipher.RotationState
import atd.reflection.MethodRegistry
import atd.settings.DeviceSettingsReader
import atd.settings.SettingsReader
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import java.lang.reflect.Method

/**
 * The private constructor accepts any SettingsReader, while the public one builds a
 * DeviceSettingsReader from the application.
 */
class LegacyBooleanSettingParameter private constructor(
    application: Application,
    deviceData: SettingsReader
) : com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID() {

    private val deviceData: SettingsReader =
        deviceData

    constructor(application: Application) : this(
        application,
        DeviceSettingsReader(application)
    )

    final override fun AuthenticationRequestParameters(): DeviceParameterResult {
        val sdkVersion = Build.VERSION.SDK_INT
        // cursorC starts at 0, so next is 51, which is odd. The check therefore compares the SDK
        // level with 33; the even branch would compare with 56.
        val next = cursorC + 51
        cursorD = next % 128
        // The setting is reported as unsupported on newer platform versions
        if (if (next % 2 == 0) sdkVersion >= 56 else sdkVersion >= 33) {
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED)
        }

        val settings = deviceData
        // length is 21 minus the sign of AudioTrack's max volume, so a positive maximum gives 20.
        // resolveOpacity with two equal arguments returns that value, so rotation is 15.
        val shift = ExpandableListView.getPackedPositionChild(0L) + 176
        val maxVolume = AudioTrack.getMaxVolume()
        val length = 21 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val rotation = Drawable.resolveOpacity(0, 0) + 15
        val result = arrayOfNulls<Any>(1)
        // reverse is false here, so only the rotation step runs after the per-character pass.
        decodeString(shift, length, rotation,
            "",
            false, result)
        // read may return null. Both that and a value getSDKTransactionID cannot turn into a flag
        // fall through to NULL_OR_BLANK.
        val value: String? = settings.read((result[0] as String).intern())
        if (value != null) {
            val flag = com.adyen.threeds2.internal.deviceinfo.parameter.getSDKTransactionID.getSDKTransactionID(value)
            if (flag != null) {
                // With cursorC at 0, cursorD becomes 71.
                cursorD = (cursorC + 71) % 128
                return p_2.h(flag)
            }
        }
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    /**
     * Only the Byte constructor is reachable from outside, and it ignores its argument.
     */
    class Marker private constructor() {
        constructor(flag: Byte) : this()
    }

    companion object {
        /**
         * lookupName walks this table. initTable must assign it before any name is built.
         */
        private var encodedTable: ByteArray? = null

        private var tableOffset = 0

        /**
         * seedA is the second argument of the per-character transform helper. initSeedA sets it
         * from init.
         */
        private var seedA: Int = 0

        /**
         * These two counters update each other modulo 128 inside decodeString and never enter the
         * decoded text.
         */
        private var stateCounter: Int = 0
        private var stateIndex: Int = 0

        private var cursorA: Int = 0
        private var cursorB: Int = 0

        private var cursorC: Int = 0
        private var cursorD: Int = 0

        /**
         * initTable and initSeedA run before any decode can start, since lookupName and the
         * transform helper need their values. cursorA ends as (1 + 7) % 128 = 8.
         */
        init {
            initTable()
            stateCounter = 0
            stateIndex = 1

            cursorA = 0
            cursorB = 1
            cursorC = 0
            cursorD = 1

            initSeedA()
            SystemClock.currentThreadTimeMillis()
            MotionEvent.axisFromString("")
            Color.green(0)
            Marker(0)
            cursorA = (cursorB + 7) % 128
        }

        @JvmStatic
        fun initSeedA() {
            seedA = 1117686829
        }

        @JvmStatic
        fun initTable() {
            encodedTable = byteArrayOf()
            tableOffset = 53
        }

        // Decodes an obfuscated string through reflectively resolved helper methods
        private fun decodeString(
            shift: Int,
            length: Int,
            rotation: Int,
            encoded: String?,
            reverse: Boolean,
            result: Array<Any?>
        ) {
            // A null encoded leaves source null, so the !! in the loop throws as soon as a
            // character is needed.
            val source: CharArray?
            if (encoded != null) {
                stateCounter = (stateIndex + 89) % 128
                source = encoded.toCharArray()
            } else {
                source = null
            }
            val state = RotationState()
            // output always has length chars, whatever the size of encoded. encoded must therefore
            // hold at least length chars.
            var output = CharArray(length)
            state.index = 0
            stateCounter = (stateIndex + 125) % 128
            while (state.index < length) {
                val position = state.index
                stateIndex = (stateCounter + 39) % 128
                // state.current holds the source char. Adding shift and truncating to a char gives
                // the first value; shift 3 on code 65, for example, gives 68.
                state.current = source!![position]
                val shifted = (shift + state.current.code).toChar()
                output[position] = shifted
                // The transform helper receives the shifted code and seedA, and the Char it
                // returns overwrites the provisional value in output.
                val transformed = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = seedA
                    args[0] = shifted.code
                    var method = MethodRegistry.find(2012118797)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val key = (33033 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar()
                        val offset = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 749
                        val size = 31 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        val zero: Byte = 0
                        val name = lookupName(zero, zero.toShort(), (zero + 1).toByte().toShort())
                        method = MethodRegistry.resolve(key, offset, size, -1685458703, false, name,
                            arrayOf<Class<*>>(Int::class.java, Int::class.java))
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // The helper's own error is rethrown in place of the reflection wrapper, or
                    // the wrapper itself when it has no cause.
                    throw e.cause ?: e
                }
                output[position] = transformed
                // This helper receives state twice and its result is ignored. Nothing else in the
                // loop body changes state.index, so the loop advances only through this call.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = MethodRegistry.find(-1226189099)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val key = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 14614).toChar()
                        val offset = 1948 - TextUtils.getTrimmedLength("")
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val size = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 23
                        val zero: Byte = 0
                        method = MethodRegistry.resolve(key, offset, size, 1519278377, false,
                            lookupName(zero, zero.toShort(), zero.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A positive rotation turns output left. The chars from rotation onward move to the
            // front, and the first rotation chars move to the end. For length 20 and rotation 15,
            // old index 15 lands at 0 and old index 0 lands at 5. A rotation larger than length
            // makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(output, 0, copy, 0, length)
                System.arraycopy(copy, 0, output, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, output, 0, length - state.rotation)
            }
            // reversed[i] takes output[length - 1 - i]. As in the main loop, state.index moves
            // only through the helper call, which must advance it for the loop to end.
            if (reverse) {
                stateCounter = (stateIndex + 57) % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val position = state.index
                    reversed[position] = output[length - position - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = MethodRegistry.find(-1226189099)
                        if (method == null) {
                            val key = ((ViewConfiguration.getLongPressTimeout() shr 16) + 14615).toChar()
                            val offset = 1948 - Gravity.getAbsoluteGravity(0, 0)
                            val size = TextUtils.indexOf("", '0') + 25
                            val zero: Byte = 0
                            method = MethodRegistry.resolve(key, offset, size, 1519278377, false,
                                lookupName(zero, zero.toShort(), zero.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The reversed copy replaces output, so later steps see the reversed text.
                output = reversed
            }
            // decoded is built before the counter update and reaches the caller through result[0].
            val decoded = String(output)
            val next = stateCounter + 7
            stateIndex = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            result[0] = decoded
        }

        // Builds a helper method name from the encoded table
        private fun lookupName(seed: Byte, count: Short, base: Short): String {
            // lookupName produces 1 - count*3 bytes. The first byte is base + 99, and later bytes
            // add table entries starting at seed*3+4. Every call here passes count 0, so the name
            // is one byte; base 1, for example, gives 100.
            var value = base + 99
            val table = encodedTable
            val size = 1 - count * 3
            var position = seed * 3 + 4
            val bytes = ByteArray(size)
            var index = 0
            // A null table moves the starting value by the position and steps the position by one.
            // With size 1 the loop returns before it ever reads the table.
            if (table == null) {
                val next = position + 1
                value = position + value
                position = next
            }
            while (true) {
                // The check on next runs before the table is read, so the last byte never consumes
                // a table entry.
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val step = table!![position]
                position++
                value += step
                index = next
            }
        }
    }
}
