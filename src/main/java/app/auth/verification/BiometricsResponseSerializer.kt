/*
 * Reads and writes a BiometricsResponse whose single element, "fallback_method", uses the
 * serializer in BiometricsResponse's own serializer table. Decoding loops over element indices
 * until the decoder reports that none remain, and records in a bit mask whether the element
 * arrived. It then passes the mask and the decoded value to the BiometricsResponse constructor.
 * Encoding opens the structure, lets BiometricsResponse write its fields, then closes the
 * structure.
 */
package app.auth.verification

import fr.ixvator.repositories.dallano.entities.BiometricsResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object BiometricsResponseSerializer : GeneratedSerializer<BiometricsResponse> {
    override val descriptor: SerialDescriptor

    init {
        // Declares one element at index 0, marked not optional; decodeElementIndex returns 0 for
        // the fallback_method key.
        descriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.dallano.entities.BiometricsResponse", this, 1).apply {
            addElement("fallback_method", false)
        }
    }

    /**
     * Reports the same table entry that deserialize uses, so the declared child and the decoding
     * path agree.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(BiometricsResponse.`$childSerializers`[0].value)

    override fun deserialize(decoder: Decoder): BiometricsResponse {
        val beginStructure = decoder.beginStructure(descriptor)
        val kSerializerArr2 = BiometricsResponse.`$childSerializers`
        // i only controls the loop. It drops to 0 once decodeElementIndex returns -1, which means
        // no elements remain.
        var i = 1
        var seenFields = 0
        var methodResponse: FallbackMethodInfoResponse? = null
        while (i != 0) {
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            if (decodeElementIndex == -1) {
                i = 0
            } else {
                // Only index 0 exists, so any other index throws UnknownFieldException.
                if (decodeElementIndex != 0) {
                    throw UnknownFieldException(decodeElementIndex)
                }
                // The value read so far is passed as the previous value, so a repeated key is
                // decoded again with it.
                methodResponse = beginStructure.decodeSerializableElement(
                    descriptor,
                    0,
                    kSerializerArr2[0].value as DeserializationStrategy<FallbackMethodInfoResponse>,
                    methodResponse
                )
                // Bit 1 marks fallback_method as seen. If the key never appears, the mask stays 0
                // and methodResponse stays null.
                seenFields = seenFields or 1
            }
        }
        beginStructure.endStructure(descriptor)
        return BiometricsResponse(seenFields, methodResponse, null)
    }

    override fun serialize(encoder: Encoder, value: BiometricsResponse) {
        // The write call must sit between opening and closing the structure; also returns the
        // composite encoder so endStructure runs on it.
        encoder.beginStructure(descriptor).also { encodeStructure ->
            BiometricsResponse.`write$Self$DallaNoRepository`(value, encodeStructure, descriptor)
        }.endStructure(descriptor)
    }
}
