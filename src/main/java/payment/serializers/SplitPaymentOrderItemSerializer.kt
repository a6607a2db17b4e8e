/*
 * Serializes SplitPaymentOrderItem as a structure of three optional, nullable elements:
 * description, price_description and price. The descriptor's element order gives indices 0 to 2,
 * which both childSerializers and the decode loop rely on. Decoding collects each element as it
 * arrives, in whatever order the input uses, together with a seen mask, and then builds the item.
 * Encoding delegates to the class's write routine.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package payment.serializers

import app.welletra.CommonUtils
import fr.ixvator.core.Price
import fr.ixvator.repositories.payment.entities.split.SplitPaymentOrderItem
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import serializers3.PriceSerializer

internal object SplitPaymentOrderItemSerializer : GeneratedSerializer<SplitPaymentOrderItem> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.payment.entities.split.SplitPaymentOrderItem",
        generatedSerializer = this,
        elementsCount = 3,
    ).apply {
        // Element order defines the indices: description is 0, price_description is 1 and price is
        // 2. Keep childSerializers and the when branches in step with this order.
        addElement("description", isOptional = true)
        addElement("price_description", isOptional = true)
        addElement("price", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        return arrayOf(
            CommonUtils.nullable(stringSerializer),
            CommonUtils.nullable(stringSerializer),
            CommonUtils.nullable(PriceSerializer),
        )
    }

    override fun deserialize(decoder: Decoder): SplitPaymentOrderItem {
        val descriptor = descriptor
        val `$composite` = decoder.beginStructure(descriptor)
        val stringSerializer = StringSerializer
        // Each element read sets bit (1 shl index), so reading only description and price gives
        // 0x1 or 0x4, which is 5.
        var seenMask = 0
        var description: String? = null
        var priceDescription: String? = null
        var price: Price? = null
        var loop = true

        // The loop runs until decodeElementIndex reports -1. Keys may come in any order, and an
        // index outside 0 to 2 throws UnknownFieldException.
        while (loop) {
            val input = `$composite`.decodeElementIndex(descriptor)
            when (input) {
                -1 -> loop = false
                0 -> {
                    description = `$composite`.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        stringSerializer,
                        description,
                    )
                    seenMask = seenMask or 0x00000001
                }

                1 -> {
                    priceDescription = `$composite`.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        stringSerializer,
                        priceDescription,
                    )
                    seenMask = seenMask or 0x00000002
                }

                2 -> {
                    // An explicit null sets bit 2 and leaves price null; an absent key leaves
                    // price null and bit 2 clear.
                    price = `$composite`.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        PriceSerializer,
                        price,
                    )
                    seenMask = seenMask or 0x00000004
                }

                else -> throw UnknownFieldException(input)
            }
        }

        // The structure is closed before the item is built; the values from the loop feed the
        // constructor along with the mask.
        `$composite`.endStructure(descriptor)
        return SplitPaymentOrderItem(
            seen0 = seenMask,
            description = description,
            priceDescription = priceDescription,
            price = price,
            serializationConstructorMarker = null,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: SplitPaymentOrderItem,
    ) {
        val descriptor = descriptor
        val `$composite` = encoder.beginStructure(descriptor)
        SplitPaymentOrderItem.`write$Self$PaymentRepository`(
            value,
            `$composite`,
            descriptor,
        )
        `$composite`.endStructure(descriptor)
    }
}
