/*
 * Serializable holder for default shipping settings: a list of default shipping entries and a map
 * from category key to a Long default weight.
 */
package fr.ixvator.repositories.obvenex.api.shipping.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShippingOptionsDefaultConfigEntity(
    @SerialName("default_shippings")
    val shippingList: List<String>,

    @SerialName("default_weight_by_categories")
    val weightByCateg: Map<String, Long>
)
