/*
 * Builds the coroutine block that runs a 3DS2 fingerprint step for a ChallengeResultListener. The
 * block calls prepare, initializes the SDK through sdkService, and creates a transaction from the
 * token's threeDSMessageVersion. It stores that transaction on the listener and encodes six
 * authentication parameters as Base64 JSON. The failures it checks for before encoding are
 * reported through notifyResult or notifyError, after which the block ends, while JSON errors are
 * thrown as ComponentException. The encoded fingerprint then goes either to sendFingerprint or
 * into a details object, depending on submitFingerprintAutomatically.
 */
package threeds.challenge

import android.app.Activity
import com.adyen.checkout.adyen3ds2.internal.data.model.FingerprintToken
import com.adyen.checkout.core.exception.ComponentException
import com.adyen.threeds2.AuthenticationRequestParameters
import com.adyen.threeds2.InitializeResult
import com.adyen.threeds2.Transaction
import com.adyen.threeds2.TransactionResult
import com.adyen.threeds2.exception.SDKNotInitializedException
import com.adyen.threeds2.exception.SDKRuntimeException
import com.adyen.threeds2.parameters.ConfigParameters
import app.error.ThreeDs2ErrorCode
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.coroutines.CoroutineScope
import logging.LogLevel
import logging.LoggerHolder
import org.json.JSONException
import org.json.JSONObject
import app.tracking11.ActionTracker
import app.tracking11.AnalyticsEvent

