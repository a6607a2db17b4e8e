/*
 * Encodes and decodes PersonalDataPrivate as eight optional elements covering a pseudo, a birth
 * date, a focus list, names, an email and maps of phones and addresses. Decoding walks the element
 * indices reported by the decoder and fills one local per element. It records each element seen as
 * a bit in a mask, then builds the object from the mask and the values. birthDate is read with
 * BirthDateSerializer directly. focus, phones and addresses take their serializers from positions
 * 2, 6 and 7 of PersonalDataPrivate.`$childSerializers`. Encoding leaves the field writes to
 * PersonalDataPrivate.`write$Self$Core_release`. This object is one of the two subclass
 * serializers that PersonalDataSerializer registers.
 */
package account.serializers3

import fr.ixvator.core.account.BirthDate
import fr.ixvator.core.account.PersonalDataPrivate
import kotlinx.serialization.DeserializationStrategy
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
public object PersonalDataPrivateSerializer : GeneratedSerializer<PersonalDataPrivate> {
    override val descriptor: SerialDescriptor

    init {
        // These eight elements get indices 0 to 7 in this order. The when branches, the mask bits
        // 1 to 128 and childSerializers() all rely on that order, so adding an element means
        // changing all four consistently.
        val pluginDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.core.account.PersonalDataPrivate", this, 8)
        pluginDescriptor.addElement("pseudo", isOptional = true)
        pluginDescriptor.addElement("birthDate", isOptional = true)
        pluginDescriptor.addElement("focus", isOptional = true)
        pluginDescriptor.addElement("email", isOptional = true)
        pluginDescriptor.addElement("lastname", isOptional = true)
        pluginDescriptor.addElement("firstname", isOptional = true)
        pluginDescriptor.addElement("phones", isOptional = true)
        pluginDescriptor.addElement("addresses", isOptional = true)
        descriptor = pluginDescriptor
    }

    override fun deserialize(decoder: Decoder): PersonalDataPrivate {
        val input = decoder.beginStructure(descriptor)
        // Only positions 2, 6 and 7 of this array are read. The other elements use serializers
        // named directly in the branches below.
        val childSerializers = PersonalDataPrivate.`$childSerializers`
        // Bit n of the mask marks element n as present in the input.
        var mask = 0
        var pseudo: String? = null
        var birthDate: BirthDate? = null
        var focus: List<*>? = null
        var email: String? = null
        var lastname: String? = null
        var firstname: String? = null
        var phones: Map<*, *>? = null
        var addresses: Map<*, *>? = null
        while (true) {
            // The loop ends on -1. The keys may arrive in any order, and a repeated index decodes
            // again with the earlier value passed in as the previous value.
            val index = input.decodeElementIndex(descriptor)
            if (index == -1) {
                break
            }
            when (index) {
                0 -> {
                    pseudo = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), pseudo)
                    mask = mask or 1
                }
                1 -> {
                    // BirthDateSerializer is used directly rather than through
                    // `$childSerializers`, so BirthDate's own key layout applies inside this
                    // element.
                    birthDate = input.decodeNullableSerializableElement(descriptor, 1, BirthDateSerializer, birthDate)
                    mask = mask or 2
                }
                2 -> {
                    focus = input.decodeNullableSerializableElement(descriptor, 2, childSerializers[2].value as DeserializationStrategy<List<*>?>, focus)
                    mask = mask or 4
                }
                3 -> {
                    email = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), email)
                    mask = mask or 8
                }
                4 -> {
                    lastname = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), lastname)
                    mask = mask or 16
                }
                5 -> {
                    firstname = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), firstname)
                    mask = mask or 32
                }
                6 -> {
                    // phones and addresses are decoded as maps whose key and value types come from
                    // the entries at positions 6 and 7.
                    phones = input.decodeNullableSerializableElement(descriptor, 6, childSerializers[6].value as DeserializationStrategy<Map<*, *>?>, phones)
                    mask = mask or 64
                }
                7 -> {
                    addresses = input.decodeNullableSerializableElement(descriptor, 7, childSerializers[7].value as DeserializationStrategy<Map<*, *>?>, addresses)
                    mask = mask or 128
                }
                else -> {
                    // Reached only if the decoder reports an index outside 0..7.
                    throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // Example: an object holding only pseudo and email sets bits 1 and 8, giving mask 9, and
        // the other six fields stay null.
        return PersonalDataPrivate(
            mask,
            pseudo,
            birthDate,
            focus,
            email,
            lastname,
            firstname,
            phones,
            addresses,
            null,
        )
    }

    /**
     * The order here must match the descriptor. BirthDateSerializer is wrapped as nullable so that
     * a null birthDate is accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = PersonalDataPrivate.`$childSerializers`
        return arrayOf<KSerializer<*>>(
            String.serializer().nullable,
            BirthDateSerializer.nullable,
            (childSerializers[2].value as KSerializer<Any>).nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            (childSerializers[6].value as KSerializer<Any>).nullable,
            (childSerializers[7].value as KSerializer<Any>).nullable,
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * Opening and closing the structure here brackets the field writes done by
     * `write$Self$Core_release`.
     */
    override fun serialize(encoder: Encoder, value: PersonalDataPrivate) {
        val output = encoder.beginStructure(descriptor)
        val serialDescriptor = descriptor
        PersonalDataPrivate.`write$Self$Core_release`(value, output, serialDescriptor)
        output.endStructure(descriptor)
    }
}
