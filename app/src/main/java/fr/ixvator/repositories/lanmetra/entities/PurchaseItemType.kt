/*
 * The two kinds of purchasable item, written and read as "ad" and "bundle".
 */
package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PurchaseItemType {
    @SerialName("ad")
    AD,

    @SerialName("bundle")
    BUNDLE
}
