/*
 * Reads and writes Info.Param as an object with two optional string keys, "key" and "value",
 * through the kotlinx.serialization structure API. The descriptor fixes their indices at 0 and 1,
 * and both deserialize and serialize dispatch on those indices. Either key may be absent or null,
 * so an empty object decodes to a Param with both fields null.
 */
package fr.ixvator.repositories.dashboardproadsrepository.entities

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object InfoParamSerializer : GeneratedSerializer<Info.Param> {
    /**
     * Two elements are declared, matching the count 2 and the two entries of childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.dashboardproadsrepository.entities.Info.Param",
        this,
        2,
    ).apply {
        // Both elements are optional, so neither key is required when decoding.
        addElement("key", true)
        addElement("value", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer().nullable, String.serializer().nullable)

    override fun deserialize(decoder: Decoder) =
        with(decoder.beginStructure(descriptor)) {
            var key: String? = null
            var value: String? = null

            // The labelled loop reads elements in whatever order they arrive until
            // decodeElementIndex returns -1; an index outside 0 and 1 throws
            // UnknownFieldException.
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> key = decodeNullableSerializableElement(descriptor, 0, String.serializer(), key)
                    1 -> value = decodeNullableSerializableElement(descriptor, 1, String.serializer(), value)
                    -1 -> break@loop
                    else -> throw UnknownFieldException(index)
                }
            }

            endStructure(descriptor)

            // No field is checked for null here, so a Param can be built even when both keys were
            // missing.
            Info.Param(
                key = key,
                value = value,
            )
        }

    override fun serialize(encoder: Encoder, value: Info.Param) =
        with(encoder.beginStructure(descriptor)) {
            // Each field is written only when it is non-null or the encoder asks for defaults;
            // with both null and no defaults requested, the output is an empty object.
            if (shouldEncodeElementDefault(descriptor, 0) || (value.key != null)) {
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), (value.key))
            }
            if (shouldEncodeElementDefault(descriptor, 1) || (value.value != null)) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), (value.value))
            }
            endStructure(descriptor)
        }

}
