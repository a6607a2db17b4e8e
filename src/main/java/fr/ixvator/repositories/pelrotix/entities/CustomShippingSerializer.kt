/*
 * Reads and writes a CustomShipping as a two-element structure made of an optional delivery
 * address and an optional label information, each decoded through its own serializer as a nullable
 * value. The element indices set in the descriptor drive childSerializers, the decode branches and
 * the order of constructor arguments, so the three must stay aligned. Decoding gathers the
 * elements in any input order and records their presence in a bit mask for the constructor.
 * Encoding wraps the class's own field writer in a structure.
 */
package fr.ixvator.repositories.pelrotix.entities

import fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.CustomShipping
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

object CustomShippingSerializer : GeneratedSerializer<CustomShipping> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.CustomShipping", this, 2).apply {
            // Index 0 is delivery_address and index 1 is label_information, the reverse of the
            // CourrierSuivi serializer, so code shared between the two must not assume the same
            // indices. Both elements are optional.
            addElement("delivery_address", true)
            addElement("label_information", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * Entries follow descriptor index order; swapping them without swapping the descriptor would
     * pair each key with the wrong serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            DeliveryAddressSerializer.nullable,
            LabelInformationSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): CustomShipping {
        // Shadowing the plain decoder means every read below targets the opened structure, which
        // must be ended once the loop finishes.
        @Suppress("NAME_SHADOWING")
        val decoder = decoder.beginStructure(descriptor)
        var input_deliveryAddress: DeliveryAddress? = null
        var input_labelInformation: LabelInformation? = null
        // One bit per element read from the input
        var seenMask = 0
        var loop = true
        while (loop) {
            // Elements arrive in input order, not index order; DECODE_DONE ends the loop and any
            // other unexpected index throws UnknownFieldException.
            when (val input = decoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    // A repeated key is decoded again and overwrites the earlier value. A null in
                    // the input still sets the bit, so "present but null" differs from "absent".
                    input_deliveryAddress = decoder.decodeNullableSerializableElement(descriptor, 0, DeliveryAddressSerializer, input_deliveryAddress)
                    seenMask = seenMask or 1
                }
                1 -> {
                    input_labelInformation = decoder.decodeNullableSerializableElement(descriptor, 1, LabelInformationSerializer, input_labelInformation)
                    // Input holding only label_information ends with seenMask 2 and a null
                    // delivery address, which the constructor treats as a missing element.
                    seenMask = seenMask or 2
                }
                else -> throw UnknownFieldException(input)
            }
        }
        decoder.endStructure(descriptor)
        // The serialization constructor applies defaults for the elements missing from the mask
        return CustomShipping(
            seenMask,
            input_deliveryAddress,
            input_labelInformation,
            null
        )
    }

    override fun serialize(encoder: Encoder, value: CustomShipping) {
        @Suppress("NAME_SHADOWING") val encoder = encoder.beginStructure(descriptor)
        // The class writes its elements into the structure opened here; ending it stays this
        // method's job.
        CustomShipping.`write$Self`(value, encoder, descriptor)
        encoder.endStructure(descriptor)
    }
}
