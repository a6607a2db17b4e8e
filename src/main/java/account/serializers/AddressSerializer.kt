/*
 * Converts Address values, made of three optional strings named street, postal_code and city, to
 * and from a structured format with kotlinx.serialization. BusinessDetailsSerializer uses it for
 * its address element. deserialize loops over the element indices the decoder reports, stores each
 * string and sets its bit in a mask that goes to the Address constructor. serialize hands the
 * writing to Address's own write function inside beginStructure and endStructure.
 */
package account.serializers

import fr.ixvator.repositories.account.api.Address
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object AddressSerializer : GeneratedSerializer<Address> {
    /**
     * Indices 0 to 2 here decide which branch of deserialize handles each key, which bit it sets
     * and which childSerializers entry describes it. All three elements are optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.account.api.Address", this, 3).apply {
            addElement("street", true)
            addElement("postal_code", true)
            addElement("city", true)
        }

    override fun deserialize(decoder: Decoder): Address {
        var street: String? = null
        var postalCode: String? = null
        var city: String? = null
        // bit mask of the elements found in the input
        var seenFields: Int = 0
        val serialDesc: SerialDescriptor = this.descriptor
        val input: CompositeDecoder = decoder.beginStructure(serialDesc)

        var reading = true
        while (reading) {
            // -1 ends the loop once the structure is exhausted. Any index other than 0 to 2 throws
            // UnknownFieldException.
            val index: Int = input.decodeElementIndex(serialDesc)
            when (index) {
                -1 -> reading = false
                0 -> {
                    // The earlier value is passed back in, so a repeated street key reaches the
                    // decoder with what was already read. A null street still sets bit 1.
                    street = input.decodeNullableSerializableElement(
                        serialDesc,
                        0,
                        String.serializer(),
                        street
                    ) as String?
                    seenFields = seenFields or 1
                }

                1 -> {
                    postalCode = input.decodeNullableSerializableElement(
                        serialDesc,
                        1,
                        String.serializer(),
                        postalCode
                    ) as String?
                    seenFields = seenFields or 2
                }

                2 -> {
                    city = input.decodeNullableSerializableElement(
                        serialDesc,
                        2,
                        String.serializer(),
                        city
                    ) as String?
                    seenFields = seenFields or 4
                }

                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(serialDesc)
        // Input with only street and city yields mask 1 or 4 = 5 and a null postalCode. An empty
        // object yields mask 0 with all three values null.
        return Address(seenFields, street, postalCode, city, null)
    }

    /**
     * Each element accepts null, so each entry is the nullable string serializer, listed in
     * descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable
        )
    }

    override fun serialize(encoder: Encoder, value: Address) {
        val serialDesc: SerialDescriptor = this.descriptor
        val output: CompositeEncoder = encoder.beginStructure(serialDesc)
        Address.`write$Self$AccountRepository`(value, output, serialDesc)
        output.endStructure(serialDesc)
    }
}
