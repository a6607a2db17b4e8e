/*
 * One followed seller as decoded from JSON; every field is nullable with a null default, so
 * missing keys decode to null. userId uses UuidSerializer, and accountType, onlineStoreName and
 * onlineStoreLogo map to renamed properties.
 */
package fr.ixvator.repositories.followme.entities

import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.UuidSerializer

@Serializable
data class FollowedSellerDto(
    @Serializable(with = UuidSerializer::class)
    val userId: UUID? = null,
    @SerialName("accountType")
    val followAccountType: FollowAccountType? = null,
    val name:String? = null,
    @SerialName("onlineStoreName")
    val storeName:String? = null,
    val totalAds: Int? = null,
    val score: Float? = null,
    val profilePicture: ProfilePicture? = null,
    @SerialName("onlineStoreLogo")
    val storeLogo: StoreLogo? = null,
    val ratingCount: Int? = null,
)
