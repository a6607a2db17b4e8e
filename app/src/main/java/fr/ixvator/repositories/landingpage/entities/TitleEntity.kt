/*
 * Holds a title block read from snake_case keys; all four fields are nullable and default to null,
 * so any subset of keys can be decoded.
 */
package fr.ixvator.repositories.landingpage.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class TitleEntity(
    @SerialName("order_id") public val orderId: String? = null,
    @SerialName("title") public val title: String? = null,
    @SerialName("background_color") public val backgroundColor: String? = null,
    @SerialName("content") public val content: String? = null,
)
