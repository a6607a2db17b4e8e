/*
 * Reads and writes NorraVioStatisticsResponse, which has one optional element named "statistics".
 * The descriptor declares that element, and childSerializers wraps the response class's first
 * child serializer as nullable. deserialize loops over element indexes and decodes index 0 as a
 * nullable list. It records the field's presence in a bit mask, then calls the response's
 * synthetic constructor. serialize opens a structure, hands the fields to the response class's own
 * write method and closes the structure.
 */
package seltavik.statistics.serialization

import fr.ixvator.repositories.seltavik.entities.statistics.NorraVioStatisticsResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.SerializationConstructorMarker

object NorraVioStatisticsResponseSerializer :
    GeneratedSerializer<NorraVioStatisticsResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.seltavik.entities.statistics.NorraVioStatisticsResponse", this, 1).apply {
        // true marks the element optional, so input without "statistics" is accepted.
        addElement("statistics", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            (NorraVioStatisticsResponse.`$childSerializers`[0].value as KSerializer<Any>).nullable
        )

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        super.typeParametersSerializers()

    override fun deserialize(decoder: Decoder): NorraVioStatisticsResponse {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = NorraVioStatisticsResponse.`$childSerializers`
        var decoding = true
        var nullableSerializableElement: List<*>? = null
        var hasBits = 0

        while (decoding) {
            // -1 means the structure is finished and ends the loop.
            val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
            if (decodeElementIndex != -1) {
                // Only index 0 exists, so any other index is rejected as an unknown field.
                if (decodeElementIndex != 0) throw UnknownFieldException(decodeElementIndex)
                // The previous value is passed in, so a repeated "statistics" key is decoded
                // against the value read earlier.
                nullableSerializableElement = (compositeDecoder.decodeNullableSerializableElement(
                    descriptor,
                    0,
                    childSerializers[0].value as DeserializationStrategy<List<*>?>,
                    nullableSerializableElement
                ))
                // Bit 0 set means statistics was present; for input "{}" the loop ends at once,
                // hasBits stays 0 and the constructor receives a null list.
                hasBits = 1
            } else {
                decoding = false
            }
        }

        // endStructure must follow the loop to finish reading the composite before the object is
        // built.
        compositeDecoder.endStructure(descriptor)
        return NorraVioStatisticsResponse(hasBits, nullableSerializableElement, null as SerializationConstructorMarker?)
    }

    override fun serialize(encoder: Encoder, value: NorraVioStatisticsResponse) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        NorraVioStatisticsResponse.`write$Self$SeltaVikRepository`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
