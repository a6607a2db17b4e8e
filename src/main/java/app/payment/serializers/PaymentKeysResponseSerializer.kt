/*
 * Converts PaymentKeysResponse to and from a serialized structure with two optional nullable
 * strings, card and adyen_client_key. deserialize fills them as they arrive and builds a two-bit
 * presence mask. The mask goes with both values to the constructor, while serialize delegates
 * element output to write$Self.
 */
package app.payment.serializers

import fr.ixvator.repositories.payment.entities.PaymentKeysResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object PaymentKeysResponseSerializer : GeneratedSerializer<PaymentKeysResponse> {
    /**
     * adyen_client_key is index 1 and is stored in the local adyenClientKey. The serialized names
     * must stay in this order for the index branches below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.payment.entities.PaymentKeysResponse", this, 2).apply {
        addElement("card", true)
        addElement("adyen_client_key", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable, StringSerializer.nullable)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    override fun deserialize(decoder: Decoder) = decoder.beginStructure(descriptor).run {
        var readMore = true
        var card: String? = null
        var adyenClientKey: String? = null
        // Bit 1 marks card and bit 2 marks adyen_client_key. Both present give 3, only the key
        // gives 2.
        var seenFields = 0
        while (readMore) {
            val index = decodeElementIndex(descriptor)
            when (index) {
                -1 -> readMore = false
                0 -> {
                    // Both branches accept an explicit null and still set their bit. The previous
                    // value is passed in case the key appears twice.
                    card = decodeNullableSerializableElement(descriptor, 0, StringSerializer, card)
                    seenFields = seenFields or 1
                }
                1 -> {
                    adyenClientKey = decodeNullableSerializableElement(descriptor, 1, StringSerializer, adyenClientKey)
                    seenFields = seenFields or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        endStructure(descriptor)
        PaymentKeysResponse(seenFields, card, adyenClientKey, null)
    }

    override fun serialize(encoder: Encoder, value: PaymentKeysResponse) = value.let { self -> encoder.beginStructure(descriptor).run {
        PaymentKeysResponse.`write$Self`(self, this, descriptor)
        endStructure(descriptor)
    } }
}
