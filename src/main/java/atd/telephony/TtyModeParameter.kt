/*
 * Reports whether the device supports TTY mode as a boolean device parameter. Before Android P it
 * reads the TelephonyManager flag. From P on it first needs a phone-state permission, then gets a
 * TelecomManager through a system-service name that decryptString builds at run time.
 * decryptString runs each char of cipherChars through three methods loaded by reflection, keyed by
 * cipherKey and the given key, and nameFromBytes builds those methods' names from nameBytes. The
 * companion's init sets both tables when the class loads, before any fetch can run. A missing
 * permission gives MISSING_PERMISSION, and a null manager or a service of another type gives
 * NULL_OR_BLANK.
 */
package atd.telephony

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.Color
import android.os.Build
import android.telecom.TelecomManager
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import atd.cipher.CipherState
import atd.runtime.MethodLoader
import com.adyen.threeds2.internal.deviceinfo.parameter.ApplicationPermissionChecker
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult.Success.BooleanValue
import com.adyen.threeds2.internal.deviceinfo.parameter.PermissionChecker
import java.lang.reflect.Method

/**
 * An extension of [TelephonyParameter] that fetches the TTY state of the device.
 * @param application The application to fetch the info from.
 */
class TtyModeParameter : TelephonyParameter {

    /**
     * Kept so that fetch can call getSystemService on Android P and later.
     */
    private val appContext: Application

    /**
     * The public entry point, which uses an ApplicationPermissionChecker on the same application
     * for the permission checks.
     */
    constructor(application: Application) : this(application, ApplicationPermissionChecker(application))

    /**
     * Passes the checker up to TelephonyParameter, which backs hasPhoneStatePermission and
     * hasPrivilegedPhoneStatePermission.
     */
    private constructor(application: Application, permissionChecker: PermissionChecker) : super(application, permissionChecker) {
        appContext = application
    }

