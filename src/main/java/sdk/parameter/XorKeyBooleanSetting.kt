/*
 * Resolves a device setting to a DeviceParameterResult, decoding the setting name with an XOR
 * scheme. AuthenticationRequestParameters picks a mode from the sign of AudioTrack.getMaxVolume
 * and calls extractMetadata. extractMetadata gets a buffer from XorCipherState.keyedBuffer whose
 * first four characters act as a repeating mask. It unmasks each later character through reflected
 * helpers resolved by MethodCache and returns the tail as the name. The companion init sets
 * nameTable and cipherKey first, since every decode reads both.
 */
package sdk.parameter

import android.app.Application
import android.media.AudioTrack
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.fragment.app.p_2
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKTransactionID
import java.lang.reflect.Method
import sdk.cipher.XorCipherState
import sdk.reflect.MethodCache
import sdk.settings.AndroidSettingsSource
import sdk.settings.SettingsSource

@Suppress("TooManyFunctions")
class XorKeyBooleanSetting private constructor(
    application: Application,
    private val dataSource: SettingsSource
) : getSDKAppID() {

    constructor(application: Application) : this(
        application = application,
        dataSource = AndroidSettingsSource(application)
    )

    companion object {
        private var nameTable: ByteArray? = null
        private var nameSeed = 0
        // This is a Long: it is XORed with a constant to seed keyedBuffer, and it is also passed
        // unchanged as the third helper argument.
        private var cipherKey = 0L
        private var decodeCounter = 0
        private var decodeCheck = 0
        private var initCounter = 0
        private var initCheck = 0
        private var valueCounter = 0
        private var valueCheck = 0

        // initCheck is set to 1 above, so i is 94, which is even, and the division below is
        // skipped.
        init {
            clearTableSwitch()
            decodeCounter = 0
            decodeCheck = 1
            initCounter = 0
            initCheck = 1
            valueCounter = 0
            valueCheck = 1
            initializeSecurityTokens()
            TextUtils.lastIndexOf("", '0', 0)
            Marker(0.toByte())
            val i = initCheck + 93
            initCounter = i % 128
            if (i % 2 != 0) {
                val unused = 37 / 0
            }
        }

        // Decodes the setting key: the keyed buffer is unmasked character by character through reflected helpers.
        @Suppress("MagicNumber")
        private fun extractMetadata(str: String?, mode: Int, result: Array<Any?>) {
            // On the first call decodeCounter is 0, so counter becomes 101, which is odd, and a
            // non-null str is converted normally.
            var counter = decodeCounter
            decodeCheck = (counter + 71) % 128
            val chars: CharArray?
            if (str != null) {
                counter += 101
                decodeCheck = counter % 128
                if (counter % 2 == 0) {
                    str.toCharArray()
                    throw NullPointerException()
                }
                chars = str.toCharArray()
                decodeCounter = (decodeCheck + 125) % 128
            } else {
                chars = null
            }
            val handler = XorCipherState()
            // The buffer's first four characters are a header; only positions 4 and beyond become
            // output.
            val deviceData = XorCipherState.keyedBuffer(
                cipherKey xor 0xA6D4710FEB36E2EEuL.toLong(),
                chars,
                mode
            )
            handler.position = 4
            // handler.position is not assigned in the loop body; progress depends on the second
            // reflected call, which receives handler.
            while (true) {
                val position = handler.position
                if (position >= deviceData.size) {
                    break
                }
                // The character at position p is XORed with header character p % 4 and handed over
                // with its output offset p - 4; for example, position 6 uses header slot 2 and
                // offset 2.
                val offset = position - 4
                handler.offset = offset
                val mixed = (deviceData[position].code xor deviceData[position % 4].code).toLong()
                val offsetValue = offset.toLong()
                val key = cipherKey
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(mixed, offsetValue, key)
                    // The helper is found by id, or, when find returns null, resolved from seeds,
                    // a decodeName result and three Long parameter types.
                    var method: Any? = MethodCache.find(1062840620)
                    if (method == null) {
                        val seedChar = (1484 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                        val seedStart = 2114 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val seedLength = (ViewConfiguration.getEdgeSlop() shr 16) + 18
                        val length: Byte = 0
                        val tableOffset: Byte = length
                        val name = decodeName(length.toInt(), tableOffset, (tableOffset + 1).toByte().toInt())
                        val parameterTypes = arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java)
                        method = MethodCache.resolve(
                            seedChar, seedStart, seedLength, -750901552, false, name,
                            parameterTypes
                        )
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // This unwraps InvocationTargetException so the helper's own exception reaches
                    // the caller.
                    throw e.cause ?: e
                }
                // The helper's Char overwrites the masked character in place. Since position
                // starts at 4, the header slots 0 to 3 used as masks are never changed.
                deviceData[position] = charValue
                try {
                    val args = arrayOf<Any?>(handler, handler)
                    var method: Any? = MethodCache.find(1871846875)
                    if (method == null) {
                        val seedChar = (MotionEvent.axisFromString("") + 6291).toChar()
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val seedStart = 891 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                        val seedLength = 23 - Gravity.getAbsoluteGravity(0, 0)
                        val length: Byte = 0
                        val tableOffset: Byte = length
                        method = MethodCache.resolve(
                            seedChar, seedStart, seedLength, -2081058265, false,
                            decodeName(length.toInt(), tableOffset, tableOffset.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeCounter = (decodeCheck + 49) % 128
            }
            // This drops the four-character header; a buffer shorter than four characters would
            // give a negative length and throw.
            result[0] = String(deviceData, 4, deviceData.size - 4)
        }

        @JvmStatic
        @Suppress("MagicNumber")
        fun initializeSecurityTokens() {
            cipherKey = 1902000546343130401L
        }

        // Builds a member name: the first character comes from the start value, each further one adds the next table byte.
        @Suppress("MagicNumber")
        private fun decodeName(length: Int, offset: Byte, start: Int): String {
            val table = nameTable
            var value = start * 3 + 112
            val last = length * 3
            var index = offset * 3 + 4
            val bytes = ByteArray(last + 1)
            var position: Int
            // Without a table, the first character is raised by the start index and the index
            // skips one slot.
            if (table == null) {
                position = 0
                var next = index
                next++
                value = index + value
                index = next
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // every byte is one character in the range 0..255
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                val step = table!![index]
                index++
                value += step
            }
        }

        @JvmStatic
        @Suppress("MagicNumber")
        fun clearTableSwitch() {
            // With an empty table, only calls with length 0 are served without reading past its
            // end.
            nameTable = byteArrayOf()
            nameSeed = 183
        }
    }

    // Reads the setting behind the decoded key and reports it as a boolean value.
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        // Both branches below do the same work; the parity of i only chooses between them, and
        // valueCounter keeps i modulo 128. On the first call valueCheck is 1, giving i = 48.
        val i = valueCheck + 47
        valueCounter = i % 128
        val settingValue: String?
        if (i % 2 != 0) {
            val source = dataSource
            val maxVolume = AudioTrack.getMaxVolume()
            // The mode is the sign of the maximum volume (-1, 0 or 1), passed straight to
            // keyedBuffer.
            val volumeSign = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
            val result = arrayOfNulls<Any>(1)
            extractMetadata("",
                volumeSign, result)
            settingValue = source.read((result[0] as String).intern())
        } else {
            val source = dataSource
            val maxVolume = AudioTrack.getMaxVolume()
            val volumeSign = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
            val result = arrayOfNulls<Any>(1)
            extractMetadata("",
                volumeSign, result)
            settingValue = source.read((result[0] as String).intern())
        }
        // A null read and a null conversion both end in the NULL_OR_BLANK failure.
        if (settingValue != null) {
            val flag = getSDKTransactionID.getSDKTransactionID(settingValue)
            if (flag != null) {
                val i1 = valueCheck + 79
                valueCounter = i1 % 128
                if (i1 % 2 != 0) {
                    val value = p_2.h(flag)
                    val unused = 43 / 0
                    return value
                }
                return p_2.h(flag)
            }
        }
        return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    class Marker private constructor() {
        constructor(@Suppress("UNUSED_PARAMETER") tag: Byte) : this()
    }
}
