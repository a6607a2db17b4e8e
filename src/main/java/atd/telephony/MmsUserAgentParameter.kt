/*
 * Reports the MMS user agent string from TelephonyManager as a string device parameter, with no
 * permission check. If the manager is null or mmsUserAgent is null, the result is a NULL_OR_BLANK
 * failure; otherwise the string is wrapped in a StringValue.
 */
package atd.telephony

import android.app.Application
import android.text.TextUtils
import android.widget.ExpandableListView
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/**
 * Uses the one-argument base constructor, so no device data is passed in explicitly.
 */
class MmsUserAgentParameter(
    application: Application
) : TelephonyDeviceParameter(application) {

    class SyntheticMarker private constructor() {
        constructor(marker: Byte) : this()
    }

    override fun collectValue(): DeviceParameterResult =
        getTelephonyManager()
            ?.mmsUserAgent
            ?.let { string ->
                stateC = (stateA + 51) % 128
                // An empty string still counts as success here; only a null value reaches the
                // failure branch.
                DeviceParameterResult.Success.StringValue(
                    string
                )
            }
            ?: run {
                stateA = (stateC + 61) % 128
                DeviceParameterResult.Failure(
                    DeviceParameterResult.Failure.Reason.NULL_OR_BLANK
                )
            }

    companion object {
        private var stateA = 0
        private var stateB = 0
        private var constantInt = 0
        private var stateC = 0
        private var stateD = 0

        /**
         * Runs once, when the companion is first loaded. It sets the starting counters and calls
         * initConstantInt.
         */
        init {
            stateD = 1
            stateC = 1
            initConstantInt()
            TextUtils.getOffsetBefore("", 0)
            ExpandableListView.getPackedPositionForChild(0, 0)
            android.os.Process.getElapsedCpuTime()
            SyntheticMarker(0)
            // At this point stateB is still 0, so stateD becomes 55.
            stateD = (stateB + 55) % 128
        }

        @JvmStatic
        fun initConstantInt() {
            constantInt = 1117687037
        }
    }
}
