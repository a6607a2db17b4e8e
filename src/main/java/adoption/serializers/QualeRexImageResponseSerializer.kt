/*
 * Converts QualeRexImageResponse, which carries one url string, to and from a
 * kotlinx.serialization structure. deserialize reads elements until the decoder reports the end,
 * sets bit 1 of a mask when url is seen and passes the mask with the value to the constructor.
 * serialize frames the model's generated write$Self call with beginStructure and endStructure.
 */
package adoption.serializers

import fr.ixvator.repositories.adoptions.classified.model.QualeRexImageResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for QualeRexImageResponse, holding one url string.
 */
internal object QualeRexImageResponseSerializer : GeneratedSerializer<QualeRexImageResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.adoptions.classified.model.QualeRexImageResponse", this, 1).apply {
        addElement("url", isOptional = false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): QualeRexImageResponse {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Loop flag only: set to 0 once decodeElementIndex returns -1 (DECODE_DONE).
        var index = 1
        var mask = 0
        var url: String? = null
        while (index != 0) {
            val elementIndex = composite.decodeElementIndex(descriptor)
            when (elementIndex) {
                -1 -> {
                    index = 0
                }
                0 -> {
                    // decodeStringElement yields a non-null String; url stays null only when the
                    // element is absent, in which case mask stays 0.
                    url = composite.decodeStringElement(descriptor, 0)
                    mask = 1
                }
                else -> {
                    // Any index other than -1 and 0 stops decoding with UnknownFieldException.
                    throw UnknownFieldException(elementIndex)
                }
            }
        }
        composite.endStructure(descriptor)
        // The trailing null fills the constructor's serialization marker parameter.
        return QualeRexImageResponse(mask, url, null)
    }

    /**
     * A single StringSerializer, matching element 0 of the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer
    )

    override fun serialize(encoder: Encoder, value: QualeRexImageResponse) {
        val descriptor = descriptor
        val structureEncoder = encoder.beginStructure(descriptor)
        QualeRexImageResponse.`write$Self$AdOptionsRepository_release`(value, structureEncoder, descriptor)
        structureEncoder.endStructure(descriptor)
    }
}
