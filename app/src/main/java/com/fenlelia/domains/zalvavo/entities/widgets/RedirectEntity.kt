/*
 * Decodes a redirect payload whose single "deeplink" key is required, so decoding fails without
 * it.
 */
package com.fenlelia.domains.zalvavo.entities.widgets

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class RedirectEntity(
    @SerialName("deeplink") val deeplink: String,
)
