/*
 * Serializable item data: a required title plus an optional picture and price.
 */
package fr.ixvator.repositories.negotiationrepository.entities

import fr.ixvator.core.Price
import serializers3.PriceSerializer as PriceInCentsSerializer
import kotlinx.serialization.Serializable

/**
 * Missing picture or price in the input decode to null through their defaults.
 */
@Serializable
data class Item(
    val title: String,
    val picture: String? = null,
    @Serializable(with = PriceInCentsSerializer::class)
    val price: Price? = null // In cents.
)
