/*
 * Profile payload: user id, registration date, pseudo and department name, all of them nullable.
 */
package fr.ixvator.repositories.zalvavik.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import fr.ixvator.repositories.onlinestore.entities.DateSerializer
import java.util.Date

/**
 * Every field defaults to null, so absent keys still decode; registeredAt is converted by
 * DateSerializer.
 */
@Serializable
data class ZalvaVikResponse(
    @SerialName("userId") val userId: String? = null,
    @SerialName("registeredAt") @Serializable(with = DateSerializer::class) val registeredAt: Date? = null,
    @SerialName("pseudo") val pseudo: String? = null,
    @SerialName("departmentName") val departmentName: String? = null,
)
