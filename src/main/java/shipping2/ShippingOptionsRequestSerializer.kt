/*
 * Converts ShippingOptionsRequest to and from a four-element structure: category_id, subject,
 * ad_params and body. The two strings at indexes 0 and 1 are decoded directly as strings.
 * ad_params is a map whose serializer is read from the entity's $childSerializers array, and body
 * is a nullable string. deserialize builds the entity from the values plus a presence mask, and
 * serialize delegates field writing to write$Self.
 */
package shipping2

import fr.ixvator.repositories.obvenex.api.shipping.entities.ShippingOptionsRequest
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * An implementation of [KSerializer] for type [ShippingOptionsRequest].
 */
@InternalSerializationApi
object ShippingOptionsRequestSerializer : GeneratedSerializer<ShippingOptionsRequest> {

    override val descriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.obvenex.api.shipping.entities.ShippingOptionsRequest",
        generatedSerializer = this,
        elementsCount = 4
    ).apply {
        // Only ad_params is optional; body must appear even though childSerializers lets its value
        // be null.
        addElement("category_id", isOptional = false)
        addElement("subject", isOptional = false)
        addElement("ad_params", isOptional = true)
        addElement("body", isOptional = false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ShippingOptionsRequest {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var index: Int
        var loopCondition = true
        // One bit per element that was present in the input
        var seenMask = 0
        var field1Value: String? = null
        var field2Value: String? = null
        var field3Value: Map<*, *>? = null
        var field4Value: String? = null
        while (loopCondition) {
            index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> loopCondition = false
                0 -> {
                    // decodeStringElement yields a non-null String, so a category_id that is
                    // present never arrives here as null.
                    field1Value =
                        compositeDecoder.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    field2Value =
                        compositeDecoder.decodeStringElement(descriptor, 1)
                    seenMask = seenMask or 2
                }
                2 -> {
                    // The serializer at position 2 is cast to DeserializationStrategy<Any> and the
                    // result back to Map<*, *>?; this cast has to change if that entry stops
                    // producing a map.
                    field3Value =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 2, ShippingOptionsRequest.`$childSerializers`[2].value as DeserializationStrategy<Any>, field3Value) as Map<*, *>?
                    seenMask = seenMask or 4
                }
                3 -> {
                    // body uses the nullable decode call, so an explicit null is kept as null
                    // while bit 8 is still set.
                    field4Value =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), field4Value)
                    seenMask = seenMask or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Example: category_id, subject and body present with ad_params absent gives mask 1 + 2 +
        // 8 = 11 and a null map.
        return ShippingOptionsRequest(
            seenMask,
            field1Value,
            field2Value,
            field3Value,
            field4Value,
            null
        )
    }

    /**
     * Entries follow descriptor order; index 2 wraps the shared $childSerializers entry in
     * .nullable so it matches the nullable decode call.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        (ShippingOptionsRequest.`$childSerializers`[2].value as KSerializer<Any>).nullable,
        String.serializer().nullable
    )

    /**
     * write$Self receives this descriptor, so it writes each element under the index deserialize
     * expects.
     */
    override fun serialize(encoder: Encoder, value: ShippingOptionsRequest) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        ShippingOptionsRequest.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
