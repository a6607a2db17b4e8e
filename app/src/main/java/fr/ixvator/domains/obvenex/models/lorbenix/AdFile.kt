package fr.ixvator.domains.obvenex.models.lorbenix

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A file answer of the deposit form: its name and where it was uploaded.
 */
@Serializable
@SerialName("AdFile")
public data class AdFile(
    @SerialName("filename")
    val fileName: String,
    @SerialName("url")
    val url: String,
)
