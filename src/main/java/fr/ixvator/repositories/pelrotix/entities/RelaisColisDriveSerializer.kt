/*
 * Converts TransactionPurchaseDetailsResponse.RelaisColisDrive to and from kotlinx.serialization
 * encoders and decoders, using the other pickup serializers for its nested values. Seven elements
 * are optional and nullable, while pickup_is_replaced is a required Boolean. deserialize loops
 * over the indices the decoder reports, routes each to its element serializer and marks it in
 * seen1Flags. It then builds the object from the mask and the eight values. serialize delegates
 * element writing to RelaisColisDrive.write$Self.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.pelrotix.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import serializers7.ZonedDateTimeSerializer
import java.time.ZonedDateTime

internal object RelaisColisDriveSerializer: GeneratedSerializer<TransactionPurchaseDetailsResponse.RelaisColisDrive> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.RelaisColisDrive",
        generatedSerializer = this,
        elementsCount = 8
    ).apply {
        // Seven optional keys come first and one required key comes last. Their order fixes
        // indices 0 to 7, the seen1Flags bits and the positions in childSerializers.
        addElement("label_information", isOptional = true)
        addElement("pickup_name", isOptional = true)
        addElement("pickup_address", isOptional = true)
        addElement("pickup_coordinates", isOptional = true)
        addElement("pickup_opening_hours", isOptional = true)
        addElement("pickup_opening_schedule", isOptional = true)
        addElement("pickup_max_retrieval_date", isOptional = true)
        // This is the only required element, and its index 7 uses the highest bit of the mask.
        addElement("pickup_is_replaced", isOptional = false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): TransactionPurchaseDetailsResponse.RelaisColisDrive {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Eight elements use bits 0 to 7. Input holding only pickup_is_replaced ends at 1 shl 7,
        // which is 128, and all eight give 255.
        var seen1Flags = 0b00000000
        var object0: TransactionPurchaseDetailsResponse.LabelInformation? = null
        var string1: String? = null
        var object2: TransactionPurchaseDetailsResponse.PickupAddress? = null
        var object3: TransactionPurchaseDetailsResponse.PickupCoordinates? = null
        var object4: TransactionPurchaseDetailsResponse.PickupOpeningHours? = null
        var object5: List<TransactionPurchaseDetailsResponse.PickupOpeningSchedule>? = null
        var object6: ZonedDateTime? = null
        // Starts as false because a Boolean local cannot be null. If the key never appears, bit 7
        // stays clear and false is what reaches the constructor.
        var boolean7 = false

        while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    object0 = compositeDecoder.decodeNullableSerializableElement(descriptor, index, LabelInformationSerializer, object0)
                                    seen1Flags = seen1Flags or (1 shl 0)
                }

                1 -> {
                    string1 = compositeDecoder.decodeNullableSerializableElement(descriptor, index, StringSerializer, string1)
                                    seen1Flags = seen1Flags or (1 shl 1)
                }

                2 -> {
                    object2 = compositeDecoder.decodeNullableSerializableElement(descriptor, index, PickupAddressSerializer, object2)
                                    seen1Flags = seen1Flags or (1 shl 2)
                }

                3 -> {
                    object3 = compositeDecoder.decodeNullableSerializableElement(descriptor, index, PickupCoordinatesSerializer, object3)
                                    seen1Flags = seen1Flags or (1 shl 3)
                }

                4 -> {
                    // Opening hours go through PickupOpeningHoursSerializer, which reads the seven
                    // weekday strings.
                    object4 = compositeDecoder.decodeNullableSerializableElement(descriptor, index, PickupOpeningHoursSerializer, object4)
                                    seen1Flags = seen1Flags or (1 shl 4)
                }

                5 -> {
                    // The schedule list serializer is RelaisColisDrive's $childSerializers entry
                    // at index 5, read through .value. The cast restores the list's element type.
                    object5 = compositeDecoder.decodeNullableSerializableElement(descriptor, index, TransactionPurchaseDetailsResponse.RelaisColisDrive.`$childSerializers`[5].value, object5) as List<TransactionPurchaseDetailsResponse.PickupOpeningSchedule>?
                                    seen1Flags = seen1Flags or (1 shl 5)
                }

                6 -> {
                    // The date is read by ZonedDateTimeSerializer and is wrapped as a nullable
                    // element, like the other optional values.
                    object6 = compositeDecoder.decodeNullableSerializableElement(descriptor, index, ZonedDateTimeSerializer, object6)
                                    seen1Flags = seen1Flags or (1 shl 6)
                }

                7 -> {
                    // Read as a primitive Boolean with decodeBooleanElement, not through the
                    // nullable path used for indices 0 to 6.
                    boolean7 = compositeDecoder.decodeBooleanElement(descriptor, index)
                                    seen1Flags = seen1Flags or (1 shl 7)
                }

                else -> throw UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(descriptor)

        // The seen flags let the deserialization constructor apply defaults and reject missing required elements
        return TransactionPurchaseDetailsResponse.RelaisColisDrive(
            seen1Flags,
            object0,
            string1,
            object2,
            object3,
            object4,
            object5,
            object6,
            boolean7,
            null,
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries follow descriptor order. The first seven are nullable wrappers of their element
        // serializers, and the last is plain BooleanSerializer, matching the non-nullable boolean
        // read.
        return arrayOf(LabelInformationSerializer.nullable as KSerializer<*>, StringSerializer.nullable as KSerializer<*>, PickupAddressSerializer.nullable as KSerializer<*>, PickupCoordinatesSerializer.nullable as KSerializer<*>, PickupOpeningHoursSerializer.nullable as KSerializer<*>, TransactionPurchaseDetailsResponse.RelaisColisDrive.`$childSerializers`[5].value.nullable as KSerializer<*>, ZonedDateTimeSerializer.nullable as KSerializer<*>, BooleanSerializer as KSerializer<*>)
    }


    override fun serialize(encoder: Encoder, value: TransactionPurchaseDetailsResponse.RelaisColisDrive) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // write$Self receives this descriptor, so the element indices it writes line up with those
        // declared above.
        TransactionPurchaseDetailsResponse.RelaisColisDrive.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

}
