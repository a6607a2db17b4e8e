/*
 * Converts ShippingOptionsResponseV2 to and from a six-element structure: three scalar prediction
 * elements followed by small, medium and large. Each of the last three is a nested
 * ShippingSizeOptions. The nested elements are read and written through
 * ShippingSizeOptionsSerializer, so each opens its own structure inside this one. Every element is
 * optional and nullable. deserialize records a presence bit per element and passes the mask with
 * the values to the constructor, and serialize delegates field writing to write$Self.
 */
package shipping2

import fr.ixvator.repositories.obvenex.api.shipping.entities.ShippingOptionsResponseV2
import fr.ixvator.repositories.obvenex.api.shipping.entities.ShippingSizeOptions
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
 * An implementation of [KSerializer] for type [ShippingOptionsResponseV2].
 */
@InternalSerializationApi
object ShippingOptionsResponseV2Serializer :
    GeneratedSerializer<ShippingOptionsResponseV2> {

    /**
     * The first three elements share names and positions with ShippingOptionsResponse; in place of
     * its three lists come one nested object per size.
     */
    override val descriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.obvenex.api.shipping.entities.ShippingOptionsResponseV2",
        generatedSerializer = this,
        elementsCount = 6
    ).apply {
        addElement("prediction_id", isOptional = true)
        addElement("size_prediction", isOptional = true)
        addElement("weight_prediction", isOptional = true)
        addElement("small", isOptional = true)
        addElement("medium", isOptional = true)
        addElement("large", isOptional = true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): ShippingOptionsResponseV2 {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var index: Int
        var loopCondition = true
        // One bit per element that was present in the input
        var seenMask = 0
        // Each local starts as null, so an element that never appears reaches the constructor as
        // null with its bit clear.
        var field1Value: String? = null
        var field2Value: String? = null
        var field3Value: Long? = null
        var field4Value: ShippingSizeOptions? = null
        var field5Value: ShippingSizeOptions? = null
        var field6Value: ShippingSizeOptions? = null
        while (loopCondition) {
            index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> loopCondition = false
                0 -> {
                    field1Value =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), field1Value)
                    seenMask = seenMask or 1
                }
                1 -> {
                    field2Value =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), field2Value)
                    seenMask = seenMask or 2
                }
                2 -> {
                    field3Value =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 2, Long.serializer(), field3Value)
                    seenMask = seenMask or 4
                }
                3 -> {
                    // For small, ShippingSizeOptionsSerializer reads weight_range,
                    // delivery_options and shipping_providers and returns a whole
                    // ShippingSizeOptions; an explicit null yields null here with bit 8 still set.
                    field4Value =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 3, ShippingSizeOptionsSerializer, field4Value)
                    seenMask = seenMask or 8
                }
                4 -> {
                    field5Value =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 4, ShippingSizeOptionsSerializer, field5Value)
                    seenMask = seenMask or 0x10
                }
                // Example: only prediction_id and large present gives mask 1 + 32 = 33, with small
                // and medium null.
                5 -> {
                    field6Value =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 5, ShippingSizeOptionsSerializer, field6Value)
                    seenMask = seenMask or 0x20
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        return ShippingOptionsResponseV2(
            seenMask,
            field1Value,
            field2Value,
            field3Value,
            field4Value,
            field5Value,
            field6Value,
            null
        )
    }

    /**
     * The three size entries are the same ShippingSizeOptionsSerializer object wrapped in
     * .nullable, in descriptor order, so a change to that object affects small, medium and large
     * alike.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        Long.serializer().nullable,
        ShippingSizeOptionsSerializer.nullable,
        ShippingSizeOptionsSerializer.nullable,
        ShippingSizeOptionsSerializer.nullable
    )

    /**
     * beginStructure must come before write$Self and endStructure after it, so every field write
     * lands inside an open structure.
     */
    override fun serialize(encoder: Encoder, value: ShippingOptionsResponseV2) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        ShippingOptionsResponseV2.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
