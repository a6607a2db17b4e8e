/*
 * Converts CreditBalanceResponse, whose only element is an optional Price amount, to and from a
 * serialized structure through PriceSerializer. Presence is kept as a boolean flag rather than a
 * running mask. It is turned into mask 1 or 0 when the object is built.
 */
package app.payment.serializers

import fr.ixvator.core.Price
import fr.ixvator.repositories.payment.entities.CreditBalanceResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serializers3.PriceSerializer

object CreditBalanceResponseSerializer : GeneratedSerializer<CreditBalanceResponse> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.payment.entities.CreditBalanceResponse", this, 1).apply {
            addElement("amount", true)
        }

    /**
     * The nullable wrapper lets amount be written or read as an explicit null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(PriceSerializer.nullable)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    override fun deserialize(decoder: Decoder) = decoder.beginStructure(descriptor).run {
        var amount: Price? = null
        val noFields = 0
        var readMore = true
        // Set whenever index 0 is decoded, even if the decoded Price is null. An absent amount
        // therefore differs from a null one only through the mask.
        var amountSeen = false
        while (readMore) {
            val index = decodeElementIndex(descriptor)
            when (index) {
                -1 -> readMore = false
                0 -> {
                    // PriceSerializer performs the conversion of the element into a Price. The
                    // amount already read is passed as the previous value if the key repeats.
                    amount = decodeNullableSerializableElement(descriptor, 0, PriceSerializer, amount)
                    amountSeen = true
                }
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }
        endStructure(descriptor)
        // The flag becomes the presence mask: 1 when amount was seen and 0 otherwise.
        CreditBalanceResponse(if (amountSeen) 1 else noFields, amount, null)
    }

    override fun serialize(encoder: Encoder, value: CreditBalanceResponse) = value.let { self -> encoder.beginStructure(descriptor).run {
        CreditBalanceResponse.`write$Self`(self, this, descriptor)
        endStructure(descriptor)
    } }
}
