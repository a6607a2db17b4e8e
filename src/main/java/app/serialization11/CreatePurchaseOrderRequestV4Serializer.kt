/*
 * Converts CreatePurchaseOrderRequestV4 values with five elements: two required strings around
 * three optional, nullable nested objects. Decoding loops over element indices from the decoder,
 * delegates each nested address or pickup point to its own serializer in this package, and records
 * every element seen as a mask bit before passing the slots and mask to the constructor. Encoding
 * wraps a call into CreatePurchaseOrderRequestV4 that writes the elements inside the structure
 * opened here.
 */
package app.serialization11

import fr.ixvator.repositories.lanvonia.entities.BillingAddress
import fr.ixvator.repositories.lanvonia.entities.CreatePurchaseOrderRequestV4
import fr.ixvator.repositories.lanvonia.entities.DeliveryAddress
import fr.ixvator.repositories.lanvonia.entities.PickupPoint
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object CreatePurchaseOrderRequestV4Serializer : GeneratedSerializer<CreatePurchaseOrderRequestV4> {
    /**
     * purchase_id and pricing_context_token are marked as required; the three nested elements in
     * between may be absent. Indices 0 to 4 tie these names to the when branches, the mask bits
     * and childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanvonia.entities.CreatePurchaseOrderRequestV4", CreatePurchaseOrderRequestV4Serializer, 5).apply {
        addElement("purchase_id", false)
        addElement("delivery_address", true)
        addElement("pickup_point", true)
        addElement("billing_address", true)
        addElement("pricing_context_token", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): CreatePurchaseOrderRequestV4 {
        val descriptor = descriptor
        val structureDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var stringValue0: String? = null
        var nullableDeliveryAddressValue1: DeliveryAddress? = null
        var nullablePickupPointValue2: PickupPoint? = null
        var nullableBillingAddressValue3: BillingAddress? = null
        var stringValue4: String? = null
        // Example: a body with purchase_id, pickup_point and pricing_context_token gives
        // 0x1|0x4|0x10 = 0x15, and the delivery and billing slots stay null.
        var bitMask0 = 0
        while (true) {
            val elementIndex = structureDecoder.decodeElementIndex(descriptor)
            when (elementIndex) {
                -1 -> break
                0 -> {
                    stringValue0 = structureDecoder.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    // The nested serializer reads a whole DeliveryAddress structure here; an
                    // explicit null is also accepted, and the current slot value is passed in for
                    // a key that appears again.
                    nullableDeliveryAddressValue1 = structureDecoder.decodeNullableSerializableElement(descriptor, 1, DeliveryAddressSerializer, nullableDeliveryAddressValue1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    nullablePickupPointValue2 = structureDecoder.decodeNullableSerializableElement(descriptor, 2, PickupPointSerializer, nullablePickupPointValue2)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    // Read via BillingAddressSerializer, so its own rules on required and optional
                    // elements apply inside this element.
                    nullableBillingAddressValue3 = structureDecoder.decodeNullableSerializableElement(descriptor, 3, BillingAddressSerializer, nullableBillingAddressValue3)
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    stringValue4 = structureDecoder.decodeStringElement(descriptor, 4)
                    bitMask0 = bitMask0 or 0x10
                }
                else -> throw kotlinx.serialization.UnknownFieldException(elementIndex)
            }
        }
        structureDecoder.endStructure(descriptor)
        // The mask of decoded fields lets the serialization constructor check required fields and apply defaults
        return CreatePurchaseOrderRequestV4(bitMask0, stringValue0, nullableDeliveryAddressValue1, nullablePickupPointValue2, nullableBillingAddressValue3, stringValue4, null)
    }

    /**
     * Nested serializers are wrapped in nullable to match indices 1 to 3 of the descriptor, which
     * derives its element descriptors from this array.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), DeliveryAddressSerializer.nullable, PickupPointSerializer.nullable, BillingAddressSerializer.nullable, String.serializer())

    override fun serialize(encoder: Encoder, value: CreatePurchaseOrderRequestV4) {
        val descriptor = descriptor
        val structureEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        CreatePurchaseOrderRequestV4.`write$Self$LanvoNiaRepository_release`(value, structureEncoder, descriptor)
        structureEncoder.endStructure(descriptor)
    }
}
