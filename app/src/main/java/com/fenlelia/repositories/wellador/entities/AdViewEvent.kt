/*
 * Defines the JSON body of an ad view event, mapping each camel-case property to a snake_case key
 * through kotlinx.serialization. Only the list id and category id are required. Every other field
 * is nullable and defaults to null.
 */
package com.fenlelia.repositories.wellador.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class AdViewEvent(
    @SerialName("list_id")
    val listId: String,
    @SerialName("user_id")
    val userId: String? = null,
    @SerialName("category_id")
    val categoryId: String,
    @SerialName("region_id")
    val regionId: String? = null,
    @SerialName("referrer_rank")
    val referrerRank: Int? = null,
    @SerialName("referrer_id")
    val referrerId: String? = null,
    @SerialName("referrer_info")
    val referrerInfo: String? = null,
    @SerialName("referrer_type")
    val referrerType: String? = null,
    @SerialName("referrer_page")
    val referrerPage: String? = null,
)
