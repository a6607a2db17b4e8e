/*
 * Converts the 3DS2 authentication parameters produced by the Adyen SDK into the repository's
 * identify-shopper request, copying each field one to one.
 */
package fr.ixvator.libraries.adyenmanagement.mapper

import com.adyen.threeds2.AuthenticationRequestParameters
import fr.ixvator.repositories.payment.entities.ThreeDsTwoIdentifyShopperRequest

/**
 * Maps [AuthenticationRequestParameters] from the Adyen SDK to a [ThreeDsTwoIdentifyShopperRequest].
 */
public fun AuthenticationRequestParameters.toThreeDsIdentifyShopperRequest(): ThreeDsTwoIdentifyShopperRequest {
    // Only the names differ: sdkTransactionID, sdkAppID and messageVersion become
    // sdkTransactionId, sdkAppId and threeDSMessageVersion.
    return ThreeDsTwoIdentifyShopperRequest(
        deviceData = deviceData,
        sdkTransactionId = sdkTransactionID,
        sdkAppId = sdkAppID,
        sdkEphemeralPublicKey = sdkEphemeralPublicKey,
        sdkReferenceNumber = sdkReferenceNumber,
        threeDSMessageVersion = messageVersion,
    )
}
