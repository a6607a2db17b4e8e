/*
 * Converts LandingTrackingEntity to and from a two-element structure of optional, nullable
 * strings: path at index 0 and page_name at index 1. Decoding loops until the decoder reports -1,
 * stores each element in an Any? local and sets bit 1 or 2 in a mask. The mask, the cast strings
 * and a null are then passed to the entity's constructor. Encoding opens a structure, delegates to
 * `write$Self$LandingPageRepository_release` and closes it.
 */
package landingpage.serializers

import fr.ixvator.repositories.landingpage.entities.LandingTrackingEntity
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
object LandingTrackingEntitySerializer : GeneratedSerializer<LandingTrackingEntity> {
    /**
     * Both elements are optional, so an empty structure decodes to mask 0 with both fields null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.landingpage.entities.LandingTrackingEntity", this, 2).apply {
            addElement("path", true)
            addElement("page_name", true)
        }

    /**
     * The order and nullability here must match the indices and decode calls in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): LandingTrackingEntity {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        var path: Any? = null
        var pageName: Any? = null
        var readingElements = true
        // bit mask of the elements present in the input
        var seenMask = 0
        while (readingElements) {
            val decodeElementIndex: Int = beginStructure.decodeElementIndex(descriptor)
            if (decodeElementIndex == -1) {
                readingElements = false
            } else if (decodeElementIndex == 0) {
                // If path repeats, the prior value is passed as previousValue.
                path = beginStructure.decodeNullableSerializableElement(
                    descriptor,
                    0,
                    String.serializer(),
                    path
                )
                seenMask = seenMask or 1
            } else if (decodeElementIndex != 1) {
                // Only indices 0 and 1 are known; any other value apart from -1 throws.
                throw UnknownFieldException(decodeElementIndex)
            } else {
                pageName = beginStructure.decodeNullableSerializableElement(
                    descriptor,
                    1,
                    String.serializer(),
                    pageName
                )
                seenMask = seenMask or 2
            }
        }
        // This runs only after the loop has seen -1.
        beginStructure.endStructure(descriptor)
        // The mask ranges from 0 to 3; with both elements present it is 1 or 2 = 3.
        return LandingTrackingEntity(seenMask, path as String?, pageName as String?, null)
    }

    override fun serialize(encoder: Encoder, value: LandingTrackingEntity) {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        LandingTrackingEntity.`write$Self$LandingPageRepository_release`(
            value,
            beginStructure,
            descriptor
        )
        beginStructure.endStructure(descriptor)
    }
}
