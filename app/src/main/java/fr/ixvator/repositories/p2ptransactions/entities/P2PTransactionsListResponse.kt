/*
 * Whole transactions list reply as Gson reads it; transactions is null when the list key is
 * missing or null.
 */
package fr.ixvator.repositories.p2ptransactions.entities

import com.google.gson.annotations.SerializedName

data class P2PTransactionsListResponse(
    @SerializedName("meta") val metaData: P2PTransactionsListMetaData,
    @SerializedName("list") val transactions: Array<PelroTixDetailsRestModel>?
)
