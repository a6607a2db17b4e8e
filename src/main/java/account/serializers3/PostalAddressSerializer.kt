/*
 * Encodes and decodes PostalAddress as three optional string elements. Decoding collects the
 * elements the decoder reports, in any order, and records each one as a bit in a mask. That mask
 * goes to the PostalAddress constructor along with the values. Encoding leaves the field writes to
 * PostalAddress.`write$Self$Core_release`. zipcode is held as a string, so a leading zero is kept
 * as given.
 */
package account.serializers3

import fr.ixvator.core.account.PostalAddress
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object PostalAddressSerializer : GeneratedSerializer<PostalAddress> {
    override val descriptor: SerialDescriptor

    init {
        // addElement order gives address, zipcode and city the indices 0, 1 and 2. The when
        // branches, the mask bits and childSerializers() must keep that order.
        val pluginDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.core.account.PostalAddress", this, 3)
        pluginDescriptor.addElement("address", isOptional = true)
        pluginDescriptor.addElement("zipcode", isOptional = true)
        pluginDescriptor.addElement("city", isOptional = true)
        descriptor = pluginDescriptor
    }

    override fun deserialize(decoder: Decoder): PostalAddress {
        val input = decoder.beginStructure(descriptor)
        // Bit n of the mask marks element n as present in the input.
        var mask = 0
        var address: String? = null
        var zipcode: String? = null
        var city: String? = null
        while (true) {
            // -1 ends the loop. A repeated key decodes again with the earlier value passed in.
            val index = input.decodeElementIndex(descriptor)
            if (index == -1) {
                break
            }
            when (index) {
                0 -> {
                    address = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), address)
                    mask = mask or 1
                }
                1 -> {
                    zipcode = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), zipcode)
                    mask = mask or 2
                }
                2 -> {
                    city = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), city)
                    mask = mask or 4
                }
                else -> {
                    // Reached only if the decoder reports an index outside 0..2.
                    throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // Example: {"zipcode":"01000","city":"X"} gives mask 2 + 4 = 6, with address left null.
        return PostalAddress(mask, address, zipcode, city, null)
    }

    /**
     * Every element uses a nullable String serializer, so a JSON null is accepted for each key.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * Opening and closing the structure here brackets the field writes done by
     * `write$Self$Core_release`.
     */
    override fun serialize(encoder: Encoder, value: PostalAddress) {
        val output = encoder.beginStructure(descriptor)
        val serialDescriptor = descriptor
        PostalAddress.`write$Self$Core_release`(value, output, serialDescriptor)
        output.endStructure(descriptor)
    }
}
