/*
 * Reads one stored integer device parameter for a 3DS SDK and reports it as a
 * DeviceParameterResult. AuthenticationRequestParameters decodes a lookup key with decodeString,
 * asks the KeyValueSource for that key and turns the value into an IntValue or a NULL_OR_BLANK
 * failure. The companion holds static state shared by every instance: a key and char table, a seed
 * and input-mode flags set once in its init block through initKeys and initDecoder. decodeString
 * relies on that state and resolves its helper methods through MethodCache reflection. It then
 * rebuilds the string by walking the chosen input in reverse.
 */
package threeds.deviceparams

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ExpandableListView
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID
import threeds.datasource.AppKeyValueSource
import threeds.datasource.KeyValueSource
import threeds.decoder.DecodeState
import threeds.reflect.MethodCache
import java.lang.reflect.Method

/**
 * The private constructor lets a KeyValueSource be injected, while the public one wraps the
 * Application in an AppKeyValueSource; the Application itself is only passed along.
 */
class IntValueParameter private constructor(
    application: Application,
    private val dataSource: KeyValueSource
) : getSDKAppID() {

    constructor(application: Application) : this(application, AppKeyValueSource(application))

    /**
     * Result comes from the source value for the decoded key: a number gives Success.IntValue,
     * while a missing or unconvertible value gives the failure built below.
     */
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        // The guard counters stay in 0..127 because every update is mod 128; on the first call
        // readGuardStep is 1, so readGuard becomes 52.
        readGuard = (readGuardStep + 51) % 128
        val source = dataSource
        val complexToFloat = TypedValue.complexToFloat(0)
        // TypedValue.complexToFloat(0) yields 0.0f, so the comparison picks 0 and shift is 127.
        val shift = 127 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
        val decoded = arrayOfNulls<Any>(1)
        decodeString(shift, null, null, "", decoded)
        // Interning the decoded key makes equal keys share one String instance before the lookup.
        val value = source.getValue((decoded[0] as String).intern())
        if (value != null) {
            readGuardStep = (readGuard + 23) % 128
            // The helper may return null for a value it cannot convert, which falls through to the
            // failure path; a non-null result is narrowed with toInt.
            val number = com.adyen.threeds2.internal.deviceinfo.parameter.getSDKTransactionID.getSDKReferenceNumber(value)
            if (number != null) {
                return DeviceParameterResult.Success.IntValue(number.toInt())
            }
        }
        // One reason, NULL_OR_BLANK, covers both a missing value and one the helper could not
        // convert.
        val failure = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        // On a first call that found no value, readGuard is 52, so guard is 73; it is odd and the
        // failure is returned.
        val guard = readGuard + 21
        readGuardStep = guard % 128
        if (guard % 2 == 0) {
            throw NullPointerException()
        }
        return failure
    }

    companion object {

        /**
         * Set only by initKeys and read by decryptString, which also adds an offset to decodeKey
         * positions.
         */
        private var decodeKey: ByteArray? = null
        private var decodeOffset: Int = 0
        /**
         * charTable, seedValue and both flags are set only by initDecoder and read by
         * decodeString.
         */
        private var charTable: CharArray? = null
        private var seedValue = 0
        private var useCharInput = false
        private var useByteInput = false
        /**
         * The six guard counters only feed each other and the parity checks that select branches
         * or throws.
         */
        private var decodeGuard = 0
        private var decodeGuardStep = 0
        private var initGuard = 0
        private var initGuardStep = 0
        private var readGuard = 0
        private var readGuardStep = 0

        /**
         * initKeys runs before initDecoder and the counters are reset between them; with
         * initGuardStep at 1, guard is 64, which is even, so loading completes without throwing.
         */
        init {
            initKeys()
            decodeGuard = 0
            decodeGuardStep = 1
            initGuard = 0
            initGuardStep = 1
            readGuard = 0
            readGuardStep = 1
            initDecoder()
            AudioTrack.getMaxVolume()
            val guard = initGuardStep + 63
            initGuard = guard % 128
            if (guard % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Builds a reflective method name from decodeKey.
        @JvmStatic
        private fun decryptString(offset: Byte, base: Short, count: Short): String {
            // Builds size = 1 - 2*count bytes. The first byte is 104 - base, plus offset + 4 when
            // decodeKey is null. Each later byte adds the next decodeKey entry to the running
            // value. Every call here passes count 0, so the loop returns after one byte and never
            // indexes the key.
            var index = offset + 4
            val key = decodeKey
            var value = 104 - base
            val size = 1 - count * 2
            val buf = ByteArray(size)
            var i = 0
            if (key == null) {
                value = index + value
            }
            while (true) {
                buf[i] = value.toByte()
                if (++i == size) {
                    return String(buf, Charsets.ISO_8859_1)
                }
                index++
                value = key!![index] + value
            }
        }

        // Decodes an obfuscated string from one of the three inputs into result[0].
        @JvmStatic
        private fun decodeString(shift: Int, codes: IntArray?, chars: String?, bytes: String?, result: Array<Any?>) {
            // Only one of the three inputs is read, chosen by useByteInput and then useCharInput;
            // the others may be null.
            val byteInput = bytes?.toByteArray(Charsets.ISO_8859_1)
            val charInput = chars?.toCharArray()
            val state = DecodeState()
            // The remap writes to a new array, so charTable keeps its stored contents and each
            // call remaps it again.
            var table: CharArray? = charTable
            val intClass = Int::class.javaPrimitiveType
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (i in 0 until length) {
                    val c = table[i]
                    val mappedChar = try {
                        val args = arrayOf<Any?>(c.code)
                        // A cache hit skips loadMethod; on a miss, the arguments come from
                        // platform calls with fixed inputs, so they are the same on every miss.
                        var method = MethodCache.getCachedMethod(1494790715)
                        if (method == null) {
                            val keyChar = TextUtils.getTrimmedLength("").toChar()
                            val keyStart = 2359 - ExpandableListView.getPackedPositionType(0L)
                            val keyLength = ExpandableListView.getPackedPositionChild(0L) + 25
                            val b: Byte = -1
                            val b1 = (b + 3).toByte()
                            method = MethodCache.loadMethod(
                                keyChar, keyStart, keyLength, -1249952313, false,
                                decryptString(b, b1.toShort(), (b1 - 2).toByte().toShort()),
                                arrayOf<Class<*>?>(intClass)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps thrown errors in InvocationTargetException; rethrowing
                        // the cause gives callers the underlying exception.
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedChar
                }
                table = mapped
            }
            // The seed is passed through a reflected method, and its result is the per-character
            // offset applied while decoding.
            val seed = seedValue
            val intValue = try {
                val args = arrayOf<Any?>(seed)
                var method = MethodCache.getCachedMethod(-384480207)
                if (method == null) {
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val keyChar = (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
                    val keyStart = Drawable.resolveOpacity(0, 0) + 1785
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val keyLength = 66 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                    val b: Byte = -1
                    val b1 = (b + 1).toByte()
                    method = MethodCache.loadMethod(
                        keyChar, keyStart, keyLength, 91407309, false,
                        decryptString(b, b1.toShort(), b1.toShort()),
                        arrayOf<Class<*>?>(intClass)
                    )
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // initDecoder sets both flags to true, so decodeString takes the byte branch; the char
            // and code branches run only if the flags change.
            if (!useByteInput) {
                if (useCharInput) {
                    // Characters are read back to front: index i reads charInput[length - 1 - i],
                    // removes shift, maps through the table and subtracts intValue.
                    state.length = charInput!!.size
                    val decoded = CharArray(state.length)
                    state.index = 0
                    while (true) {
                        val index = state.index
                        var end = state.length
                        if (index >= end) {
                            result[0] = String(decoded)
                            return
                        }
                        end--
                        decoded[index] = (table!![charInput[end - index].code - shift].code - intValue).toChar()
                        // The reflective step advances state.index.
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = MethodCache.getCachedMethod(1480978687)
                            if (method == null) {
                                val keyChar = (Color.red(0) + 38112).toChar()
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val keyStart = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 1605
                                val keyLength = TextUtils.getTrimmedLength("") + 35
                                val b: Byte = -1
                                val b1 = (-b).toByte()
                                method = MethodCache.loadMethod(
                                    keyChar, keyStart, keyLength, -1272807677, false,
                                    decryptString(b, b1.toShort(), (b1 - 1).toByte().toShort()),
                                    arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // Same reverse walk over int codes. With length 3, index 0 reads codes[2], index 1
                // reads codes[1] and index 2 reads codes[0]. Here the loop advances state.index
                // itself.
                state.length = codes!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                decodeGuard = (decodeGuardStep + 119) % 128
                while (true) {
                    var index = state.index
                    var end = state.length
                    if (index >= end) {
                        break
                    }
                    decodeGuardStep = (decodeGuard + 39) % 128
                    end--
                    decoded[index] = (table!![codes[end - index] - shift].code - intValue).toChar()
                    index++
                    state.index = index
                }
                result[0] = String(decoded)
                return
            }
            // The byte branch uses the parity of decodeGuardStep + 53 for each character to choose
            // between two formulas, and in both cases the reflected call advances state.index.
            decodeGuardStep = (decodeGuard + 33) % 128
            state.length = byteInput!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (true) {
                val index = state.index
                var end = state.length
                if (index >= end) {
                    result[0] = String(decoded)
                    return
                }
                val guard = decodeGuardStep + 53
                decodeGuard = guard % 128
                if (guard % 2 != 0) {
                    end++
                    decoded[index] = (table!![byteInput[end / index].toInt() shr shift].code + intValue).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = MethodCache.getCachedMethod(1480978687)
                        if (method == null) {
                            val keyChar = (-16739104 - Color.rgb(0, 0, 0)).toChar()
                            val keyStart = TextUtils.getTrimmedLength("") + 1606
                            val keyLength = Gravity.getAbsoluteGravity(0, 0) + 35
                            val b: Byte = -1
                            val b1 = (-b).toByte()
                            method = MethodCache.loadMethod(
                                keyChar, keyStart, keyLength, -1272807677, false,
                                decryptString(b, b1.toShort(), (b1 - 1).toByte().toShort()),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    end--
                    decoded[index] = (table!![byteInput[end - index] + shift].code - intValue).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = MethodCache.getCachedMethod(1480978687)
                        if (method == null) {
                            val keyChar = (-16739104 - Color.rgb(0, 0, 0)).toChar()
                            val keyStart = 1606 - Color.alpha(0)
                            val keyLength = 35 - View.MeasureSpec.getMode(0)
                            val b: Byte = -1
                            val b1 = (-b).toByte()
                            method = MethodCache.loadMethod(
                                keyChar, keyStart, keyLength, -1272807677, false,
                                decryptString(b, b1.toShort(), (b1 - 1).toByte().toShort()),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
        }

        /**
         * Sets the table, the seed and both input flags that decodeString reads. The static init
         * block calls it once after initKeys.
         */
        @JvmStatic
        fun initDecoder() {
            charTable = charArrayOf()
            seedValue = -209761604
            useCharInput = true
            useByteInput = true
        }

        @JvmStatic
        fun initKeys() {
            // Sets the key read by decryptString and its offset, and runs first in the static init
            // block.
            decodeKey = byteArrayOf()
            decodeOffset = 170
        }
    }
}