// Initializes the 3DS2 SDK, creates a transaction and builds the encoded fingerprint, which is then
// either sent right away or returned as details.
@OptIn(ExperimentalEncodingApi::class)
internal fun ChallengeResultListener.createFingerprint(
    activity: Activity,
    configParameters: ConfigParameters,
    fingerprintToken: FingerprintToken,
    submitFingerprintAutomatically: Boolean,
): suspend CoroutineScope.() -> Unit = block@{
    this@createFingerprint.prepare()
    val logLevel = LogLevel.DEBUG
    if (LoggerHolder.logger.shouldLog(logLevel)) {
        // Inside this lambda, this is the CoroutineScope receiver, so the tag comes from the
        // scope's class, not from ChallengeResultListener as in the later log. For example,
        // a.b.Outer$Inner gives CO.Outer and a.b.HelperKt gives CO.Helper. A name starting with $
        // leaves outerClassName empty, so the full name is used.
        val fullName = this.javaClass.name
        val outerClassName = fullName.substringBefore('$').substringAfterLast('.')
        val tag = "CO." + if (outerClassName.isNotEmpty()) outerClassName.removeSuffix("Kt") else fullName
        LoggerHolder.logger.log(logLevel, tag, "initialize 3DS2 SDK", null)
    }
    // Only an InitializeResult.Failure is checked, so any other result moves on to transaction
    // creation.
    val result = this@createFingerprint.sdkService.initialize(
        activity, configParameters,
        null, this@createFingerprint.componentParams.uiCustomization
    )
    if (result is InitializeResult.Failure) {
        this@createFingerprint.notifyResult(
            this@createFingerprint.toJson(result.transactionStatus, result.additionalDetails)
        )
        return@block
    }
    // Each failing path in this expression notifies the listener and then yields null, which makes
    // the transaction != null check below the single point where work continues.
    val transaction: Transaction? = if (fingerprintToken.threeDSMessageVersion == null) {
        ChallengeResultListener.reportError(
            ThreeDs2ErrorCode.THREEDS2_TRANSACTION_CREATION,
            "Transaction creation failed because threeDSMessageVersion is missing"
        )
        this@createFingerprint.notifyError(
            ComponentException(
                message = "Failed to create 3DS2 Transaction. Missing threeDSMessageVersion inside fingerprintToken.",
                cause = null
            )
        )
        null
    } else {
        // The analytics event is tracked before createTransaction runs, so it is recorded even
        // when creation then fails or throws.
        ActionTracker.trackActionFallback(AnalyticsEvent.FINGERPRINT_DATA_SENT)
        try {
            if (LoggerHolder.logger.shouldLog(logLevel)) {
                val fullName = ChallengeResultListener::class.java.name
                val outerClassName = fullName.substringBefore('$').substringAfterLast('.')
                val tag = "CO." + if (outerClassName.isNotEmpty()) outerClassName.removeSuffix("Kt") else fullName
                LoggerHolder.logger.log(logLevel, tag, "create transaction", null)
            }
            // A TransactionResult.Failure is reported through notifyResult, not notifyError, using
            // the same toJson form as the initialize failure.
            when (
                val transactionResult = this@createFingerprint.sdkService.createTransaction(
                    null,
                    fingerprintToken.threeDSMessageVersion,
                )
            ) {
                is TransactionResult.Failure -> {
                    this@createFingerprint.notifyResult(
                        this@createFingerprint.toJson(
                            transactionResult.transactionStatus,
                            transactionResult.additionalDetails
                        )
                    )
                    null
                }
                is TransactionResult.Success -> {
                    transactionResult.transaction
                }
            }
        } catch (e: SDKNotInitializedException) {
            // Only these two SDK exceptions are caught; any other exception from createTransaction
            // propagates out of the block.
            ChallengeResultListener.reportError(
                ThreeDs2ErrorCode.THREEDS2_TRANSACTION_CREATION,
                "Transaction creation failed because the SDK is not initialized"
            )
            this@createFingerprint.notifyError(
                ComponentException(
                    message = "Failed to create 3DS2 Transaction",
                    cause = e
                )
            )
            null
        } catch (e: SDKRuntimeException) {
            ChallengeResultListener.reportError(
                ThreeDs2ErrorCode.THREEDS2_TRANSACTION_CREATION,
                "Transaction creation failed because SDK threw runtime exception"
            )
            this@createFingerprint.notifyError(
                ComponentException(
                    message = "Failed to create 3DS2 Transaction",
                    cause = e
                )
            )
            null
        }
    }
    if (transaction != null) {
        // The transaction is stored on the listener before its parameters are read, so it stays
        // stored even if the parameter check below ends the block.
        this@createFingerprint.transaction = transaction
        val authenticationRequestParameters: AuthenticationRequestParameters? =
            this@createFingerprint.transaction?.authenticationRequestParameters
        if (authenticationRequestParameters == null) {
            ChallengeResultListener.reportError(
                ThreeDs2ErrorCode.THREEDS2_FINGERPRINT_CREATION,
                "Fingerprint creation failed because authentication parameters do not exist"
            )
            this@createFingerprint.notifyError(ComponentException("Failed to retrieve 3DS2 authentication parameters"))
            return@block
        }
        // Create fingerprint using the transaction
        val fingerprint = try {
            // sdkEphemeralPublicKey must itself be a JSON object string. If it is not, the
            // JSONObject constructor throws and the block fails with a ComponentException instead
            // of notifying.
            val fingerprintJsonData = JSONObject()
                .put("sdkAppID", authenticationRequestParameters.sdkAppID)
                .put("sdkEncData", authenticationRequestParameters.deviceData)
                .put(
                    "sdkEphemPubKey",
                    JSONObject(authenticationRequestParameters.sdkEphemeralPublicKey)
                )
                .put(
                    "sdkReferenceNumber",
                    authenticationRequestParameters.sdkReferenceNumber
                )
                .put("sdkTransID", authenticationRequestParameters.sdkTransactionID)
                .put("messageVersion", authenticationRequestParameters.messageVersion)
                .toString()
            // The kotlin.io.encoding Base64 companion uses the standard alphabet with padding on
            // the UTF-8 bytes of the JSON text, so every 3 input bytes become 4 characters.
            Base64.encode(fingerprintJsonData.toByteArray(Charsets.UTF_8))
        } catch (e: JSONException) {
            throw ComponentException("Failed to create encoded fingerprint", e)
        }

        // With automatic submission, the encoded value goes to sendFingerprint along with the
        // activity. Otherwise it is put under the key threeds2.fingerprint and delivered through
        // notifyResult.
        if (submitFingerprintAutomatically) {
            this@createFingerprint.sendFingerprint(
                activity = activity,
                encodedFingerprint = fingerprint
            )
        } else {
            val details = JSONObject()
            try {
                details.put("threeds2.fingerprint", fingerprint)
            } catch (e: JSONException) {
                throw ComponentException("Failed to create fingerprint details", e)
            }
            this@createFingerprint.notifyResult(details)
        }
    }
}
