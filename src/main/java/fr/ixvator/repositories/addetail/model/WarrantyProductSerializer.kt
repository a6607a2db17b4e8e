/*
 * Converts WarrantyResponse.Product, a warranty offer with a label, a price and a duration in
 * months, between its serial form and the object. All three elements are required and
 * non-nullable. deserialize collects them with a presence mask, and serialization delegates to the
 * class's write$Self$AdDetailRepository inside one structure.
 */
package fr.ixvator.repositories.addetail.model

import fr.ixvator.core.Price
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serializers3.PriceSerializer

@OptIn(InternalSerializationApi::class)
object WarrantyProductSerializer : GeneratedSerializer<WarrantyResponse.Product> {

    /**
     * Indices 0 to 2 follow the addElement order and must line up with childSerializers and the
     * branches below; false marks each element as required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.addetail.model.WarrantyResponse.Product", this, 3).apply {
            addElement("label", false)
            addElement("price", false)
            addElement("duration_in_months", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), PriceSerializer, Int.serializer())

    override fun deserialize(decoder: Decoder): WarrantyResponse.Product {
        val composite = decoder.beginStructure(descriptor)
        var label: String? = null
        var price: Price? = null
        // A primitive needs a starting value; if duration_in_months is missing, 0 is passed with
        // bit 2 clear.
        var durationInMonths: Int = 0
        // The masks 1, 2 and 4 mark label, price and duration; a complete product gives 7, and one
        // without price gives 5.
        var seenProperties = 0
        var continueLoop = true
        while (continueLoop) {
            // -1 ends the loop, and indices above 2 throw UnknownFieldException.
            when (val element = composite.decodeElementIndex(descriptor)) {
                -1 -> continueLoop = false
                0 -> {
                    label = composite.decodeStringElement(descriptor, 0)
                    seenProperties = seenProperties or 1
                }

                1 -> {
                    price = composite.decodeSerializableElement(
                        descriptor,
                        1,
                        PriceSerializer,
                        price
                    )
                    seenProperties = seenProperties or 2
                }

                2 -> {
                    durationInMonths = composite.decodeIntElement(descriptor, 2)
                    seenProperties = seenProperties or 4
                }

                else -> throw UnknownFieldException(element)
            }
        }
        composite.endStructure(descriptor)
        // label and price can still be null here when their keys were absent; seen0 carries which
        // fields arrived.
        return WarrantyResponse.Product(
            seen0 = seenProperties,
            label = label,
            price = price,
            durationInMonths = durationInMonths,
            serializationConstructorMarker = null
        )
    }

    override fun serialize(encoder: Encoder, value: WarrantyResponse.Product) {
        val composite = encoder.beginStructure(descriptor)
        WarrantyResponse.Product.`write$Self$AdDetailRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
