package fr.ixvator.repositories.p2pdeal.entities

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import fr.ixvator.core.Price
import fr.ixvator.core.search.serializers.PriceInCentsSerializer

/**
 * Gson reads "fees" through PriceInCentsSerializer, so the wire value is in cents; a missing field
 * leaves veldeDex null.
 */
data class VeldeDexResponse(
    @SerializedName("fees")
    @JsonAdapter(PriceInCentsSerializer::class)
    val veldeDex: Price?,
)
