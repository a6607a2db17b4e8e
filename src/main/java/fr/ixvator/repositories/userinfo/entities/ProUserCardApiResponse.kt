/*
 * Business user card response, where only registered_at is required and DateSerializer2 parses it
 * into creationDate. The other sections reuse UserCardApiResponse's nested types and default to
 * null when absent.
 */
package fr.ixvator.repositories.userinfo.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers7.DateSerializer2
import java.util.Date

@Serializable
data class ProUserCardApiResponse(
    @SerialName("registered_at") @Serializable(DateSerializer2::class) 
    val creationDate: Date,
    val feedback: UserCardApiResponse.Feedback? = null,
    val reply: UserCardApiResponse.Reply? = null,
    val badges: List<UserCardApiResponse.Badge>? = null,
    val presence: UserCardApiResponse.Presence? = null,
)
