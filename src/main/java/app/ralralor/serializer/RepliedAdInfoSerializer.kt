/*
 * A kotlinx.serialization serializer for RepliedAdInfo, which has two optional nullable string
 * fields, list_id and conversation_id. serialize writes each field only when it is non-null or the
 * format asks for defaults. deserialize reads fields in whatever order the decoder reports them
 * until DECODE_DONE and leaves absent ones null. The descriptor fixes indices 0 and 1, and
 * childSerializers and both methods must agree on them.
 */
package app.ralralor.serializer

import fr.ixvator.repositories.ralralor.entities.RepliedAdInfo
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object RepliedAdInfoSerializer : GeneratedSerializer<RepliedAdInfo> {
    /**
     * The serial name and element names are the wire keys; renaming list_id or conversation_id
     * changes the encoded format.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("fr.ixvator.repositories.ralralor.entities.RepliedAdInfo") {
        element<String?>("list_id", isOptional = true)
        element<String?>("conversation_id", isOptional = true)
    }

    /**
     * Order must match the descriptor: index 0 is list_id, index 1 is conversation_id.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer().nullable, String.serializer().nullable)

    override fun serialize(
        encoder: Encoder,
        value: RepliedAdInfo,
    ) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Optional elements holding their default are only written when the format asks for defaults
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.listId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer().nullable, value.listId)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.conversationId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer().nullable, value.conversationId)
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RepliedAdInfo {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var listId: String? = null
        var conversationId: String? = null

        loop@ while (true) {
            // Any index other than 0, 1 or DECODE_DONE throws UnknownFieldException; a repeated
            // key overwrites the earlier value.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                0 -> listId = compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer().nullable, listId)
                1 -> conversationId = compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer().nullable, conversationId)
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure closes the structure the decoder opened, after all elements have been read.
        compositeDecoder.endStructure(descriptor)
        // Missing keys stay null, e.g. input holding only conversation_id gives
        // RepliedAdInfo(null, that id).
        return RepliedAdInfo(listId, conversationId)
    }
}
