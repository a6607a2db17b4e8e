/*
 * Converts FinancingSellerAllowedEntity to and from a structure holding one required boolean,
 * is_allowed, mapped to the isAllowed property. Decoding loops until the decoder signals the end
 * and rejects any index other than 0. It raises a missing-field error when the flag never
 * appeared, so an absent value is never read as false.
 */
package app.serializers4

import fr.ixvator.repositories.vehicleb2cfinancing.entity.FinancingSellerAllowedEntity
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
object FinancingSellerAllowedEntitySerializer : GeneratedSerializer<FinancingSellerAllowedEntity> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("fr.ixvator.repositories.vehicleb2cfinancing.entity.FinancingSellerAllowedEntity") {
        element("is_allowed", Boolean.serializer().descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer())

    final override fun serialize(encoder: Encoder, value: FinancingSellerAllowedEntity): Unit = encoder.encodeStructure(descriptor) {
        encodeBooleanElement(descriptor, 0, value.isAllowed)
    }

    override fun deserialize(decoder: Decoder): FinancingSellerAllowedEntity {
        val composite = decoder.beginStructure(descriptor)
        var seen = 0
        // false is only a placeholder; without the element, seen stays 0 and decoding fails before
        // this value is used.
        var isAllowed = false
        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    isAllowed = composite.decodeBooleanElement(descriptor, 0)
                    // Assigning 1 instead of or-ing a bit is enough with a single element; a
                    // repeated element just overwrites the flag.
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // The check runs after endStructure, so the whole structure is consumed before a missing
        // flag is reported.
        if (seen != 1) throwMissingFieldException(seen, 1, descriptor)
        return FinancingSellerAllowedEntity(isAllowed = isAllowed)
    }
}
