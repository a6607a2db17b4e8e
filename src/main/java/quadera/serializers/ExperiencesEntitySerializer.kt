/*
 * Converts ExperiencesEntity to and from a serialized structure with a required experiences list
 * and an optional, nullable origin string. The descriptor's element order defines indices 0 and 1,
 * which childSerializers, the when branches and the entity's $childSerializers array must all
 * share. deserialize gathers elements in any order, records each read in a bit mask and passes
 * both the values and the mask to the entity's constructor. serialize delegates to write$Self.
 */
@file:OptIn(InternalSerializationApi::class)

package quadera.serializers

import fr.ixvator.repositories.quadera.entities.ExperiencesEntity
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ExperiencesEntitySerializer : GeneratedSerializer<ExperiencesEntity> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.quadera.entities.ExperiencesEntity",
        generatedSerializer = this,
        elementsCount = 2
    ).apply {
        // false makes experiences required, unlike origin. If experiences is absent, bit value 1
        // is left clear in seen1.
        addElement("experiences", false)
        addElement("origin", true)
    }

    /**
     * Index 0 has no nullable wrapper, while origin is wrapped to accept an explicit null. This
     * matches the two different decode calls below.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            ExperiencesEntity.`$childSerializers`[0].value,
            String.serializer().nullable
        )

    override fun deserialize(decoder: Decoder): ExperiencesEntity =
        decoder.decodeStructure(descriptor) {
            val childSerializers = ExperiencesEntity.`$childSerializers`
            var bitMask0 = 0
            // Items in this list are nullable, so a list such as ["a", null] decodes. The list
            // itself is read without a nullable wrapper.
            var local0: List<String?>? = null
            var local1: String? = null
            loop@ while (true) {
                when (val elementIndex = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // Uses decodeSerializableElement, not the nullable variant, to match the
                        // non-nullable serializer listed for index 0 in childSerializers.
                        local0 = decodeSerializableElement(
                            descriptor,
                            0,
                            childSerializers[0].value as DeserializationStrategy<List<String?>>,
                            local0
                        )
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        // A repeated origin key passes the earlier string as previousValue, and
                        // local1 keeps the value returned.
                        local1 = decodeNullableSerializableElement(
                            descriptor,
                            1,
                            String.serializer(),
                            local1
                        )
                        bitMask0 = bitMask0 or 2
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }

            // Example: input with only origin yields seen1 = 2 and experiences null.
            ExperiencesEntity(
                seen1 = bitMask0,
                experiences = local0,
                origin = local1,
                serializationConstructorMarker = null
            )
        }

    override fun serialize(
        encoder: Encoder,
        value: ExperiencesEntity,
    ): Unit = encoder.encodeStructure(
        descriptor = descriptor
    ) {
        ExperiencesEntity.`write$Self`(
            self = value,
            output = this,
            serialDesc = descriptor
        )
    }
}
