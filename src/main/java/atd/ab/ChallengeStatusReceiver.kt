/*
 * Base class for device parameters that need a permission check and the WiFi service. It keeps the
 * Application and a permissionChecker, which defaults to getDeviceData(application). Subclasses
 * call hasPermission first and then use wifiManager. Both members first have decodeString produce
 * a name into a one-slot array. That name then goes to permissionChecker or to getSystemService.
 * decodeString steps through the data chars with a state object whose
 * AuthenticationRequestParameters field is the current position, calling helper methods resolved
 * by reflection at each step.
 */
package atd.ab

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.net.wifi.WifiManager
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import com.adyen.threeds2.internal.deviceinfo.parameter.getDeviceData
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber

import java.lang.reflect.Method

/**
 * Base for device parameters that depend on a granted permission and on the WiFi service.
 */
abstract class ChallengeStatusReceiver @JvmOverloads constructor(
    application: Application,
    private val permissionChecker: getSDKReferenceNumber = getDeviceData(application)
) : getSDKAppID() {
    /**
     * Assigned once in the init block from the constructor argument and used by wifiManager as the
     * Context for getSystemService.
     */
    private val application: Application

    /**
     * @return The system WifiManager, or `null` when it is not available.
     */
    val wifiManager: WifiManager?
        get() {
            val context: Context = application
            val shift: Int = -1 - TextUtils.lastIndexOf("", '0', 0)
            val seed: Char = (TextUtils.indexOf("", "", 0, 0) + 41518).toChar()
            val out = arrayOfNulls<Any>(1)
            decodeString("", "", "\u0000\u0000\u0000\u0000", shift, seed, out)
            // The service name is decoded again on every access, and the cast uses as?, so a null
            // or differently typed service yields null instead of throwing.
            return context.getSystemService((out[0] as String).intern()) as? WifiManager
        }

    init {
        this.application = application
    }

    /**
     * @return `true` when the required permission is granted, `false` otherwise.
     */
    fun hasPermission(): Boolean {
        val checker = permissionChecker
        val shift: Int = View.MeasureSpec.getSize(0)
        val seed: Char = (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()
        val out = arrayOfNulls<Any>(1)
        decodeString("", "", "\u0000\u0000\u0000\u0000", shift, seed, out)
        // The decoded name is interned and passed to permissionChecker, whose answer is returned
        // unchanged.
        return checker.getSDKReferenceNumber((out[0] as String).intern())
    }

    companion object {
        /**
         * These three keys are each XORed with MASK and folded into every decoded character, so
         * changing any of them or MASK changes all output.
         */
        private const val LONG_KEY: Long = -1493094669926362929L
        private const val INT_KEY: Int = -150826801
        private const val CHAR_KEY: Char = '\ue751'
        private val MASK: Long = 0xeb47764ef70290cfuL.toLong()

        /**
         * Source bytes for buildName; its size also becomes the byte argument of one buildName
         * call in decodeString.
         */
        private val nameBytes: ByteArray = byteArrayOf()

        /**
         * Decodes an encoded string with the help of reflectively resolved helpers and stores it in `out[0]`.
         */
        private fun decodeString(
            key: String,
            data: String,
            table: String,
            shift: Int,
            seed: Char,
            out: Array<Any?>,
        ) {
            val tableChars: CharArray = table.toCharArray()
            val dataChars: CharArray = data.toCharArray()
            val keyChars: CharArray = key.toCharArray()
            val state = atd.ay.ChallengeResult()
            val keyCopy = CharArray(keyChars.size)
            val tableCopy = CharArray(tableChars.size)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyChars.size)
            System.arraycopy(tableChars, 0, tableCopy, 0, tableChars.size)
            // seed and shift alter the working key and table before the first pass; the table must
            // hold at least three chars for the write at index 2.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val decoded = CharArray(dataChars.size)
            // The state field is the loop position: reset to 0 here and advanced at the end of
            // each pass, so each slot of decoded is written exactly once, in order.
            state.AuthenticationRequestParameters = 0
            while (state.AuthenticationRequestParameters < dataChars.size) {
                try {
                    // Each helper is first looked up by a numeric id; only when that returns null
                    // is it resolved from its parts with getSDKAppID, and it is then invoked
                    // statically with a null receiver.
                    var firstLookup = atd.e.ChallengeResult.getSDKReferenceNumber(-2032591012)
                    if (firstLookup == null) {
                        firstLookup = atd.e.ChallengeResult.getSDKAppID(
                            ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 14253).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 4710,
                            19 - (KeyEvent.getMaxKeyCode() shr 16),
                            1790873760,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java),
                        )
                    }
                    // firstIndex indexes tableCopy, so it must fall within the table's length or
                    // the pass throws.
                    val firstIndex = (firstLookup as Method).invoke(null, state) as Int

                    var secondLookup = atd.e.ChallengeResult.getSDKReferenceNumber(-1705618179)
                    if (secondLookup == null) {
                        secondLookup = atd.e.ChallengeResult.getSDKAppID(
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 1023,
                            TextUtils.indexOf("", "") + 37,
                            1982978817,
                            false,
                            buildName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java),
                        )
                    }
                    // secondIndex indexes both keyCopy and tableCopy, and both arrays are
                    // rewritten at this slot later in the pass.
                    val secondIndex = (secondLookup as Method).invoke(null, state) as Int

                    val intType: Class<*> = Int::class.javaPrimitiveType!!

                    // The key slot wraps modulo 4, so position 5 reads slot 1, and its code is
                    // scaled by 32718.
                    val keyValue: Int = keyCopy[state.AuthenticationRequestParameters % 4].code * 32718
                    val tableValue: Char = tableCopy[firstIndex]
                    var updateLookup = atd.e.ChallengeResult.getSDKReferenceNumber(1730843051)
                    if (updateLookup == null) {
                        val elapsedRealtime: Long = SystemClock.elapsedRealtime()
                        // sign is -1, 0 or 1, making the second lookup argument 2829, 2828 or
                        // 2827.
                        val sign: Int = if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1
                        updateLookup = atd.e.ChallengeResult.getSDKAppID(
                            (2171 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            2828 - sign,
                            TextUtils.getOffsetBefore("", 0) + 18,
                            -1957880233,
                            false,
                            buildName(0, 0, 1),
                            arrayOf(Any::class.java, intType, intType),
                        )
                    }
                    (updateLookup as Method).invoke(null, state, keyValue, tableValue.code)

                    val mixKey: Int = keyCopy[secondIndex].code * 32718
                    val mixTable: Char = tableCopy[firstIndex]
                    var mixLookup = atd.e.ChallengeResult.getSDKReferenceNumber(-279291048)
                    if (mixLookup == null) {
                        mixLookup = atd.e.ChallengeResult.getSDKAppID(
                            Drawable.resolveOpacity(0, 0).toChar(),
                            Color.argb(0, 0, 0, 0) + 2578,
                            View.MeasureSpec.getMode(0) + 24,
                            54383780,
                            false,
                            buildName(0, 0, nameBytes.size.toByte()),
                            arrayOf(intType, intType),
                        )
                    }
                    val mixed = (mixLookup as Method).invoke(null, mixKey, mixTable.code) as Char

                    // Writing the mixed char back means later passes read an updated table rather
                    // than the original.
                    tableCopy[secondIndex] = mixed
                    // The key slot is replaced by the char left in state, which feeds later key
                    // reads at that slot.
                    keyCopy[secondIndex] = state.getSDKReferenceNumber
                    val current: Char = keyCopy[secondIndex]
                    val position: Int = state.AuthenticationRequestParameters
                    // The INT_KEY and CHAR_KEY terms are narrowed to Int, and CHAR_KEY further to
                    // Char, before widening back, so their high bits drop out; the final
                    // toInt().toChar() keeps only the low 16 bits.
                    decoded[position] = (current.code.toLong()
                        xor dataChars[position].code.toLong()
                        xor (LONG_KEY xor MASK)
                        xor (INT_KEY.toLong() xor MASK).toInt().toLong()
                        xor (CHAR_KEY.code.toLong() xor MASK).toInt().toChar().code.toLong()).toInt().toChar()
                    state.AuthenticationRequestParameters = position + 1
                } catch (e: Throwable) {
                    // Reflective invoke wraps a helper's exception, so the cause is rethrown when
                    // present; a throwable without a cause is rethrown as is.
                    throw e.cause ?: e
                }
            }
            // Callers read out[0] and cast it to String, so this slot must be filled before they
            // use it.
            out[0] = String(decoded)
        }

        /**
         * Builds the name used to resolve a helper method by reflection.
         */
        private fun buildName(s: Short, i: Int, b: Byte): String {
            // Output length is 1 - 2*s; with s = 0 the loop writes b + 106 once and returns, so
            // buildName(0, 0, 1) gives one char with code 107.
            var current: Int = b + 106
            var index: Int = 3 - i * 3
            val source: ByteArray = nameBytes
            val doubled: Int = s * 2
            val bytes = ByteArray(1 - doubled)
            val last: Int = 0 - doubled
            var position = 0
            while (true) {
                bytes[position] = current.toByte()
                index++
                if (position == last) {
                    // Masking with 0xff maps each byte to a char in 0–255 instead of
                    // sign-extending it.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Reached only when s is negative; each later byte is the previous value minus the
                // next source byte, starting at index 4 - 3*i.
                val next: Byte = source[index]
                position++
                current = -next + current
            }
        }
    }
}
