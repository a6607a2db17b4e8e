/*
 * Reads and writes AdDetailResponse with kotlinx.serialization under the serial names
 * delivery_tag, sorted_delivery_options and warranty. The descriptor fixes each element's index,
 * childSerializers supplies the serializer for each index in the same order, and deserialize uses
 * both to decode elements in whatever order the input gives them. Each decoded element sets a bit
 * in a mask that is passed, with the values, to the AdDetailResponse constructor, while serialize
 * hands all writing to the model's own write$Self.
 */
package addetail.serializer

import fr.ixvator.repositories.addetail.model.AdDetailResponse
import fr.ixvator.repositories.addetail.model.DeliveryTagResponse
import fr.ixvator.repositories.addetail.model.ShippingMode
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

/**
 * Serializer for the class [AdDetailResponse].
 */
@InternalSerializationApi
object AdDetailResponseSerializer : GeneratedSerializer<AdDetailResponse> {
    /**
     * Element order sets the indices 0, 1 and 2 used by deserialize and childSerializers; the true
     * flag marks delivery_tag and warranty as optional, while sorted_delivery_options is not.
     */
    override val descriptor: SerialDescriptor = run {
        val elementsCount = 3
        val serialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.addetail.model.AdDetailResponse", this, elementsCount)
        serialDescriptor.addElement("delivery_tag", true)
        serialDescriptor.addElement("sorted_delivery_options", false)
        serialDescriptor.addElement("warranty", true)
        serialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        DeliveryTagResponseSerializer.nullable,
        AdDetailResponse.deliveryModesSerializer,
        WarrantyResponseSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): AdDetailResponse = decoder.decodeStructure(descriptor) {
        var deliveryTag: DeliveryTagResponse? = null
        var sortedDeliveryOptions: List<ShippingMode>? = null
        var warranty: WarrantyResponse? = null
        // Bit mask of elements present in the input: 1 for delivery_tag, 2 for
        // sorted_delivery_options, 4 for warranty; input with only the last two gives 2 or 4 = 6.
        var seen1 = 0
        var input = this
        var isDone = false
        while (!isDone) {
            // Returns -1 when the structure has no more elements, which ends the loop; any index
            // above 2 throws UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> isDone = true
                0 -> {
                    deliveryTag = input.decodeNullableSerializableElement(descriptor, 0, DeliveryTagResponseSerializer, deliveryTag)
                    seen1 = seen1 or 1
                }
                1 -> {
                    sortedDeliveryOptions = input.decodeSerializableElement(descriptor, 1, AdDetailResponse.deliveryModesSerializer, sortedDeliveryOptions)
                    seen1 = seen1 or 2
                }
                2 -> {
                    warranty = input.decodeNullableSerializableElement(descriptor, 2, WarrantyResponseSerializer, warranty)
                    seen1 = seen1 or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Elements never seen stay null here, and seen1 tells the constructor which ones were
        // actually present.
        AdDetailResponse(seen1, deliveryTag, sortedDeliveryOptions, warranty, null)
    }

    override fun serialize(encoder: Encoder, value: AdDetailResponse) = encoder.encodeStructure(descriptor) {
        AdDetailResponse.`write$Self`(value, this, descriptor)
    }
}
