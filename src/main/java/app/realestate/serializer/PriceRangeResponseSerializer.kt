// Uses kotlinx.serialization's plugin-internal helpers, as generated serializers do.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.realestate.serializer

import fr.ixvator.core.Price
import fr.ixvator.repositories.garnotec.entity.PriceRangeResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serializers3.DecimalPriceSerializer

/**
 * Reads and writes a PriceRangeResponse whose three optional, nullable elements (price,
 * lower_price and upper_price) are all Price values handled by DecimalPriceSerializer.
 */
object PriceRangeResponseSerializer : GeneratedSerializer<PriceRangeResponse> {
    override val descriptor: SerialDescriptor

    /**
     * Element indexes follow the addElement order: price 0, lower_price 1, upper_price 2. The when
     * branches, the mask bits and the childSerializers entries all depend on this order.
     */
    init {
        val serialDescriptor =
            PluginGeneratedSerialDescriptor("fr.ixvator.repositories.garnotec.entity.PriceRangeResponse",
                this@PriceRangeResponseSerializer, 3)
        serialDescriptor.addElement("price", true)
        serialDescriptor.addElement("lower_price", true)
        serialDescriptor.addElement("upper_price", true)
        descriptor = serialDescriptor
    }

    /**
     * PriceRangeResponse has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * Loops until decodeElementIndex returns -1, decoding each reported element into its local and
     * setting bit 1 shl index. Elements missing from the input keep null and leave their bit
     * clear.
     */
    override fun deserialize(decoder: Decoder): PriceRangeResponse {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        // Bit mask of the decoded elements, handed to the serialization constructor
        var seen = 0
        var price: Price? = null
        var lowerPrice: Price? = null
        var upperPrice: Price? = null
        var decodeElementIndex: Int
        var decoding = true
        while (decoding) {
            decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            when (decodeElementIndex) {
                -1 -> decoding = false
                0 -> {
                    // The nullable decode call handles an explicit null itself, so the non-null
                    // DecimalPriceSerializer is passed and only non-null values reach it.
                    price = beginStructure.decodeNullableSerializableElement(descriptor,
                        0,
                        DecimalPriceSerializer,
                        price)
                    seen = seen or 1
                }
                1 -> {
                    lowerPrice = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        DecimalPriceSerializer,
                        lowerPrice)
                    seen = seen or 2
                }
                2 -> {
                    upperPrice = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        DecimalPriceSerializer,
                        upperPrice)
                    // For example, input with price and upper_price but no lower_price gives 1 or
                    // 4 = 5.
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        beginStructure.endStructure(descriptor)
        // The mask comes first, the three prices follow in index order, and the trailing null
        // fills the serialization-marker parameter.
        return PriceRangeResponse(seen, price, lowerPrice, upperPrice, null)
    }

    /**
     * Entries follow the descriptor's order, and the nullable wrappers tell the descriptor that
     * each element accepts null.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(
            DecimalPriceSerializer.nullable,
            DecimalPriceSerializer.nullable,
            DecimalPriceSerializer.nullable)

    /**
     * Field writing is delegated to PriceRangeResponse's write$Self$GarnoTecRepository, which runs
     * between beginStructure and endStructure.
     */
    override fun serialize(encoder: Encoder, value: PriceRangeResponse) {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        PriceRangeResponse.`write$Self$GarnoTecRepository`(value, beginStructure, descriptor)
        beginStructure.endStructure(descriptor)
    }
}
