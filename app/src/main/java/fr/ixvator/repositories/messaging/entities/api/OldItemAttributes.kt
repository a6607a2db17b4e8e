/*
 * Holds one optional key/value pair that is decoded as part of an item's attribute list.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.Serializable

@Serializable
data class OldItemAttributes(
    var key: String? = null,
    var value: String? = null
)
