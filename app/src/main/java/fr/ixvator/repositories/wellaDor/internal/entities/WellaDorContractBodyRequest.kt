/*
 * JSON body for a contract request, made of a brand plus begin and end dates.
 */
package fr.ixvator.repositories.wellaDor.internal.entities

import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import fr.ixvator.repositories.onlinestore.entities.DateSerializer

/**
 * Both dates are written through DateSerializer, and no field has a default, so all three are
 * required.
 */
@Serializable
internal data class WellaDorContractBodyRequest(
    @SerialName("begin_date")
    @Serializable(with = DateSerializer::class)
    val beginDate: Date,
    @SerialName("end_date")
    @Serializable(with = DateSerializer::class)
    val endDate: Date,
    @SerialName("brand")
    val brand: String
)
