/*
 * Reads and writes WarrantyResponse with kotlinx.serialization as two optional elements, products
 * and starting_price, both decoded through nullable serializers. Deserialize loops over element
 * indices until the decoder reports -1, stores each value in a local and sets a bit for it, then
 * builds WarrantyResponse from the mask and values; serialize delegates to the model's write$Self.
 */
package addetail.serializer

import fr.ixvator.core.Price
import fr.ixvator.repositories.addetail.model.WarrantyProductResponse
import fr.ixvator.repositories.addetail.model.WarrantyResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serializers3.PriceSerializer

/**
 * Serializer for the class [WarrantyResponse].
 */
@InternalSerializationApi
object WarrantyResponseSerializer : GeneratedSerializer<WarrantyResponse> {
    /**
     * Both elements are flagged optional, so an empty object is valid input and decodes with seen1
     * = 0 and both fields null.
     */
    override val descriptor: SerialDescriptor = run {
        val elementsCount = 2
        val serialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.addetail.model.WarrantyResponse", this, elementsCount)
        serialDescriptor.addElement("products", true)
        serialDescriptor.addElement("starting_price", true)
        serialDescriptor
    }

    /**
     * Index 0 uses the list serializer from WarrantyResponse, wrapped nullable, and index 1 the
     * nullable PriceSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        WarrantyResponse.productsSerializer.nullable,
        PriceSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): WarrantyResponse = decoder.decodeStructure(descriptor) {
        var products: List<WarrantyProductResponse>? = null
        var startingPrice: Price? = null
        var seen1 = 0
        var input = this
        var isDone = false
        while (!isDone) {
            // Index -1 ends decoding; anything other than -1, 0 or 1 throws UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> isDone = true
                0 -> {
                    products = input.decodeNullableSerializableElement(descriptor, 0, WarrantyResponse.productsSerializer, products)
                    seen1 = seen1 or 1
                }
                1 -> {
                    startingPrice = input.decodeNullableSerializableElement(descriptor, 1, PriceSerializer, startingPrice)
                    // Input holding only starting_price leaves seen1 at 2.
                    seen1 = seen1 or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        WarrantyResponse(seen1, products, startingPrice, null)
    }

    override fun serialize(encoder: Encoder, value: WarrantyResponse) = encoder.encodeStructure(descriptor) {
        WarrantyResponse.`write$Self`(value, this, descriptor)
    }
}
