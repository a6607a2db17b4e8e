/*
 * Converts DescriptionResponse to and from any kotlinx serialization format through two optional,
 * nullable elements: value, a string, and status, a DescriptionResponse.Status. The descriptor
 * fixes their indices at 0 and 1, and deserialize, serialize and childSerializers all depend on
 * that order. Decoding loops over element indices until DECODE_DONE, leaving null for any element
 * missing from the input, then builds the response. Encoding writes a null element only when the
 * format asks for defaults.
 */
package fr.ixvator.repositories.account.api

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object DescriptionResponseSerializer : GeneratedSerializer<DescriptionResponse> {

    /**
     * Takes the serial name, the owning serializer and an element count of 2; adding a third
     * element means changing this count, childSerializers and both when branches.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.account.api.DescriptionResponse",
        DescriptionResponseSerializer,
        2
    ).apply {
        // The true flag marks the element optional, so the input may omit it.
        addElement("value", true)
        addElement("status", true)
    }

    override fun deserialize(decoder: Decoder): DescriptionResponse {
        val serialDesc = descriptor
        val input = decoder.beginStructure(serialDesc)

        // Both start at null, so a missing element gives null in the built response.
        var value: String? = null
        var status: DescriptionResponse.Status? = null

        var isCompleted = false
        while (!isCompleted) {
            // Indices follow descriptor order, 0 for value and 1 for status; any other index
            // throws UnknownFieldException.
            when (val index = input.decodeElementIndex(serialDesc)) {
                CompositeDecoder.DECODE_DONE -> isCompleted = true

                0 -> value = input.decodeNullableSerializableElement(
                    serialDesc,
                    index,
                    String.serializer().nullable,
                    value
                )

                1 -> status = input.decodeNullableSerializableElement(
                    serialDesc,
                    index,
                    DescriptionResponse.Status.serializer().nullable,
                    status
                )

                else -> throw UnknownFieldException(index)
            }
        }

        // The structure is closed only after the loop reaches DECODE_DONE, before the response is
        // built.
        input.endStructure(serialDesc)
        return DescriptionResponse(value, status)
    }

    /**
     * This order must match the descriptor indices: a nullable string at 0, then a nullable status
     * at 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            DescriptionResponse.Status.serializer().nullable
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: DescriptionResponse) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        // Optional elements are written only when set, unless defaults must be encoded
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.value != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), value.value)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || value.status != null) {
            output.encodeNullableSerializableElement(
                serialDesc,
                1,
                DescriptionResponse.Status.serializer(),
                value.status
            )
        }
        output.endStructure(serialDesc)
    }
}
