/*
 * Wraps a map from string keys to self-promotion content entities.
 */
package fr.ixvator.domains.selfpromotion.entities

data class SelfPromotionResponse(
    val response: Map<String, SelfPromotionContentEntity>
)
