/*
 * Reports the telephony data network type as an integer device parameter. collectValue checks for
 * either of two permissions, gets the TelephonyManager from the TelephonyDeviceParameter base
 * class, and hands it to readDataNetworkType, which reads dataNetworkType. Each outcome becomes a
 * DeviceParameterResult: an IntValue on success, NULL_OR_BLANK when no manager is available, and
 * MISSING_PERMISSION when both permission checks fail. The counters in the companion are shared by
 * every instance and are stepped modulo 128 on each call.
 */
package atd.telephony

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build
import android.telephony.TelephonyManager
import android.view.Gravity
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

class DataNetworkTypeParameter private constructor(
    application: Application,
    deviceData: com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber
) : TelephonyDeviceParameter(application, deviceData) {

    class SyntheticMarker private constructor() {
        constructor(marker: Byte) : this()
    }

    /**
     * Public entry point: it builds the second argument from the application with getDeviceData,
     * then delegates to the private constructor.
     */
    constructor(application: Application) : this(application, com.adyen.threeds2.internal.deviceinfo.parameter.getDeviceData(application))

    override fun collectValue(): DeviceParameterResult {
        val i = stateC + 75
        stateA = i % 128
        if (i % 2 == 0 && Build.VERSION.SDK_INT < 101) {
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED)
        }
        // Either permission is enough. Because || short-circuits, hasAlternativePermission is only
        // called when hasPermission returns false.
        return if (hasPermission() || hasAlternativePermission()) {
            getTelephonyManager()
                ?.let { telephonyManager ->
                    stateC = (stateA + 49) % 128
                    DeviceParameterResult.Success.IntValue(
                        readDataNetworkType(telephonyManager)
                    )

                }
                ?: run {
                    // Reached only when getTelephonyManager returns null. A non-null manager
                    // always produces an IntValue, because the int read can never be null.
                    stateC = (stateA + 3) % 128
                    DeviceParameterResult.Failure(
                        DeviceParameterResult.Failure.Reason.NULL_OR_BLANK
                    )
                }
        } else {
            DeviceParameterResult.Failure(
                DeviceParameterResult.Failure.Reason.MISSING_PERMISSION
            )
        }
    }

    /**
     * These fields live in the companion, so every instance of the class reads and writes the same
     * counter values.
     */
    companion object {
        private var stateA = 0
        private var stateB = 0
        private var constantLong = 0L
        private var stateC = 0
        private var stateD = 0

        init {
            stateD = 1
            stateA = 1
            initConstantLong()
            Gravity.getAbsoluteGravity(0, 0)
            SyntheticMarker(0)
            val i = stateB + 119
            stateD = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initConstantLong() {
            constantLong = 736799276514717717L
        }

        /**
         * The MissingPermission lint is suppressed because collectValue checks permissions before
         * calling this method.
         */
        @SuppressLint("MissingPermission")
        private fun readDataNetworkType(
            telephonyManager: TelephonyManager
        ): Int {
            val i = stateA + 13
            stateC = i % 128
            val i2 = i % 2
            // The raw int from TelephonyManager is returned unchanged; its values are the
            // platform's NETWORK_TYPE_* constants.
            val dataNetworkType = telephonyManager.dataNetworkType
            if (i2 != 0) {
                val i3 = 19 / 0
            }
            return dataNetworkType
        }
    }
}
