/*
 * Reads and writes PredefinedMessagesResponse, whose single element, suggestions, is a required
 * list of PredefinedMessage. The list serializer is taken from slot 0 of the entity's
 * $childSerializers array and is used by both childSerializers and deserialize, so the two agree.
 * deserialize collects suggestions and a presence flag, then passes both to the constructor.
 * serialize hands the writing of fields to write$Self inside one begin and end structure pair.
 */
package app.payloads

import fr.ixvator.repositories.predefinedmessages.entities.PredefinedMessage
import fr.ixvator.repositories.predefinedmessages.entities.PredefinedMessagesResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object PredefinedMessagesResponseSerializer :
    GeneratedSerializer<PredefinedMessagesResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.predefinedmessages.entities.PredefinedMessagesResponse",
            this,
            1
        ).also {
            // False makes suggestions a required element of the descriptor.
            it.addElement("suggestions", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(

        PredefinedMessagesResponse.`$childSerializers`[0].value as KSerializer<*>

    )

    override fun deserialize(decoder: Decoder): PredefinedMessagesResponse {
        // Each entry is read through .value and cast to the list strategy it is expected to hold.
        val serializers = PredefinedMessagesResponse.`$childSerializers`
        // Bit mask of the elements read; the constructor checks it for missing fields
        var seen = 0
        var suggestions: List<PredefinedMessage>? = null
        decoder.beginStructure(descriptor).let { compositeDecoder ->
            var done = false
            while (!done) {
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> {
                        // Passing the current suggestions as the previous value lets formats that
                        // support merging combine a repeated element with what was read before.
                        suggestions = compositeDecoder.decodeSerializableElement(descriptor, 0, serializers[0].value as DeserializationStrategy<List<PredefinedMessage>>, suggestions)
                        // Only one element exists, so the mask is set to 1 directly rather than
                        // or-ed.
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            compositeDecoder.endStructure(descriptor)
        }
        return PredefinedMessagesResponse(seen, suggestions, null)
    }

    override fun serialize(encoder: Encoder, value: PredefinedMessagesResponse) {
        encoder.beginStructure(descriptor).also {
            PredefinedMessagesResponse.`write$Self`(value, it, descriptor)
            it.endStructure(descriptor)
        }
    }
}
