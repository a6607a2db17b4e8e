/*
 * Produces a boolean device parameter by reading a property whose key is built at run time.
 * AuthenticationRequestParameters picks one of two key constants and turns it into a name through
 * decode. It passes that name to the PropertyReader and converts the text it gets back into a
 * BooleanValue or a NULL_OR_BLANK failure. decode works through Method objects taken from
 * MethodCache, and decodeName supplies the names used to resolve them. Counters, the byte table
 * and the cipher key sit in the companion object and are shared by every instance.
 */
package atd.t

import android.app.Application
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.p_2
import atd.ay.DecodeState
import atd.e.MethodCache
import atd.r.AndroidPropertyReader
import atd.r.PropertyReader
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKTransactionID
import java.lang.reflect.Method

class BooleanPropertyParameter private constructor(application: Application, private val propertyReader: PropertyReader) : getSDKAppID() {
    constructor(application: Application) : this(application, AndroidPropertyReader(application))

    /**
     * Returns a Success.BooleanValue only when the property exists and converts to a flag; a
     * missing property and an unconvertible value both end in the same NULL_OR_BLANK failure.
     */
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        // The parity of step picks the key branch, and the counters wrap mod 128; for example,
        // with readSeed at its initial 1, step is 2, readParity becomes 2 and the second branch is
        // taken.
        val step = readSeed + 1
        readParity = step % 128
        val value: String?
        if (step % 2 != 0) {
            val reader = propertyReader
            // Both branches build the key the same way, from a fixed constant combined with a
            // View.resolveSizeAndState call on fixed arguments, and differ only in the constant.
            val key = 18471 / View.resolveSizeAndState(1, 0, 1)
            val out = arrayOfNulls<Any>(1)
            decode("", key, out)
            value = reader.read((out[0] as String).intern())
        } else {
            val reader = propertyReader
            val key = View.resolveSizeAndState(0, 0, 0) + 20693
            val out = arrayOfNulls<Any>(1)
            decode("", key, out)
            value = reader.read((out[0] as String).intern())
        }
        if (value != null) {
            // getSDKTransactionID.getSDKTransactionID converts the raw property text, and a null
            // result is handled like a missing property.
            val flag = getSDKTransactionID.getSDKTransactionID(value)
            if (flag != null) {
                val result: DeviceParameterResult.Success.BooleanValue = p_2.h(flag)
                val next = readParity + 51
                readSeed = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return result
            }
        }
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    companion object {
        private var nameBytes: ByteArray? = null
        private var nameBytesSeed = 0
        private var cipherKey = 0L
        private var decodeParity = 0
        private var decodeSeed = 0
        private var initParity = 0
        private var initSeed = 0
        private var readParity = 0
        private var readSeed = 0

        /**
         * Runs loadNameBytes and loadCipherKey before any decode can run, so decodeName and the
         * XOR mask see their values; the counter pairs start at 0 and 1.
         */
        init {
            loadNameBytes()
            decodeParity = 0
            decodeSeed = 1
            initParity = 0
            initSeed = 1
            readParity = 0
            readSeed = 1
            loadCipherKey()
            ExpandableListView.getPackedPositionForChild(0, 0)
            initParity = (initSeed + 5) % 128
        }

        // Decodes an obfuscated string through reflectively resolved helpers and stores it in out[0].
        private fun decode(s: String?, key: Int, out: Array<Any?>) {
            // Runs two passes over one DecodeState that carries the key and a position: the first
            // maps each input character to a masked Long in mixed, and the second narrows those
            // values into the output characters.
            decodeParity = (decodeSeed + 89) % 128
            val chars: CharArray? = s?.toCharArray()
            val state = DecodeState()
            state.key = key
            // s must not be null, since chars!! throws before any work is done.
            val length = chars!!.size
            val mixed = LongArray(length)
            state.position = 0
            while (true) {
                val position = state.position
                // Neither pass changes state.position itself; each iteration ends with the helper
                // under 2109044837, so the loop can only finish once that call has moved position
                // to the input length.
                if (position >= chars.size) {
                    val decoded = CharArray(length)
                    state.position = 0
                    while (true) {
                        val outPosition = state.position
                        if (outPosition >= chars.size) {
                            out[0] = String(decoded)
                            return
                        }
                        // Only the low 16 bits of each mixed value survive: toInt keeps the low 32
                        // bits and toChar keeps the low 16 of those.
                        decoded[outPosition] = mixed[outPosition].toInt().toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            // On a cache miss (null from lookup), MethodCache.resolve receives a
                            // key char, start, count, id, flag, a decodeName result and the
                            // parameter types; the Method is then invoked statically.
                            var method = MethodCache.lookup(2109044837)
                            if (method == null) {
                                val keyChar = (TextUtils.indexOf("", '0') + 1).toChar()
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val start = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 2358
                                val count = TextUtils.indexOf("", "", 0, 0) + 24
                                val b: Byte = 0
                                val b1: Byte = b
                                method = MethodCache.resolve(keyChar, start, count, -1848445031, false,
                                        decodeName(b, b1, b1.toInt()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            // Method.invoke wraps a thrown exception in InvocationTargetException,
                            // so the cause is rethrown to surface the helper's own exception.
                            throw e.cause ?: e
                        }
                        decodeParity = (decodeSeed + 83) % 128
                    }
                }
                decodeParity = (decodeSeed + 35) % 128
                val c = chars[position]
                val mixedValue: Long
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    var method = MethodCache.lookup(1690588225)
                    if (method == null) {
                        val keyChar = (TextUtils.lastIndexOf("", '0') + 1).toChar()
                        val start = 1147 - ExpandableListView.getPackedPositionChild(0L)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val count = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 32
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        method = MethodCache.resolve(keyChar, start, count, -2002527299, false,
                                decodeName(b, b1, (b1 - 1).toByte().toInt()), arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java))
                    }
                    mixedValue = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mask is cipherKey XOR a fixed constant, the same for every position because
                // cipherKey is only assigned in loadCipherKey.
                mixed[position] = mixedValue xor (cipherKey xor 0xeb004f72a5650b49uL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = MethodCache.lookup(2109044837)
                    if (method == null) {
                        val keyChar = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                        val start = ExpandableListView.getPackedPositionChild(0L) + 2360
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val count = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 25
                        val b: Byte = 0
                        val b1: Byte = b
                        method = MethodCache.resolve(keyChar, start, count, -1848445031, false,
                                decodeName(b, b1, b1.toInt()), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        @JvmStatic
        fun loadCipherKey() {
            cipherKey = 3808410740997768180L
        }

        // Builds a lookup name from the obfuscated byte table.
        private fun decodeName(offset: Byte, seed: Byte, length: Int): String {
            // Starts at seed + 65, reads nameBytes from offset * 2 + 4 and emits length * 3 + 1
            // running-sum bytes as ISO-8859-1. Every call here passes length 0, so one byte is
            // written and the table is never read; with a null table that byte is still seed + 65,
            // because last is 0.
            var index = offset * 2 + 4
            val source = nameBytes
            var value = seed + 65
            val last = length * 3
            val result = ByteArray(last + 1)
            var count: Int
            if (source == null) {
                count = 0
                value += last
                index++
            } else {
                count = 0
            }
            while (true) {
                result[count] = value.toByte()
                if (count == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                count++
                value += source!![index]
                index++
            }
        }

        @JvmStatic
        fun loadNameBytes() {
            nameBytes = byteArrayOf()
            nameBytesSeed = 38
        }
    }
}
