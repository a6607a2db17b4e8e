/*
 * Converts PurchasePricesResponse, an object with two optional Price elements named ad and fees,
 * using the plugin-generated serializer shape. Both elements are decoded through PriceSerializer
 * with nullable handling. Each one sets its own bit of a presence mask that the entity's
 * constructor receives. Encoding hands the entity to its write$Self inside one structure.
 */
package app.lanmetra.serializers

import fr.ixvator.core.Price
import fr.ixvator.repositories.lanmetra.entities.PurchasePricesResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PurchasePricesResponseSerializer: GeneratedSerializer<PurchasePricesResponse> {

    /**
     * Both elements are marked optional, so an empty object is a valid input for this descriptor.
     */
    override val descriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.lanmetra.entities.PurchasePricesResponse",
            this,
            2
        ).apply {
            addElement("ad", true)
            addElement("fees", true)
        }

    override fun typeParametersSerializers():
        Array<KSerializer<*>> =
        EMPTY_SERIALIZER_ARRAY

    /**
     * Each element read sets its bit. An empty object gives readFlag 0 with both values null, only
     * fees gives 2, and both give 3.
     */
    override fun deserialize(decoder: Decoder): PurchasePricesResponse {
        val desc = descriptor
        val compositeDecoder =
            decoder.beginStructure(desc)
        var readField = true
        var ad: Price? = null
        var fees: Price? = null
        // Bit mask of the fields that were present in the input
        var readFlag = 0
        while (readField) {
            // Any index other than 0, 1 or DECODE_DONE throws UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> {
                    readField = false
                }

                0 -> {
                    // The nullable decode accepts an explicit null for ad, and the current value
                    // is passed as the previous one.
                    ad = compositeDecoder.decodeNullableSerializableElement(
                        desc,
                        index,
                        serializers3.PriceSerializer,
                        ad
                    )
                    readFlag = readFlag or 0x00000001
                }

                1 -> {
                    // fees follows the same pattern at index 1 with bit 0x2.
                    fees = compositeDecoder.decodeNullableSerializableElement(
                        desc,
                        index,
                        serializers3.PriceSerializer,
                        fees
                    )
                    readFlag = readFlag or 0x00000002
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure is called before the entity is built, so the decoder finishes reading this
        // object first.
        compositeDecoder.endStructure(desc)
        // The constructor takes the mask, ad, fees and a null marker, in that order.
        return PurchasePricesResponse(
            readFlag,
            ad,
            fees,
            null
        )
    }

    /**
     * Both entries are nullable PriceSerializer instances, aligned with indices 0 and 1 of the
     * descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        serializers3.PriceSerializer.nullable,
        serializers3.PriceSerializer.nullable
    )

    /**
     * The entity's write$Self writes ad and fees. This method only opens and closes the structure.
     */
    override fun serialize(encoder: Encoder, value: PurchasePricesResponse) {
        val desc = descriptor
        val compositeEncoder = encoder.beginStructure(desc)
        PurchasePricesResponse.`write$Self$LanmeTraRepository_release`(value, compositeEncoder, desc)
        compositeEncoder.endStructure(desc)
    }

}
