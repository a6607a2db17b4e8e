/*
 * Reports the SIM serial number as a string device parameter. A SecurityException from the read is
 * treated as a missing permission. collectValue gets the TelephonyManager, reads simSerialNumber
 * through readSimSerialNumber, and wraps a non-null value in a StringValue; a null manager or a
 * null serial gives NULL_OR_BLANK. No permission check is made beforehand; the exception path
 * alone leads to MISSING_PERMISSION.
 */
package atd.telephony

import android.annotation.SuppressLint
import android.app.Application
import android.telephony.TelephonyManager
import android.view.ViewConfiguration
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class SimSerialNumberParameter(application: Application) : TelephonyDeviceParameter(application) {

    class SyntheticMarker private constructor() {
        constructor(marker: Byte) : this()
    }

    override fun collectValue(): DeviceParameterResult {
        stateC = (stateD + 103) % 128
        // Starts as null so that a SecurityException thrown inside the try leaves it unset for the
        // fallback below.
        var boxSimSerialNumber: DeviceParameterResult? = null
        try {
            // A null manager or a null serial reaches the run block, so a try that completes
            // always assigns a non-null result.
            boxSimSerialNumber = getTelephonyManager()?.let { telephonyManager ->
                val i = stateD + 35
                stateC = i % 128
                if (i % 2 == 0) {
                    readSimSerialNumber(telephonyManager)
                } else {
                    val simSerialNumber = readSimSerialNumber(telephonyManager)
                    val i2 = 33 / 0
                    simSerialNumber
                }
            }
                ?.let { string ->
                    DeviceParameterResult.Success.StringValue(
                        string
                    )
                } ?: run {
                DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
            }
        } catch (e2: SecurityException) {
        }
        // This value is null only when the try threw a SecurityException, because the run block
        // otherwise always supplies a Failure.
        return boxSimSerialNumber
            ?: DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION)
    }

    companion object {
        private var constantLong = 0L
        private var stateB = 0
        private var stateC = 0
        private var stateD = 0
        private var stateA = 0

        init {
            stateA = 1
            stateD = 1
            initConstantLong()
            ViewConfiguration.getGlobalActionKeyTimeout()
            SyntheticMarker(0)
            val i = stateB + 109
            stateA = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initConstantLong() {
            constantLong = -7720610307023078371L
        }

        /**
         * simSerialNumber is deprecated in the platform API. The HardwareIds and MissingPermission
         * lint checks are silenced because collectValue catches SecurityException instead of
         * checking permissions first.
         */
        @Suppress("DEPRECATION")
        @SuppressLint("MissingPermission", "HardwareIds")
        private fun readSimSerialNumber(telephonyManager: TelephonyManager): String? {
            stateD = (stateC + 87) % 128
            // On newer Android versions this read throws SecurityException for apps without
            // privileged access; collectValue catches that exception.
            val simSerialNumber: String? = telephonyManager.simSerialNumber
            stateD = (stateC + 119) % 128
            return simSerialNumber
        }
    }
}
