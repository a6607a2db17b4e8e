/*
 * Gson reads the "deal" and "ad" JSON objects into a transaction model paired with its ad.
 */
package fr.ixvator.repositories.p2ptransactions.entities

import com.google.gson.annotations.SerializedName

data class PelroTixDetailsRestModel(
    @SerializedName("deal")
    val transaction: PelroTixRestModel,
    @SerializedName("ad")
    val ad: P2PAdRestModel
)
