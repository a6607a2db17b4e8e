/*
 * Reads and writes OrderedLinkEntity as two optional, nullable string elements, link_to at index 0
 * and link_text at index 1. The element layout is identical to LinkEntitySerializer; only the
 * target type differs. deserialize collects the elements in any order into untyped locals and
 * marks each one read in a bit mask. It then passes the mask, the strings cast back from Any? and
 * a trailing null to the constructor. serialize opens a structure, lets
 * `write$Self$LandingPageRepository_release` write into it and closes it.
 */
package landingpage.serializers

import fr.ixvator.repositories.landingpage.entities.OrderedLinkEntity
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
object OrderedLinkEntitySerializer : GeneratedSerializer<OrderedLinkEntity> {
    /**
     * Both elements carry the optional flag true, so an empty input structure is accepted.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.landingpage.entities.OrderedLinkEntity", this, 2).apply {
            addElement("link_to", true)
            addElement("link_text", true)
        }

    /**
     * Both entries are nullable, matching the decodeNullableSerializableElement calls below.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): OrderedLinkEntity {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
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
                // If link_to occurs twice, the earlier decoded value is passed back as
                // previousValue.
                linkTo = beginStructure.decodeNullableSerializableElement(
                    descriptor,
                    0,
                    String.serializer(),
                    linkTo
                )
                seenMask = seenMask or 1
            } else if (decodeElementIndex != 1) {
                // Indices outside 0 and 1, other than -1, throw UnknownFieldException.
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
        beginStructure.endStructure(descriptor)
        // With both elements read the mask is 3; with neither it is 0.
        return OrderedLinkEntity(seenMask, linkTo as String?, linkText as String?, null)
    }

    override fun serialize(encoder: Encoder, value: OrderedLinkEntity) {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        OrderedLinkEntity.`write$Self$LandingPageRepository_release`(
            value,
            beginStructure,
            descriptor
        )
        beginStructure.endStructure(descriptor)
    }
}
