/*
 * Converts ShippingSizeOptions to and from a three-element structure of optional, nullable lists:
 * weight_range, delivery_options and shipping_providers. ShippingOptionsResponseV2Serializer uses
 * it for its small, medium and large elements. The list serializers are read by position from the
 * entity's $childSerializers array. deserialize collects the values and a presence mask for the
 * constructor, and serialize leaves field writing to write$Self.
 */
package shipping2

import fr.ixvator.repositories.obvenex.api.shipping.entities.ShippingSizeOptions
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * An implementation of [KSerializer] for type [ShippingSizeOptions].
 */
@InternalSerializationApi
object ShippingSizeOptionsSerializer : GeneratedSerializer<ShippingSizeOptions> {

    /**
     * All three elements are optional, so an empty nested object yields mask 0 and three null
     * lists.
     */
    override val descriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.obvenex.api.shipping.entities.ShippingSizeOptions",
        generatedSerializer = this,
        elementsCount = 3
    ).apply {
        addElement("weight_range", isOptional = true)
        addElement("delivery_options", isOptional = true)
        addElement("shipping_providers", isOptional = true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * The casts are unchecked because the serializers are handed over as
     * DeserializationStrategy<Any> and the results are narrowed to List<*>?.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ShippingSizeOptions {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var index: Int
        var loopCondition = true
        // One bit per element that was present in the input
        var seenMask = 0
        var field1Value: List<*>? = null
        var field2Value: List<*>? = null
        var field3Value: List<*>? = null
        while (loopCondition) {
            index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> loopCondition = false
                0 -> {
                    // The position used here, 0, must match both the descriptor order and the
                    // $childSerializers index; mixing them up would decode one list with another
                    // element's serializer.
                    field1Value =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 0, ShippingSizeOptions.`$childSerializers`[0].value as DeserializationStrategy<Any>, field1Value) as List<*>?
                    seenMask = seenMask or 1
                }
                1 -> {
                    field2Value =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 1, ShippingSizeOptions.`$childSerializers`[1].value as DeserializationStrategy<Any>, field2Value) as List<*>?
                    seenMask = seenMask or 2
                }
                // Example: weight_range and shipping_providers present gives mask 1 + 4 = 5, with
                // delivery_options null.
                2 -> {
                    field3Value =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 2, ShippingSizeOptions.`$childSerializers`[2].value as DeserializationStrategy<Any>, field3Value) as List<*>?
                    seenMask = seenMask or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        return ShippingSizeOptions(
            seenMask,
            field1Value,
            field2Value,
            field3Value,
            null
        )
    }

    /**
     * Each entry wraps the same $childSerializers entry in .nullable, matching the nullable decode
     * calls in deserialize.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        (ShippingSizeOptions.`$childSerializers`[0].value as KSerializer<Any>).nullable,
        (ShippingSizeOptions.`$childSerializers`[1].value as KSerializer<Any>).nullable,
        (ShippingSizeOptions.`$childSerializers`[2].value as KSerializer<Any>).nullable
    )

    /**
     * write$Self receives this descriptor, so writes use the same indexes deserialize reads.
     */
    override fun serialize(encoder: Encoder, value: ShippingSizeOptions) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        ShippingSizeOptions.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
