/*
 * Decodes item type values "ad" and "bundle"; UNKNOWN keeps its constant name.
 */
package fr.ixvator.repositories.orders.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ItemTypeResponse {

    @SerialName("ad")
    AD,

    @SerialName("bundle")
    BUNDLE,

    UNKNOWN
}
