/*
 * Turns the use-case identify-shopper result into a UI state. Failed, refused and success outcomes
 * keep the order id, while a needed challenge carries the notification URL, the caller's
 * Transaction and ChallengeParameters. Those parameters are built from the shopper identification
 * data plus the requestor app URL from the injected 3DS2 service wrapper. Callers must pass a
 * Transaction even for outcomes that do not use it.
 */
package fr.ixvator.payment.inapp.threedstwo.mapper

import androidx.annotation.VisibleForTesting
import com.adyen.threeds2.Transaction
import com.adyen.threeds2.parameters.ChallengeParameters
import fr.ixvator.libraries.adyenmanagement.ThreeDS2ServiceWrapper
import fr.ixvator.libraries.paymentcore.model.IdentifyShopper
import fr.ixvator.payment.inapp.threedstwo.model.IdentifyShopperStateUi
import fr.ixvator.usecases.paymentusecase.IdentifyShopperState
import javax.inject.Inject

/**
 * Maps [IdentifyShopperState] to [IdentifyShopperStateUi].
 *
 * @param threeDS2ServiceWrapper The 3DS2 service wrapper (needed to get [ChallengeParameters]).
 */
class IdentifyShopperStateUiMapper @Inject constructor(
    private val threeDS2ServiceWrapper: ThreeDS2ServiceWrapper
) {
    /**
     * Maps [IdentifyShopperState] to [IdentifyShopperStateUi].
     *
     * @param orderId The order uniq identifier.
     * @param identifyShopperState The identify shopper state.
     * @param transaction The transaction [Transaction] needed to manage the challenge.
     */
    fun toIdentifyShopperStateUi(
        orderId: String,
        identifyShopperState: IdentifyShopperState,
        transaction: Transaction
    ): IdentifyShopperStateUi =
        when (identifyShopperState) {
            is IdentifyShopperState.Failed -> IdentifyShopperStateUi.Failed(orderId, identifyShopperState.throwable)
            is IdentifyShopperState.NeedsChallengeShopper -> IdentifyShopperStateUi.NeedsChallengeShopper(
                notificationUrl = identifyShopperState.notificationUrl,
                challengeParameters = toChallengeParameters(identifyShopperState.identifyShopper),
                transaction = transaction
            )
            is IdentifyShopperState.Refused -> IdentifyShopperStateUi.Refused(orderId, identifyShopperState.reason)
            is IdentifyShopperState.Success -> IdentifyShopperStateUi.Success(orderId)
        }

    /**
     * Public only so tests can check the parameter mapping directly; production code reaches it
     * through toIdentifyShopperStateUi.
     */
    @VisibleForTesting
    fun toChallengeParameters(identifyShopper: IdentifyShopper): ChallengeParameters {
        // A new ChallengeParameters instance is created on each call.
        val parameters = ChallengeParameters()
        // Copies the four transaction identifiers from the identification response onto the
        // challenge parameters.
        parameters.set3DSServerTransactionID(identifyShopper.threeDSServerTransID)
        parameters.setAcsTransactionID(identifyShopper.acsTransID)
        parameters.setAcsRefNumber(identifyShopper.acsReferenceNumber)
        parameters.setAcsSignedContent(identifyShopper.acsSignedContent)
        // The requestor app URL is not part of the shopper data, so it is taken from the wrapper
        // instead.
        parameters.threeDSRequestorAppURL = threeDS2ServiceWrapper.getEmbeddedRequestorAppURL()
        return parameters
    }
}
