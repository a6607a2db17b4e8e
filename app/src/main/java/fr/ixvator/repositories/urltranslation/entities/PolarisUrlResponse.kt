/*
 * Decodes a URL translation reply holding polaris_url and optional url_components, which nest
 * category, location and key/value attribute objects.
 */
package fr.ixvator.repositories.urltranslation.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field here and in URLComponents defaults to null, so keys absent from the JSON decode
 * without error.
 */
@Serializable
internal data class PolarisUrlResponse(
    @SerialName("polaris_url") val polarisUrl: String? = null,
    @SerialName("url_components") val urlComponents: URLComponents? = null,
) {
    @Serializable
    internal data class URLComponents(
        @SerialName("keywords") val keywords: List<String>? = null,
        @SerialName("category") val category: Category? = null,
        @SerialName("location") val location: Location? = null,
        @SerialName("attributes") val attributes: List<Attribute>? = null,
        @SerialName("title") val title: List<String>? = null,
        @SerialName("pathname") val pathName: String? = null,
        @SerialName("id") val idAd: String? = null,
    )

    /**
     * Unlike the outer fields, label and value have no default, so a category object missing
     * either fails decoding.
     */
    @Serializable
    internal data class Category(
        val label: String,
        val value: String
    )

    @Serializable
    internal data class Location(
        val value: String
    )

    @Serializable
    internal data class Attribute(
        val key: String,
        val value: String
    )
}
