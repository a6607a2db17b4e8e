/*
 * Converts BillingAddressRequest, made of four optional nullable strings for city, country, postal
 * code and street, to and from a serialized structure. deserialize fills each local as its element
 * arrives, in any order, and builds a presence mask from the bits it sees. It hands the mask and
 * the four values to the constructor. serialize brackets the class's write$Self between
 * beginStructure and endStructure.
 */
package app.payment.serializers

import fr.ixvator.repositories.payment.entities.BillingAddressRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object BillingAddressRequestSerializer : GeneratedSerializer<BillingAddressRequest> {
    /**
     * The serialized name postal_code maps to index 2, which deserialize stores in postalCode.
     * Renaming an element here changes the expected key but not the index.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.payment.entities.BillingAddressRequest", this, 4).apply {
        addElement("city", true)
        addElement("country", true)
        addElement("postal_code", true)
        addElement("street", true)
    }

    /**
     * All four positions accept null, matching the optional elements in the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    override fun deserialize(decoder: Decoder) = decoder.beginStructure(descriptor).run {
        var city: String? = null
        var country: String? = null
        var postalCode: String? = null
        var street: String? = null
        // Bits 1, 2, 4 and 8 stand for city, country, postal_code and street. Input with only
        // country and street gives 2 or 8 = 10, and empty input gives 0.
        var seenFields = 0
        var readMore = true
        while (readMore) {
            val index = decodeElementIndex(descriptor)
            when (index) {
                -1 -> readMore = false
                0 -> {
                    // Each branch decodes with StringSerializer and records its bit even when the
                    // decoded value is an explicit null, so presence and nullness are tracked
                    // separately.
                    city = decodeNullableSerializableElement(descriptor, 0, StringSerializer, city)
                    seenFields = seenFields or 1
                }
                1 -> {
                    country = decodeNullableSerializableElement(descriptor, 1, StringSerializer, country)
                    seenFields = seenFields or 2
                }
                2 -> {
                    postalCode = decodeNullableSerializableElement(descriptor, 2, StringSerializer, postalCode)
                    seenFields = seenFields or 4
                }
                3 -> {
                    street = decodeNullableSerializableElement(descriptor, 3, StringSerializer, street)
                    seenFields = seenFields or 8
                }
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }
        endStructure(descriptor)
        // Values for absent elements stay null here, and the mask tells the constructor which ones
        // were actually present.
        BillingAddressRequest(seenFields, city, country, postalCode, street, null)
    }

    override fun serialize(encoder: Encoder, value: BillingAddressRequest) = value.let { self -> encoder.beginStructure(descriptor).run {
        BillingAddressRequest.`write$Self`(self, this, descriptor)
        endStructure(descriptor)
    } }
}
