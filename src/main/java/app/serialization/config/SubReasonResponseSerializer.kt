/*
 * Serializer for SubReasonResponse, whose three elements key, label and comment are all optional
 * nullable strings. Decoding loops over the element indexes the decoder reports, stores each
 * string or null, and stops at -1. Anything absent stays null, and no element is required.
 * childSerializers lists nullable string serializers in the descriptor's index order. serialize
 * wraps the class's write$Self between beginStructure and endStructure.
 */
package app.serialization.config

import com.fenlelia.repository.report.api.SubReasonResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
internal object SubReasonResponseSerializer : GeneratedSerializer<SubReasonResponse> {
    /**
     * Indexes 0, 1 and 2 from this order are the ones the when in deserialize switches on.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.fenlelia.repository.report.api.SubReasonResponse", SubReasonResponseSerializer, 3).apply {
        addElement("key", isOptional = true)
        addElement("label", isOptional = true)
        addElement("comment", isOptional = true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }

    override fun deserialize(decoder: Decoder): SubReasonResponse {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var key: String? = null
        var label: String? = null
        var comment: String? = null
        var loop = true
        while (loop) {
            val i: Int = compositeDecoder.decodeElementIndex(descriptor)
            // An index outside 0..2 throws UnknownFieldException.
            when (i) {
                -1 -> loop = false
                0 -> key = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, key)
                1 -> label = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, label)
                2 -> comment = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, comment)
                else -> throw UnknownFieldException(i)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Example: input holding only label yields label set and both key and comment null.
        return SubReasonResponse(
            key = key,
            label = label,
            comment = comment
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer: StringSerializer = StringSerializer
        // Each entry is nullable, matching how deserialize reads every element with a nullable
        // decode.
        return arrayOf(stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable)
    }

    override fun serialize(
        encoder: Encoder,
        value: SubReasonResponse
    ) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        SubReasonResponse.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
