/*
 * Handles ApiConsumptions.Pack.Feature.Consumption as a structure of four optional, nullable
 * elements: three Ints and an amount handled by PriceSerializer. The descriptor, childSerializers
 * and both methods share the index order consumed 0, subscribed 1, remaining 2,
 * out_of_bundle_amount 3, so reordering one of them without the others sends values to the wrong
 * properties. Encoding leaves out null fields unless the format asks for defaults. Decoding starts
 * every field at null, so absent keys and explicit nulls both come back as null.
 * ConsumptionPackFeatureSerializer uses this object for its consumption element.
 */
@file:OptIn(InternalSerializationApi::class)

package fr.ixvator.features.subscriptions.repository

import fr.ixvator.core.Price
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serializers3.PriceSerializer

internal object ConsumptionPackFeatureConsumptionSerializer :
    GeneratedSerializer<ApiConsumptions.Pack.Feature.Consumption> {
    /**
     * The serial name string identifies the type to formats, and passing this object lets the
     * descriptor build its element descriptors from childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.features.subscriptions.repository.ApiConsumptions.Pack.Feature.Consumption",
        this,
        4
    ).apply {
        // true marks the element optional, so decoding does not fail when the key is absent.
        addElement("consumed", true)
        addElement("subscribed", true)
        addElement("remaining", true)
        addElement("out_of_bundle_amount", true)
    }

    /**
     * Entry order must match the element indices above, and each entry is nullable because every
     * property written here may hold null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer().nullable,
        Int.serializer().nullable,
        Int.serializer().nullable,
        PriceSerializer.nullable,
    )

    override fun serialize(encoder: Encoder, value: ApiConsumptions.Pack.Feature.Consumption) {
        return encoder.encodeStructure(descriptor) {
            // Null is treated as the value to skip: a null consumed is written only when
            // shouldEncodeElementDefault returns true for index 0, while a non-null value is
            // always written. The same test guards each element below.
            if (shouldEncodeElementDefault(descriptor, 0) || value.consumed != null) {
                encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.consumed)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.subscribed != null) {
                encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.subscribed)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.remaining != null) {
                encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.remaining)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.outOfBundleAmount != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    3,
                    PriceSerializer,
                    value.outOfBundleAmount
                )
            }
        }
    }

    override fun deserialize(decoder: Decoder): ApiConsumptions.Pack.Feature.Consumption {
        return decoder.decodeStructure(descriptor) {
            var consumed: Int? = null
            var subscribed: Int? = null
            var remaining: Int? = null
            var outOfBundleAmount: Price? = null

            while (true) {
                // A repeated key is decoded again and its later value replaces the earlier one.
                // Any index other than 0 to 3 or DECODE_DONE throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> consumed = decodeNullableSerializableElement(
                        descriptor,
                        0,
                        Int.serializer(),
                        consumed
                    )

                    1 -> subscribed = decodeNullableSerializableElement(
                        descriptor,
                        1,
                        Int.serializer(),
                        subscribed
                    )

                    2 -> remaining = decodeNullableSerializableElement(
                        descriptor,
                        2,
                        Int.serializer(),
                        remaining
                    )

                    3 -> outOfBundleAmount = decodeNullableSerializableElement(
                        descriptor,
                        3,
                        PriceSerializer,
                        outOfBundleAmount
                    )

                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }

            ApiConsumptions.Pack.Feature.Consumption(
                consumed = consumed,
                subscribed = subscribed,
                remaining = remaining,
                outOfBundleAmount = outOfBundleAmount
            )
        }
    }
}
