/*
 * Reports whether Wi-Fi scanning stays available while Wi-Fi is off, using
 * WifiManager.isScanAlwaysAvailable. The public constructor supplies a getDeviceData retriever to
 * ChallengeStatusReceiver, and the override checks permission before it asks for the WifiManager.
 */
package atd.ab

import android.app.Application
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getDeviceData
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber

internal class ChallengeResult private constructor(
    application: Application,
    sdkReferenceNumberRetriever: getSDKReferenceNumber
) : ChallengeStatusReceiver(application, sdkReferenceNumberRetriever) {

    internal constructor(application: Application) : this(
        application,
        getDeviceData(
            application
        )
    )

    /**
     * Failure reasons follow a fixed order: a missing permission is reported ahead of a missing
     * WifiManager. The scan flag is read and wrapped in a BooleanValue only when both checks pass.
     */
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        if (!hasRequiredPermission()) {
            val r = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION)
            val next = stateA + 41
            stateB = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return r
        }

        val tm = getWifiManager() ?: return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)

        // stateA is updated from stateB before the WifiManager is queried, and the wrapped Boolean
        // does not depend on these counters.
        val next = stateB + 119
        stateA = next % 128
        val parity = next % 2
        val wifiScanAlwaysAvailable = tm.isScanAlwaysAvailable

        val result = DeviceParameterResult.Success.BooleanValue(wifiScanAlwaysAvailable)
        if (parity == 0) {
            val trap = 79 / 0
        }
        return result
    }

    companion object {
        private var stateA = 1
        private var stateB = 0
        private var stateC = 0
        private var stateD = 1
        private var charArray: CharArray? = null

        init {
            initCharArray()
            stateD = (stateC + 21) % 128
        }

        @JvmStatic
        fun initCharArray() {
            charArray = charArrayOf()
        }
    }
}
