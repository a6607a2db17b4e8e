/*
 * Converts CandidateFormDataEntity to and from any kotlinx.serialization format as a structure of
 * three optional, nullable string-list elements. The descriptor fixes the element names and
 * indices, childSerializers supplies each element's serializer at the same index, and deserialize
 * reads elements in whatever order the decoder yields them while setting one mask bit per element
 * read. Encoding is handed to the entity's own write$Self. Indices 0, 1 and 2 must stay aligned
 * across the descriptor, childSerializers, the when branches and the entity's $childSerializers
 * array.
 */
@file:OptIn(InternalSerializationApi::class)

package quadera.serializers

import fr.ixvator.repositories.quadera.entities.CandidateFormDataEntity
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object CandidateFormDataEntitySerializer : GeneratedSerializer<CandidateFormDataEntity> {

    /**
     * The order of the addElement calls sets the indices, and true marks an element optional, so
     * input may omit it. Passing this lets the descriptor build its element descriptors from
     * childSerializers().
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.quadera.entities.CandidateFormDataEntity",
        generatedSerializer = this,
        elementsCount = 3
    ).apply {
        addElement("certifications", true)
        // The key activity_sectors fills the constructor's activities parameter, so the input key
        // and the property name differ.
        addElement("activity_sectors", true)
        addElement("functions", true)
    }

    /**
     * Each entry is the entity's lazily held list serializer. It is cast to KSerializer<Any> so
     * that .nullable can wrap it and accept an explicit null.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            (CandidateFormDataEntity.`$childSerializers`[0].value as KSerializer<Any>).nullable,
            (CandidateFormDataEntity.`$childSerializers`[1].value as KSerializer<Any>).nullable,
            (CandidateFormDataEntity.`$childSerializers`[2].value as KSerializer<Any>).nullable
        )

    override fun deserialize(decoder: Decoder): CandidateFormDataEntity =
        decoder.decodeStructure(descriptor) {
            val childSerializers = CandidateFormDataEntity.`$childSerializers`
            // Bit i is set once element i has been read. For example, input holding only
            // certifications and functions gives 1 or 4 = 5.
            var bitMask0 = 0
            var local0: List<String>? = null
            var local1: List<String>? = null
            var local2: List<String>? = null
            // Runs until DECODE_DONE. Any other index outside 0..2, such as UNKNOWN_NAME, falls to
            // else and throws UnknownFieldException.
            loop@ while (true) {
                when (val elementIndex = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // If the same key arrives twice, the earlier list is passed as
                        // previousValue and local0 takes whatever the call returns. An explicit
                        // null in the input yields null.
                        local0 = decodeNullableSerializableElement(
                            descriptor,
                            0,
                            childSerializers[0].value as DeserializationStrategy<List<String>>,
                            local0
                        )
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        local1 = decodeNullableSerializableElement(
                            descriptor,
                            1,
                            childSerializers[1].value as DeserializationStrategy<List<String>>,
                            local1
                        )
                        bitMask0 = bitMask0 or 2
                    }
                    2 -> {
                        local2 = decodeNullableSerializableElement(
                            descriptor,
                            2,
                            childSerializers[2].value as DeserializationStrategy<List<String>>,
                            local2
                        )
                        bitMask0 = bitMask0 or 4
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }

            // Absent elements reach the constructor as null, and seen1 tells it which elements
            // were actually read.
            CandidateFormDataEntity(
                seen1 = bitMask0,
                certifications = local0,
                activities = local1,
                functions = local2,
                serializationConstructorMarker = null
            )
        }

    override fun serialize(
        encoder: Encoder,
        value: CandidateFormDataEntity,
    ): Unit = encoder.encodeStructure(
        descriptor = descriptor
    ) {
        // The element writes happen inside write$Self, between the structure begin and end that
        // encodeStructure adds.
        CandidateFormDataEntity.`write$Self`(
            self = value,
            output = this,
            serialDesc = descriptor
        )
    }
}
