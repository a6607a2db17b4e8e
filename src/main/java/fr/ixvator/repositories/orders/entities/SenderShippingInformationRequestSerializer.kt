/*
 * Handles the body a sender posts with shipping details: a contact, an address, a drop-off type
 * and an optional mailbox picking block. Each element goes to its own serializer. Contact, address
 * and mailbox picking have named serializer objects, and DropOffType uses its own serializer().
 * deserialize fills four locals and a bit mask, then builds the request from them, and serialize
 * leaves field writing to the request's write$Self. This is the body type that
 * setSenderShippingInformation in OrdersApiService takes.
 */
package fr.ixvator.repositories.orders.entities

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object SenderShippingInformationRequestSerializer : GeneratedSerializer<SenderShippingInformationRequest> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.orders.entities.SenderShippingInformationRequest",
        generatedSerializer = this,
        elementsCount = 4
    ).apply {
        addElement("contact", isOptional = false)
        addElement("address", isOptional = false)
        addElement("drop_off_type", isOptional = false)
        // mailbox_picking is the only optional element; contact, address and drop_off_type are
        // marked required.
        addElement("mailbox_picking", isOptional = true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Only the fourth serializer is wrapped in nullable, matching the one optional, nullable
     * element.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            SenderShippingInformationContactSerializer,
            SenderShippingInformationAddressSerializer,
            SenderShippingInformationRequest.DropOffType.serializer(),
            MailBoxPickingSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): SenderShippingInformationRequest {
        val descriptor: SerialDescriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bit n is set once element n has been read
        var fieldsSet: Int = 0
        // All four locals start as null. A missing required element leaves its local null and its
        // bit clear, and this method does not throw for it.
        var field1: SenderShippingInformationRequest.Contact? = null
        var field2: SenderShippingInformationRequest.Address? = null
        var field3: SenderShippingInformationRequest.DropOffType? = null
        var field4: SenderShippingInformationRequest.MailBoxPicking? = null

        var decoding = true
        while (decoding) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                 -1 -> decoding = false
                 0 -> {
                    field1 = composite.decodeSerializableElement(
                        deserializer = SenderShippingInformationContactSerializer,
                        index = 0,
                        previousValue = field1,
                        descriptor = descriptor
                    )
                    fieldsSet = fieldsSet or 1
                }
                 1 -> {
                    field2 = composite.decodeSerializableElement(
                        deserializer = SenderShippingInformationAddressSerializer,
                        index = 1,
                        previousValue = field2,
                        descriptor = descriptor
                    )
                    fieldsSet = fieldsSet or 2
                }
                 2 -> {
                    field3 = composite.decodeSerializableElement(
                        deserializer = SenderShippingInformationRequest.DropOffType.serializer(),
                        index = 2,
                        previousValue = field3,
                        descriptor = descriptor
                    )
                    fieldsSet = fieldsSet or 4
                }
                 3 -> {
                    // Accepts an explicit null for mailbox_picking. Bit value 8 is set for a null
                    // just as for a real value, while an absent key leaves the bit clear.
                    field4 = composite.decodeNullableSerializableElement(
                        deserializer = MailBoxPickingSerializer,
                        index = 3,
                        previousValue = field4,
                        descriptor = descriptor
                    )
                    fieldsSet = fieldsSet or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)

        // A request without mailbox_picking gives mask 1 or 2 or 4 = 7, and field4 is null. With
        // mailbox_picking present, even as null, the mask is 15.
        return SenderShippingInformationRequest(
            fieldsSet,
            field1,
            field2,
            field3,
            field4,
            null
        )
    }

    override fun serialize(encoder: Encoder, value: SenderShippingInformationRequest) {
        val desc: SerialDescriptor = descriptor
        val comp = encoder.beginStructure(desc)
        SenderShippingInformationRequest.`write$Self`(value, comp, desc)
        comp.endStructure(desc)
    }
}
