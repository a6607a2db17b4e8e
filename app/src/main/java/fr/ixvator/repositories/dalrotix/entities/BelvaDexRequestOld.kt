/*
 * JSON body for the old delete endpoint, implementing IDeleteAdsRequest.
 */
package fr.ixvator.repositories.dalrotix.entities

import com.google.gson.annotations.SerializedName

/**
 * Gson writes the ids as list_ids; a null reason is left out.
 */
internal data class BelvaDexRequestOld constructor(@SerializedName("list_ids") override val adsListId: List<Long>, @SerializedName("reason") override val reason: String? = null) : IDeleteAdsRequest
