/*
 * Converts TransactionPurchaseDetailsResponse.ClickAndCollect to and from kotlinx.serialization
 * encoders and decoders. It has three optional elements: a list at index 0, a pickup code string
 * and a nested PickupPoint. deserialize collects each element the decoder reports into its own
 * local and marks it in seen1Flags. It then builds the object from the mask and the values, with
 * PickupPoint values decoded by PickupPointSerializer. serialize delegates element writing to
 * ClickAndCollect.write$Self.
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

internal object ClickAndCollectSerializer: GeneratedSerializer<TransactionPurchaseDetailsResponse.ClickAndCollect> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.ClickAndCollect",
        generatedSerializer = this,
        elementsCount = 3
    ).apply {
        // All three keys are optional. Their order gives the indices 0 to 2 matched in deserialize
        // and the bits 0 to 2 in seen1Flags.
        addElement("instructions", isOptional = true)
        addElement("pickup_code", isOptional = true)
        addElement("pickup_point", isOptional = true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): TransactionPurchaseDetailsResponse.ClickAndCollect {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // For example, input carrying only pickup_code and pickup_point ends with 0b110, which is
        // 6.
        var seen1Flags = 0b00000000
        // Element 0, keyed instructions, is held as a List<BundleItemSummary>, the same element
        // type used by Bundle's items_summary.
        var object0: List<BundleItemSummary>? = null
        var string1: String? = null
        var object2: TransactionPurchaseDetailsResponse.ClickAndCollect.PickupPoint? = null

        while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // The list serializer comes from ClickAndCollect's own $childSerializers at
                    // index 0, read through .value. The unchecked cast restores the list's element
                    // type.
                    object0 = compositeDecoder.decodeNullableSerializableElement(descriptor, index, TransactionPurchaseDetailsResponse.ClickAndCollect.`$childSerializers`[0].value, object0) as List<BundleItemSummary>?
                                    seen1Flags = seen1Flags or (1 shl 0)
                }

                1 -> {
                    string1 = compositeDecoder.decodeNullableSerializableElement(descriptor, index, StringSerializer, string1)
                                    seen1Flags = seen1Flags or (1 shl 1)
                }

                2 -> {
                    // The nested object is decoded by PickupPointSerializer. If the key repeats,
                    // the earlier object2 is handed over as the previous value.
                    object2 = compositeDecoder.decodeNullableSerializableElement(descriptor, index, PickupPointSerializer, object2)
                                    seen1Flags = seen1Flags or (1 shl 2)
                }

                else -> throw UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(descriptor)

        // The seen flags let the deserialization constructor apply defaults for absent elements
        return TransactionPurchaseDetailsResponse.ClickAndCollect(
            seen1Flags,
            object0,
            string1,
            object2,
            null,
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order matches the descriptor: list, string, then PickupPoint. Each is wrapped in
        // nullable, since all three locals may hold null.
        return arrayOf(TransactionPurchaseDetailsResponse.ClickAndCollect.`$childSerializers`[0].value.nullable as KSerializer<*>, StringSerializer.nullable as KSerializer<*>, PickupPointSerializer.nullable as KSerializer<*>)
    }

    override fun serialize(encoder: Encoder, value: TransactionPurchaseDetailsResponse.ClickAndCollect) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        TransactionPurchaseDetailsResponse.ClickAndCollect.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

}
