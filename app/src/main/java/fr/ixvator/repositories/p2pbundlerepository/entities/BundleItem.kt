package fr.ixvator.repositories.p2pbundlerepository.entities

import serializers7.StringAsLongSerializer
import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

/**
 * Represents an item included in a Bundle
 *
 * @property id The uniq identifier of the bundle item
 * @property type The [BundleItemType] of the bundle item
 * @property title The title of the bundle item
 * @property price The price of the bundle item
 * @property thumbUrl The url of the bundle item thumbnail
 * @property isShippable True if the bundle item has shipping enabled
 * @property isBundleable True if the bundle item has bundling enabled
 * @property categoryId The category uniq identifier of the bundle item
 * @property quantity The quantity of the bundle item
 */
@Serializable
data class BundleItem(
    @SerialName("id")
    val id: String? = null,

    @SerialName("type")
    val type: BundleItemType? = null,

    @SerialName("title")
    val title: String? = null,

    @SerialName("price")
    @Serializable(with = PriceSerializer::class)
    val price: Price? = null,

    @SerialName("thumb_url")
    val thumbUrl: String? = null,

    @SerialName("is_shippable")
    val isShippable: Boolean? = null,

    @SerialName("is_bundleable")
    val isBundleable: Boolean? = null,

    @SerialName("category_id")
    @Serializable(with = StringAsLongSerializer::class)
    val categoryId: String? = null,

    @SerialName("quantity")
    val quantity: Int? = null
)
