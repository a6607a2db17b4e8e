/*
 * Serializes and deserializes Period through kotlinx.serialization, mapping seven optional,
 * nullable fields by index. The descriptor fixes the order of the elements, and childSerializers,
 * deserialize and serialize all rely on that same index-to-field mapping, so the four must change
 * together. deserialize reads element indices until the decoder reports DECODE_DONE, collects each
 * value into a local and then builds a Period. serialize writes a field only when it is non-null
 * or when the format asks for defaults to be encoded.
 */
package fr.ixvator.repositories.gardalio.responses

import fr.ixvator.core.Price
import fr.ixvator.repositories.gardalio.responses.MeldeVikApiResponse.Period
import fr.ixvator.repositories.gardalio.responses.MeldeVikApiResponse.PeriodType
import fr.ixvator.repositories.gardalio.responses.MeldeVikApiResponse.RateType
import kotlinx.datetime.LocalDate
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
import serializers7.LocalDateSerializer

/**
 * Serializer for [Period]; every element is optional and nullable.
 */
@OptIn(InternalSerializationApi::class)
public object PeriodSerializer : GeneratedSerializer<Period> {
    /**
     * The order of the addElement calls defines indices 0 to 6. Marking each element optional lets
     * the input omit any key without a decoding error.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.gardalio.responses.MeldeVikApiResponse.Period", this, 7).apply {
            addElement("arrival", isOptional = true)
            addElement("departure", isOptional = true)
            addElement("type", isOptional = true)
            addElement("rate_type", isOptional = true)
            addElement("price", isOptional = true)
            addElement("external_id", isOptional = true)
            addElement("has_conflict", isOptional = true)
        }

    /**
     * Entry i must be the serializer for descriptor element i, so that formats inspecting the
     * child types see the right one for each key.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            LocalDateSerializer.nullable, // 0: arrival
            LocalDateSerializer.nullable, // 1: departure
            PeriodType.serializer().nullable, // 2: type
            RateType.serializer().nullable, // 3: rate_type
            PriceSerializer.nullable, // 4: price
            String.serializer().nullable, // 5: external_id
            Boolean.serializer().nullable, // 6: has_conflict
        )
    }

    /**
     * Period has no type parameters, so there are none to expose.
     */
    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Each local starts as null, so any field absent from the input ends up null in the resulting
     * Period.
     */
    override fun deserialize(decoder: Decoder): Period {
        var arrival: LocalDate? = null
        var departure: LocalDate? = null
        var type: PeriodType? = null
        var rateType: RateType? = null
        var price: Price? = null
        var externalId: String? = null
        var hasConflict: Boolean? = null

        return decoder.decodeStructure(descriptor) {
            while (true) {
                // An index outside 0 to 6 throws UnknownFieldException instead of being skipped.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // The current value is passed as previousValue. For these scalar types, a key
                    // that appears twice replaces the earlier value.
                    0 -> arrival = decodeNullableSerializableElement(descriptor, 0, LocalDateSerializer, arrival)
                    1 -> departure = decodeNullableSerializableElement(descriptor, 1, LocalDateSerializer, departure)
                    2 -> type = decodeNullableSerializableElement(descriptor, 2, PeriodType.serializer(), type)
                    3 -> rateType = decodeNullableSerializableElement(descriptor, 3, RateType.serializer(), rateType)
                    4 -> price = decodeNullableSerializableElement(descriptor, 4, PriceSerializer, price)
                    5 -> externalId = decodeNullableSerializableElement(descriptor, 5, String.serializer(), externalId)
                    6 -> hasConflict = decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), hasConflict)
                    else -> throw UnknownFieldException(index)
                }
            }
            // The Period is built only after DECODE_DONE. decodeStructure finishes the structure
            // once this block returns the Period.
            Period(
                arrival = arrival,
                departure = departure,
                type = type,
                rateType = rateType,
                price = price,
                externalId = externalId,
                hasConflict = hasConflict,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: Period) {
        encoder.encodeStructure(descriptor) {
            // Each field is emitted if it is non-null or if shouldEncodeElementDefault returns
            // true. With Json and encodeDefaults set to false, a null arrival is left out
            // entirely. With encodeDefaults set to true, it is written as null.
            if (shouldEncodeElementDefault(descriptor, 0) || value.arrival != null) encodeNullableSerializableElement(descriptor, 0, LocalDateSerializer, value.arrival)
            if (shouldEncodeElementDefault(descriptor, 1) || value.departure != null) encodeNullableSerializableElement(descriptor, 1, LocalDateSerializer, value.departure)
            if (shouldEncodeElementDefault(descriptor, 2) || value.type != null) encodeNullableSerializableElement(descriptor, 2, PeriodType.serializer(), value.type)
            if (shouldEncodeElementDefault(descriptor, 3) || value.rateType != null) encodeNullableSerializableElement(descriptor, 3, RateType.serializer(), value.rateType)
            if (shouldEncodeElementDefault(descriptor, 4) || value.price != null) encodeNullableSerializableElement(descriptor, 4, PriceSerializer, value.price)
            if (shouldEncodeElementDefault(descriptor, 5) || value.externalId != null) encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.externalId)
            if (shouldEncodeElementDefault(descriptor, 6) || value.hasConflict != null) encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.hasConflict)
        }
    }
}
