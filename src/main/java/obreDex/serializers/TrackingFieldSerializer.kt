/*
 * Converts TrackingField, a required string type paired with a value kept as a raw JsonElement, so
 * the value may have any JSON shape. Writing passes the open structure to the class's
 * `write$Self`. Reading loops over element indices, records each one in a bit mask, and passes the
 * mask, the type and the value to the constructor after the structure is closed.
 */
package obreDex.serializers

import fr.ixvator.repositories.obreDex.entities.TrackingField
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.json.JsonElement

/**
 * A `KSerializer` custom implementation, created for [TrackingField].
 *
 * Fields ⋮  *type*, *value* ⋮
 */
@OptIn(InternalSerializationApi::class)
object TrackingFieldSerializer : GeneratedSerializer<TrackingField> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("fr.ixvator.repositories.obreDex.entities.TrackingField") {
            element("type", String.serializer().descriptor)
            // JsonElement.serializer works only with a Json encoder or decoder, which ties this
            // serializer to the Json format. This element is nullable but, unlike the optional
            // elements elsewhere, not marked optional.
            element("value", JsonElement.serializer().descriptor.nullable)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    override fun serialize(encoder: Encoder, value: TrackingField) {
        val compositeOutput = encoder.beginStructure(descriptor)
        TrackingField.`write$Self`(value, compositeOutput, descriptor)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TrackingField {
        val dec = decoder.beginStructure(descriptor)
        // Bit 0 marks type and bit 1 marks value: {"type":"x","value":null} gives 3 with value
        // null, while {"type":"x"} gives 1, again with value null.
        var seen = 0
        var type: String? = null    // 0
        var value: JsonElement? = null   // 1

        loop@ while (true) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    seen = seen or (1 shl 0)
                    type = dec.decodeStringElement(descriptor, 0)
                } // decode 'type'.
                1 -> {
                    seen = seen or (1 shl 1)
                    // A JSON null here becomes Kotlin null rather than JsonNull, because the
                    // nullable reader handles the null before JsonElement.serializer is called.
                    value = dec.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = JsonElement.serializer(),
                        previousValue = value
                    )
                } // decode 'value'.

                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)

        return TrackingField(seen, type, value, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            JsonElement.serializer().nullable,
        )
    }
}
