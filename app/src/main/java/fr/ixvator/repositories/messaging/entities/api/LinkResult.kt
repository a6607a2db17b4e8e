/*
 * Holds one decoded JSON link object, with kotlinx.serialization binding each property to the JSON
 * key of the same name.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only href has no default, so decoding a link without it fails, while absent optional keys decode
 * as null.
 */
@Serializable
data class LinkResult(
    @SerialName("href")
    val href: String,
    @SerialName("templated")
    val templated: Boolean? = null,
    @SerialName("type")
    val type: String? = null,
    @SerialName("deprecation")
    val deprecation: String? = null,
    @SerialName("name")
    val name: String? = null,
    @SerialName("profile")
    val profile: String? = null,
    @SerialName("title")
    val title: String? = null,
    @SerialName("hreflang")
    val hreflang: String? = null
)
