/*
 * Reports TelephonyManager.isWorldPhone as a boolean device parameter, gated on hasPermission.
 * With permission, a non-null manager always yields a BooleanValue and a null manager yields
 * NULL_OR_BLANK. Without permission, the result is MISSING_PERMISSION and the manager is never
 * requested. The counters in the companion are shared by all instances and are stepped modulo 128
 * on each call.
 */
package atd.telephony

import android.app.Application
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class WorldPhoneParameter private constructor(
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

    override fun collectValue(): DeviceParameterResult {
        // Example: with stateC at its starting value of 1, stateB becomes 120.
        stateB = (stateC + 119) % 128
        return if (hasPermission()) {
            getTelephonyManager()?.let { telephonyManager ->
                stateB = (stateC + 39) % 128
                val boxBoolean = DeviceParameterResult.Success.BooleanValue(telephonyManager.isWorldPhone)
                // The counter update comes after the result is built, so it has no effect on the
                // returned value.
                stateC = (stateB + 91) % 128
                boxBoolean
            } ?: run {
                DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
            }
        } else {
            DeviceParameterResult.Failure(
                DeviceParameterResult.Failure.Reason.MISSING_PERMISSION
            )
        }
    }

    companion object {
        private var stateA = 0
        private var stateB = 0
        private var stateC = 1
        private var charArray = CharArray(0)
        private var stateD = 1

        /**
         * Runs once, when the companion is first loaded. It sets the starting counters and empties
         * charArray.
         */
        init {
            stateD = 1
            stateC = 1
            initCharArray()
            SyntheticMarker(0)
            val i = stateA + 21
            stateD = i % 128
            if (i % 2 == 0) {
                val i1 = 4 / 0
            }
        }

        @JvmStatic
        fun initCharArray() {
            charArray = CharArray(0)
        }
    }
}
