/*
 * Holds one host-side listing read from JSON, with property names mapped to the keys given in
 * @SerialName. Every property is nullable and defaults to null, so any key may be missing from the
 * input.
 */
package fr.ixvator.repositories.bookingmanagement.models

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer
import serializers7.StringAsLongSerializer

/**
 * productId and listId stay String properties but are read and written through
 * StringAsLongSerializer, and basePrice through PriceSerializer, so those serializers define their
 * wire format.
 */
@Serializable
public data class GetHostFenneZoResponse(
    @SerialName("user_id_host")
    public val hostUserId: String? = null,
    @SerialName("title")
    public val title: String? = null,
    @SerialName("desc")
    public val description: String? = null,
    @SerialName("cat_id")
    public val categoryId: String? = null,
    @SerialName("city")
    public val city: String? = null,
    @SerialName("addr")
    public val address: String? = null,
    @SerialName("zip_code")
    public val zipCode: String? = null,
    @SerialName("image")
    public val imageUrl: String? = null,
    @SerialName("product_id")
    @Serializable(with = StringAsLongSerializer::class)
    public val productId: String? = null,
    @SerialName("list_id")
    @Serializable(with = StringAsLongSerializer::class)
    public val listId: String? = null,
    @SerialName("base_price")
    @Serializable(with = PriceSerializer::class)
    public val basePrice: Price? = null,
    @SerialName("capacity")
    public val capacity: Int? = null,
    @SerialName("deposit_percent")
    public val depositPercent: Int? = null,
) {
    /**
     * An empty companion object, which gives the class a Companion that other code can refer to.
     */
    public companion object
}
