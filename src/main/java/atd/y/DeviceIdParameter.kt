/*
 * Reads a hardware device identifier through the telephony service and reports it as a string
 * device parameter. On API 26 and above, readImei picks the IMEI or MEID by phone type; below
 * that, readDeviceId reads the legacy device id. A null manager, an unknown phone type or a null
 * id yields NULL_OR_BLANK, and a SecurityException from the telephony calls is mapped to the same
 * failure. The companion counters keep buildCounter odd and deviceDataCounter even, so none of the
 * parity-guarded throws fires.
 */
package atd.y

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build
import android.telephony.TelephonyManager
import android.view.ViewConfiguration
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class DeviceIdParameter : TelephonyParameter {

    constructor(application: Application) : super(application)

    // From API 26 the IMEI or MEID is read, below that the legacy device id.
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        deviceDataCounter = (buildCounter + 61) % 128
        try {
            var deviceId: String? = null
            if (Build.VERSION.SDK_INT >= 26) {
                val phoneBuildInfoParameter: TelephonyManager? = getTelephonyManager()
                if (phoneBuildInfoParameter != null) {
                    // With buildCounter odd, i is even (1 + 41 = 42), so readImei runs once and
                    // its value is kept.
                    val i = buildCounter + 41
                    deviceDataCounter = i % 128
                    if (i % 2 != 0) {
                        readImei(phoneBuildInfoParameter)
                        throw NullPointerException()
                    }
                    deviceId = readImei(phoneBuildInfoParameter)
                }
            } else {
                // The same parity rule holds here: buildCounter 1 gives i 80, so the legacy path
                // goes on to readDeviceId.
                val i = buildCounter + 79
                deviceDataCounter = i % 128
                if (i % 2 != 0) {
                    getTelephonyManager()
                    throw NullPointerException()
                }
                val phoneBuildInfoParameter1: TelephonyManager? = getTelephonyManager()
                if (phoneBuildInfoParameter1 != null) {
                    deviceId = readDeviceId(phoneBuildInfoParameter1)
                }
            }
            if (deviceId != null) {
                return DeviceParameterResult.Success.StringValue(deviceId)
            }
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        } catch (se: SecurityException) {
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        }
    }

    class ConstructorMarker private constructor() {
        constructor(b: Byte) : this()
    }

    companion object {

        // The counters only feed the parity checks in this class.
        private var deviceDataCounter = 0
        private var buildCounter = 1
        private var cancelledCounter = 0
        private var ephemeralKeyCounter = 1

        private var transactionIdChar: Char = '\u0000'
        private var sdkAppIdChar: Char = '\u0000'
        private var referenceNumberChar: Char = '\u0000'
        private var authParamsChar: Char = '\u0000'

        init {
            initChars()
            ViewConfiguration.getTapTimeout()
            ConstructorMarker(0.toByte())
            cancelledCounter = (ephemeralKeyCounter + 87) % 128
        }

        @SuppressLint(value = ["MissingPermission", "HardwareIds"])
        private fun readDeviceId(telephonyManager: TelephonyManager): String? {
            buildCounter = (deviceDataCounter + 29) % 128
            // A null id passes through unchanged, and the caller turns it into NULL_OR_BLANK.
            val deviceId: String? = telephonyManager.getDeviceId()
            buildCounter = (deviceDataCounter + 83) % 128
            return deviceId
        }

        // Phone type 1 is GSM (IMEI), 2 is CDMA (MEID).
        @SuppressLint(value = ["MissingPermission"])
        private fun readImei(telephonyManager: TelephonyManager): String? {
            deviceDataCounter = (buildCounter + 119) % 128
            when (telephonyManager.getPhoneType()) {
                1 -> {
                    val imei: String? = telephonyManager.getImei()
                    // deviceDataCounter is even here (for example 120 + 75 = 195), so i2 is odd
                    // and the IMEI is returned.
                    val i2 = deviceDataCounter + 75
                    buildCounter = i2 % 128
                    if (i2 % 2 == 0) {
                        throw ArithmeticException()
                    }
                    return imei
                }
                2 -> return telephonyManager.getMeid()
                else -> {
                    // For any other phone type, such as none or SIP, an odd buildCounter makes i2
                    // even, so null is returned and the caller reports NULL_OR_BLANK.
                    val i2 = buildCounter + 105
                    deviceDataCounter = i2 % 128
                    if (i2 % 2 != 0) {
                        throw NullPointerException()
                    }
                    return null
                }
            }
        }

        @JvmStatic
        fun initChars() {
            sdkAppIdChar = '\ue395'
            referenceNumberChar = '\u2511'
            transactionIdChar = '\uc41e'
            authParamsChar = '\u893d'
        }
    }
}
