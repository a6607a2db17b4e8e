/*
 * Reads and writes a BookingPriceDetailsResponse as a structure of seven Price elements, from
 * base_price to remainder, each handled by PriceSerializer. deserialize opens the structure and
 * loops over element indices until the decoder reports -1. It stores each price in its own
 * variable and sets a bit for it, then closes the structure and passes the mask and the seven
 * values to the constructor. serialize opens the same descriptor, leaves writing each field to the
 * response class's own write function, then closes it. The descriptor's element order fixes the
 * indices that childSerializers and the decode branches rely on.
 */
package app.gardalio.serialization

import descriptors.SerialDescriptor
import encoding.CompositeEncoder
import encoding.Decoder
import encoding.Encoder
import fr.ixvator.core.Price
import fr.ixvator.repositories.gardalio.responses.BookingPriceDetailsResponse
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import serializers3.PriceSerializer
import serializers5.EMPTY_SERIALIZER_ARRAY
import serializers5.GeneratedSerializer
import serializers5.PluginGeneratedSerialDescriptor

object BookingPriceDetailsResponseSerializer : GeneratedSerializer<BookingPriceDetailsResponse> {
    /**
     * Seven elements, all added with the optional flag false; adding, removing or reordering one
     * shifts the indices used in deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.gardalio.responses.BookingPriceDetailsResponse", this, 7).apply {
        addElement("base_price", false)
        addElement("fees", false)
        addElement("tourist_tax", false)
        addElement("total", false)
        addElement("base_deposit", false)
        addElement("total_deposit", false)
        addElement("remainder", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // One serializer per element, in descriptor order.
        return arrayOf<KSerializer<*>>(PriceSerializer, PriceSerializer, PriceSerializer, PriceSerializer, PriceSerializer, PriceSerializer, PriceSerializer)
    }

    override fun deserialize(decoder: Decoder): BookingPriceDetailsResponse {
        val descriptor: SerialDescriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit mask of elements seen: element n sets bit 2^n, so reading base_price, total and
        // remainder gives 1 + 8 + 64 = 73.
        var index = 0
        var basePrice: Price? = null
        var fees: Price? = null
        var touristTax: Price? = null
        var total: Price? = null
        var baseDeposit: Price? = null
        var totalDeposit: Price? = null
        var remainder: Price? = null
        var continueReading = true
        while (continueReading) {
            // -1 signals the end of the structure; any other index outside 0 to 6 throws
            // UnknownFieldException.
            var elementIndex = compositeDecoder.decodeElementIndex(descriptor)
            if (elementIndex == -1) {
                continueReading = false
            } else if (elementIndex == 0) {
                // The current value is passed as the previous one, so a repeated key decodes again
                // and the bit simply stays set.
                basePrice = compositeDecoder.decodeSerializableElement(descriptor, 0, PriceSerializer, basePrice)
                index = index or 1
            } else if (elementIndex == 1) {
                fees = compositeDecoder.decodeSerializableElement(descriptor, 1, PriceSerializer, fees)
                index = index or 2
            } else if (elementIndex == 2) {
                touristTax = compositeDecoder.decodeSerializableElement(descriptor, 2, PriceSerializer, touristTax)
                index = index or 4
            } else if (elementIndex == 3) {
                total = compositeDecoder.decodeSerializableElement(descriptor, 3, PriceSerializer, total)
                index = index or 8
            } else if (elementIndex == 4) {
                baseDeposit = compositeDecoder.decodeSerializableElement(descriptor, 4, PriceSerializer, baseDeposit)
                index = index or 16
            } else if (elementIndex == 5) {
                totalDeposit = compositeDecoder.decodeSerializableElement(descriptor, 5, PriceSerializer, totalDeposit)
                index = index or 32
            } else if (elementIndex == 6) {
                remainder = compositeDecoder.decodeSerializableElement(descriptor, 6, PriceSerializer, remainder)
                index = index or 64
            } else {
                throw UnknownFieldException(elementIndex)
            }
        }
        // Runs only after the loop ends normally; a throwing element decode or an unknown index
        // leaves it uncalled.
        compositeDecoder.endStructure(descriptor)
        // Absent elements reach the constructor as null with their bit clear; the last argument is
        // always null.
        return BookingPriceDetailsResponse(index, basePrice, fees, touristTax, total, baseDeposit, totalDeposit, remainder, null)
    }

    override fun serialize(encoder: Encoder, value: BookingPriceDetailsResponse) {
        val descriptor: SerialDescriptor = this.descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        BookingPriceDetailsResponse.`write$Self$GardaLioRepository`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
