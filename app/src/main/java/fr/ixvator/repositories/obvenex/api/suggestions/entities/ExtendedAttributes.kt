/*
 * Holds two optional string properties for kotlinx.serialization.
 */
package fr.ixvator.repositories.obvenex.api.suggestions.entities

import kotlinx.serialization.Serializable

/**
 * Both default to null, so either key may be absent.
 */
@Serializable
public data class ExtendedAttributes(
    val property1: String? = null,
    val property2: String? = null,
)
