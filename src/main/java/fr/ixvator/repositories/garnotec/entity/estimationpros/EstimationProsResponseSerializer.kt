/*
 * Reads and writes the top-level estimation response, which has four optional and nullable
 * elements. These are a "pros" list of EstimationProResponse entries, "event_id", "variant" and a
 * nested "valuation" handled by EstimationValuationResponseSerializer. The serializer for the list
 * comes from the class's `$childSerializers` array at index 0 and is cast without a check.
 * Deserialize collects the values and a presence mask before calling the constructor. Serialize
 * wraps `write$Self$GarnoTecRepository` in beginStructure and endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package fr.ixvator.repositories.garnotec.entity.estimationpros

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object EstimationProsResponseSerializer : GeneratedSerializer<EstimationProsResponse> {
    /**
     * All four elements are marked optional, so an empty object is a valid input for this
     * descriptor.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.garnotec.entity.estimationpros.EstimationProsResponse",
        this,
        4
    ).apply {
        addElement("pros", true)
        addElement("event_id", true)
        addElement("variant", true)
        addElement("valuation", true)
    }

    override fun deserialize(decoder: Decoder): EstimationProsResponse {
        val compositeInput = decoder.beginStructure(descriptor)
        // Only entry 0, the list serializer, is read from this array; the other elements use
        // String.serializer() or the valuation serializer directly.
        val childSerializers = EstimationProsResponse.`$childSerializers`
        // One bit per element that was present in the input
        var seen1 = 0
        var `value$pros`: List<EstimationProsResponse.EstimationProResponse>? = null
        var `value$eventId`: String? = null
        var `value$variant`: String? = null
        var `value$valuation`: EstimationProsResponse.EstimationValuationResponse? = null
        var decoding = true
        while (decoding) {
            when (val index = compositeInput.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    // The list is decoded as nullable, so a null "pros" leaves a null list rather
                    // than an empty one, and bit 1 is still set.
                    `value$pros` = compositeInput.decodeNullableSerializableElement(descriptor, 0, childSerializers[0].value as DeserializationStrategy<List<EstimationProsResponse.EstimationProResponse>>, `value$pros`)
                    seen1 = seen1 or 1
                }
                1 -> {
                    `value$eventId` = compositeInput.decodeNullableSerializableElement(descriptor, 1, String.serializer(), `value$eventId`)
                    seen1 = seen1 or 2
                }
                2 -> {
                    `value$variant` = compositeInput.decodeNullableSerializableElement(descriptor, 2, String.serializer(), `value$variant`)
                    seen1 = seen1 or 4
                }
                3 -> {
                    // The valuation object is read by EstimationValuationResponseSerializer, which
                    // tracks its three prices in its own mask.
                    `value$valuation` = compositeInput.decodeNullableSerializableElement(descriptor, 3, EstimationValuationResponseSerializer, `value$valuation`)
                    seen1 = seen1 or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeInput.endStructure(descriptor)
        // A response with only "pros" and "valuation" gives seen1 = 1 + 8 = 9, and an empty object
        // gives 0 with every field null.
        return EstimationProsResponse(seen1, `value$pros`, `value$eventId`, `value$variant`, `value$valuation`, null)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    override fun childSerializers(): Array<KSerializer<*>> {
        // The entry is cast to KSerializer<Any> because `.nullable` needs a non-null type
        // argument, which the star-projected array entry does not supply.
        val prosSerializer = (EstimationProsResponse.`$childSerializers`[0].value as KSerializer<Any>).nullable
        val stringSerializer = String.serializer()
        // The order matches descriptor indices 0 to 3, and every entry is nullable, like the four
        // fields.
        return arrayOf<KSerializer<*>>(prosSerializer, stringSerializer.nullable, stringSerializer.nullable, EstimationValuationResponseSerializer.nullable)
    }

    override fun serialize(encoder: Encoder, value: EstimationProsResponse) {
        val compositeOutput = encoder.beginStructure(descriptor)
        EstimationProsResponse.`write$Self$GarnoTecRepository`(value, compositeOutput, descriptor)
        compositeOutput.endStructure(descriptor)
    }
}
