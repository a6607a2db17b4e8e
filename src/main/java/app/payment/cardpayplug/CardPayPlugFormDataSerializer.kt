/*
 * Converts CardPayPlugFormData to and from kotlinx.serialization formats as a structure of three
 * optional string elements. Decoding takes elements in whatever order the decoder returns them and
 * records each one read in a bit mask, which goes to the constructor with the values. Encoding
 * hands the element writing to the data class between beginStructure and endStructure.
 */
package app.payment.cardpayplug

import fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug.models.CardPayPlugFormData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object CardPayPlugFormDataSerializer : GeneratedSerializer<CardPayPlugFormData> {
    /**
     * Element indices 0, 1 and 2 follow the order of these addElement calls, and both the cases in
     * deserialize and the mask bits 1, 2 and 4 depend on it.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug.models.CardPayPlugFormData", this, 3).apply {
        addElement("hfToken", isOptional = true)
        addElement("holderName", isOptional = true)
        addElement("brand", isOptional = true)
    }

    /**
     * There is one serializer for each element, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): CardPayPlugFormData {
        val descriptor: SerialDescriptor = this.descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var readMore = true
        // Bit mask of the elements present in the input
        var seenFields = 0
        var hfToken: String? = null
        var holderName: String? = null
        var brand: String? = null
        // An element missing from the input leaves its variable null and its bit clear.
        while (readMore) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            // Any index other than DECODE_DONE or 0 to 2 throws UnknownFieldException.
            when (index) {
                CompositeDecoder.DECODE_DONE -> readMore = false
                0 -> {
                    hfToken = compositeDecoder.decodeStringElement(descriptor, 0)
                    // For example, input holding only hfToken and brand ends with seenFields = 1
                    // or 4 = 5.
                    seenFields = seenFields or 1
                }
                1 -> {
                    holderName = compositeDecoder.decodeStringElement(descriptor, 1)
                    seenFields = seenFields or 2
                }
                2 -> {
                    brand = compositeDecoder.decodeStringElement(descriptor, 2)
                    seenFields = seenFields or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The mask comes before the three values, and the last argument is always null.
        return CardPayPlugFormData(seenFields, hfToken, holderName, brand, null)
    }

    override fun serialize(encoder: Encoder, value: CardPayPlugFormData) {
        val descriptor: SerialDescriptor = this.descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // This method only opens and closes the structure around the data class's own element
        // writing.
        CardPayPlugFormData.`write$Self$impl_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
