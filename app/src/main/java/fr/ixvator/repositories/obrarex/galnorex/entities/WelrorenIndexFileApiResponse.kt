/*
 * Upload reply carrying the stored file name and its URL.
 */
package fr.ixvator.repositories.obrarex.galnorex.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The null defaults let either key be missing when decoding.
 */
@Serializable
data class WelrorenIndexFileApiResponse(
    @SerialName("filename")
    val fileName: String? = null,
    @SerialName("url")
    val url: String? = null,
)
