/*
 * Converts LorbeNixErrorResponseDetail to and from a structure with two required string elements,
 * "field" and "message". The descriptor fixes their names and indices 0 and 1. serialize writes
 * both in that order, while deserialize reads elements in whatever order the decoder reports them
 * and records each one in a bit mask. The object is built only when both bits are set.
 * LorbeNixErrorResponseSerializer uses this object for each entry of its details list.
 */
package app.obvenex.serializers

import fr.ixvator.repositories.obvenex.api.classifieds.entities.LorbeNixErrorResponseDetail
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object LorbeNixErrorResponseDetailSerializer : GeneratedSerializer<LorbeNixErrorResponseDetail> {
    /**
     * The false flag marks each element as not optional, so a missing one makes decoding fail. The
     * index each addElement call assigns is the index serialize and deserialize use.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.obvenex.api.classifieds.entities.LorbeNixErrorResponseDetail", this, 2
        ).apply {
            addElement("field", false)
            addElement("message", false)
        }

    /**
     * One string serializer per element, in the same order as the descriptor indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer())

    override fun serialize(encoder: Encoder, value: LorbeNixErrorResponseDetail) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.field)
            encodeStringElement(descriptor, 1, value.message)
        }
    }

    override fun deserialize(decoder: Decoder): LorbeNixErrorResponseDetail = decoder.decodeStructure(descriptor) {
        // bit n is set once element n has been decoded
        var seen = 0
        var field: String? = null
        var message: String? = null
        while (true) {
            // Any index other than 0, 1 or DECODE_DONE, including a name the decoder could not
            // match, ends decoding with UnknownFieldException.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    field = decodeStringElement(descriptor, index)
                    seen = seen or 1
                }
                1 -> {
                    message = decodeStringElement(descriptor, index)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // Example: if only "field" is present, seen is 0b01, the check fails and the thrown
        // exception names "message" as missing. When the check passes, neither !! below can fail.
        if ((seen and 0b11) != 0b11) throwMissingFieldException(seen, 0b11, descriptor)
        LorbeNixErrorResponseDetail(field = field!!, message = message!!)
    }
}
