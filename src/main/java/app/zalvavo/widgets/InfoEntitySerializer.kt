/*
 * Converts an InfoEntity to and from structured encodings. It has a required, non-null string
 * label and two optional, nullable elements: a string title and a boolean tooltip. Decoding loops
 * over element indices, decodes each into a local, and sets one bit per element in a mask that is
 * passed with the values to the constructor. Encoding delegates the field writes to the entity
 * between beginStructure and endStructure.
 */
package app.zalvavo.widgets

import app.welletra.nullable
import com.fenlelia.domains.zalvavo.entities.widgets.InfoEntity
import kotlinx.serialization.KSerializer
import hg0.SerialDescriptor
import encoding.CompositeDecoder
import encoding.Decoder
import encoding.Encoder
import serializers5.BooleanSerializer
import serializers5.EMPTY_SERIALIZER_ARRAY
import serializers5.GeneratedSerializer
import serializers5.PluginGeneratedSerialDescriptor
import serializers5.StringSerializer
import kotlinx.serialization.UnknownFieldException

object InfoEntitySerializer : GeneratedSerializer<InfoEntity> {
    @Suppress("UNCHECKED_CAST")
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenlelia.domains.zalvavo.entities.widgets.InfoEntity", InfoEntitySerializer, 3)
            .apply {
                // label is the only element declared required here.
                addElement("label", false)

                addElement("title", true)

                addElement("tooltip", true)

            }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): InfoEntity {
        val composite = decoder.beginStructure(descriptor)
        var discriminator: Int
        var seen = 0
        var label: String? = null
        var title: String? = null
        var tooltip: Boolean? = null
        discriminated@ while (true) {
            discriminator = composite.decodeElementIndex(descriptor)
            when (discriminator) {
                CompositeDecoder.DECODE_DONE -> break@discriminated
                0 -> {
                    // Read with decodeStringElement, so label cannot be null, unlike title and
                    // tooltip.
                    label = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    title = composite.decodeNullableSerializableElement(
                        descriptor, 1, StringSerializer, title
                    )
                    seen = seen or 2
                }
                2 -> {
                    tooltip = composite.decodeNullableSerializableElement(
                        descriptor, 2, BooleanSerializer, tooltip
                    )
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(discriminator)
            }
        }

        composite.endStructure(descriptor)
        // For example, label and tooltip present gives seen = 1 or 4 = 5, which leaves title null
        // and its bit clear.
        return InfoEntity(seen, label, title, tooltip, null)
    }

    /**
     * Order matches indices 0 to 2, and only label's serializer is left non-nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer, StringSerializer.nullable, BooleanSerializer.nullable)

    override fun serialize(encoder: Encoder, value: InfoEntity) {
        val composite = encoder.beginStructure(descriptor)
        InfoEntity.`write$Self$ZalvaVo`(value, composite, descriptor)

        composite.endStructure(descriptor)
    }
}
