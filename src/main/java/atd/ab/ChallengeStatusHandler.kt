/*
 * Reports a string identifier, read from a ChallengeResultKt held as getTransactionStatus, as a
 * device parameter. The checks run in a fixed order: below Android 10 (Q) it fails as
 * UNSUPPORTED_OR_DEPRECATED before the permission is looked at, and a missing permission fails
 * before the identifier is read.
 */
package atd.ab

import android.app.Application
import android.os.Build

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/**
 * Provides the identifier reported by [getTransactionStatus], available from Android 10 when the required permission is granted.
 */
class ChallengeStatusHandler(application: Application,
) : ChallengeStatusReceiver(application) {
    private val transactionStatus: getTransactionStatus = ChallengeResultKt(application)

    override fun AuthenticationRequestParameters(): DeviceParameterResult = when {

        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED)

        !hasPermission() -> DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION)

        else -> {
            // Only null counts as a failure here; an empty string is still returned as a
            // StringValue success.
            val uniqueInstallationId: String? = transactionStatus.getSDKTransactionID()

            if (uniqueInstallationId != null) {
                DeviceParameterResult.Success.StringValue(uniqueInstallationId)
            } else {
                DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
            }
        }
    }
}
