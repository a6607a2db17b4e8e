/*
 * Resolves a device setting to a DeviceParameterResult. AuthenticationRequestParameters derives a
 * shift key, a length and a rotation from the signs of platform calls. It passes them to
 * extractMetadata to build a setting name, then reads that name from the SettingsSource.
 * extractMetadata shifts each character, passes it through a reflected helper found via
 * MethodCache, and then may rotate and reverse the buffer; decodeName builds the member names that
 * those lookups need. All decoding state lives in the companion object, whose init block sets
 * nameTable and cipherKey before anything can read them.
 */
package sdk.parameter

import android.app.Application
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.p_2
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKTransactionID
import java.lang.reflect.Method
import sdk.cipher.ShiftCipherState
import sdk.reflect.MethodCache
import sdk.settings.AndroidSettingsSource
import sdk.settings.SettingsSource

@Suppress("TooManyFunctions")
class ShiftKeyBooleanSetting private constructor(
    application: Application,
    private val dataSource: SettingsSource
) : getSDKAppID() {

    /**
     * This is the public entry point: it wires in an AndroidSettingsSource built from the same
     * Application, while the private constructor accepts any SettingsSource.
     */
    constructor(application: Application) : this(
        application = application,
        dataSource = AndroidSettingsSource(application)
    )

    companion object {
        // These are the byte steps read by decodeName. clearTableSwitch sets this to an empty
        // array, so only calls with length 0 can be served, because those return before the table
        // is read.
        private var nameTable: ByteArray? = null
        private var nameSeed = 0
        // This is passed as the second argument of the first reflected helper for every character;
        // it stays 0 until initializeSecurityTokens runs.
        private var cipherKey = 0
        // These counter pairs are only advanced modulo 128 and tested for parity; they carry no
        // decoded data.
        private var decodeCounter = 0
        private var decodeCheck = 0
        private var initCounter = 0
        private var initCheck = 0
        private var valueCounter = 0
        private var valueCheck = 0

        // Order matters here: the table and cipherKey are set before anything can call
        // extractMetadata or decodeName.
        init {
            clearTableSwitch()
            decodeCounter = 0
            decodeCheck = 1
            initCounter = 0
            initCheck = 1
            valueCounter = 0
            valueCheck = 1
            initializeSecurityTokens()
            Color.red(0)
            KeyEvent.getMaxKeyCode()
            View.MeasureSpec.getSize(0)
            Marker(0.toByte())
            // initCheck was set to 1 just above, so i is 112, which is even, and initialisation
            // completes without throwing.
            val i = initCheck + 111
            initCounter = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Decodes the setting key: shifts each character, optionally rotates and reverses the result.
        @Suppress("MagicNumber")
        private fun extractMetadata(key: Int, count: Int, errorCode: Int, message: String?, onEvent: Boolean, onPause: Array<Any?>) {
            // A null message leaves chars null, so the first iteration fails at the !! dereference
            // unless count is 0.
            val chars = message?.toCharArray()
            val details = ShiftCipherState()
            var decoded = CharArray(count)
            details.index = 0
            // Nothing in this loop body assigns details.index except through the second reflected
            // call, which receives details. That call is therefore what lets the loop reach count.
            while (true) {
                val index = details.index
                if (index >= count) {
                    break
                }
                details.sourceChar = chars!![index]
                // The shift adds key to the character code and keeps 16 bits via toChar; for
                // example, key 3 on code 97 gives code 100.
                val shifted = (key + details.sourceChar.code).toChar()
                decoded[index] = shifted
                val currentKey = cipherKey
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(shifted.code, currentKey)
                    // This looks up a cached Method by id. Only when find returns null are the
                    // seed values, a decodeName result and the (Int, Int) parameter types handed
                    // to MethodCache.resolve.
                    var method: Any? = MethodCache.find(2012118797)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        // Each seed term folds a platform value to its sign (-1, 0 or 1) before
                        // adding or subtracting it.
                        val seedChar = (33034
                                - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar()
                        val seedStart = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 749
                        val seedLength = 30 - MotionEvent.axisFromString("")
                        val length: Byte = 0
                        val tableOffset: Byte = length
                        val name = decodeName(length.toShort(), tableOffset.toShort(), (tableOffset + 1).toByte().toInt())
                        val parameterTypes = arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        method = MethodCache.resolve(
                            seedChar, seedStart, seedLength, -1685458703, false, name,
                            parameterTypes
                        )
                    }
                    // The helper is static (null receiver), and its Char result replaces the
                    // shifted value written just above.
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the helper's own exception in InvocationTargetException;
                    // rethrowing the cause lets the caller see the original error.
                    throw e.cause ?: e
                }
                decoded[index] = charValue
                try {
                    val args = arrayOf<Any?>(details, details)
                    var method: Any? = MethodCache.find(-1226189099)
                    if (method == null) {
                        val seedChar = (ExpandableListView.getPackedPositionType(0L) + 14615).toChar()
                        val seedStart = Gravity.getAbsoluteGravity(0, 0) + 1948
                        val length = PointF.length(0.0f, 0.0f)
                        val seedLength = 24 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                        val nameLength: Byte = 0
                        val tableOffset: Byte = nameLength
                        method = MethodCache.resolve(
                            seedChar, seedStart, seedLength, 1519278377, false,
                            decodeName(nameLength.toShort(), tableOffset.toShort(), tableOffset.toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeCheck = (decodeCounter + 93) % 128
            }
            // This rotates left by errorCode through a copy, so source and destination never
            // overlap: count 5 with rotation 2 turns abcde into cdeab. errorCode must not exceed
            // count, or arraycopy throws IndexOutOfBoundsException.
            if (errorCode > 0) {
                decodeCounter = (decodeCheck + 99) % 128
                details.rotation = errorCode
                val copy = CharArray(count)
                System.arraycopy(decoded, 0, copy, 0, count)
                val rotation = details.rotation
                System.arraycopy(copy, 0, decoded, count - rotation, rotation)
                val rotationAgain = details.rotation
                System.arraycopy(copy, rotationAgain, decoded, 0, count - rotationAgain)
            }
            // Reversal runs after rotation, so with both enabled, abcde with rotation 2 ends as
            // baedc.
            if (onEvent) {
                val reversed = CharArray(count)
                details.index = 0
                while (true) {
                    val index = details.index
                    if (index >= count) {
                        decoded = reversed
                        break
                    }
                    decodeCheck = (decodeCounter + 75) % 128
                    // Slot i takes the character at count - i - 1; with count 5, slot 0 gets slot
                    // 4.
                    reversed[index] = decoded[count - index - 1]
                    try {
                        val args = arrayOf<Any?>(details, details)
                        var method: Any? = MethodCache.find(-1226189099)
                        if (method == null) {
                            val seedChar = (14615 - View.MeasureSpec.getSize(0)).toChar()
                            val seedStart = 1948 - (ViewConfiguration.getPressedStateDuration() shr 16)
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val seedLength = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 24
                            val nameLength: Byte = 0
                            val tableOffset: Byte = nameLength
                            method = MethodCache.resolve(
                                seedChar, seedStart, seedLength, 1519278377, false,
                                decodeName(nameLength.toShort(), tableOffset.toShort(), tableOffset.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The result leaves through the one-element array rather than a return value; callers
            // read onPause[0] and cast it to String.
            onPause[0] = String(decoded)
        }

        @JvmStatic
        @Suppress("MagicNumber")
        fun initializeSecurityTokens() {
            cipherKey = 1117686811
        }

        // Builds a member name: the first character comes from the start value, each further one adds the next table byte.
        @Suppress("MagicNumber")
        private fun decodeName(length: Short, offset: Short, start: Int): String {
            var value = start + 99
            val table = nameTable
            val last = length * 2
            var index = offset * 2 + 4
            val bytes = ByteArray(last + 1)
            var position = -1
            if (table == null) {
                // With no table, the first character is also raised by the start index, and the
                // index moves on by one.
                value += index++
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // every byte is one character in the range 0..255
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val step = table!![index]
                index++
                value += step
            }
        }

        @JvmStatic
        @Suppress("MagicNumber")
        fun clearTableSwitch() {
            nameTable = byteArrayOf()
            nameSeed = 241
        }
    }

    // Reads the setting behind the decoded key and reports it as a boolean value.
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        // On the first call valueCheck is 1, so i is 10 and the even branch runs; valueCounter
        // keeps i modulo 128.
        val i = valueCheck + 9
        valueCounter = i % 128
        val settingValue: String?
        if (i % 2 != 0) {
            val source = dataSource
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(1)
            val keyValue = (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) * 25466
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(1)
            val count = 82 shl (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
            val minVolume = AudioTrack.getMinVolume()
            val rotation = 2 shl (if (minVolume > 2.0f) 1 else if (minVolume == 2.0f) 0 else -1)
            val result = arrayOfNulls<Any>(1)
            // The false flag skips the reversal step in this branch; the other branch passes true.
            extractMetadata(keyValue, count, rotation, "", false, result)
            // The decoded name is interned before the lookup; a null read falls through to the
            // failure result.
            settingValue = source.read((result[0] as String).intern())
        } else {
            val source = dataSource
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val keyValue = 215 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val count = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 11
            val minVolume = AudioTrack.getMinVolume()
            val rotation = 3 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
            val result = arrayOfNulls<Any>(1)
            extractMetadata(keyValue, count, rotation, "", true, result)
            settingValue = source.read((result[0] as String).intern())
        }
        // Both null checks lead to the same NULL_OR_BLANK failure, so a missing setting and an
        // unconvertible value cannot be told apart.
        if (settingValue != null) {
            valueCheck = (valueCounter + 43) % 128
            val flag = getSDKTransactionID.getSDKTransactionID(settingValue)
            if (flag != null) {
                val i1 = valueCheck + 21
                valueCounter = i1 % 128
                if (i1 % 2 != 0) {
                    val value = p_2.h(flag)
                    val unused = 20 / 0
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
