/*
 * Reads and writes a DecorationHelperModalResponse as a two-element structure, "type" then "data",
 * passing each element to its own serializer: HelperModalTypeResponseSerializer for the type and
 * ModalDataResponseSerializer for the data. Decoding collects elements in whatever order the
 * decoder reports them and builds the response only once both have been seen. Encoding writes both
 * elements in index order.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import app.obvenex.config.HelperModalTypeResponseSerializer

@OptIn(InternalSerializationApi::class)
object DecorationHelperModalResponseSerializer : GeneratedSerializer<DecorationHelperModalResponse> {
    /**
     * Both elements are added with the optional flag false, so both are required; indices 0 and 1
     * here are the indices that deserialize and serialize use.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.obvenex.api.config.entities.definitions.DecorationHelperModalResponse", this, 2).apply {
            addElement("type", false)
            addElement("data", false)
        }

    /**
     * The order must match the descriptor indices: position 0 is the type serializer and position
     * 1 is the data serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        HelperModalTypeResponseSerializer,
        ModalDataResponseSerializer,
    )

    override fun deserialize(decoder: Decoder): DecorationHelperModalResponse = decoder.decodeStructure(descriptor) {
        var shouldReadElements = true
        // One bit per element that was read, used to detect missing required fields
        var seen = 0
        var type: HelperModalTypeResponse? = null
        var data: DecorationHelperModalResponse.ModalDataResponse? = null
        while (shouldReadElements) {
            // The decoder can report indices in any order; an index other than 0, 1 or DECODE_DONE
            // fails with UnknownFieldException.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldReadElements = false
                0 -> {
                    // If "type" appears twice, the earlier value is passed in as the previous
                    // value for the second decode.
                    type = (if (type != null) decodeSerializableElement(descriptor, 0, HelperModalTypeResponseSerializer, type) else decodeSerializableElement(descriptor, 0, HelperModalTypeResponseSerializer))
                    seen = seen or 1
                }
                1 -> {
                    data = (if (data != null) decodeSerializableElement(descriptor, 1, ModalDataResponseSerializer, data) else decodeSerializableElement(descriptor, 1, ModalDataResponseSerializer))
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Example: input holding only "type" leaves seen at 1, and 1 and 3 is 1, not 3, so this
        // throws with "data" reported missing.
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)
        // Reaching here means both bits are set, so both variables were assigned and the non-null
        // assertions hold.
        DecorationHelperModalResponse(
            type = type!!,
            data = data!!,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: DecorationHelperModalResponse,
    ): Unit = encoder.encodeStructure(descriptor) {
        // Both elements are always written, since neither is optional.
        encodeSerializableElement(descriptor, 0, HelperModalTypeResponseSerializer, value.type)
        encodeSerializableElement(descriptor, 1, ModalDataResponseSerializer, value.data)
    }
}
