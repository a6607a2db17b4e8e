/*
 * Serializable key/value pair whose fields both default to null when missing from input.
 */
package fr.ixvator.repositories.adprovider.entity

import kotlinx.serialization.Serializable

@Serializable
data class ItemAttributes(
    var key: String? = null,
    var value: String? = null
)
