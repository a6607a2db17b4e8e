/*
 * Produces the voice mail alpha tag as a device parameter result, wrapping the tag as a string
 * value or returning a failure reason instead.
 */
package atd.y

import android.annotation.SuppressLint
import android.app.Application
import android.telephony.TelephonyManager
import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult
import com.adyen.threeds2.internal.deviceinfo.parameter.getDeviceData
import com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber

class InitializeResultFailure private constructor(
    application: Application,
    initializeResultSuccess: getSDKReferenceNumber
) : InitializeResultSuccess(application, initializeResultSuccess) {

    /**
     * Builds the second superclass argument from getDeviceData(application) and hands it to the
     * private constructor.
     */
    constructor(application: Application) : this(application, getDeviceData(application))

    // Voice mail alpha tag, read only when one of the required permissions is granted.
    @SuppressLint("MissingPermission")
    override fun AuthenticationRequestParameters(): DeviceParameterResult =
        if (!ChallengeResult() && !ChallengeResultCancelled()) {
            // Reached only when both checks return false, so BuildConfig() is never called in this
            // case.
            DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION)
        } else {
            // A null from BuildConfig() or from the tag lookup falls through to the NULL_OR_BLANK
            // failure.
            BuildConfig()?.let(TelephonyManager::getVoiceMailAlphaTag)?.let { DeviceParameterResult.Success.StringValue(it) }
                ?: DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        }
}
