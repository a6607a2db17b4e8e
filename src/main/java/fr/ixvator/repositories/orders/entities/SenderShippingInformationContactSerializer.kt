/*
 * Reads and writes SenderShippingInformationRequest.Contact as a one-element structure holding a
 * required phone string. Decoding loops until the decoder signals the end and accepts only index
 * 0. It then passes the read flag with the value to the Contact constructor, while encoding
 * delegates the field writes to a static method on Contact.
 */
package fr.ixvator.repositories.orders.entities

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
object SenderShippingInformationContactSerializer : GeneratedSerializer<SenderShippingInformationRequest.Contact> {
    override val descriptor: SerialDescriptor

    init {
        // The single phone element gets index 0 and is marked as not optional.
        val messageCache = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.orders.entities.SenderShippingInformationRequest.Contact", this, 1)
        messageCache.addElement("phone", false)
        descriptor = messageCache
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): SenderShippingInformationRequest.Contact {
        val output = decoder.beginStructure(descriptor)
        var phone: String? = null
        // 1 once the phone element has been read.
        var seen = 0
        var reading = true
        while (reading) {
            val elementIndex = output.decodeElementIndex(descriptor)
            // -1 ends the structure, and continue skips the index check so the loop condition
            // stops it.
            if (elementIndex == -1) {
                reading = false
                continue
            }
            if (elementIndex != 0) {
                throw UnknownFieldException(elementIndex)
            }
            phone = output.decodeStringElement(descriptor, 0)
            // A repeated phone element overwrites the earlier value and leaves seen at 1.
            seen = 1
        }
        output.endStructure(descriptor)
        // With no phone in the input, phone stays null and seen stays 0.
        return SenderShippingInformationRequest.Contact(seen, phone, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun serialize(encoder: Encoder, value: SenderShippingInformationRequest.Contact) {
        val output = encoder.beginStructure(descriptor)
        SenderShippingInformationRequest.Contact.`write$Self$OrdersRepository`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
