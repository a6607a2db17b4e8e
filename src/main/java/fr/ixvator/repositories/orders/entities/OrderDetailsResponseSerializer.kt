/*
 * Reads and writes OrderDetailsResponse as a sixteen-element structure. The descriptor fixes each
 * element's index and serial name. childSerializers lists one serializer per index in that same
 * order, and the when branches in deserialize decode by those indices, so all three must stay
 * aligned. Nested values go to their own serializers, while the two list elements take theirs from
 * OrderDetailsResponse's lazy childSerializers array. Encoding hands the field writes to
 * OrderDetailsResponse.writeSelf.
 */
package fr.ixvator.repositories.orders.entities

import java.time.ZonedDateTime
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import orders.serializers.ItemResponseSerializer
import serializers7.ZonedDateTimeSerializer
import shipping.ShippingMethodSerializer

@OptIn(InternalSerializationApi::class)
object OrderDetailsResponseSerializer : GeneratedSerializer<OrderDetailsResponse> {
    /**
     * isOptional marks elements that may be absent from input. The seven non-optional ones (id,
     * created_at, step, item, buyer, shipping_method, step_actions) are exactly those that
     * deserialize turns into MissingFieldException when missing.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.orders.entities.OrderDetailsResponse", this, 16).also {
        it.addElement("id", isOptional = false)
        it.addElement("created_at", isOptional = false)
        it.addElement("sent_at", isOptional = true)
        it.addElement("price", isOptional = true)
        it.addElement("total", isOptional = true)
        it.addElement("step", isOptional = false)
        it.addElement("messaging_conversation_id", isOptional = true)
        it.addElement("item", isOptional = false)
        it.addElement("buyer", isOptional = false)
        it.addElement("parcel", isOptional = true)
        it.addElement("payment_lines", isOptional = true)
        it.addElement("shipping_method", isOptional = false)
        it.addElement("step_actions", isOptional = false)
        it.addElement("cancel_action", isOptional = true)
        it.addElement("tracking_action", isOptional = true)
        it.addElement("tab", isOptional = true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        // Only slots 10 (payment_lines) and 12 (step_actions) come from this lazy array, and every
        // other entry is listed directly. Nullable elements wrap their serializer with .nullable,
        // so an explicit null decodes to null.
        val childSerializers0 = OrderDetailsResponse.childSerializers
        return arrayOf(
            Long.serializer(),
            ZonedDateTimeSerializer,
            ZonedDateTimeSerializer.nullable,
            Long.serializer().nullable,
            Long.serializer().nullable,
            StepResponse.serializer(),
            String.serializer().nullable,
            ItemResponseSerializer,
            BuyerSerializer,
            ParcelSerializer.nullable,
            (childSerializers0[10].value as KSerializer<List<OrderDetailsResponse.PaymentLine>>).nullable,
            ShippingMethodSerializer,
            childSerializers0[12].value,
            StepActionSerializer.nullable,
            OrderDetailsActionSerializer.nullable,
            String.serializer().nullable
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): OrderDetailsResponse {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // The lazy array is fetched once per call and reused for both list elements below.
        val childSerializers0 = OrderDetailsResponse.childSerializers
        // Every field starts null. Optional fields stay null when absent, and required ones are
        // checked only after the loop.
        var it_id: Long? = null
        var it_created_at: ZonedDateTime? = null
        var it_sent_at: ZonedDateTime? = null
        var it_price: Long? = null
        var it_total: Long? = null
        var it_step: StepResponse? = null
        var it_messaging_conversation_id: String? = null
        var it_item: ItemResponse? = null
        var it_buyer: OrderDetailsResponse.Buyer? = null
        var it_parcel: OrderDetailsResponse.Parcel? = null
        var it_payment_lines: List<OrderDetailsResponse.PaymentLine>? = null
        var it_shipping_method: ShippingMethod? = null
        var it_step_actions: List<OrderDetailsResponse.StepAction>? = null
        var it_cancel_action: OrderDetailsResponse.StepAction? = null
        var it_tracking_action: OrderDetailsResponse.Action? = null
        var it_tab: String? = null

        var loop = true
        while (loop) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> it_id = composite.decodeLongElement(descriptor, 0)
                // The current value is passed as the previous value, as the decoder API expects,
                // and a repeated element replaces it.
                1 -> it_created_at = composite.decodeSerializableElement(descriptor, 1, ZonedDateTimeSerializer, it_created_at)
                // The nullable decode call accepts an explicit null as well as a value, so sent_at
                // ends up null whether it is missing or null in the input.
                2 -> it_sent_at = composite.decodeNullableSerializableElement(descriptor, 2, ZonedDateTimeSerializer, it_sent_at)
                3 -> it_price = composite.decodeNullableSerializableElement(descriptor, 3, Long.serializer(), it_price)
                4 -> it_total = composite.decodeNullableSerializableElement(descriptor, 4, Long.serializer(), it_total)
                5 -> it_step = composite.decodeSerializableElement(descriptor, 5, StepResponse.serializer(), it_step)
                6 -> it_messaging_conversation_id = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), it_messaging_conversation_id)
                7 -> it_item = composite.decodeSerializableElement(descriptor, 7, ItemResponseSerializer, it_item)
                8 -> it_buyer = composite.decodeSerializableElement(descriptor, 8, BuyerSerializer, it_buyer)
                9 -> it_parcel = composite.decodeNullableSerializableElement(descriptor, 9, ParcelSerializer, it_parcel)
                // The unchecked cast relies on slot 10 of OrderDetailsResponse.childSerializers
                // holding the List<PaymentLine> serializer, and that serializer is used in
                // nullable form.
                10 -> it_payment_lines = composite.decodeNullableSerializableElement(descriptor, 10, childSerializers0[10].value as KSerializer<List<OrderDetailsResponse.PaymentLine>>, it_payment_lines)
                11 -> it_shipping_method = composite.decodeSerializableElement(descriptor, 11, ShippingMethodSerializer, it_shipping_method)
                // Unlike payment_lines, step_actions is required and uses the non-nullable decode
                // call, so it is never null after a successful decode.
                12 -> it_step_actions =
                    composite.decodeSerializableElement(descriptor, 12, childSerializers0[12].value as KSerializer<List<OrderDetailsResponse.StepAction>>, it_step_actions)
                // cancel_action uses StepActionSerializer, the same element type as the
                // step_actions entries, but as a single nullable value.
                13 -> it_cancel_action =
                    composite.decodeNullableSerializableElement(descriptor, 13, StepActionSerializer, it_cancel_action)
                // tracking_action is decoded by OrderDetailsActionSerializer, so a present value
                // must carry both "type" and "parcel_id".
                14 -> it_tracking_action =
                    composite.decodeNullableSerializableElement(descriptor, 14, OrderDetailsActionSerializer, it_tracking_action)
                15 -> it_tab = composite.decodeNullableSerializableElement(descriptor, 15, String.serializer(), it_tab)

                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // endStructure has already run, so required fields are checked only after the whole
        // structure is consumed. For example, input lacking only "buyer" throws
        // MissingFieldException("buyer", serialName) even though every other field decoded.
        return OrderDetailsResponse(
            id = it_id ?: throw MissingFieldException("id", descriptor.serialName),
            createdAt = it_created_at ?: throw MissingFieldException("created_at", descriptor.serialName),
            sentAt = it_sent_at,
            price = it_price,
            total = it_total,
            step = it_step ?: throw MissingFieldException("step", descriptor.serialName),
            messagingConversationId = it_messaging_conversation_id,
            item = it_item ?: throw MissingFieldException("item", descriptor.serialName),
            buyer = it_buyer ?: throw MissingFieldException("buyer", descriptor.serialName),
            parcel = it_parcel,
            paymentLines = it_payment_lines,
            shippingMethod = it_shipping_method ?: throw MissingFieldException("shipping_method", descriptor.serialName),
            stepActions = it_step_actions ?: throw MissingFieldException("step_actions", descriptor.serialName),
            cancelAction = it_cancel_action,
            trackingAction = it_tracking_action,
            tab = it_tab
        )
    }

    /**
     * writeSelf writes the fields between beginStructure and endStructure, using the indices of
     * this descriptor.
     */
    override fun serialize(encoder: Encoder, value: OrderDetailsResponse) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        OrderDetailsResponse.writeSelf(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
