/*
 * Reports the value of TelephonyManager.getDeviceSoftwareVersion as a string device parameter,
 * gated on hasPermission only. collectValue gets the manager, reads the version through
 * readSoftwareVersion, and wraps a non-null result in a StringValue. A null manager or a null
 * version gives NULL_OR_BLANK, and a failed permission check gives MISSING_PERMISSION. The
 * companion holds counters that collectValue and readSoftwareVersion both update modulo 128,
 * shared across instances, plus four chars that initChars sets once.
 */
package atd.telephony

import android.annotation.SuppressLint
import android.app.Application
import android.telephony.TelephonyManager
import android.widget.ExpandableListView
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class SoftwareVersionParameter private constructor(
    application: Application,
    deviceData: com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber
) : TelephonyDeviceParameter(application, deviceData) {

    class SyntheticMarker private constructor() {
        constructor(marker: Byte) : this()
    }

    /**
     * Public constructor: it derives the device data from the application and passes it to the
     * private constructor.
     */
    constructor(application: Application) : this(application, com.adyen.threeds2.internal.deviceinfo.parameter.getDeviceData(application))

    /**
     * There is no alternative-permission fallback: if hasPermission returns false, the result is
     * MISSING_PERMISSION immediately.
     */
    override fun collectValue(): DeviceParameterResult =
        if (hasPermission()) {
            getTelephonyManager()
                ?.let { telephonyManager ->
                    stateA = (stateC + 103) % 128
                    readSoftwareVersion(telephonyManager)
                }?.let { string ->
                    DeviceParameterResult.Success.StringValue(string)
                } ?: run {
                // Example: with stateA at 10, stateC becomes (10 + 25) % 128 = 35.
                stateC = (stateA + 25) % 128
                DeviceParameterResult.Failure(
                    DeviceParameterResult.Failure.Reason.NULL_OR_BLANK
                )
            }
        } else {
            DeviceParameterResult.Failure(
                DeviceParameterResult.Failure.Reason.MISSING_PERMISSION
            )
        }

    companion object {
        private var charA = ' '
        private var charB = ' '
        private var charC = ' '
        private var charD = ' '
        private var stateA = 1
        private var stateB = 1
        private var stateC = 0
        private var stateD = 0

        /**
         * Runs once, when the companion is first loaded. It fills the four char fields before the
         * counter step.
         */
        init {
            initChars()
            ExpandableListView.getPackedPositionForChild(0, 0)
            SyntheticMarker(0)
            val i = stateB + 85
            stateD = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initChars() {
            charB = '\u7D00'
            charA = '\u44A6'
            charC = '\u088B'
            charD = '\uD0CF'
        }

        /**
         * The MissingPermission lint is suppressed because collectValue checks hasPermission
         * before calling this method.
         */
        @SuppressLint("MissingPermission")
        private fun readSoftwareVersion(
            telephonyManager: TelephonyManager
        ): String? {
            val i = stateA + 89
            stateC = i % 128
            if (i % 2 != 0) {
                telephonyManager.getDeviceSoftwareVersion()
                throw NullPointerException()
            }
            // getDeviceSoftwareVersion may return null; the caller's let chain turns that into
            // NULL_OR_BLANK.
            val deviceSoftwareVersion = telephonyManager.getDeviceSoftwareVersion()
            // Example: with stateC at 30, i2 is 129, so stateA becomes 1.
            val i2 = stateC + 99
            stateA = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            return deviceSoftwareVersion
        }
    }
}
