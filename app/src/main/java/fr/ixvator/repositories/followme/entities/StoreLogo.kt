/*
 * Decodes three optional image URLs: smallUrl reads the "large" key, mediumUrl reads "small" and
 * largeUrl reads "thumbnail", and each is null when its key is absent.
 */
package fr.ixvator.repositories.followme.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StoreLogo(
    @SerialName("large")
    val smallUrl: String? = null,
    @SerialName("small")
    val mediumUrl: String? = null,
    @SerialName("thumbnail")
    val largeUrl: String? = null
)
