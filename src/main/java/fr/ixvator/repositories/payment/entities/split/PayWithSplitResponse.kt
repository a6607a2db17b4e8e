/*
 * Decodes the split payment reply: "id" fills orderId and "requires_authentication" fills
 * additionActions, and each is null when its key is missing.
 */
package fr.ixvator.repositories.payment.entities.split

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PayWithSplitResponse(
    @SerialName("id")
    val orderId: String? = null,
    @SerialName("requires_authentication")
    val additionActions: AdditionalActionsResponse? = null,
)
