/*
 * Converts DeliveryModesResponse.ExpectedDeliveryDays, a min and max pair of integers, to and from
 * its structured form. Both elements are optional and nullable, so an empty object decodes to two
 * nulls with a mask of 0. Serialization hands the writing to the class's
 * write$Self$AdDetailRepository inside one structure.
 */
package fr.ixvator.repositories.addetail.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ExpectedDeliveryDaysSerializer :
    GeneratedSerializer<DeliveryModesResponse.ExpectedDeliveryDays> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.addetail.model.DeliveryModesResponse.ExpectedDeliveryDays",
            this,
            2
        ).apply {
            // min is index 0 and max is index 1; both are marked optional, matching the nullable
            // Int serializers below.
            addElement("min", true)
            addElement("max", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Int.serializer().nullable, Int.serializer().nullable)

    override fun deserialize(decoder: Decoder): DeliveryModesResponse.ExpectedDeliveryDays {

        val composite = decoder.beginStructure(descriptor)
        var min: Int? = null
        var max: Int? = null
        // The literal masks 1 and 2 stand for bits 0 and 1; with only max present seen0 is 2, and
        // with both present it is 3.
        var seenProperties = 0
        var continueLoop = true
        while (continueLoop) {
            // -1 ends the loop, and any index other than 0 or 1 throws UnknownFieldException.
            when (val element = composite.decodeElementIndex(descriptor)) {
                -1 -> continueLoop = false
                0 -> {
                    // The nullable decode lets "min": null yield null rather than an error; a
                    // repeated key overwrites the earlier value.
                    min = composite.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        Int.serializer(),
                        min
                    )
                    seenProperties = seenProperties or 1
                }

                1 -> {
                    max = composite.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        Int.serializer(),
                        max
                    )
                    seenProperties = seenProperties or 2
                }

                else -> throw UnknownFieldException(element)
            }
        }
        composite.endStructure(descriptor)
        // Nothing here compares min with max; both go to the constructor exactly as decoded.
        return DeliveryModesResponse.ExpectedDeliveryDays(
            seen0 = seenProperties,
            min = min,
            max = max,
            serializationConstructorMarker = null
        )
    }

    override fun serialize(encoder: Encoder, value: DeliveryModesResponse.ExpectedDeliveryDays) {
        val composite = encoder.beginStructure(descriptor)
        DeliveryModesResponse.ExpectedDeliveryDays.`write$Self$AdDetailRepository`(
            value,
            composite,
            descriptor
        )
        composite.endStructure(descriptor)
    }
}
