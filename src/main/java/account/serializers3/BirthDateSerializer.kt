/*
 * Encodes and decodes BirthDate as three optional integer elements, each of which may be missing
 * or null. Decoding loops over the element indices that the decoder reports and stores each value.
 * It sets one presence bit per element seen, then builds BirthDate from the mask and the three
 * values. Encoding leaves the field writes to BirthDate.`write$Self$Core_release` between opening
 * and closing the structure.
 */
package account.serializers3

import fr.ixvator.core.account.BirthDate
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
public object BirthDateSerializer : GeneratedSerializer<BirthDate> {
    override val descriptor: SerialDescriptor

    init {
        // addElement order gives year, month and day the indices 0, 1 and 2. The when branches,
        // the mask bits and childSerializers() must keep that order.
        val pluginDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.core.account.BirthDate", this, 3)
        pluginDescriptor.addElement("year", isOptional = true)
        pluginDescriptor.addElement("month", isOptional = true)
        pluginDescriptor.addElement("day", isOptional = true)
        descriptor = pluginDescriptor
    }

    override fun deserialize(decoder: Decoder): BirthDate {
        val input = decoder.beginStructure(descriptor)
        // Bit n of the mask marks element n as present in the input.
        var mask = 0
        var year: Int? = null
        var month: Int? = null
        var day: Int? = null
        while (true) {
            // -1 ends the loop. The keys may come in any order, and a repeated key decodes again
            // with the earlier value passed in.
            val index = input.decodeElementIndex(descriptor)
            if (index == -1) {
                break
            }
            when (index) {
                0 -> {
                    year = input.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), year)
                    mask = mask or 1
                }
                1 -> {
                    month = input.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), month)
                    mask = mask or 2
                }
                2 -> {
                    day = input.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), day)
                    mask = mask or 4
                }
                else -> {
                    // Reached only if the decoder reports an index outside 0..2.
                    throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // Example: {"year":1990,"day":5} sets bits 1 and 4, giving mask 5, with month left null.
        return BirthDate(mask, year, month, day, null)
    }

    /**
     * Each element uses a nullable Int serializer, so a JSON null is accepted for any of them.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(Int.serializer().nullable, Int.serializer().nullable, Int.serializer().nullable)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * Opening and closing the structure here brackets the field writes done by
     * `write$Self$Core_release`.
     */
    override fun serialize(encoder: Encoder, value: BirthDate) {
        val output = encoder.beginStructure(descriptor)
        val serialDescriptor = descriptor
        BirthDate.`write$Self$Core_release`(value, output, serialDescriptor)
        output.endStructure(descriptor)
    }
}
