/*
 * Describes a profile picture decoded from JSON, with one URL per image size.
 */
package fr.ixvator.repositories.followme.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload missing any size or the default flag still decodes,
 * and callers must handle absent URLs.
 */
@Serializable
data class ProfilePicture(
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
