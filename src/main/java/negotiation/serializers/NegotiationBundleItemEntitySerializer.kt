/*
 * Converts NegotiationBundleItemEntity to and from a structure of three optional, nullable
 * strings: title, item_id and picture. deserialize loops over the element indices the format
 * reports and stores each value in a local. It sets that element's bit in seen, and after
 * DECODE_DONE passes the mask and the locals to the entity's constructor. serialize places the
 * entity's write method between beginStructure and endStructure, using the same descriptor.
 */
package negotiation.serializers

import fr.ixvator.repositories.negotiationrepository.entities.NegotiationBundleItemEntity
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object NegotiationBundleItemEntitySerializer : GeneratedSerializer<NegotiationBundleItemEntity> {
    /**
     * All three elements are optional, so any of them may be absent. Their indices (title 0,
     * item_id 1, picture 2) fix the order that the when branches and childSerializers() follow.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.negotiationrepository.entities.NegotiationBundleItemEntity",
        NegotiationBundleItemEntitySerializer,
        3
    ).apply {
        addElement("title", true)
        addElement("item_id", true)
        addElement("picture", true)
    }

    /**
     * There is one nullable String serializer per element, in descriptor order, because the
     * descriptor takes its element descriptors from this array.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): NegotiationBundleItemEntity {
        val composite = decoder.beginStructure(descriptor)
        // One bit per decoded element, checked by the serialization constructor
        var seen = 0
        var title: String? = null
        var itemId: String? = null
        var picture: String? = null
        mainLoop@ while (true) {
            // Keys may arrive in any order the format delivers. An index outside 0..2 reaches the
            // else branch and raises UnknownFieldException.
            when (val decIndex = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@mainLoop
                0 -> {
                    title = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), title)
                    // Element i sets bit 1 shl i. Input with only title and picture ends with seen
                    // = 1 or 4 = 5, and an explicit null still sets its bit.
                    seen = seen or 1
                }
                1 -> {
                    itemId = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), itemId)
                    seen = seen or 2
                }
                2 -> {
                    picture = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), picture)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(decIndex)
            }
        }
        composite.endStructure(descriptor)
        return NegotiationBundleItemEntity(seen, title, itemId, picture, null)
    }

    override fun serialize(encoder: Encoder, value: NegotiationBundleItemEntity) {
        val composite = encoder.beginStructure(descriptor)
        NegotiationBundleItemEntity.`write$Self$NegotiationRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
