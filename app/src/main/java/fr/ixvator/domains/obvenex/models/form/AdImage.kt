/*
 * Serializable ad image with a name, URL, optional local path and a rotation that defaults to
 * zero.
 */
package fr.ixvator.domains.obvenex.models.form

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("AdImage")
@Serializable
data class AdImage(
    @SerialName("name")
    val name: String,
    @SerialName("url")
    val url: String,
    @SerialName("localPath")
    val localPath: String? = null,
    @SerialName("rotation")
    val rotation: Int = 0
)
