/*
 * Converts OpenReturnIncidentPageResponse, whose one required element "incident" is a nested
 * IncidentInfoResponse, to and from a structured format. deserialize delegates the nested object
 * to IncidentInfoResponseSerializer, records its presence in bit 0, and passes the mask and value
 * to the constructor. serialize opens a structure and hands the encoding to
 * OpenReturnIncidentPageResponse.write$Self.
 */
package app.lanmetra.serializers

import fr.ixvator.repositories.lanmetra.entities.IncidentInfoResponse
import fr.ixvator.repositories.lanmetra.entities.OpenReturnIncidentPageResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object OpenReturnIncidentPageResponseSerializer : GeneratedSerializer<OpenReturnIncidentPageResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.OpenReturnIncidentPageResponse", this, 1).apply {
        addElement("incident", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): OpenReturnIncidentPageResponse {
        val descriptor = descriptor
        // One bit per element that was read
        var seenMask = 0
        var incident: IncidentInfoResponse? = null
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // IncidentInfoResponseSerializer reads the whole nested structure; the
                        // non-nullable call is used, with the current incident passed as the
                        // previous value.
                        incident = decodeSerializableElement(descriptor, index, IncidentInfoResponseSerializer, incident)
                        seenMask = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Without an incident element the mask is 0 and incident is null.
        return OpenReturnIncidentPageResponse(
            seenMask,
            incident,
            null,
        )
    }

    /**
     * This is the same serializer that deserialize uses, so the descriptor and the decoder agree
     * on the nested shape.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IncidentInfoResponseSerializer)

    override fun serialize(encoder: Encoder, value: OpenReturnIncidentPageResponse) = encoder.encodeStructure(descriptor) {
        OpenReturnIncidentPageResponse.`write$Self`(value, this, descriptor)
    }
}
