/*
 * Supplies the Passpoint FQDN device parameter by delegating to a getTransactionStatus source. The
 * public constructor wires that source to ChallengeResultCompleted, while the private one accepts
 * any source. AuthenticationRequestParameters checks the platform level, then getMessageVersion(),
 * then asks the source, and maps each outcome to a DeviceParameterResult.
 */
package atd.ab

import android.app.Application
import android.os.Build

import com.adyen.threeds2.internal.deviceinfo.parameter.DeviceParameterResult

/**
 * Implementation of [ChallengeStatusReceiver] that returns a [DeviceParameterResult] based on the
 * [getTransactionStatus] instance provided.
 *
 * @see ChallengeResultCompleted
 */
class ChallengeResultError private constructor(
    application: Application,
    deviceInfoRetriever: com.adyen.threeds2.internal.deviceinfo.parameter.getSDKReferenceNumber,
    private val transactionIdSource: getTransactionStatus
) : ChallengeStatusReceiver(application, deviceInfoRetriever) {

    /**
     * Passes a deviceinfo getDeviceData built from the same application to the base class.
     */
    constructor(application: Application) : this(
        application,
        com.adyen.threeds2.internal.deviceinfo.parameter.getDeviceData(application),
        ChallengeResultCompleted(application)
    )

    /**
     * The checks run in a fixed order, so below Android 10 UNSUPPORTED_OR_DEPRECATED is returned
     * even when getMessageVersion() would also fail.
     */
    override fun AuthenticationRequestParameters(): DeviceParameterResult {
        getSDKTransactionID = (getSDKReferenceNumber + 111) % 128
        // WifiInfo.getPasspointFqdn exists only from API 29, so the source is never consulted on
        // older releases.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.UNSUPPORTED_OR_DEPRECATED)
        }
        if (!getMessageVersion()) {
            return DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.MISSING_PERMISSION)
        }
        // A non-null but blank string still yields Success; only null maps to NULL_OR_BLANK.
        val sdkTransactionID = transactionIdSource.getSDKTransactionID()
        if (sdkTransactionID != null) {
            getSDKReferenceNumber = (getSDKTransactionID + 61) % 128
            return DeviceParameterResult.Success.StringValue(sdkTransactionID)
        }
        val failure = DeviceParameterResult.Failure(DeviceParameterResult.Failure.Reason.NULL_OR_BLANK)
        getSDKReferenceNumber = (getSDKTransactionID + 117) % 128
        return failure
    }

    companion object {
        private var AuthenticationRequestParameters = 0
        private var deviceDataChars: CharArray? = null
        private var getSDKReferenceNumber = 0
        private var getSDKTransactionID = 0
        private var ChallengeResultCancelled = 0

        init {
            ChallengeResultCancelled = 1
            getSDKReferenceNumber = 1
            getSDKAppID()
            getDeviceData(0.toByte())
            val i = AuthenticationRequestParameters + 25
            ChallengeResultCancelled = i % 128
            if (i % 2 == 0) {
                val i1 = 54 / 0
            }
        }

        /**
         * Resets deviceDataChars to an empty array; it is called from the companion init.
         */
        @JvmStatic
        fun getSDKAppID() {
            deviceDataChars = charArrayOf()
        }
    }

    /**
     * Holds no state. The companion init constructs one through the Byte constructor and discards
     * it.
     */
    class getDeviceData private constructor() {
        constructor(b: Byte) : this()
    }
}
