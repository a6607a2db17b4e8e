/*
 * Converts QualificationsEntity to and from a serialized structure with a required educations list
 * and an optional, nullable origin string. Indices 0 and 1 come from the descriptor's element
 * order, and the entity's $childSerializers array, childSerializers and the when branches must use
 * the same ones. deserialize collects elements in any order, sets one mask bit per element read
 * and builds the entity from the values and the mask. serialize delegates to write$Self.
 */
@file:OptIn(InternalSerializationApi::class)

package quadera.serializers

import fr.ixvator.repositories.quadera.entities.QualificationsEntity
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

object QualificationsEntitySerializer : GeneratedSerializer<QualificationsEntity> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.quadera.entities.QualificationsEntity",
        generatedSerializer = this,
        elementsCount = 2
    ).apply {
        // educations is required (false) and origin is optional (true). These flags and the order
        // of the calls set indices 0 and 1.
        addElement("educations", false)
        addElement("origin", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            QualificationsEntity.`$childSerializers`[0].value,
            String.serializer().nullable
        )

    override fun deserialize(decoder: Decoder): QualificationsEntity =
        decoder.decodeStructure(descriptor) {
            val childSerializers = QualificationsEntity.`$childSerializers`
            var bitMask0 = 0
            // Held as List<*> to match the cast below. The item type is whatever the entity's
            // index-0 serializer produces.
            var local0: List<*>? = null
            var local1: String? = null
            loop@ while (true) {
                when (val elementIndex = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // A non-nullable read, because index 0 is listed without nullable in
                        // childSerializers.
                        local0 = decodeSerializableElement(
                            descriptor,
                            0,
                            childSerializers[0].value as DeserializationStrategy<List<*>>,
                            local0
                        )
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        // An explicit null or a missing origin both leave local1 null. Only the
                        // mask shows the difference.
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

            // Example: input {"educations": [], "origin": null} gives seen1 3, an empty list and
            // origin null.
            QualificationsEntity(
                seen1 = bitMask0,
                educations = local0,
                origin = local1,
                serializationConstructorMarker = null
            )
        }

    override fun serialize(
        encoder: Encoder,
        value: QualificationsEntity,
    ): Unit = encoder.encodeStructure(
        descriptor = descriptor
    ) {
        QualificationsEntity.`write$Self`(
            self = value,
            output = this,
            serialDesc = descriptor
        )
    }
}
