/*
 * Reads and writes EngagedAgreementEntity from two optional, nullable elements: allow_creation as
 * a Boolean and agreement as a nested DaltaDorEntity handled by DaltaDorEntitySerializer. Decoding
 * loops over element indices until DECODE_DONE and tracks in a bit mask which elements appeared.
 * It then builds the entity through its mask-taking constructor. Encoding wraps the entity's
 * write$Self$DaltaDorRepository call in one begin/end structure pair. The nested agreement is
 * decoded recursively, inside this structure, by its own serializer.
 */
package app.daltador.serializers

import fr.ixvator.repositories.daltador.entity.EngagedAgreementEntity
import fr.ixvator.repositories.daltador.entity.DaltaDorEntity
import fr.ixvator.repositories.daltador.entity.DaltaDorEntitySerializer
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

internal object EngagedAgreementEntitySerializer :
    GeneratedSerializer<EngagedAgreementEntity> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.daltador.entity.EngagedAgreementEntity",
            this,
            2,
        ).apply {
            // Both elements are marked optional, and the count 2 passed above must equal these
            // calls.
            addElement("allow_creation", true)
            addElement("agreement", true)
        }

    override fun deserialize(
        decoder: Decoder
    ): EngagedAgreementEntity {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var index: Int

        // one bit per decoded element, checked by the serialization constructor
        var seenFields = 0

        var allowCreation: Boolean? = null

        // This stays null when agreement is absent or is given as null; bit 2 of the mask
        // separates the two cases.
        var agreement: DaltaDorEntity? = null

        var isLooping = true
        while (isLooping) {
            index = compositeDecoder.decodeElementIndex(
                descriptor,
            )
            when (index) {
                CompositeDecoder.DECODE_DONE -> isLooping = false

                0 -> {
                    allowCreation =
                        compositeDecoder
                                .decodeNullableSerializableElement(
                                    descriptor,
                                    0,
                                    BooleanSerializer,
                                    allowCreation,
                                )
                    seenFields = seenFields or 1
                }

                1 -> {
                    // Decoding of the whole nested object is handed to DaltaDorEntitySerializer,
                    // passing the value decoded so far as the previous value.
                    agreement =
                        compositeDecoder
                                .decodeNullableSerializableElement(
                                    descriptor,
                                    1,
                                    DaltaDorEntitySerializer,
                                    agreement,
                                )
                    // Example: both keys present give mask 3 (binary 11), while agreement alone
                    // gives 2.
                    seenFields = seenFields or 2
                }

                else -> throw UnknownFieldException(
                    index,
                )
            }
        }
        compositeDecoder.endStructure(
            descriptor,
        )
        return EngagedAgreementEntity(
            seenFields,
            allowCreation,
            agreement,
            null,
        )
    }

    /**
     * This opens one structure, lets the entity write its own fields against this descriptor, and
     * then closes it.
     */
    override fun serialize(encoder: Encoder, value: EngagedAgreementEntity) {
        val compositeEncoder =
            encoder.beginStructure(descriptor)
        EngagedAgreementEntity.`write$Self$DaltaDorRepository`(
            value,
            compositeEncoder,
            descriptor,
        )
        compositeEncoder.endStructure(descriptor,
        )
    }

    override fun typeParametersSerializers(
    ): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * The element order is 0 then 1. The nullable wrappers mirror the nullable decode calls and
     * supply each element's descriptor.
     */
    override fun childSerializers(
    ): Array<KSerializer<*>> = arrayOf(
        BooleanSerializer.nullable,
        DaltaDorEntitySerializer.nullable,
    )

}
