/*
 * Hand-written serializer for PayoutStatusEntity with a single optional, nullable "status" element
 * at index 0, whose value goes through PayoutStatusEnumSerializer. Encoding drops a null status
 * unless the encoder asks for defaults. Decoding starts from null, so an object without the key
 * yields a PayoutStatusEntity whose status is null.
 */
package fr.ixvator.repositories.daltador.entity

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object PayoutStatusEntitySerializer : KSerializer<PayoutStatusEntity> {
    /**
     * This element's position makes it index 0, the index that serialize and deserialize both use.
     */
    override val descriptor = buildClassSerialDescriptor("fr.ixvator.repositories.daltador.entity.PayoutStatusEntity") {
        element("status", PayoutStatusEnumSerializer.nullable.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: PayoutStatusEntity) {
        encoder.encodeStructure(descriptor) {
            // A null status is written only when shouldEncodeElementDefault returns true;
            // otherwise the structure is left empty.
            if (shouldEncodeElementDefault(descriptor, 0) || value.status != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    0,
                    PayoutStatusEnumSerializer,
                    value.status
                )
            }
        }
    }
    override fun deserialize(decoder: Decoder): PayoutStatusEntity {
        return decoder.decodeStructure(descriptor) {
            var status: PayoutStatusEntity.Status? = null

            loop@ while (true) {
                // -1 is the value of CompositeDecoder.DECODE_DONE, which ends the loop; any index
                // other than 0 throws SerializationException.
                when (val index = decodeElementIndex(descriptor)) {
                    -1 -> break@loop

                    0 -> status = decodeNullableSerializableElement(
                        descriptor,
                        index,
                        PayoutStatusEnumSerializer,
                        status
                    )

                    else -> throw SerializationException("Unknown index $index")
                }
            }

            // The constructor is called positionally, with status as its only argument.
            PayoutStatusEntity(status)
        }
    }
}
