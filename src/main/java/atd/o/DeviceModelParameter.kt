/*
 * Reports the device's manufacturer and model joined by a separator string as a device parameter
 * result. The separator comes from shiftDecode, which passes a char table through methods fetched
 * from MethodRegistry, then runs an optional per-char pass, rotation, reversal and shift before
 * storing a String in a one-slot output array. modelMethodName builds the reflective method names
 * from the name table. The companion init must run first, because it fills both tables and resets
 * the counters that invoke and buildDeviceModel read. The counter pairs are updated modulo 128,
 * and the parity of each intermediate sum selects between branches.
 */
package atd.o

import android.graphics.Color
import android.media.AudioTrack
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import atd.ay.CharCursor
import atd.e.MethodRegistry
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameter
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

import java.lang.reflect.Method

/**
 * A parameterless device parameter whose invoke result is produced by buildDeviceModel in the
 * companion.
 */
class DeviceModelParameter : DeviceParameter() {
    override operator fun invoke(): DeviceParameterResult {
        // readCount plus 113 picks the branch by parity, and its remainder modulo 128 goes to the
        // shadow counter; both branches call buildDeviceModel.
        val tick = readCount + 113
        readCountShadow = tick % 128
        val value: DeviceParameterResult.Success.StringValue
        if (tick % 2 == 0) {
            value = buildDeviceModel()
            87 / 0
        } else {
            value = buildDeviceModel()
        }
        // Taking the remainder modulo 128 keeps the counter in 0..127, whatever the shadow held.
        readCount = (readCountShadow + 77) % 128
        return value
    }

    /**
     * Constructed once by the companion init through the Byte constructor; it holds no state.
     */
    class ModelMarker private constructor() {
        constructor(marker: Byte) : this()
    }

