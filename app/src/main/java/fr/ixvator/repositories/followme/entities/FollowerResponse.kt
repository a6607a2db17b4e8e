/*
 * Holds one follower record decoded from JSON by kotlinx.serialization, pairing each JSON key with
 * a Kotlin property and nesting ProfilePicture and StoreLogo objects.
 */
package fr.ixvator.repositories.followme.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.UUID
import serializers3.UuidSerializer

/**
 * Every property has a default, so absent keys decode to null (or 0 for onlineStoreId) instead of
 * failing, while userId is parsed through UuidSerializer.
 */
@Serializable
data class FollowerResponse(
    @SerialName("userId")
    @Serializable(with = UuidSerializer::class)
    val userId: UUID? = null,

    @SerialName("onlineStoreID")
    val onlineStoreId: Int = 0,

    @SerialName("accountType")
    val followAccountType: FollowAccountType? = null,

    @SerialName("name")
    val name: String? = null,

    @SerialName("onlineStoreName")
    val storeName: String? = null,

    @SerialName("totalAds")
    val totalAds: Int? = null,

    @SerialName("score")
    val score: Float? = null,

    @SerialName("profilePicture")
    val profilePicture: ProfilePicture? = null,

    @SerialName("onlineStoreLogo")
    val storeLogo: StoreLogo? = null,

    @SerialName("ratingCount")
    val ratingCount: Int? = null,
)
