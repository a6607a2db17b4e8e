/*
 * Converts DeliveryOptionResponse to and from any kotlinx.serialization format as a six-element
 * structure. The descriptor fixes each element's index. deserialize maps the indexes reported by
 * the decoder onto local values and a presence bitmask, then builds the entity from both.
 * serialize hands the field writing to the entity's own write$Self. childSerializers supplies one
 * serializer per element in the same index order, and the descriptor reaches it through
 * generatedSerializer = this.
 */
package shipping2

import fr.ixvator.repositories.obvenex.api.shipping.entities.DeliveryOptionResponse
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
 * An implementation of [KSerializer] for type [DeliveryOptionResponse].
 */
@InternalSerializationApi
object DeliveryOptionResponseSerializer : GeneratedSerializer<DeliveryOptionResponse> {

    /**
     * Element order here defines the indexes 0 to 5 that deserialize switches on and that
     * childSerializers must follow; reordering one without the others pairs fields with the wrong
     * values. Only name and checked are marked required.
     */
    override val descriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.obvenex.api.shipping.entities.DeliveryOptionResponse",
        generatedSerializer = this,
        elementsCount = 6
    ).apply {
        addElement("name", isOptional = false)
        addElement("checked", isOptional = false)
        addElement("max_price", isOptional = true)
        addElement("max_weight", isOptional = true)
        addElement("min_weight", isOptional = true)
        addElement("hide_if_outside_weight_range", isOptional = true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): DeliveryOptionResponse {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var index: Int
        var loopCondition = true
        // One bit per element that was present in the input
        var seenMask = 0
        var field1Value: String? = null
        // Starts as false, so an input without checked still yields false, with bit 2 left clear
        // to show it was absent.
        var field2Value = false
        var field3Value: Long? = null
        var field4Value: Long? = null
        var field5Value: Long? = null
        var field6Value: Boolean? = null
        while (loopCondition) {
            // -1 means the structure has no more elements; any index outside -1 and 0 to 5 ends
            // decoding with UnknownFieldException.
            index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> loopCondition = false
                0 -> {
                    field1Value =
                        compositeDecoder.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    field2Value =
                        compositeDecoder.decodeBooleanElement(descriptor, 1)
                    seenMask = seenMask or 2
                }
                2 -> {
                    // The current value is passed as the previous one; for a repeated key the last
                    // decoded value is kept and the bit stays set.
                    field3Value =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 2, Long.serializer(), field3Value)
                    seenMask = seenMask or 4
                }
                3 -> {
                    field4Value =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 3, Long.serializer(), field4Value)
                    seenMask = seenMask or 8
                }
                4 -> {
                    field5Value =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 4, Long.serializer(), field5Value)
                    // 0x10 and 0x20 are bits 4 and 5. With every element present the mask is 63;
                    // with only name, checked and max_weight it is 1 + 2 + 8 = 11.
                    seenMask = seenMask or 0x10
                }
                5 -> {
                    field6Value =
                        compositeDecoder.decodeNullableSerializableElement(descriptor, 5, Boolean.serializer(), field6Value)
                    seenMask = seenMask or 0x20
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Must run after the loop and before the entity is built, so the format closes the
        // structure it opened.
        compositeDecoder.endStructure(descriptor)
        // The mask goes first so the constructor receives which elements appeared alongside the
        // raw values; the final argument is passed as null.
        return DeliveryOptionResponse(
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
     * Entries line up with descriptor indexes. The four optional elements use nullable
     * serializers, so an explicit null is accepted for them, while name and checked are not
     * nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Boolean.serializer(),
        Long.serializer().nullable,
        Long.serializer().nullable,
        Long.serializer().nullable,
        Boolean.serializer().nullable
    )

    /**
     * beginStructure and endStructure bracket the writes done by write$Self, which gets the same
     * descriptor so element indexes match those deserialize reads.
     */
    override fun serialize(encoder: Encoder, value: DeliveryOptionResponse) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        DeliveryOptionResponse.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
