/*
 * Encodes and decodes PhoneNumber as three optional string elements. Decoding collects the
 * elements the decoder reports, in any order, and records each one as a bit in a mask. That mask
 * goes to the PhoneNumber constructor along with the values. Encoding leaves the field writes to
 * PhoneNumber.`write$Self$Core_release`. The number is kept as a string, so leading zeros and a
 * plus sign pass through unchanged.
 */
package account.serializers3

import fr.ixvator.core.account.PhoneNumber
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
public object PhoneNumberSerializer : GeneratedSerializer<PhoneNumber> {
    override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.core.account.PhoneNumber", this, 3)
        pluginDescriptor.addElement("label", isOptional = true)
        pluginDescriptor.addElement("number", isOptional = true)
        // The serial key is country_code, while the local is countryCode. Renaming this string
        // changes the key expected in the input.
        pluginDescriptor.addElement("country_code", isOptional = true)
        descriptor = pluginDescriptor
    }

    override fun deserialize(decoder: Decoder): PhoneNumber {
        val input = decoder.beginStructure(descriptor)
        // Bit n of the mask marks element n as present in the input.
        var mask = 0
        var label: String? = null
        var number: String? = null
        var countryCode: String? = null
        while (true) {
            // -1 ends the loop. A repeated key decodes again with the earlier value passed in.
            val index = input.decodeElementIndex(descriptor)
            if (index == -1) {
                break
            }
            when (index) {
                0 -> {
                    label = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), label)
                    mask = mask or 1
                }
                1 -> {
                    number = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), number)
                    mask = mask or 2
                }
                2 -> {
                    countryCode = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), countryCode)
                    mask = mask or 4
                }
                else -> {
                    // Reached only if the decoder reports an index outside 0..2.
                    throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // Example: {"number":"0123"} alone gives mask 2, with label and countryCode left null.
        return PhoneNumber(mask, label, number, countryCode, null)
    }

    /**
     * The order must match the descriptor. All three entries are nullable strings, so a JSON null
     * is accepted for each key.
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
    override fun serialize(encoder: Encoder, value: PhoneNumber) {
        val output = encoder.beginStructure(descriptor)
        val serialDescriptor = descriptor
        PhoneNumber.`write$Self$Core_release`(value, output, serialDescriptor)
        output.endStructure(descriptor)
    }
}
