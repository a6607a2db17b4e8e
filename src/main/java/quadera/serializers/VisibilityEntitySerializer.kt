/*
 * Converts VisibilityEntity to and from a serialized structure with a required Boolean visible and
 * an optional, nullable origin string. The descriptor's element order sets indices 0 and 1, shared
 * by childSerializers and the when branches. deserialize reads the Boolean as a primitive and the
 * string through its serializer, sets one mask bit for each, and then builds the entity. serialize
 * delegates to write$Self.
 */
@file:OptIn(InternalSerializationApi::class)

package quadera.serializers

import fr.ixvator.repositories.quadera.entities.VisibilityEntity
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

object VisibilityEntitySerializer : GeneratedSerializer<VisibilityEntity> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.quadera.entities.VisibilityEntity",
        generatedSerializer = this,
        elementsCount = 2
    ).apply {
        // false makes visible required, while true leaves origin optional.
        addElement("visible", false)
        addElement("origin", true)
    }

    /**
     * Boolean.serializer() is not wrapped in nullable, so visible cannot be null in the input.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Boolean.serializer(),
            String.serializer().nullable
        )

    override fun deserialize(decoder: Decoder): VisibilityEntity =
        decoder.decodeStructure(descriptor) {
            var bitMask0 = 0
            // Starts as false rather than null because visible is a non-nullable Boolean. If the
            // input omits it, local0 stays false and bit value 1 stays clear.
            var local0 = false
            var local1: String? = null
            loop@ while (true) {
                when (val elementIndex = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // Reads the primitive directly, with no previous value and no null
                        // handling, matching the plain Boolean.serializer() in childSerializers.
                        local0 = decodeBooleanElement(descriptor, 0)
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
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

            // Example: input with only origin set gives seen1 2 and visible false.
            VisibilityEntity(
                seen1 = bitMask0,
                visible = local0,
                origin = local1,
                serializationConstructorMarker = null
            )
        }

    override fun serialize(
        encoder: Encoder,
        value: VisibilityEntity,
    ): Unit = encoder.encodeStructure(
        descriptor = descriptor
    ) {
        VisibilityEntity.`write$Self`(
            self = value,
            output = this,
            serialDesc = descriptor
        )
    }
}
