/*
 * Gson model whose ads array becomes repliedAdInfos, null when the key is absent.
 */
package fr.ixvator.repositories.ralralor.entities

import com.google.gson.annotations.SerializedName

internal data class RalraLor(
    @SerializedName("ads") val repliedAdInfos: List<RepliedAdInfo>?
)
