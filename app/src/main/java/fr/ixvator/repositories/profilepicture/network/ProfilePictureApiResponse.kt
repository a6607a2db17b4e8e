/*
 * Picture data returned by get and post: whether the picture is the default, plus URLs for four
 * sizes.
 */
package fr.ixvator.repositories.profilepicture.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfilePictureApiResponse(
    @SerialName("default")
    val isDefault: Boolean? = null,

    @SerialName("small_url")
    val smallUrl: String? = null,

    @SerialName("medium_url")
    val mediumUrl: String? = null,

    @SerialName("large_url")
    val largeUrl: String? = null,

    @SerialName("extra_large_url")
    val extraLargeUrl: String? = null,
)
