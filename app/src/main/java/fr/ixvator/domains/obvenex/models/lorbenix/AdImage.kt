/*
 * Holds an ad image's name and url, plus a local path that defaults to null when absent.
 */
package fr.ixvator.domains.obvenex.models.lorbenix

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("AdImage")
public data class AdImage(
    @SerialName("name")
    val name: String,
    @SerialName("url")
    val url: String,
    @SerialName("localPath")
    val localPath: String? = null,
) {
    /**
     * The empty companion gives a receiver for extensions called as AdImage.something.
     */
    public companion object
}
