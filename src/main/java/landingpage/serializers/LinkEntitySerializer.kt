/*
 * Turns LinkEntity into a structure of two optional, nullable strings, link_to and link_text, and
 * back. The descriptor, childSerializers and the index branches in deserialize all share indices 0
 * and 1, so reordering one requires reordering the others. Decoding does not depend on input
 * order: the decoder identifies each element by index, and a bit mask records which ones arrived.
 * The constructor then receives the mask with the values. serialize wraps a call to
 * `write$Self$LandingPageRepository_release` in beginStructure and endStructure.
 */
package landingpage.serializers

import fr.ixvator.repositories.landingpage.entities.LinkEntity
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object LinkEntitySerializer : GeneratedSerializer<LinkEntity> {
    /**
     * OrderedLinkEntitySerializer declares the same two serial names for a different entity.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.landingpage.entities.LinkEntity", this, 2).apply {
            addElement("link_to", true)
            addElement("link_text", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): LinkEntity {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        // Both locals start null and stay null for omitted elements or explicit nulls.
        var linkTo: Any? = null
        var linkText: Any? = null
        var readingElements = true
        // bit mask of the elements present in the input
        var seenMask = 0
        while (readingElements) {
            val decodeElementIndex: Int = beginStructure.decodeElementIndex(descriptor)
            if (decodeElementIndex == -1) {
                readingElements = false
            } else if (decodeElementIndex == 0) {
                linkTo = beginStructure.decodeNullableSerializableElement(
                    descriptor,
                    0,
                    String.serializer(),
                    linkTo
                )
                seenMask = seenMask or 1
            } else if (decodeElementIndex != 1) {
                // Any index other than -1, 0 or 1 ends decoding with an exception.
                throw UnknownFieldException(decodeElementIndex)
            } else {
                linkText = beginStructure.decodeNullableSerializableElement(
                    descriptor,
                    1,
                    String.serializer(),
                    linkText
                )
                seenMask = seenMask or 2
            }
        }
        // This is reached only after the loop sees -1; an exception inside the loop skips it.
        beginStructure.endStructure(descriptor)
        // Input holding only link_text gives mask 2 and a null linkTo.
        return LinkEntity(seenMask, linkTo as String?, linkText as String?, null)
    }

    override fun serialize(encoder: Encoder, value: LinkEntity) {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        LinkEntity.`write$Self$LandingPageRepository_release`(
            value,
            beginStructure,
            descriptor
        )
        beginStructure.endStructure(descriptor)
    }
}
