/*
 * Converts AdResponse to and from a structured format through kotlinx.serialization, using a
 * descriptor with one required string element, "title". deserialize reads elements in whatever
 * order the decoder reports them, keeps the title and a presence bit, and passes both to the
 * AdResponse constructor. serialize opens a structure and leaves the field writing to
 * AdResponse.write$Self.
 */
package app.lanmetra.serializers

import fr.ixvator.repositories.lanmetra.entities.AdResponse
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
import kotlinx.serialization.internal.StringSerializer

internal object AdResponseSerializer : GeneratedSerializer<AdResponse> {
    /**
     * Index 0 in this descriptor is the index matched in deserialize and the position in
     * childSerializers, so the three must stay aligned.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.AdResponse", this, 1).apply {
        addElement("title", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): AdResponse {
        val descriptor = descriptor
        // One bit per element that was read
        var seenMask = 0
        var title: String? = null
        decoder.decodeStructure(descriptor) {
            while (true) {
                // The loop ends only on DECODE_DONE; any index other than 0 raises
                // UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        title = decodeStringElement(descriptor, index)
                        // Bit 0 is the only bit, so plain assignment is enough: with a title the
                        // mask is 1, and without one it stays 0 and title stays null.
                        seenMask = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        return AdResponse(
            seenMask,
            title,
            null,
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

    override fun serialize(encoder: Encoder, value: AdResponse) = encoder.encodeStructure(descriptor) {
        AdResponse.`write$Self`(value, this, descriptor)
    }
}
