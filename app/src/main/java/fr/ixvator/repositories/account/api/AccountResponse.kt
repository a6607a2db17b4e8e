/*
 * Models an account payload decoded with kotlinx.serialization; every field is nullable and
 * defaults to null, so missing keys decode without error.
 */
package fr.ixvator.repositories.account.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import fr.ixvator.repositories.onlinestore.entities.DateSerializer
import java.util.Date

@Serializable
internal data class AccountResponse(
    @SerialName("account_id")
    val accountId: String? = null,
    @SerialName("type")
    val type: AccountTypeResponse? = null,
    @SerialName("status")
    val status: String? = null,
    @SerialName("business_details")
    val businessDetails: BusinessDetails? = null,
    @Serializable(with = DateSerializer::class)
    @SerialName("updated_at")
    val updatedAt: Date? = null,
    @Serializable(with = DateSerializer::class)
    @SerialName("created_at")
    val createdAt: Date? = null,
)
