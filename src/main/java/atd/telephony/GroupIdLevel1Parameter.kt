/*
 * Reports the SIM's group identifier level 1 as a string device parameter. collectValue needs
 * hasPermission, or hasAlternativePermission if that fails, then gets the TelephonyManager from
 * the base class and reads getGroupIdLevel1 through readGroupIdLevel1. A missing manager and a
 * null identifier both end in the same NULL_OR_BLANK failure, because both ?.let steps fall
 * through to one run block. The counters in the companion are shared across instances and are
 * stepped modulo 128 on each call.
 */
package atd.telephony

import android.annotation.SuppressLint
import android.app.Application
import android.telephony.TelephonyManager
import android.widget.ExpandableListView
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class GroupIdLevel1Parameter private constructor(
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
        stateA = (stateB + 13) % 128
        if (!hasPermission()) {
            val i = stateB + 57
            stateA = i % 128
            if (i % 2 != 0) {
                hasAlternativePermission()
                throw NullPointerException()
            }
            // Reached only after hasPermission has failed. The alternative permission is the last
            // check before returning MISSING_PERMISSION.
            if (!hasAlternativePermission()) {
                return DeviceParameterResult.Failure(
                    DeviceParameterResult.Failure.Reason.MISSING_PERMISSION
                )
            }
        }
        // Two chained lets: if the manager is null or the string is null, the following let is
        // skipped and the run block is reached.
        return getTelephonyManager()
            ?.let { telephonyManager ->
                stateB = (stateA + 63) % 128
                readGroupIdLevel1(telephonyManager)
            }
            ?.let { string ->
                DeviceParameterResult.Success.StringValue(
                    string
                )
            } ?: run {
                // Example: with stateB at 20, stateA becomes (20 + 115) % 128 = 7.
                stateA = (stateB + 115) % 128
                DeviceParameterResult.Failure(
                    DeviceParameterResult.Failure.Reason.NULL_OR_BLANK
                )
            }
    }

    companion object {
        private var stateA = 0
        private var stateB = 1
        private var constantLong = 0L
        private var stateC = 0
        private var stateD = 0

        init {
            stateD = 1
            stateB = 1
            initConstantLong()
            ExpandableListView.getPackedPositionGroup(0L)
            SyntheticMarker(0)
            val i = stateC + 125
            stateD = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initConstantLong() {
            constantLong = -4868151016648945023L
        }

        /**
         * The MissingPermission lint is suppressed because collectValue checks permissions before
         * calling this method.
         */
        @SuppressLint("MissingPermission")
        private fun readGroupIdLevel1(telephonyManager: TelephonyManager): String? {
            stateA = (stateB + 109) % 128
            // getGroupIdLevel1 may return null. The String? return type passes that on to the
            // caller's let chain, which turns it into NULL_OR_BLANK.
            val groupIdLevel1: String? = telephonyManager.getGroupIdLevel1()
            stateB = (stateA + 103) % 128
            return groupIdLevel1
        }
    }
}
