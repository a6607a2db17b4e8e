/*
 * Converts TextEntity to and from a structure of two optional, nullable strings, order_id and
 * content. The descriptor's element order, the childSerializers array and the index branches in
 * deserialize must stay aligned, because each relies on index 0 for order_id and index 1 for
 * content. deserialize accepts the elements in any order, records a bit per element read, and
 * gives that mask and the values to the constructor after endStructure. serialize brackets
 * `write$Self$LandingPageRepository_release` with beginStructure and endStructure.
 */
package landingpage.serializers

import fr.ixvator.repositories.landingpage.entities.TextEntity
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
object TextEntitySerializer : GeneratedSerializer<TextEntity> {
    /**
     * Both elements are optional; an empty structure yields mask 0 and two nulls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.landingpage.entities.TextEntity", this, 2).apply {
            addElement("order_id", true)
            addElement("content", true)
        }

    /**
     * Both entries accept null, as the nullable decode calls in deserialize do.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): TextEntity {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        var orderId: Any? = null
        var content: Any? = null
        var readingElements = true
        // bit mask of the elements present in the input
        var seenMask = 0
        while (readingElements) {
            val decodeElementIndex: Int = beginStructure.decodeElementIndex(descriptor)
            if (decodeElementIndex == -1) {
                readingElements = false
            } else if (decodeElementIndex == 0) {
                // If order_id repeats, its earlier value is passed as previousValue.
                orderId = beginStructure.decodeNullableSerializableElement(
                    descriptor,
                    0,
                    String.serializer(),
                    orderId
                )
                seenMask = seenMask or 1
            } else if (decodeElementIndex != 1) {
                // Any index apart from -1, 0 and 1 throws UnknownFieldException.
                throw UnknownFieldException(decodeElementIndex)
            } else {
                content = beginStructure.decodeNullableSerializableElement(
                    descriptor,
                    1,
                    String.serializer(),
                    content
                )
                seenMask = seenMask or 2
            }
        }
        beginStructure.endStructure(descriptor)
        // Only content present gives mask 2 and a null orderId.
        return TextEntity(seenMask, orderId as String?, content as String?, null)
    }

    override fun serialize(encoder: Encoder, value: TextEntity) {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        TextEntity.`write$Self$LandingPageRepository_release`(
            value,
            beginStructure,
            descriptor
        )
        beginStructure.endStructure(descriptor)
    }
}
