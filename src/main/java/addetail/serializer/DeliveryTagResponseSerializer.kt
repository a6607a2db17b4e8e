/*
 * Reads and writes DeliveryTagResponse with kotlinx.serialization as three elements: price,
 * base_price and delivery_option_count. Only base_price is marked optional and uses a nullable
 * price serializer; the other two are required, and both price elements go through
 * PriceSerializer. Deserialize gathers elements into locals in input order, records each one in a
 * bit mask, and passes mask and values to the DeliveryTagResponse constructor, while serialize
 * delegates to the model's write$Self.
 */
package addetail.serializer

import fr.ixvator.core.Price
import fr.ixvator.repositories.addetail.model.DeliveryTagResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serializers3.PriceSerializer

/**
 * Serializer for the class [DeliveryTagResponse].
 */
@InternalSerializationApi
object DeliveryTagResponseSerializer : GeneratedSerializer<DeliveryTagResponse> {
    override val descriptor: SerialDescriptor = run {
        val elementsCount = 3
        val serialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.addetail.model.DeliveryTagResponse", this, elementsCount)
        serialDescriptor.addElement("price", false)
        serialDescriptor.addElement("base_price", true)
        serialDescriptor.addElement("delivery_option_count", false)
        serialDescriptor
    }

    /**
     * Order must match the descriptor indices: price, base_price, delivery_option_count.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        PriceSerializer,
        PriceSerializer.nullable,
        Int.serializer()
    )

    override fun deserialize(decoder: Decoder): DeliveryTagResponse = decoder.decodeStructure(descriptor) {
        // Stays 0 if delivery_option_count is absent; seen1 is what tells the constructor the
        // element was missing.
        var deliveryOptionCount = 0
        var seen1 = 0
        var basePrice: Price? = null
        // Nullable locally even though price is required, since it holds null until index 0 is
        // decoded.
        var price: Price? = null
        var input = this
        var isDone = false
        while (!isDone) {
            // -1 ends the loop; an index outside 0 to 2 throws UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> isDone = true
                0 -> {
                    price = input.decodeSerializableElement(descriptor, 0, PriceSerializer, price)
                    seen1 = seen1 or 1
                }
                1 -> {
                    basePrice = input.decodeNullableSerializableElement(descriptor, 1, PriceSerializer, basePrice)
                    seen1 = seen1 or 2
                }
                2 -> {
                    deliveryOptionCount = input.decodeIntElement(descriptor, 2)
                    // With base_price absent the mask ends as 1 or 4 = 5.
                    seen1 = seen1 or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        DeliveryTagResponse(seen1, price, basePrice, deliveryOptionCount, null)
    }

    override fun serialize(encoder: Encoder, value: DeliveryTagResponse) = encoder.encodeStructure(descriptor) {
        DeliveryTagResponse.`write$Self`(value, this, descriptor)
    }
}
