/*
 * Converts ShippingOptionsResponse to and from a six-element structure in which every element is
 * optional and nullable. deserialize reads the three scalar elements with built-in serializers. It
 * reads the three lists at positions 3 to 5 with serializers taken from the entity's
 * $childSerializers array. A presence mask gathered in the decode loop is passed to the
 * constructor ahead of the values. serialize delegates field writing to write$Self.
 */
package shipping2

import fr.ixvator.repositories.obvenex.api.shipping.entities.ShippingOptionsResponse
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
 * An implementation of [KSerializer] for type [ShippingOptionsResponse].
 */
@InternalSerializationApi
object ShippingOptionsResponseSerializer : GeneratedSerializer<ShippingOptionsResponse> {

    /**
     * All six elements are optional, so an empty object is valid input: the loop ends at once and
     * the result has mask 0 and every value null.
     */
    override val descriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.obvenex.api.shipping.entities.ShippingOptionsResponse",
        generatedSerializer = this,
        elementsCount = 6
    ).apply {
        addElement("prediction_id", isOptional = true)
        addElement("size_prediction", isOptional = true)
        addElement("weight_prediction", isOptional = true)
        addElement("weight_range", isOptional = true)
        addElement("delivery_options", isOptional = true)
        addElement("shipping_providers", isOptional = true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * The casts are unchecked because decodeNullableSerializableElement is given a
     * DeserializationStrategy<Any> and its result must be narrowed to List<*>?.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ShippingOptionsResponse {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var index: Int
        var loopCondition = true
        // One bit per element that was present in the input
        var seenMask = 0
        var field1Value: String? = null
        var field2Value: String? = null
        var field3Value: Long? = null
        var field4Value: List<*>? = null
        var field5Value: List<*>? = null
        var field6Value: List<*>? = null
        while (loopCondition) {
            index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> loopCondition = false
                0 -> {
                    // A key present with a null value still sets its bit, so the mask tells an
                    // explicit null apart from an absent key, which leaves the bit clear.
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
                    // Positions 3 to 5 of $childSerializers must stay list serializers, since each
                    // result is cast to List<*>?; childSerializers wraps the same entries in
                    // .nullable.
                    field4Value =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 3, ShippingOptionsResponse.`$childSerializers`[3].value as DeserializationStrategy<Any>, field4Value) as List<*>?
                    seenMask = seenMask or 8
                }
                4 -> {
                    field5Value =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 4, ShippingOptionsResponse.`$childSerializers`[4].value as DeserializationStrategy<Any>, field5Value) as List<*>?
                    seenMask = seenMask or 0x10
                }
                // 0x20 is bit 5; with all six keys present the mask is 1 + 2 + 4 + 8 + 16 + 32 =
                // 63.
                5 -> {
                    field6Value =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 5, ShippingOptionsResponse.`$childSerializers`[5].value as DeserializationStrategy<Any>, field6Value) as List<*>?
                    seenMask = seenMask or 0x20
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Reached once the decoder reports -1; elements never seen keep their null initial values.
        compositeDecoder.endStructure(descriptor)
        return ShippingOptionsResponse(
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
     * Entries follow descriptor order and are all nullable, matching the nullable decode calls in
     * deserialize.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        Long.serializer().nullable,
        (ShippingOptionsResponse.`$childSerializers`[3].value as KSerializer<Any>).nullable,
        (ShippingOptionsResponse.`$childSerializers`[4].value as KSerializer<Any>).nullable,
        (ShippingOptionsResponse.`$childSerializers`[5].value as KSerializer<Any>).nullable
    )

    /**
     * write$Self receives this descriptor, so it writes elements under the same indexes
     * deserialize reads.
     */
    override fun serialize(encoder: Encoder, value: ShippingOptionsResponse) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        ShippingOptionsResponse.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
