/*
 * Converts TransactionPurchaseDetailsResponse.Bundle to and from kotlinx.serialization encoders
 * and decoders. The descriptor fixes two element names and their indices. deserialize reads
 * elements in whatever order the decoder reports them and records each one in a bit mask, then
 * passes the mask and values to the Bundle constructor. serialize hands all element writing to
 * Bundle.write$Self between beginStructure and endStructure.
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
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object BundleSerializer: GeneratedSerializer<TransactionPurchaseDetailsResponse.Bundle> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.Bundle",
        generatedSerializer = this,
        elementsCount = 2
    ).apply {
        // The order of these calls sets the index matched in deserialize, the bit in seen1Flags
        // and the position in childSerializers. Both elements are optional, so either key may be
        // absent from the input.
        addElement("thumbnail_overlay_text", isOptional = true)
        addElement("items_summary", isOptional = true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): TransactionPurchaseDetailsResponse.Bundle {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit i is set when element i is decoded. For example, input with only items_summary
        // leaves 0b10, which is 2.
        var seen1Flags = 0b00000000
        var string0: String? = null
        var object1: List<BundleItemSummary>? = null

        while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // The earlier value is passed back in as the previous value, so a repeated key
                    // is decoded again and the later occurrence is what gets stored.
                    string0 = compositeDecoder.decodeNullableSerializableElement(descriptor, index, StringSerializer, string0)
                                    seen1Flags = seen1Flags or (1 shl 0)
                }

                1 -> {
                    // Uses the list serializer held in Bundle's $childSerializers at index 1, read
                    // through .value. The cast restores the list's element type, which the
                    // serializer's static type does not carry.
                    object1 = compositeDecoder.decodeNullableSerializableElement(descriptor, index, TransactionPurchaseDetailsResponse.Bundle.`$childSerializers`[1].value, object1) as List<BundleItemSummary>?
                                    seen1Flags = seen1Flags or (1 shl 1)
                }

                else -> throw UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(descriptor)

        // The seen flags let the deserialization constructor apply defaults for absent elements
        return TransactionPurchaseDetailsResponse.Bundle(
            seen1Flags,
            string0,
            object1,
            null,
        )
    }

    /**
     * Entries follow descriptor order, and both are wrapped in nullable because both elements may
     * decode to null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer.nullable as KSerializer<*>, TransactionPurchaseDetailsResponse.Bundle.`$childSerializers`[1].value.nullable as KSerializer<*>)
    }


    override fun serialize(encoder: Encoder, value: TransactionPurchaseDetailsResponse.Bundle) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // write$Self receives this descriptor, so the element indices it writes match those
        // declared above.
        TransactionPurchaseDetailsResponse.Bundle.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

}
