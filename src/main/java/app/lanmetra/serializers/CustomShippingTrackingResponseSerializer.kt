/*
 * Converts a CustomShippingTrackingResponse to and from any kotlinx.serialization format as a
 * structure of three nullable elements: reference, provider and a list of shipping choices. The
 * descriptor fixes element names and indexes, and childSerializers supplies each element's
 * serializer at the same index. serialize and deserialize walk those indexes in the same order, so
 * all four must stay aligned when an element is added or moved.
 */
package app.lanmetra.serializers

import fr.ixvator.repositories.lanmetra.entities.CustomShippingChoice
import fr.ixvator.repositories.lanmetra.entities.CustomShippingTrackingResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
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

/**
 * Simple serialization and deserialization of [CustomShippingTrackingResponse] objects.
 */
@OptIn(InternalSerializationApi::class)
public object CustomShippingTrackingResponseSerializer : GeneratedSerializer<CustomShippingTrackingResponse> {

    /**
     * Serializer for the list of choices, with each item handled by
     * CustomShippingChoiceSerializer; it is built on the first read of .value rather than when
     * this object is initialized.
     */
    private val _listProvidersSerializer = lazy {
        ListSerializer(CustomShippingChoiceSerializer)
    }

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.lanmetra.entities.CustomShippingTrackingResponse", this, 3
    ).apply {
        addElement("reference", true)
        addElement("provider", true)
        // The wire key is available_options while the property is availableChoices. Every element
        // is marked optional, so a missing key leaves its value null.
        addElement("available_options", true)
    }

    /**
     * The descriptor takes each element's descriptor from this array by position, so entry 2 must
     * stay the list serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            String.serializer().nullable,
            String.serializer().nullable,
            _listProvidersSerializer.value.nullable,
        )
    }

    override fun serialize(encoder: Encoder, value: CustomShippingTrackingResponse) {
        encoder.encodeStructure(descriptor) {
            // Every element is written, nulls included, because no shouldEncodeElementDefault
            // check skips any of them; how a null appears depends on the format.
            encodeNullableSerializableElement(descriptor, 0, String.serializer().nullable, value.reference)
            encodeNullableSerializableElement(descriptor, 1, String.serializer().nullable, value.provider)
            encodeNullableSerializableElement(descriptor, 2, _listProvidersSerializer.value.nullable, value.availableChoices)
        }
    }

    override fun deserialize(decoder: Decoder): CustomShippingTrackingResponse {
        return decoder.decodeStructure(descriptor) {
            var reference: String? = null
            var provider: String? = null
            var availableChoices: List<CustomShippingChoice>? = null

            var done: Boolean = false
            while (!done) {
                // Keys may arrive in any order and map to indexes. For an input holding only
                // provider set to x, the loop sets provider, then DECODE_DONE ends it, and
                // reference and availableChoices stay null. An index outside 0..2, such as
                // UNKNOWN_NAME, throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> { done = true }
                    0 -> { reference = decodeNullableSerializableElement(descriptor, index, String.serializer(), reference) }
                    1 -> { provider = decodeNullableSerializableElement(descriptor, index, String.serializer(), provider) }
                    2 -> { availableChoices = decodeNullableSerializableElement(descriptor, index, _listProvidersSerializer.value, availableChoices) }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }

            return@decodeStructure CustomShippingTrackingResponse(
                reference = reference,
                provider = provider,
                availableChoices = availableChoices,
            )
        }
    }
}
