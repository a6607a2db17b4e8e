/*
 * Converts TransactionPurchaseDetailsResponse.CallToAction to and from kotlinx.serialization
 * encoders and decoders; it has three required strings under the keys label, link and type.
 * deserialize loops over the element indices the decoder reports, stores each string and sets its
 * bit in seen1Flags, then builds the object from the mask and the three values. serialize wraps
 * CallToAction.write$Self in beginStructure and endStructure.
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

internal object CallToActionSerializer: GeneratedSerializer<TransactionPurchaseDetailsResponse.CallToAction> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.CallToAction",
        generatedSerializer = this,
        elementsCount = 3
    ).apply {
        // isOptional = false on all three marks each key as required. The position of each
        // addElement call is the index matched in deserialize and the bit set in seen1Flags.
        addElement("label", isOptional = false)
        addElement("link", isOptional = false)
        addElement("type", isOptional = false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): TransactionPurchaseDetailsResponse.CallToAction {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // With every key present the mask ends at 0b111, which is 7. If link is absent it ends at
        // 0b101, which is 5.
        var seen1Flags = 0b00000000
        var string0: String? = null
        var string1: String? = null
        // These locals start as null even though the elements are non-nullable. A key that never
        // appears leaves its local null and its bit clear.
        var string2: String? = null

        while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // Reads a non-nullable String directly, with no previous value passed in, so a
                    // repeated key simply overwrites string0.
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

        compositeDecoder.endStructure(descriptor)

        // The seen flags let the deserialization constructor reject missing required elements
        return TransactionPurchaseDetailsResponse.CallToAction(
            seen1Flags,
            string0,
            string1,
            string2,
            null,
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // All three entries are plain StringSerializer with no nullable wrapper, matching the
        // non-nullable reads in deserialize.
        return arrayOf(StringSerializer as KSerializer<*>, StringSerializer as KSerializer<*>, StringSerializer as KSerializer<*>)
    }


    override fun serialize(encoder: Encoder, value: TransactionPurchaseDetailsResponse.CallToAction) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // write$Self receives the same descriptor, so its element indices line up with the ones
        // declared above.
        TransactionPurchaseDetailsResponse.CallToAction.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

}
