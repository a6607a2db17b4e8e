/*
 * Converts the valuation part of an estimation response, which holds three optional prices:
 * "price", "lower_price" and "upper_price". Each one becomes a nullable Price through
 * DecimalPriceSerializer. Deserialize keeps a presence bit per key and passes the bits with the
 * three values to the class constructor. Serialize lets the class's
 * `write$Self$GarnoTecRepository` write the fields inside beginStructure and endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.garnotec.entity.estimationpros

import fr.ixvator.core.Price
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serializers3.DecimalPriceSerializer

@OptIn(InternalSerializationApi::class)
public object EstimationValuationResponseSerializer : GeneratedSerializer<EstimationProsResponse.EstimationValuationResponse> {
    /**
     * All three elements are marked optional; the snake-case keys feed price, lowerPrice and
     * upperPrice.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.garnotec.entity.estimationpros.EstimationProsResponse.EstimationValuationResponse",
        this,
        3
    ).apply {
        addElement("price", true)
        addElement("lower_price", true)
        addElement("upper_price", true)
    }

    override fun deserialize(decoder: Decoder): EstimationProsResponse.EstimationValuationResponse {
        val compositeInput = decoder.beginStructure(descriptor)
        // One bit per element that was present in the input
        var seen1 = 0
        // The prices start null, so any bound missing from the input stays null with its bit
        // clear.
        var `value$price`: Price? = null
        var `value$lowerPrice`: Price? = null
        var `value$upperPrice`: Price? = null
        var decoding = true
        while (decoding) {
            // decodeElementIndex returns -1 when the valuation object has no more keys; an index
            // above 2 throws UnknownFieldException.
            when (val index = compositeInput.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    // All three prices go through DecimalPriceSerializer, wrapped for null, and a
                    // null in the input yields a null Price.
                    `value$price` = compositeInput.decodeNullableSerializableElement(descriptor, 0, DecimalPriceSerializer, `value$price`)
                    seen1 = seen1 or 1
                }
                1 -> {
                    `value$lowerPrice` = compositeInput.decodeNullableSerializableElement(descriptor, 1, DecimalPriceSerializer, `value$lowerPrice`)
                    seen1 = seen1 or 2
                }
                2 -> {
                    `value$upperPrice` = compositeInput.decodeNullableSerializableElement(descriptor, 2, DecimalPriceSerializer, `value$upperPrice`)
                    seen1 = seen1 or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeInput.endStructure(descriptor)
        // A valuation carrying only "lower_price" and "upper_price" gives seen1 = 2 + 4 = 6, and
        // one carrying all three gives 7.
        return EstimationProsResponse.EstimationValuationResponse(seen1, `value$price`, `value$lowerPrice`, `value$upperPrice`, null)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    override fun childSerializers(): Array<KSerializer<*>> {
        val priceSerializer = DecimalPriceSerializer
        // The same serializer object is reused for indices 0, 1 and 2, each wrapped as nullable so
        // that it matches the field types.
        return arrayOf<KSerializer<*>>(priceSerializer.nullable, priceSerializer.nullable, priceSerializer.nullable)
    }

    override fun serialize(encoder: Encoder, value: EstimationProsResponse.EstimationValuationResponse) {
        val compositeOutput = encoder.beginStructure(descriptor)
        // The class's own writer emits the prices, and endStructure must follow it to close the
        // valuation object.
        EstimationProsResponse.EstimationValuationResponse.`write$Self$GarnoTecRepository`(value, compositeOutput, descriptor)
        compositeOutput.endStructure(descriptor)
    }
}
