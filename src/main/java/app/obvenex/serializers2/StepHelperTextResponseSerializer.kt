/*
 * Converts StepHelperTextResponse to and from a two-element structure: title as a nullable string
 * and body as a nullable list taken from the class's child serializer table. Both elements are
 * optional, so the decoder records which ones appeared in a bit mask passed to the constructor.
 * Encoding defers to the class's write method.
 */
package app.obvenex.serializers2

import builtins.nullable
import descriptors.SerialDescriptor
import encoding.CompositeDecoder
import encoding.Decoder
import encoding.Encoder
import fr.ixvator.repositories.obvenex.api.config.entities.navigation.StepHelperTextResponse
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import serializers5.EMPTY_SERIALIZER_ARRAY
import serializers5.GeneratedSerializer
import serializers5.PluginGeneratedSerialDescriptor
import serializers5.StringSerializer

object StepHelperTextResponseSerializer : GeneratedSerializer<StepHelperTextResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.obvenex.api.config.entities.navigation.StepHelperTextResponse", this@StepHelperTextResponseSerializer, 2).apply {
            addElement("title", true)
            addElement("body", true)
        }

    /**
     * Order must match the descriptor, with index 0 for title and index 1 for body; each is
     * wrapped with nullable so an explicit null in input is accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val values = StepHelperTextResponse.`$childSerializers`
        return arrayOf(
            StringSerializer.nullable,
            values[1].value.nullable,
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    @Suppress("DuplicatedCode")
    override fun deserialize(decoder: Decoder): StepHelperTextResponse {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit 0x1 marks title and 0x2 marks body; input carrying only body ends with 0x2, and
        // input carrying both ends with 0x3.
        var seenMask = 0

        var title: String? = null
        var body: List<String>? = null

        loop@ while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    seenMask = seenMask or 0x1
                    title = compositeDecoder.decodeNullableSerializableElement(descriptor, index, StringSerializer, title)
                }
                1 -> {
                    seenMask = seenMask or 0x2
                    val values = StepHelperTextResponse.`$childSerializers`
                    // The cast is needed because the table's serializer is untyped; the previous
                    // body is handed on in case the key repeats.
                    body = compositeDecoder.decodeNullableSerializableElement(descriptor, index, values[1].value, body) as List<String>?
                }
                else -> throw UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(descriptor)

        // An absent element keeps null here, and its clear bit tells the constructor it was
        // missing.
        return StepHelperTextResponse(seenMask, title, body, null)
    }

    override fun serialize(encoder: Encoder, value: StepHelperTextResponse) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)

        StepHelperTextResponse.`write$Self$ObveNexRepository_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
