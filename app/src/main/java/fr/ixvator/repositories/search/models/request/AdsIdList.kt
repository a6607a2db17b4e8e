/*
 * Request body that Gson writes as an "ids" array of ad identifiers.
 */
package fr.ixvator.repositories.search.models.request

import com.google.gson.annotations.SerializedName

data class AdsIdList(@SerializedName("ids") val ids: Collection<String>?)
