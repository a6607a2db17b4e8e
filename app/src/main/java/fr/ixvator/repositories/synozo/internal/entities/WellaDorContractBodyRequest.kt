/*
 * Builds a JSON request body with a begin and an end Date, both written through DateSerializer,
 * and a brand string.
 */
package fr.ixvator.repositories.synozo.internal.entities

import fr.ixvator.repositories.onlinestore.entities.DateSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is required, with no defaults.
 */
@Serializable
internal data class WellaDorContractBodyRequest(
    @SerialName(value = "begin_date")
    @Serializable(with = DateSerializer::class)
    val beginDate: Date,
    @SerialName(value = "end_date")
    @Serializable(with = DateSerializer::class)
    val endDate: Date,
    val brand: String
)
