/*
 * Reports the device's Android release string, Build.VERSION.RELEASE, as a successful string
 * result. AuthenticationRequestParameters delegates to the companion's osVersion, and the
 * companion's init runs initKeys on first use.
 */
package atd.parameters

import android.os.Build
import android.widget.ExpandableListView

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKAppID

class OsVersionParameter : getSDKAppID() {
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        callParity = (callCount + 107) % 128
        val value = osVersion()
        callParity = (callCount + 93) % 128
        return value
    }

    companion object {
        private var keyChars: CharArray? = null
        private var callCount = 1
        private var keysReady = false
        private var keyValue = 0
        private var initTick = 0
        private var keysEnabled = false
        private var callParity = 0
        private var initStep = 0

        /**
         * With initTick at 0, sum is 47, which is odd, so the throw is skipped and initStep
         * becomes 47.
         */
        init {
            initStep = 1
            initKeys()
            ExpandableListView.getPackedPositionType(0L)
            val sum = initTick + 47
            initStep = sum % 128
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initKeys() {
            keyChars = charArrayOf()
            keyValue = -209761659
            keysReady = true
            keysEnabled = true
        }

        private fun osVersion(): DeviceParameterResult.Success.StringValue {
            callCount = (callParity + 41) % 128
            // The release is wrapped as is, with no empty check, so this parameter never returns a
            // failure.
            val release: String = Build.VERSION.RELEASE
            val value = DeviceParameterResult.Success.StringValue(release)
            callParity = (callCount + 53) % 128
            return value
        }
    }
}
