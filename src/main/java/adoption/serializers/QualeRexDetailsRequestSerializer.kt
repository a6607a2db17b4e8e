/*
 * Converts QualeRexDetailsRequest, a single list_ids element, to and from a kotlinx.serialization
 * structure. deserialize loops on decodeElementIndex until the end marker, decodes the list
 * through the model's own child serializer and records its presence in a one-bit mask passed to
 * the constructor. serialize hands field writing to the model's write$Self between beginStructure
 * and endStructure.
 */
package adoption.serializers

import fr.ixvator.repositories.adoptions.classified.model.QualeRexDetailsRequest
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for QualeRexDetailsRequest, whose one element is list_ids.
 */
internal object QualeRexDetailsRequestSerializer : GeneratedSerializer<QualeRexDetailsRequest> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.adoptions.classified.model.QualeRexDetailsRequest", this, 1).apply {
        addElement("list_ids", isOptional = false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): QualeRexDetailsRequest {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val childSerializers = QualeRexDetailsRequest.`$childSerializers`
        // Acts only as a loop flag; set to 0 when the decoder returns -1 (DECODE_DONE).
        var index = 1
        var mask = 0
        var listIds: List<String>? = null
        while (index != 0) {
            val elementIndex = composite.decodeElementIndex(descriptor)
            when (elementIndex) {
                -1 -> {
                    index = 0
                }
                0 -> {
                    listIds = composite.decodeSerializableElement(descriptor, 0, childSerializers[0].value as DeserializationStrategy<List<String>>, listIds)
                    // With one element, assigning 1 sets the same bit OR-ing would. The mask is 0
                    // if list_ids never appears.
                    mask = 1
                }
                else -> {
                    // Any index besides -1 and 0 stops decoding with UnknownFieldException.
                    throw UnknownFieldException(elementIndex)
                }
            }
        }
        composite.endStructure(descriptor)
        // listIds may still be null here when list_ids was absent; the trailing null fills the
        // serialization marker parameter.
        return QualeRexDetailsRequest(mask, listIds, null)
    }

    /**
     * Reuses entry 0 of the model's lazily held serializers, the same one deserialize reads.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        QualeRexDetailsRequest.`$childSerializers`[0].value
    )

    override fun serialize(encoder: Encoder, value: QualeRexDetailsRequest) {
        val descriptor = descriptor
        val structureEncoder = encoder.beginStructure(descriptor)
        QualeRexDetailsRequest.`write$Self$AdOptionsRepository_release`(value, structureEncoder, descriptor)
        structureEncoder.endStructure(descriptor)
    }
}
