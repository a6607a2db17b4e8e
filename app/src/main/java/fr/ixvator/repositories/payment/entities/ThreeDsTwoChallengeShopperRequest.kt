/*
 * Serializable request body whose only field, transactionStatus, is encoded under the JSON key
 * trans_status.
 */
package fr.ixvator.repositories.payment.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ThreeDsTwoChallengeShopperRequest(
    @SerialName("trans_status") val transactionStatus: String
)
