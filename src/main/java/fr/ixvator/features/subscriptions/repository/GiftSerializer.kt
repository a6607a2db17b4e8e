/*
 * Turns ApiGifts.Gift into and out of five optional, nullable elements: feature_name and channel
 * strings, then year, month and remaining_value Ints. Unlike the month structure in
 * ConsumptionMonthSerializer, year and month are optional here, so a gift can decode with either
 * or both missing. The descriptor, childSerializers and both methods share indices 0 to 4 in that
 * order, and the snake_case element names are the wire keys for the camelCase properties. Values
 * pass through as read: nothing checks that month lies in a calendar range or that remaining_value
 * is non-negative.
 */
@file:OptIn(InternalSerializationApi::class)

package fr.ixvator.features.subscriptions.repository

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

internal object GiftSerializer : GeneratedSerializer<ApiGifts.Gift> {
    /**
     * Passing this object gives the descriptor access to childSerializers for its element
     * descriptors, and the count 5 must equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.features.subscriptions.repository.ApiGifts.Gift",
        this,
        5
    ).apply {
        // true on each element marks it optional, matching the null starting values used when
        // decoding.
        addElement("feature_name", true)
        addElement("channel", true)
        addElement("year", true)
        addElement("month", true)
        addElement("remaining_value", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        Int.serializer().nullable,
        Int.serializer().nullable,
        Int.serializer().nullable,
    )

    override fun serialize(encoder: Encoder, value: ApiGifts.Gift) {
        encoder.encodeStructure(descriptor) {
            // A null field is written only if shouldEncodeElementDefault returns true for its
            // index. Under a format that omits defaults, a gift with only year and month set
            // writes two elements.
            if (shouldEncodeElementDefault(descriptor, 0) || value.featureName != null) {
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.featureName)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.channel != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.channel)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.year != null) {
                encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.year)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.month != null) {
                encodeNullableSerializableElement(descriptor, 3, Int.serializer(), value.month)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.remainingValue != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    4,
                    Int.serializer(),
                    value.remainingValue
                )
            }
        }
    }

    override fun deserialize(decoder: Decoder): ApiGifts.Gift {
        return decoder.decodeStructure(descriptor) {
            var featureName: String? = null
            var channel: String? = null
            var year: Int? = null
            var month: Int? = null
            var remainingValue: Int? = null

            // Keys may arrive in any order because each is dispatched by index. A key seen twice
            // is decoded twice and the later value is kept.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> featureName = decodeNullableSerializableElement(
                        descriptor,
                        0,
                        String.serializer(),
                        featureName
                    )

                    1 -> channel = decodeNullableSerializableElement(
                        descriptor,
                        1,
                        String.serializer(),
                        channel
                    )

                    2 -> year =
                        decodeNullableSerializableElement(descriptor, 2, Int.serializer(), year)

                    3 -> month =
                        decodeNullableSerializableElement(descriptor, 3, Int.serializer(), month)

                    4 -> remainingValue =
                        decodeNullableSerializableElement(
                            descriptor,
                            4,
                            Int.serializer(),
                            remainingValue
                        )

                    // Unexpected indices throw UnknownFieldException, and DECODE_DONE exits with
                    // whatever fields were found.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }

            // Absent keys and explicit nulls both reach the constructor as null, so callers cannot
            // tell them apart.
            ApiGifts.Gift(
                featureName = featureName,
                channel = channel,
                year = year,
                month = month,
                remainingValue = remainingValue
            )
        }
    }
}
