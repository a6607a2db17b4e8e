/*
 * Paging figures Gson reads from the meta object of a transactions list reply.
 */
package fr.ixvator.repositories.p2ptransactions.entities

import com.google.gson.annotations.SerializedName

data class P2PTransactionsListMetaData(
    @SerializedName("total") val total: Int,
    @SerializedName("offset") val offset: Int,
    @SerializedName("max_limit") val maxLimit: Int
)
