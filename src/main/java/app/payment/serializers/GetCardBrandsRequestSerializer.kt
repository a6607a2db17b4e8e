/*
 * Converts GetCardBrandsRequest, which holds one required encrypted_card_number string, to and
 * from a serialized structure. deserialize records in a one-bit mask whether the element was read
 * and hands that mask to the constructor. Writing is delegated to the class's write$Self.
 */
package app.payment.serializers

import fr.ixvator.repositories.payment.entities.GetCardBrandsRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object GetCardBrandsRequestSerializer : GeneratedSerializer<GetCardBrandsRequest> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.payment.entities.GetCardBrandsRequest", this, 1).apply {
            // Added with optional false, so this is the only element the descriptor declares as
            // required.
            addElement("encrypted_card_number", false)
        }

    /**
     * A plain StringSerializer, not a nullable one, because the element is never null when
     * present.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    override fun deserialize(decoder: Decoder) = decoder.beginStructure(descriptor).run {
        var string: String? = null
        var seenFields = 0
        var readMore = true
        while (readMore) {
            val index = decodeElementIndex(descriptor)
            when (index) {
                -1 -> readMore = false
                0 -> {
                    // decodeStringElement returns a non-null string. The local stays null only
                    // when the key is missing, and then the mask stays 0.
                    string = decodeStringElement(descriptor, 0)
                    seenFields = seenFields or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        endStructure(descriptor)
        GetCardBrandsRequest(seenFields, string, null)
    }

    override fun serialize(encoder: Encoder, value: GetCardBrandsRequest) = value.let { self -> encoder.beginStructure(descriptor).run {
        GetCardBrandsRequest.`write$Self`(self, this, descriptor)
        endStructure(descriptor)
    } }
}
