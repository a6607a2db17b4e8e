/*
 * Reads and writes a CourrierSuivi as a two-element structure made of an optional label
 * information and an optional delivery address. Each element is handled by its own serializer,
 * wrapped as nullable. The descriptor fixes the element names and indices. childSerializers, the
 * decode branches and the constructor arguments must all follow that same index order. Decoding
 * accepts the elements in any order, records which ones arrived in a bit mask and passes both the
 * values and the mask to the class constructor. Encoding opens a structure and lets the class
 * write its own fields.
 */
package fr.ixvator.repositories.pelrotix.entities

import fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.CourrierSuivi
import fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.DeliveryAddress
import fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.LabelInformation
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object CourrierSuiviSerializer : GeneratedSerializer<CourrierSuivi> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.CourrierSuivi", this, 2).apply {
            addElement("label_information", true)
            addElement("delivery_address", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * One serializer per element, in descriptor index order; both are nullable, so an explicit
     * null in the input is accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            LabelInformationSerializer.nullable,
            DeliveryAddressSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): CourrierSuivi {
        // The structure decoder shadows the plain one, so every element read goes through the
        // opened structure, which endStructure closes after the loop.
        @Suppress("NAME_SHADOWING")
        val decoder = decoder.beginStructure(descriptor)
        var input_labelInformation: LabelInformation? = null
        var input_deliveryAddress: DeliveryAddress? = null
        // One bit per element read from the input
        var seenMask = 0
        var loop = true
        while (loop) {
            // decodeElementIndex returns element indices in the order the input lists them, and
            // DECODE_DONE once the structure is exhausted. Any index other than 0 or 1 throws
            // UnknownFieldException.
            when (val input = decoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    // If the key is repeated, it is decoded again and overwrites the earlier
                    // value. An explicit null is stored as null, but its bit is still set.
                    input_labelInformation = decoder.decodeNullableSerializableElement(descriptor, 0, LabelInformationSerializer, input_labelInformation)
                    seenMask = seenMask or 1
                }
                1 -> {
                    input_deliveryAddress = decoder.decodeNullableSerializableElement(descriptor, 1, DeliveryAddressSerializer, input_deliveryAddress)
                    // Bit value 2 marks delivery_address. Input holding only that key ends with
                    // seenMask 2, which tells the constructor that element 0 was absent rather
                    // than an explicit null.
                    seenMask = seenMask or 2
                }
                else -> throw UnknownFieldException(input)
            }
        }
        decoder.endStructure(descriptor)
        // The serialization constructor applies defaults for the elements missing from the mask
        return CourrierSuivi(
            seenMask,
            input_labelInformation,
            input_deliveryAddress,
            null
        )
    }

    override fun serialize(encoder: Encoder, value: CourrierSuivi) {
        @Suppress("NAME_SHADOWING") val encoder = encoder.beginStructure(descriptor)
        // write$Self receives the composite encoder that is already open, so starting and ending
        // the structure stays in this method and the class only writes the element values.
        CourrierSuivi.`write$Self`(value, encoder, descriptor)
        encoder.endStructure(descriptor)
    }
}
