/*
 * Converts TransactionPurchaseDetailsResponse.PickupOpeningHours to and from kotlinx.serialization
 * encoders and decoders; it has seven optional nullable strings keyed by weekday, from monday to
 * sunday. deserialize reads elements in whatever order the decoder reports them, keeps one local
 * per weekday and sets the matching bit in seen1Flags. It then passes the mask and all seven
 * values to the PickupOpeningHours constructor. serialize brackets PickupOpeningHours.write$Self
 * with beginStructure and endStructure.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.pelrotix.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.KSerializer

internal object PickupOpeningHoursSerializer: GeneratedSerializer<TransactionPurchaseDetailsResponse.PickupOpeningHours> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.PickupOpeningHours",
        generatedSerializer = this,
        elementsCount = 7
    ).apply {
        // Index 0 is monday and index 6 is sunday. Reordering these calls shifts both the index
        // matched in deserialize and the bit set in seen1Flags, and the change must be mirrored in
        // childSerializers.
        addElement("monday", isOptional = true)
        addElement("tuesday", isOptional = true)
        addElement("wednesday", isOptional = true)
        addElement("thursday", isOptional = true)
        addElement("friday", isOptional = true)
        addElement("saturday", isOptional = true)
        addElement("sunday", isOptional = true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): TransactionPurchaseDetailsResponse.PickupOpeningHours {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Seven elements use bits 0 to 6, so the mask stays within 0b1111111, which is 127. Monday
        // and sunday alone give 1 + 64 = 65.
        var seen1Flags = 0b00000000
        // Each local stays null when its weekday key is absent, and also when the key is present
        // with a null value. Only the bit in seen1Flags tells the two cases apart.
        var string0: String? = null
        var string1: String? = null
        var string2: String? = null
        var string3: String? = null
        var string4: String? = null
        var string5: String? = null
        var string6: String? = null

        while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // StringSerializer runs through the nullable element decoder, so a weekday may
                    // decode to null. A repeated key replaces the earlier value.
                    string0 = compositeDecoder.decodeNullableSerializableElement(descriptor, index, StringSerializer, string0)
                                    seen1Flags = seen1Flags or (1 shl 0)
                }

                1 -> {
                    string1 = compositeDecoder.decodeNullableSerializableElement(descriptor, index, StringSerializer, string1)
                                    seen1Flags = seen1Flags or (1 shl 1)
                }

                2 -> {
                    string2 = compositeDecoder.decodeNullableSerializableElement(descriptor, index, StringSerializer, string2)
                                    seen1Flags = seen1Flags or (1 shl 2)
                }

                3 -> {
                    string3 = compositeDecoder.decodeNullableSerializableElement(descriptor, index, StringSerializer, string3)
                                    seen1Flags = seen1Flags or (1 shl 3)
                }

                4 -> {
                    string4 = compositeDecoder.decodeNullableSerializableElement(descriptor, index, StringSerializer, string4)
                                    seen1Flags = seen1Flags or (1 shl 4)
                }

                5 -> {
                    string5 = compositeDecoder.decodeNullableSerializableElement(descriptor, index, StringSerializer, string5)
                                    seen1Flags = seen1Flags or (1 shl 5)
                }

                6 -> {
                    // sunday is the last index, and any index beyond 6 falls through to
                    // UnknownFieldException.
                    string6 = compositeDecoder.decodeNullableSerializableElement(descriptor, index, StringSerializer, string6)
                                    seen1Flags = seen1Flags or (1 shl 6)
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // The structure is closed only after DECODE_DONE, once every reported element has been
        // read.
        compositeDecoder.endStructure(descriptor)

        // The seen flags let the deserialization constructor apply defaults for absent elements
        return TransactionPurchaseDetailsResponse.PickupOpeningHours(
            seen1Flags,
            string0,
            string1,
            string2,
            string3,
            string4,
            string5,
            string6,
            null,
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Holds seven nullable StringSerializer entries, one per weekday, in descriptor order.
        return arrayOf(StringSerializer.nullable as KSerializer<*>, StringSerializer.nullable as KSerializer<*>, StringSerializer.nullable as KSerializer<*>, StringSerializer.nullable as KSerializer<*>, StringSerializer.nullable as KSerializer<*>, StringSerializer.nullable as KSerializer<*>, StringSerializer.nullable as KSerializer<*>)
    }


    override fun serialize(encoder: Encoder, value: TransactionPurchaseDetailsResponse.PickupOpeningHours) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // write$Self gets the same descriptor, so the weekday indices it writes match those
        // declared here.
        TransactionPurchaseDetailsResponse.PickupOpeningHours.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

}
