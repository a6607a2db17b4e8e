/*
 * Converts TransactionPurchaseDetailsResponse.MondialRelay to and from a structure of eight
 * elements that nests other serializers from this package and a ZonedDateTime serializer. Seven
 * elements are optional and nullable. pickup_is_replaced is the only required element and is a
 * plain Boolean. pickup_opening_schedule gets its serializer from the class's `$childSerializers`
 * array, and both deserialize and childSerializers read that same entry so that decoding and the
 * descriptor agree. Decoded values and a presence mask go to the class constructor, while encoding
 * is handed to `write$Self`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.pelrotix.entities

import serializers7.ZonedDateTimeSerializer
import java.time.ZonedDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object MondialRelaySerializer :
    GeneratedSerializer<TransactionPurchaseDetailsResponse.MondialRelay> {
    /**
     * The false flag on pickup_is_replaced marks it as required. Every other element may be
     * missing from the input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.MondialRelay",
            MondialRelaySerializer, 8).apply {
                addElement("label_information", true)
                addElement("pickup_name", true)
                addElement("pickup_address", true)
                addElement("pickup_coordinates", true)
                addElement("pickup_opening_hours", true)
                addElement("pickup_opening_schedule", true)
                addElement("pickup_max_retrieval_date", true)
                addElement("pickup_is_replaced", false)
            }

    /**
     * Each decoded key ORs in 1 shl its index. For example, label_information, pickup_name and
     * pickup_is_replaced give 1 or 2 or 128 = 131, and a document containing all eight keys gives
     * 255.
     */
    override fun deserialize(decoder: Decoder): TransactionPurchaseDetailsResponse.MondialRelay {
        // One bit per element found in the input
        var bitMask0 = 0
        var local0: TransactionPurchaseDetailsResponse.LabelInformation? = null
        var local1: String? = null
        var local2: TransactionPurchaseDetailsResponse.PickupAddress? = null
        var local3: TransactionPurchaseDetailsResponse.PickupCoordinates? = null
        var local4: TransactionPurchaseDetailsResponse.PickupOpeningHours? = null
        var local5: List<*>? = null
        var local6: ZonedDateTime? = null
        // Unlike the other locals, this one is a non-null Boolean, so it stays false until the
        // pickup_is_replaced key is read.
        var local7 = false

        val compositeDecoder = decoder.beginStructure(descriptor)
        // The entries of the `$childSerializers` array are read through `.value`, and only index 5
        // is used here, for the list-typed schedule element.
        val genericSerializers = TransactionPurchaseDetailsResponse.MondialRelay.`$childSerializers`
        var loop = true
        while (loop) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    bitMask0 = bitMask0 or 1
                    local0 = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, LabelInformationSerializer, local0)
                }

                1 -> {
                    bitMask0 = bitMask0 or 2
                    local1 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, local1)
                }

                2 -> {
                    bitMask0 = bitMask0 or 4
                    local2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, PickupAddressSerializer, local2)
                }

                3 -> {
                    bitMask0 = bitMask0 or 8
                    local3 = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, PickupCoordinatesSerializer, local3)
                }

                4 -> {
                    bitMask0 = bitMask0 or 16
                    local4 = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, PickupOpeningHoursSerializer, local4)
                }

                5 -> {
                    bitMask0 = bitMask0 or 32
                    // The entry is cast to KSerializer<List<*>> so that it fits the local's type.
                    // The cast is unchecked, so the entry must really produce a list.
                    @Suppress("UNCHECKED_CAST")
                    local5 = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, genericSerializers[5].value as KSerializer<List<*>>, local5)
                }

                6 -> {
                    bitMask0 = bitMask0 or 64
                    local6 = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, ZonedDateTimeSerializer, local6)
                }

                7 -> {
                    bitMask0 = bitMask0 or 128
                    // decodeBooleanElement returns a non-null Boolean, so this element cannot be
                    // stored as null the way the other seven can.
                    local7 = compositeDecoder.decodeBooleanElement(descriptor, 7)
                }

                else -> throw UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(descriptor)
        // The mask lets the constructor see whether the required pickup_is_replaced element and
        // each optional element were actually present.
        return TransactionPurchaseDetailsResponse.MondialRelay(bitMask0, local0, local1, local2, local3, local4, local5, local6, local7, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val genericSerializers = TransactionPurchaseDetailsResponse.MondialRelay.`$childSerializers`
        val nullable = LabelInformationSerializer.nullable
        val nullable1 = StringSerializer.nullable
        val nullable2 = PickupAddressSerializer.nullable
        val nullable3 = PickupCoordinatesSerializer.nullable
        val nullable4 = PickupOpeningHoursSerializer.nullable
        // This uses the same `$childSerializers` entry as deserialize, wrapped as nullable because
        // the schedule field accepts null.
        val nullable5 = genericSerializers[5].value.nullable
        val nullable6 = ZonedDateTimeSerializer.nullable
        // This entry is left unwrapped because the pickup_is_replaced field is non-null, which
        // matches the required descriptor element.
        val nullable7 = BooleanSerializer
        return arrayOf(nullable, nullable1, nullable2, nullable3, nullable4, nullable5, nullable6, nullable7)
    }

    override fun serialize(encoder: Encoder, value: TransactionPurchaseDetailsResponse.MondialRelay) {
        val output = encoder.beginStructure(descriptor)
        TransactionPurchaseDetailsResponse.MondialRelay.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
