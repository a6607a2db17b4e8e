/*
 * Converts SplitPaymentOrderResponse to and from a seven-element structure: id, type, price,
 * price_no_tax, external_ref, items and active_payments. Only items is marked optional. The scalar
 * elements use fixed serializers, while the two list elements take their serializers from the
 * class's own $childSerializers array at indices 5 and 6. Decoding gathers each element and a seen
 * mask, then calls the class constructor with both. Encoding hands the work to the class's write
 * routine between beginStructure and endStructure.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package payment.serializers

import app.welletra.CommonUtils
import fr.ixvator.core.Price
import fr.ixvator.repositories.payment.entities.split.SplitPaymentOrderItem
import fr.ixvator.repositories.payment.entities.split.SplitPaymentOrderResponse
import fr.ixvator.repositories.payment.entities.split.SplitPaymentOrderType
import kotlinx.serialization.DeserializationStrategy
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

internal object SplitPaymentOrderResponseSerializer : GeneratedSerializer<SplitPaymentOrderResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.payment.entities.split.SplitPaymentOrderResponse",
        generatedSerializer = this,
        elementsCount = 7,
    ).apply {
        // The indices follow this order and are shared by childSerializers and the decode
        // branches; id maps to orderId and active_payments to activePaymentIds.
        addElement("id", isOptional = false)
        addElement("type", isOptional = false)
        addElement("price", isOptional = false)
        addElement("price_no_tax", isOptional = false)
        addElement("external_ref", isOptional = false)
        addElement("items", isOptional = true)
        addElement("active_payments", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries 5 and 6 are read through .value, while the other five serializers are named
        // directly; every entry is wrapped with CommonUtils.nullable.
        val `$childSerializers` = SplitPaymentOrderResponse.`$childSerializers`
        return arrayOf(
            CommonUtils.nullable(StringSerializer),
            CommonUtils.nullable(SplitPaymentOrderTypeSerializer),
            CommonUtils.nullable(PriceSerializer),
            CommonUtils.nullable(PriceSerializer),
            CommonUtils.nullable(StringSerializer),
            CommonUtils.nullable(`$childSerializers`[5].value),
            CommonUtils.nullable(`$childSerializers`[6].value),
        )
    }

    override fun deserialize(decoder: Decoder): SplitPaymentOrderResponse {
        val descriptor = descriptor
        val `$composite` = decoder.beginStructure(descriptor)
        val `$childSerializers` = SplitPaymentOrderResponse.`$childSerializers`
        val stringSerializer = StringSerializer
        // Bit i is set when element i is read. For example, a payload with every key except items
        // gives 0x7F minus 0x20, which is 0x5F or 95.
        var seenMask = 0
        var orderId: String? = null
        var type: SplitPaymentOrderType? = null
        var price: Price? = null
        var priceNoTax: Price? = null
        var externalRef: String? = null
        var items: List<SplitPaymentOrderItem>? = null
        var activePaymentIds: List<String>? = null
        var loop = true

        while (loop) {
            // -1 ends the loop, and indices 0 to 6 match the descriptor; any other index throws
            // UnknownFieldException.
            val input = `$composite`.decodeElementIndex(descriptor)
            when (input) {
                -1 -> loop = false
                0 -> {
                    // The required id still decodes as nullable here; the descriptor's isOptional
                    // flags do not change how this loop reads values.
                    orderId = `$composite`.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        stringSerializer,
                        orderId,
                    )
                    seenMask = seenMask or 0x00000001
                }

                1 -> {
                    // type goes through SplitPaymentOrderTypeSerializer, which wraps the enum's
                    // serializer with UNKNOWN as its unknownValue.
                    type = `$composite`.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = SplitPaymentOrderTypeSerializer,
                        previousValue = type,
                    )
                    seenMask = seenMask or 0x00000002
                }

                2 -> {
                    price = `$composite`.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        PriceSerializer,
                        price,
                    )
                    seenMask = seenMask or 0x00000004
                }

                3 -> {
                    priceNoTax = `$composite`.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        PriceSerializer,
                        priceNoTax,
                    )
                    seenMask = seenMask or 0x00000008
                }

                4 -> {
                    externalRef = `$composite`.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        stringSerializer,
                        externalRef,
                    )
                    seenMask = seenMask or 0x00000010
                }

                5 -> {
                    // The unchecked cast narrows the serializer held at index 5 to a
                    // List<SplitPaymentOrderItem> deserializer; the file-level UNCHECKED_CAST
                    // suppression covers this cast and the one below.
                    items = `$composite`.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        `$childSerializers`[5].value as DeserializationStrategy<List<SplitPaymentOrderItem>>,
                        items,
                    )
                    seenMask = seenMask or 0x00000020
                }

                6 -> {
                    // active_payments follows the same pattern and is read as a list of strings
                    // into activePaymentIds.
                    activePaymentIds = `$composite`.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        `$childSerializers`[6].value as DeserializationStrategy<List<String>>,
                        activePaymentIds,
                    )
                    seenMask = seenMask or 0x00000040
                }

                else -> throw UnknownFieldException(input)
            }
        }

        // The structure ends after the last element. The constructor then receives all seven
        // values, with null where an element was absent, plus the mask.
        `$composite`.endStructure(descriptor)
        return SplitPaymentOrderResponse(
            seen0 = seenMask,
            orderId = orderId,
            type = type,
            price = price,
            priceNoTax = priceNoTax,
            externalRef = externalRef,
            items = items,
            activePaymentIds = activePaymentIds,
            serializationConstructorMarker = null,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: SplitPaymentOrderResponse,
    ) {
        val descriptor = descriptor
        val `$composite` = encoder.beginStructure(descriptor)
        // Encoding writes nothing itself; the class routine emits the elements into the composite
        // opened just above.
        SplitPaymentOrderResponse.`write$Self$PaymentRepository`(
            value,
            `$composite`,
            descriptor,
        )
        `$composite`.endStructure(descriptor)
    }
}
