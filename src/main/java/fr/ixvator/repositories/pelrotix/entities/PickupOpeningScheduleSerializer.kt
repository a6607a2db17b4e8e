/*
 * Converts TransactionPurchaseDetailsResponse.PickupOpeningSchedule to and from
 * kotlinx.serialization encoders and decoders; it has three required strings keyed days, hours and
 * phrasing. deserialize takes element indices from the decoder until DECODE_DONE, reads each one
 * as a string and records it in seen1Flags, then builds the object. serialize delegates element
 * writing to PickupOpeningSchedule.write$Self. RelaisColisDrive holds a list of these values as
 * its pickup_opening_schedule element.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.pelrotix.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object PickupOpeningScheduleSerializer: GeneratedSerializer<TransactionPurchaseDetailsResponse.PickupOpeningSchedule> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.PickupOpeningSchedule",
        generatedSerializer = this,
        elementsCount = 3
    ).apply {
        // All three keys are required. The addElement order gives indices 0, 1 and 2 and the
        // matching seen1Flags bits.
        addElement("days", isOptional = false)
        addElement("hours", isOptional = false)
        addElement("phrasing", isOptional = false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): TransactionPurchaseDetailsResponse.PickupOpeningSchedule {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // A full schedule ends at 0b111, which is 7. Input with days and phrasing but no hours
        // ends at 0b101, which is 5.
        var seen1Flags = 0b00000000
        var string0: String? = null
        var string1: String? = null
        var string2: String? = null

        while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // Reads a non-nullable String, so a repeated days key simply overwrites
                    // string0.
                    string0 = compositeDecoder.decodeStringElement(descriptor, index)
                                    seen1Flags = seen1Flags or (1 shl 0)
                }

                1 -> {
                    string1 = compositeDecoder.decodeStringElement(descriptor, index)
                                    seen1Flags = seen1Flags or (1 shl 1)
                }

                2 -> {
                    string2 = compositeDecoder.decodeStringElement(descriptor, index)
                                    seen1Flags = seen1Flags or (1 shl 2)
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // endStructure follows the loop, so the whole structure is consumed before the constructor
        // runs.
        compositeDecoder.endStructure(descriptor)

        // The seen flags let the deserialization constructor reject missing required elements
        return TransactionPurchaseDetailsResponse.PickupOpeningSchedule(
            seen1Flags,
            string0,
            string1,
            string2,
            null,
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Plain StringSerializer entries without nullable wrappers, in descriptor order, matching
        // the non-nullable reads in deserialize.
        return arrayOf(StringSerializer as KSerializer<*>, StringSerializer as KSerializer<*>, StringSerializer as KSerializer<*>)
    }


    override fun serialize(encoder: Encoder, value: TransactionPurchaseDetailsResponse.PickupOpeningSchedule) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // write$Self receives this descriptor, so its element indices agree with the ones declared
        // above.
        TransactionPurchaseDetailsResponse.PickupOpeningSchedule.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

}