    /**
     * Each branch yields a nullable Boolean, and one shared let and elvis turns it into a
     * BooleanValue or a NULL_OR_BLANK failure.
     */
    override fun fetch(): DeviceParameterResult {
        // Below P no permission check is made; the TelephonyManager flag is read straight away.
        return (if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            telephonyManager()?.let { telephonyManager ->
                telephonyManager.isTtyModeSupported
            }
        } else {
            // Only P and later check permission before the TelecomManager is queried.
            if (hasPermission()) {
                val context = appContext
                val scrollFriction = ViewConfiguration.getScrollFriction()
                // The length is 8 minus the sign of the scroll friction: a positive friction gives
                // 7, zero gives 8 and a negative value gives 9.
                val nameLength = 8 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                // The key char adds the window touch slop, shifted right by 8, to a fixed base.
                val nameKey = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 53637).toChar()
                val nameOffset = TextUtils.lastIndexOf("", '0') + 1
                // decryptString returns its string through this one-slot array rather than a
                // return value.
                val decrypted = arrayOfNulls<Any>(1)
                decryptString(nameLength, nameKey, nameOffset, decrypted)
                // The cast to String throws if decryptString left the slot null, and the as? below
                // turns any service that is not a TelecomManager into null.
                val service = context.getSystemService((decrypted[0] as String).intern())
                (service as? TelecomManager)?.let { telecomManager ->
                    ttySupported(telecomManager)
                }
            } else {
                // This returns at once and bypasses the shared let, so no permission gives
                // MISSING_PERMISSION rather than NULL_OR_BLANK.
                return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION)
            }
        })?.let { isTtySupported ->
            BooleanValue(isTtySupported)
        } ?: DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
    }

    /**
     * The lint warning is suppressed because fetch calls this only after hasPermission has passed.
     */
    @SuppressLint("MissingPermission")
    private fun ttySupported(telecomManager: TelecomManager): Boolean = telecomManager.isTtySupported

    /**
     * Holding either the normal or the privileged phone-state permission is enough.
     */
    private fun hasPermission(): Boolean =
        hasPhoneStatePermission() || hasPrivilegedPhoneStatePermission()

    /**
     * Holds the two tables read by decryptString and nameFromBytes.
     */
    companion object {
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        private lateinit var cipherChars: CharArray
        private var cipherKey = 0L

        // Runs on class load, so cipherChars, which is lateinit, is set before decryptString can
        // read it.
        init {
            initNameBytes()
            initCipher()
        }

        @JvmStatic
        fun initCipher() {
            cipherChars = charArrayOf()
            cipherKey = -8263439294896230480L
        }

        @JvmStatic
        fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameSeed = 172
        }

        /**
         * Decodes [length] characters of [cipherChars] starting at [offset] with [key]
         * through reflectively loaded helpers and stores the resulting string in result[0].
         */
        private fun decryptString(length: Int, key: Char, offset: Int, result: Array<Any?>) {
            // The loop never changes state.index itself; it relies on the advance method, given
            // the state, to move it forward.
            try {
                val state = CipherState()
                val values = LongArray(length)
                state.index = 0
                while (state.index < length) {
                    val index = state.index
                    val encoded = cipherChars[offset + index]
                    // Each helper is first looked up in the cache by its id and loaded only on a
                    // miss, with a name built by nameFromBytes.
                    var widenMethod = MethodLoader.findCached(1454040975)
                    if (widenMethod == null) {
                        val base: Byte = -1
                        val shift = (base + 3).toByte()
                        widenMethod = MethodLoader.load(
                            (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            2309 - TextUtils.indexOf("", '0', 0, 0),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 28,
                            -1160943501,
                            false,
                            nameFromBytes(base.toShort(), shift.toShort(), (shift - 2).toShort()),
                            arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    // The char code is widened to a Long by the first helper.
                    val widened = (widenMethod as Method).invoke(null, encoded.code) as Long

                    var decodeMethod = MethodLoader.findCached(-1845368192)
                    if (decodeMethod == null) {
                        val base: Byte = -1
                        val shift = (base + 4).toByte()
                        decodeMethod = MethodLoader.load(
                            (46736 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            TextUtils.getOffsetBefore("", 0) + 1851,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 24,
                            2120639868,
                            false,
                            nameFromBytes(base.toShort(), shift.toShort(), (shift - 3).toShort()),
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                        )
                    }
                    // The decode step mixes the widened value with its position, cipherKey and the
                    // caller's key, so the same char decodes differently at each index.
                    values[index] = (decodeMethod as Method).invoke(null, widened, index.toLong(), cipherKey, key.code) as Long

                    var advanceMethod = MethodLoader.findCached(1029820167)
                    if (advanceMethod == null) {
                        val base: Byte = -1
                        val shift = (base + 1).toByte()
                        advanceMethod = MethodLoader.load(
                            (25005 - TextUtils.indexOf("", '0', 0)).toChar(),
                            KeyEvent.keyCodeFromString("") + 1526,
                            19 - TextUtils.indexOf("", '0', 0),
                            -788119301,
                            false,
                            nameFromBytes(base.toShort(), shift.toShort(), shift.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }

                // The second pass narrows each decoded Long to an Int and then to a Char, stepping
                // with the same advance helper.
                val chars = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val index = state.index
                    chars[index] = values[index].toInt().toChar()
                    var advanceMethod = MethodLoader.findCached(1029820167)
                    if (advanceMethod == null) {
                        val base: Byte = -1
                        val shift = (base + 1).toByte()
                        advanceMethod = MethodLoader.load(
                            (25006 - Color.blue(0)).toChar(),
                            1526 - TextUtils.getTrimmedLength(""),
                            20 - TextUtils.indexOf("", "", 0),
                            -788119301,
                            false,
                            nameFromBytes(base.toShort(), shift.toShort(), shift.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }
                result[0] = String(chars)
            } catch (thrown: Throwable) {
                // Method.invoke wraps helper exceptions in InvocationTargetException, so the cause
                // is rethrown when there is one.
                throw thrown.cause ?: thrown
            }
        }

        /** Builds a string from [nameBytes] using the given seeds. */
        private fun nameFromBytes(positionSeed: Short, valueSeed: Short, sizeSeed: Short): String {
            // The output has 1 - 2 * sizeSeed bytes, so a sizeSeed of 0 gives one byte. Each later
            // byte is the previous value minus nameBytes at the next position.
            var value = 111 - valueSeed
            var position = positionSeed + 4
            val size = 1 - sizeSeed * 2
            val bytes = nameBytes
            val out = ByteArray(size)
            var count = 0
            // If nameBytes is null, the start value becomes position minus value.
            if (bytes == null) {
                value = position + -value
            }
            while (true) {
                position++
                val next = count + 1
                out[count] = value.toByte()
                // With a size of 1 it returns after the first byte, before nameBytes is ever read.
                if (next == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += -bytes!![position]
                count = next
            }
        }
    }
}