    companion object {
        /**
         * Read by modelMethodName as a run of decrements after the first byte; the init block
         * fills it through initNameTable.
         */
        private var nameTable: ByteArray? = null
        private var nameSeed = 0
        /**
         * Source chars for shiftDecode; when it is non-null, each char is first mapped through a
         * reflective method before the window is copied.
         */
        private var charTable: CharArray? = null

        // Counters stepped on each call; their parity selects branches.
        private var decodeCount = 0
        private var decodeCountShadow = 0
        private var initCount = 0
        private var initCountShadow = 0
        private var readCount = 0
        private var readCountShadow = 0

        /**
         * Order matters: the name table is filled before anything that builds method names, the
         * counters are reset with each shadow set to 1, and then the char table is set.
         */
        init {
            initNameTable()
            decodeCount = 0
            decodeCountShadow = 1
            initCount = 0
            initCountShadow = 1
            readCount = 0
            readCountShadow = 1
            initCharTable()
            ModelMarker(0)
            // initCount is 0 at this point, so tick is 33, which is odd, and the exception branch
            // is skipped.
            val tick = initCount + 33
            initCountShadow = tick % 128
            if (tick % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Maps the char table through reflectively loaded methods, then rotates, reverses and shifts the result.
        private fun shiftDecode(reverse: Boolean, mask: String?, params: IntArray, out: Array<Any?>) {
            // ISO_8859_1 turns each mask char into exactly one byte, so flags[position] lines up
            // with chars[position]; a null mask skips the per-char pass.
            val flags = mask?.toByteArray(Charsets.ISO_8859_1)
            val cursor = CharCursor()
            // params holds offset, length, shift and rotation in that order, so it needs at least
            // four entries.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            val intClass: Class<*>? = Int::class.javaPrimitiveType
            if (table != null) {
                val tick = decodeCountShadow + 107
                decodeCount = tick % 128
                val size: Int
                val mapped: CharArray
                if (tick % 2 != 0) {
                    size = table.size
                    mapped = CharArray(size)
                } else {
                    size = table.size
                    mapped = CharArray(size)
                }
                for (index in 0 until size) {
                    val source = table[index]
                    val result: Char
                    try {
                        val args = arrayOf<Any?>(source.code)
                        // The lookup is keyed by a fixed id; only on a miss is the method loaded,
                        // using a key, start and count derived from platform values.
                        var method = MethodRegistry.getCached(2105357197)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            // The key is 32563 adjusted by the sign of the scroll friction: +1 if
                            // positive, 0 if zero, -1 if negative.
                            val key = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 32563).toChar()
                            val start = 2629 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            val count = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 17
                            method = MethodRegistry.load(key, start, count, -1860518799, false,
                                modelMethodName(0, 0, -1), arrayOf<Class<*>?>(intClass))
                        }
                        // The loaded method is static (invoked with a null receiver) and must
                        // return a Char, or the cast throws ClassCastException.
                        result = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the callee's exception, so rethrowing its cause
                        // surfaces the original error; if there is no cause, the wrapper itself is
                        // thrown.
                        throw e.cause ?: e
                    }
                    mapped[index] = result
                }
                decodeCountShadow = (decodeCount + 103) % 128
                table = mapped
            }
            // chars is the window of length chars that starts at offset in the (possibly mapped)
            // table; offset plus length must fit within the table.
            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                // previous starts as the zero char and then carries the last decoded char, so each
                // output char depends on the one decoded before it.
                var previous = '\u0000'
                while (true) {
                    val position = cursor.index
                    if (position >= length) {
                        chars = decoded
                        break
                    }
                    // A flag byte of 1 sends the char to one two-argument method; any other value
                    // sends it to a different one. Both receive the current and previous char
                    // codes.
                    if (flags[position].toInt() == 1) {
                        decodeCountShadow = (decodeCount + 87) % 128
                        val current = chars[position]
                        val result: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = MethodRegistry.getCached(2011916557)
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val key = (213 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                                val start = Color.alpha(0) + 1213
                                val count = 35 - TextUtils.indexOf("", '0', 0)
                                method = MethodRegistry.load(key, start, count, -1685264655, false,
                                    modelMethodName(0, 5, -1), arrayOf<Class<*>?>(intClass, intClass))
                            }
                            result = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = result
                    } else {
                        val current = chars[position]
                        val result: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = MethodRegistry.getCached(-1007600292)
                            if (method == null) {
                                val key = TextUtils.getTrimmedLength("").toChar()
                                val start = 284 - TextUtils.getOffsetBefore("", 0)
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = MethodRegistry.load(key, start,
                                    24 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                    798405280, false, "", arrayOf<Class<*>?>(intClass, intClass))
                            }
                            result = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = result
                    }
                    // No other line in this loop changes cursor.index, so termination relies on
                    // the following registry call advancing the cursor.
                    previous = decoded[cursor.index]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = MethodRegistry.getCached(-570703531)
                        if (method == null) {
                            val key = Color.alpha(0).toChar()
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val start = (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 1918
                            val count = TextUtils.lastIndexOf("", '0', 0) + 30
                            // nameTable!! throws if initNameTable has not run, which is one reason
                            // the init block fills the name table first.
                            val tableSize = nameTable!!.size.toByte()
                            method = MethodRegistry.load(key, start, count, 832327337, false,
                                modelMethodName(0, tableSize, (tableSize - 5).toByte().toShort()),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab". rotation must not exceed length.
            if (rotation > 0) {
                decodeCountShadow = (decodeCount + 37) % 128
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Writes chars back to front into a new array; for example, "cde" becomes "edc".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (true) {
                    var position = cursor.index
                    if (position >= length) {
                        break
                    }
                    reversed[position] = chars[length - position - 1]
                    position++
                    cursor.index = position
                }
                chars = reversed
            }
            // Subtracts params[2] from each char code; for example, 'd' with shift 3 becomes 'a'.
            // Tick parity decides whether the loop starts at index 0 or 1, so the first char may
            // keep its code.
            if (shift > 0) {
                val tick = decodeCount + 89
                decodeCountShadow = tick % 128
                if (tick % 2 == 0) {
                    cursor.index = 1
                } else {
                    cursor.index = 0
                }
                while (true) {
                    var position = cursor.index
                    if (position >= length) {
                        break
                    }
                    decodeCountShadow = (decodeCount + 11) % 128
                    chars[position] = (chars[position].code - params[2]).toChar()
                    position++
                    cursor.index = position
                }
            }
            // The result goes back through out rather than a return value; callers cast out[0] to
            // String.
            out[0] = String(chars)
        }

        /**
         * Decodes the separator with reversal on and a two-byte mask, interns it, and places it
         * between Build.MANUFACTURER and Build.MODEL.
         */
        private fun buildDeviceModel(): DeviceParameterResult.Success.StringValue {
            val params = intArrayOf()
            val out = arrayOfNulls<Any>(1)
            shiftDecode(true, "\u0000\u0000", params, out)
            val separator = (out[0] as String).intern()
            val model = DeviceParameterResult.Success.StringValue("${Build.MANUFACTURER}$separator${Build.MODEL}")
            // Steps readCount from the shadow counter, and the parity of the sum selects the
            // branch.
            val tick = readCountShadow + 27
            readCount = tick % 128
            if (tick % 2 != 0) {
                30 / 0
            }
            return model
        }

        @JvmStatic
        fun initCharTable() {
            // Any non-null value here makes shiftDecode run its mapping pass over these chars.
            charTable = charArrayOf()
        }

        // Builds the name of a reflectively loaded method from the name table.
        private fun modelMethodName(seed: Short, base: Byte, offset: Short): String {
            // The result holds 1 - 3 * seed bytes, so seed 0 yields a single byte and last is 0.
            val lengthFactor = seed * 3
            var position = offset + 4
            val table = nameTable
            // The first byte is base plus 113; when the name table is null, position (offset plus
            // 4) is also subtracted from it.
            var value = base + 113
            val bytes = ByteArray(1 - lengthFactor)
            val last = 0 - lengthFactor
            val index0: Int
            if (table == null) {
                value += -position
                index0 = 0
            } else {
                index0 = 0
            }
            var index = index0
            while (true) {
                // Writes the current value, then stops once index reaches last. Otherwise it moves
                // to the next table byte and subtracts it; with seed 0, only the first byte is
                // ever written.
                bytes[index] = value.toByte()
                if (index == last) {
                    return asciiString(bytes)
                }
                position++
                index++
                value += -table!![position]
            }
        }

        // Each byte becomes one char with a zero high byte.
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        @JvmStatic
        fun initNameTable() {
            // Both values are set together; shiftDecode relies on this table through
            // modelMethodName.
            nameTable = byteArrayOf()
            nameSeed = 60
        }
    }
}
