/*
 * Converts LorbeNixErrorResponse to and from a structure with a required "details" list and a
 * required "status" string. Each list entry goes through LorbeNixErrorResponseDetailSerializer
 * wrapped in ListSerializer, so a detail missing either of its own fields fails the whole decode.
 * deserialize uses the same loop and two-bit mask as that serializer: elements may arrive in any
 * order, and the object is built only after both have been seen.
 */
package app.obvenex.serializers

import fr.ixvator.repositories.obvenex.api.classifieds.entities.LorbeNixErrorResponse
import fr.ixvator.repositories.obvenex.api.classifieds.entities.LorbeNixErrorResponseDetail
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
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
object LorbeNixErrorResponseSerializer : GeneratedSerializer<LorbeNixErrorResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.obvenex.api.classifieds.entities.LorbeNixErrorResponse", this, 2
    ).apply {
        addElement("details", false)
        addElement("status", false)
    }

    /**
     * Index 0 is the list of details and index 1 is the status string, matching the descriptor.
     * serialize and deserialize each build the same list serializer for index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(ListSerializer(LorbeNixErrorResponseDetailSerializer), String.serializer())

    override fun serialize(encoder: Encoder, value: LorbeNixErrorResponse) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, ListSerializer(LorbeNixErrorResponseDetailSerializer), value.details)
            encodeStringElement(descriptor, 1, value.status)
        }
    }

    override fun deserialize(decoder: Decoder): LorbeNixErrorResponse = decoder.decodeStructure(descriptor) {
        // bit n is set once element n has been decoded
        var seen = 0
        var details: List<LorbeNixErrorResponseDetail>? = null
        var status: String? = null

        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // The list decoded so far is handed to the decoder as the previous value. It
                    // is null the first time this element appears.
                    details = decodeSerializableElement(descriptor, index, ListSerializer(
                        LorbeNixErrorResponseDetailSerializer), details)
                    seen = seen or 1
                }
                1 -> {
                    status = decodeStringElement(descriptor, index)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // Example: a body with only "details" leaves seen at 0b01 and reports "status" as missing.
        // An empty details list still sets bit 0, because only the element's presence is checked.
        if ((seen and 0b11) != 0b11) throwMissingFieldException(seen, 0b11, descriptor)
        LorbeNixErrorResponse(details = details!!, status = status!!)
    }
}
