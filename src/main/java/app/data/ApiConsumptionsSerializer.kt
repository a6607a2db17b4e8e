/*
 * Serializes ApiConsumptions as a structure of three optional, nullable fields. The fields are a
 * list of available months (each delegated to ApiAvailableMonthSerializer), a list of packs, and
 * an out-of-bundle total amount handled by PriceSerializer. The element serializers are built once
 * as properties and reused both by the descriptor and by the encode and decode calls. Descriptor
 * order fixes the indices 0 to 2 that both directions rely on. Unlike the month serializer,
 * missing fields are never an error here; they simply stay null.
 */
package app.data

import fr.ixvator.core.Price
import fr.ixvator.features.subscriptions.repository.ApiAvailableMonth
import fr.ixvator.features.subscriptions.repository.ApiConsumptions
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serializers3.PriceSerializer

public object ApiConsumptionsSerializer : KSerializer<ApiConsumptions> {
    /**
     * The nullable wrappers let an explicit null in the input decode to a null field instead of
     * failing.
     */
    private val availableMonthsSerializer = ListSerializer(ApiAvailableMonthSerializer).nullable
    private val packsSerializer = ListSerializer(ApiPack.serializer()).nullable
    private val amountSerializer = PriceSerializer.nullable
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("fr.ixvator.features.subscriptions.repository.ApiConsumptions") {
        // isOptional marks these keys as allowed to be absent, so input lacking any of them still
        // decodes.
        element("available_months", availableMonthsSerializer.descriptor, isOptional = true)
        element("packs", packsSerializer.descriptor, isOptional = true)
        element("out_of_bundle_total_amount", amountSerializer.descriptor, isOptional = true)
    }
    override fun serialize(encoder: Encoder, value: ApiConsumptions) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeNullableSerializableElement(descriptor, 0, availableMonthsSerializer, value.availableMonths)
        compositeOutput.encodeNullableSerializableElement(descriptor, 1, packsSerializer, value.packs)
        compositeOutput.encodeNullableSerializableElement(descriptor, 2, PriceSerializer.nullable, value.outOfBundleTotalAmount)
        compositeOutput.endStructure(descriptor)
    }
    override fun deserialize(decoder: Decoder): ApiConsumptions {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var availableMonths: List<ApiAvailableMonth>? = null
        var packs: List<app.data.ApiPack>? = null
        var amount: Price? = null
        while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                // The current value is passed as the previous value, which the decoder receives
                // when the same key appears more than once.
                0 -> availableMonths = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, availableMonthsSerializer, availableMonths)
                1 -> packs = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, packsSerializer, packs)
                2 -> amount = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, PriceSerializer.nullable, amount)
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        return ApiConsumptions(availableMonths = availableMonths, packs = packs, outOfBundleTotalAmount = amount)
    }
}
