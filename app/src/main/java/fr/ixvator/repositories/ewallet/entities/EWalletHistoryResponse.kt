package fr.ixvator.repositories.ewallet.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of e-wallet operations as the API gives it; the list, its entries or the total may be
 * missing.
 */
@Serializable
data class EWalletHistoryResponse(
    @SerialName("operations") val operations: List<EWalletOperationResponse?>? = null,
    @SerialName("total") val total: Int? = null,
)
