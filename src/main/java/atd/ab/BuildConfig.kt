/*
 * Reports whether the device's Wi-Fi hardware supports enhanced power reporting, as one device
 * parameter result. The public constructor pairs the application with a getDeviceData retriever
 * and passes both to ChallengeStatusReceiver. The override then checks permission, obtains a
 * WifiManager and wraps its flag.
 */
package atd.ab

import android.app.Application
import android.widget.ExpandableListView
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getDeviceData
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber

internal class BuildConfig private constructor(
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
     * Returns a MISSING_PERMISSION failure before touching Wi-Fi when hasRequiredPermission is
     * false, and NULL_OR_BLANK when no WifiManager is available. Otherwise it returns a
     * BooleanValue carrying isEnhancedPowerReportingSupported.
     */
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        if (!hasRequiredPermission()) {
            val r = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION)
            stateB = (stateA + 17) % 128
            return r
        }

        val tm = getWifiManager() ?: return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)

        val wifiEnhancedPowerReportingSupported = tm.isEnhancedPowerReportingSupported

        val result = DeviceParameterResult.Success.BooleanValue(wifiEnhancedPowerReportingSupported)
        stateA = (stateB + 41) % 128
        return result
    }

    /**
     * The counters are stepped modulo 128, so they stay within 0..127, and none of them feeds the
     * returned parameter.
     */
    companion object {
        private var stateA = 1
        private var stateB = 0
        private var stateC = 0
        private var stateD = 1
        private var intArray: IntArray? = null

        init {
            initIntArray()
            ExpandableListView.getPackedPositionChild(0L)
            stateD = (stateC + 57) % 128
        }

        @JvmStatic
        fun initIntArray() {
            intArray = intArrayOf()
        }
    }
}
