/*
 * Converts FinancierLegalMentionsEntity to and from a structure of two required strings, id and
 * content. serialize writes them by index in descriptor order. deserialize reads elements in
 * whatever order the decoder reports them and rejects unknown indices. It uses a bit mask to
 * confirm both elements arrived before building the entity. FinancierInfoEntitySerializer uses
 * this serializer for its legal_mentions element.
 */
package app.serializers4

import fr.ixvator.repositories.vehicleb2cfinancing.entity.FinancierLegalMentionsEntity
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object FinancierLegalMentionsEntitySerializer : GeneratedSerializer<FinancierLegalMentionsEntity> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("fr.ixvator.repositories.vehicleb2cfinancing.entity.FinancierLegalMentionsEntity") {
        element("id", String.serializer().descriptor)
        element("content", String.serializer().descriptor)
    }

    /**
     * This follows the descriptor's order: index 0 is id, index 1 is content.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer()
    )

    final override fun serialize(encoder: Encoder, value: FinancierLegalMentionsEntity): Unit = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.id)
        encodeStringElement(descriptor, 1, value.content)
    }

    override fun deserialize(decoder: Decoder): FinancierLegalMentionsEntity {
        val composite = decoder.beginStructure(descriptor)
        // Bit 1 marks id and bit 2 marks content, so a value of 3 means both were read.
        var seen = 0
        var id: String? = null
        var content: String? = null
        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    id = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    content = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // With only content present, seen is 2; 2 and 3 is 2, not 3, so decoding fails and reports
        // the missing id.
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)
        // Both !! hold because the mask check above passed.
        return FinancierLegalMentionsEntity(
            id = id!!,
            content = content!!
        )
    }
}
