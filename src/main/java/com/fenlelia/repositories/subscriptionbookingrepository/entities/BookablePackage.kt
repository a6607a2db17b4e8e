/*
 * Bookable package data; every field defaults to null, so absent JSON keys still decode, and the
 * id key fills productId.
 */
package com.fenlelia.repositories.subscriptionbookingrepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BookablePackage(
    @SerialName("id") val productId: String? = null,
    val tier: BookableTier? = null,
    @SerialName("plans") val bookablePlans: List<BookablePlan>? = null,
)
