/*
 * Converts SenderShippingInformationRequest to and from a kotlinx.serialization format by
 * composing its four elements. contact and address go through
 * SenderShippingInformationRequestContactSerializer and
 * SenderShippingInformationRequestAddressSerializer. drop_off_type goes through the serializer
 * held at index 2 of the class's `$childSerializers`. The optional, nullable mailbox_picking goes
 * through SenderShippingInformationRequestMailBoxPickingSerializer. deserialize hands each nested
 * element to its serializer, records it in a bit mask and builds the request from the mask and
 * values. serialize wraps the class's write$Self$RenleRenRepository_release between beginStructure
 * and endStructure.
 */
package fr.ixvator.repositories.renleren.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object SenderShippingInformationRequestSerializer : GeneratedSerializer<SenderShippingInformationRequest> {

    /**
     * Indexes 0 to 3 follow the addElement order, and only mailbox_picking is flagged optional, so
     * the input may leave it out.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.renleren.entities.SenderShippingInformationRequest",
        this,
        4
    ).apply {
        addElement("contact", false)
        addElement("address", false)
        addElement("drop_off_type", false)
        addElement("mailbox_picking", true)
    }

    override fun deserialize(decoder: Decoder): SenderShippingInformationRequest {
        val descriptor = descriptor
        val decodeCompositeInput = decoder.beginStructure(descriptor)
        // Read once before the loop; only its entry at index 2 is used, and that entry's value is
        // cast to the DropOffType serializer.
        val childSerializers = SenderShippingInformationRequest.`$childSerializers`

        // One bit per decoded element, in element order
        var bitMask: Int = 0

        var contact: SenderShippingInformationRequest.Contact? = null
        var address: SenderShippingInformationRequest.Address? = null
        var dropOffType: SenderShippingInformationRequest.DropOffType? = null
        var mailboxPicking: SenderShippingInformationRequest.MailBoxPicking? = null

        // Nested objects are decoded by their own serializers, and each call receives the value
        // already held as previousValue, so a repeated key is decoded with the earlier result at
        // hand.
        loop@ while (true) {
            when (val index = decodeCompositeInput.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    contact = decodeCompositeInput.decodeSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = SenderShippingInformationRequestContactSerializer,
                        previousValue = contact
                    )
                    bitMask = bitMask or 0b1
                }

                1 -> {
                    address = decodeCompositeInput.decodeSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = SenderShippingInformationRequestAddressSerializer,
                        previousValue = address
                    )
                    bitMask = bitMask or 0b10
                }

                2 -> {
                    dropOffType = decodeCompositeInput.decodeSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = childSerializers[2].value as KSerializer<SenderShippingInformationRequest.DropOffType?>,
                        previousValue = dropOffType
                    )
                    bitMask = bitMask or 0b100
                }

                3 -> {
                    // The nullable decode lets mailbox_picking arrive as an explicit null, which
                    // leaves mailboxPicking null while still setting bit 0b1000.
                    mailboxPicking = decodeCompositeInput.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = SenderShippingInformationRequestMailBoxPickingSerializer,
                        previousValue = mailboxPicking
                    )
                    bitMask = bitMask or 0b1000
                }

                else -> throw UnknownFieldException(index)
            }
        }
        decodeCompositeInput.endStructure(descriptor)
        // For example, input with contact, address and drop_off_type but no mailbox_picking gives
        // bitMask 0b111 = 7 and a null mailboxPicking.
        return SenderShippingInformationRequest(
            bitMask,
            contact,
            address,
            dropOffType,
            mailboxPicking,
            null
        )
    }

    /**
     * Uses the same order as the descriptor, and the MailBoxPicking serializer is wrapped with
     * nullable to match the nullable decode at index 3.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = SenderShippingInformationRequest.`$childSerializers`
        return arrayOf(
            SenderShippingInformationRequestContactSerializer,
            SenderShippingInformationRequestAddressSerializer,
            childSerializers[2].value as KSerializer<*>,
            SenderShippingInformationRequestMailBoxPickingSerializer.nullable
        )
    }

    override fun serialize(encoder: Encoder, value: SenderShippingInformationRequest) {
        val descriptor = descriptor
        val encodeCompositeOutput = encoder.beginStructure(descriptor)

        SenderShippingInformationRequest.`write$Self$RenleRenRepository_release`(
            value,
            encodeCompositeOutput,
            descriptor
        )
        encodeCompositeOutput.endStructure(descriptor)
    }
}
