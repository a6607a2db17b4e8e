/*
 * Reads and writes CreateBundleErrorResponse, which has a required string code at index 0 and an
 * optional, nullable list of UnavailableItem at index 1, named unavailable_items. childSerializers
 * pairs StringSerializer with the nullable form of slot 1 from the entity's $childSerializers,
 * matching how deserialize decodes each index. Decoding collects both fields and a presence mask
 * before calling the constructor. Encoding passes the value to write$Self inside one structure.
 */
package obvomex.serializers

import fr.ixvator.repositories.p2pbundlerepository.entities.CreateBundleErrorResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object CreateBundleErrorResponseSerializer : GeneratedSerializer<CreateBundleErrorResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.p2pbundlerepository.entities.CreateBundleErrorResponse", this, 2).also {
            it.addElement("code", false)
            // True here, unlike code, lets input leave out unavailable_items entirely.
            it.addElement("unavailable_items", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        (CreateBundleErrorResponse.`$childSerializers`[1].value as KSerializer<Any>).nullable
    )

    override fun deserialize(decoder: Decoder): CreateBundleErrorResponse {
        val serializers = CreateBundleErrorResponse.`$childSerializers`
        // Bit mask of the elements read; the constructor checks it for missing fields
        var seen = 0
        // code is nullable locally only until it is read, since decodeStringElement returns a
        // non-null String.
        var code: String? = null
        var unavailableItems: List<CreateBundleErrorResponse.UnavailableItem>? = null
        decoder.beginStructure(descriptor).let { compositeDecoder ->
            var done = false
            while (!done) {
                // Any index other than 0 or 1 stops decoding with UnknownFieldException.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> {
                        code = compositeDecoder.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        // An explicit null in the input is accepted and stored, and it still sets
                        // the 2 bit in seen, so a present null differs from an absent field.
                        unavailableItems = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            serializers[1].value as DeserializationStrategy<List<CreateBundleErrorResponse.UnavailableItem>>,
                            unavailableItems
                        )
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            compositeDecoder.endStructure(descriptor)
        }
        return CreateBundleErrorResponse(seen, code, unavailableItems, null)
    }

    override fun serialize(encoder: Encoder, value: CreateBundleErrorResponse) {
        encoder.beginStructure(descriptor).also {
            CreateBundleErrorResponse.`write$Self`(value, it, descriptor)
            it.endStructure(descriptor)
        }
    }
}
