/*
 * Reads and writes CyvaZaStatusEntity as two optional, nullable booleans, is_warranty_paid and
 * are_fees_paid. Decoding takes element indices in whatever order the decoder yields them until
 * DECODE_DONE. It collects each value and sets that value's bit in a presence mask, then calls the
 * entity's mask-taking constructor. Encoding delegates field output to the entity's
 * write$Self$DaltaDorRepository inside one begin/end structure pair.
 */
package app.daltador.serializers

import fr.ixvator.repositories.daltador.entity.CyvaZaStatusEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object CyvaZaStatusEntitySerializer :
    GeneratedSerializer<CyvaZaStatusEntity> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.daltador.entity.CyvaZaStatusEntity",
            this,
            2,
        ).apply {
            addElement("is_warranty_paid", true)
            addElement("are_fees_paid", true)
        }

    override fun deserialize(
        decoder: Decoder
    ): CyvaZaStatusEntity {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var index: Int

        // one bit per decoded element, checked by the serialization constructor
        var seenFields = 0

        // Null stands both for an absent element and for an explicit null; only the mask tells the
        // two apart.
        var isWarrantyPaid: Boolean? = null

        var areFeesPaid: Boolean? = null

        var isLooping = true
        while (isLooping) {
            index = compositeDecoder.decodeElementIndex(
                descriptor,
            )
            when (index) {
                CompositeDecoder.DECODE_DONE -> isLooping = false

                0 -> {
                    // The current value is passed as the previous value, and a repeated
                    // is_warranty_paid key overwrites the earlier reading.
                    isWarrantyPaid =
                        compositeDecoder
                                .decodeNullableSerializableElement(
                                    descriptor,
                                    0,
                                    BooleanSerializer,
                                    isWarrantyPaid,
                                )
                    // Example: input with only are_fees_paid gives mask 2 (binary 10), so the
                    // unset bit 1 marks is_warranty_paid as absent.
                    seenFields = seenFields or 1
                }

                1 -> {
                    areFeesPaid =
                        compositeDecoder
                                .decodeNullableSerializableElement(
                                    descriptor,
                                    1,
                                    BooleanSerializer,
                                    areFeesPaid,
                                )
                    seenFields = seenFields or 2
                }

                else -> throw UnknownFieldException(
                    index,
                )
            }
        }
        // This pairs with beginStructure and must come after the loop has seen DECODE_DONE.
        compositeDecoder.endStructure(
            descriptor,
        )
        return CyvaZaStatusEntity(
            seenFields,
            isWarrantyPaid,
            areFeesPaid,
            null,
        )
    }

    override fun serialize(encoder: Encoder, value: CyvaZaStatusEntity) {
        val compositeEncoder =
            encoder.beginStructure(descriptor)
        CyvaZaStatusEntity.`write$Self$DaltaDorRepository`(
            value,
            compositeEncoder,
            descriptor,
        )
        compositeEncoder.endStructure(descriptor,
        )
    }

    /**
     * The array is empty because the entity takes no type parameters.
     */
    override fun typeParametersSerializers(
    ): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * The order matches element indices 0 and 1. Both entries are wrapped as nullable to match the
     * nullable decode calls.
     */
    override fun childSerializers(
    ): Array<KSerializer<*>> = arrayOf(
        BooleanSerializer.nullable,
        BooleanSerializer.nullable,
    )

}
