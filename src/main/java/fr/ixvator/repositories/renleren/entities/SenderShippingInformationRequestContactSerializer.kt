/*
 * Converts SenderShippingInformationRequest.Contact to and from a kotlinx.serialization format as
 * a single required string element, phone. deserialize reads elements until the decoder signals
 * the end, sets bit 0 of a mask when phone is read, and passes the mask and value to the Contact
 * constructor. serialize wraps Contact's write$Self$RenleRenRepository_release between
 * beginStructure and endStructure. SenderShippingInformationRequestSerializer uses this object for
 * its contact element.
 */
package fr.ixvator.repositories.renleren.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object SenderShippingInformationRequestContactSerializer :
    GeneratedSerializer<SenderShippingInformationRequest.Contact> {

    /**
     * There is one element, at index 0, and the false argument marks phone as non-optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.renleren.entities.SenderShippingInformationRequest.Contact",
        this,
        1
    ).apply {
        addElement("phone", false)
    }

    override fun deserialize(decoder: Decoder): SenderShippingInformationRequest.Contact {
        val descriptor = descriptor
        val decodeCompositeInput = decoder.beginStructure(descriptor)

        // One bit per decoded element, in element order
        var bitMask = 0
        // Stays null when the input has no phone, and in that case bitMask stays 0.
        var phone: String? = null

        // Any index other than 0 or -1 throws UnknownFieldException, and a repeated phone replaces
        // the earlier value.
        loop@ while (true) {
            when (val index =
                decodeCompositeInput.decodeElementIndex(descriptor = descriptor)) {
                -1 -> break@loop

                0 -> {
                    phone = decodeCompositeInput.decodeStringElement(
                        descriptor = descriptor,
                        index = index
                    )
                    bitMask = bitMask or 0b1
                }

                else -> throw UnknownFieldException(index)
            }
        }
        decodeCompositeInput.endStructure(descriptor)
        return SenderShippingInformationRequest.Contact(
            bitMask,
            phone,
            null
        )
    }

    /**
     * A single entry, at the same index as phone in the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer()
    )

    override fun serialize(
        encoder: Encoder,
        value: SenderShippingInformationRequest.Contact
    ) {
        val descriptor = descriptor
        val encodeCompositeOutput = encoder.beginStructure(descriptor)

        SenderShippingInformationRequest.Contact.`write$Self$RenleRenRepository_release`(
            value,
            encodeCompositeOutput,
            descriptor
        )
        encodeCompositeOutput.endStructure(descriptor)
    }
}
