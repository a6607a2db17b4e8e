/*
 * Converts CountryCode to and from a structure of three nullable string elements: value, label and
 * pattern. Each is marked optional, so the input may leave any of them out. The init block fixes
 * the names and the indices 0 to 2, and deserialize, childSerializers and CountryCode's write$Self
 * all follow that order. serialize brackets write$Self with beginStructure and endStructure.
 * deserialize loops over element indices until DECODE_DONE, then hands the gathered values and a
 * presence mask to CountryCode's mask-taking constructor.
 */
package dac7.serializers

import com.fenlelia.repositories.dac7repository.entities.CountryCode
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@InternalSerializationApi
object CountryCodeSerializer : GeneratedSerializer<CountryCode> {
    override val descriptor: SerialDescriptor
    init {
        val serialClassDescImpl = PluginGeneratedSerialDescriptor(
                "com.fenlelia.repositories.dac7repository.entities.CountryCode",
                 this, 3)
        serialClassDescImpl.addElement("value", true)
        serialClassDescImpl.addElement("label", true)
        serialClassDescImpl.addElement("pattern", true)
        descriptor = serialClassDescImpl
    }


    override fun serialize(encoder: Encoder, value: CountryCode) {
        val output = encoder.beginStructure(descriptor)
        CountryCode.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }


    override fun deserialize(decoder: Decoder): CountryCode {
        val input = decoder.beginStructure(descriptor)
        // Records which elements appeared: only label present gives 1 shl 1 = 2, and all three
        // give 7; an absent element stays null here.
        var bitMask0 = 0
        var `value`: String? = null
        var `label`: String? = null
        var `pattern`: String? = null
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // Uses the nullable form so an explicit null in the input is accepted; the
                    // value read so far is passed in as previousValue.
                    `value` = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), `value`)
                    bitMask0 = bitMask0 or (1 shl 0)
                }
                1 -> {
                    `label` = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), `label`)
                    bitMask0 = bitMask0 or (1 shl 1)
                }
                2 -> {
                    `pattern` = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), `pattern`)
                    bitMask0 = bitMask0 or (1 shl 2)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Unlike AddressResponseSerializer, no element is required here, so an empty structure
        // reaches the constructor with mask 0 and all three values null.
        return CountryCode(bitMask0, `value`, `label`, `pattern`, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)
    }
}
