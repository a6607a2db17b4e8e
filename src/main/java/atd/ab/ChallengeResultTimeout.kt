/*
 * Reports the network id of the current WiFi connection as a device parameter. If the inherited
 * permission check passes, it reads the connection info from the base class's wifiManager and
 * returns an IntValue success; otherwise it returns a Failure with a reason.
 */
package atd.ab

import android.app.Application

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/**
 * Provides the network id of the current WiFi connection when the required permission is granted.
 */
class ChallengeResultTimeout(application: Application) : ChallengeStatusReceiver(application) {
    override fun AuthenticationRequestParameters(): DeviceParameterResult = if (hasPermission()) {
        // The safe call makes a missing WifiManager and missing connection info both null here, so
        // both end in NULL_OR_BLANK.
        val connectionInfo = wifiManager?.connectionInfo
        if (connectionInfo != null) {
            val networkId: Int = connectionInfo.networkId
            DeviceParameterResult.Success.IntValue(networkId)
        } else {
            DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        }
    } else {
        DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION)
    }
}
