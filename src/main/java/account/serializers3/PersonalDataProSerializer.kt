/*
 * Encodes and decodes PersonalDataPro, the professional variant of PersonalData, as nine optional
 * elements. They cover company identity, a numeric activity sector, contact names, an email and
 * maps of phones and addresses. Decoding collects the elements the decoder reports, in any order,
 * and marks each one in a bit mask that goes to the constructor with the values. Encoding leaves
 * the field writes to PersonalDataPro.`write$Self$Core_release`. The first element, siret, is the
 * key PersonalDataPolymorphicSerializer checks when choosing this type.
 */
package account.serializers3

import fr.ixvator.core.account.PersonalDataPro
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
public object PersonalDataProSerializer : GeneratedSerializer<PersonalDataPro> {
    override val descriptor: SerialDescriptor

    init {
        // These nine elements get indices 0 to 8 and mask bits 1 to 256. The when branches and
        // childSerializers() follow the same order, so inserting an element shifts every later
        // index and bit.
        val pluginDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.core.account.PersonalDataPro", this, 9)
        pluginDescriptor.addElement("siret", isOptional = true)
        pluginDescriptor.addElement("companyName", isOptional = true)
        pluginDescriptor.addElement("activitySector", isOptional = true)
        pluginDescriptor.addElement("typology", isOptional = true)
        pluginDescriptor.addElement("email", isOptional = true)
        pluginDescriptor.addElement("lastname", isOptional = true)
        pluginDescriptor.addElement("firstname", isOptional = true)
        pluginDescriptor.addElement("phones", isOptional = true)
        pluginDescriptor.addElement("addresses", isOptional = true)
        descriptor = pluginDescriptor
    }

    override fun deserialize(decoder: Decoder): PersonalDataPro {
        val input = decoder.beginStructure(descriptor)
        // Only positions 7 and 8 of this array are read, for the two maps.
        val childSerializers = PersonalDataPro.`$childSerializers`
        // Bit n of the mask marks element n as present in the input.
        var mask = 0
        var siret: String? = null
        var companyName: String? = null
        var activitySector: Int? = null
        var typology: String? = null
        var email: String? = null
        var lastname: String? = null
        var firstname: String? = null
        var phones: Map<*, *>? = null
        var addresses: Map<*, *>? = null
        while (true) {
            // -1 ends the loop. A repeated index decodes again, overwrites the local and sets the
            // same bit.
            val index = input.decodeElementIndex(descriptor)
            if (index == -1) {
                break
            }
            when (index) {
                0 -> {
                    siret = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), siret)
                    mask = mask or 1
                }
                1 -> {
                    companyName = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), companyName)
                    mask = mask or 2
                }
                2 -> {
                    // activitySector is the only numeric element and decodes as a nullable Int.
                    activitySector = input.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), activitySector)
                    mask = mask or 4
                }
                3 -> {
                    typology = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), typology)
                    mask = mask or 8
                }
                4 -> {
                    email = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), email)
                    mask = mask or 16
                }
                5 -> {
                    lastname = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), lastname)
                    mask = mask or 32
                }
                6 -> {
                    firstname = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), firstname)
                    mask = mask or 64
                }
                7 -> {
                    // phones and addresses are decoded as maps whose key and value types come from
                    // the entries at positions 7 and 8.
                    phones = input.decodeNullableSerializableElement(descriptor, 7, childSerializers[7].value as DeserializationStrategy<Map<*, *>?>, phones)
                    mask = mask or 128
                }
                8 -> {
                    addresses = input.decodeNullableSerializableElement(descriptor, 8, childSerializers[8].value as DeserializationStrategy<Map<*, *>?>, addresses)
                    mask = mask or 256
                }
                else -> {
                    // Reached only if the decoder reports an index outside 0..8.
                    throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // Example: siret, companyName and phones present gives 1 + 2 + 128 = 131 as the mask, and
        // the other six fields stay null.
        return PersonalDataPro(
            mask,
            siret,
            companyName,
            activitySector,
            typology,
            email,
            lastname,
            firstname,
            phones,
            addresses,
            null,
        )
    }

    /**
     * The order here must match the descriptor. Every entry is nullable, so a JSON null is
     * accepted for any key.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = PersonalDataPro.`$childSerializers`
        return arrayOf<KSerializer<*>>(
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            (childSerializers[7].value as KSerializer<Any>).nullable,
            (childSerializers[8].value as KSerializer<Any>).nullable,
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * Opening and closing the structure here brackets the field writes done by
     * `write$Self$Core_release`.
     */
    override fun serialize(encoder: Encoder, value: PersonalDataPro) {
        val output = encoder.beginStructure(descriptor)
        val serialDescriptor = descriptor
        PersonalDataPro.`write$Self$Core_release`(value, output, serialDescriptor)
        output.endStructure(descriptor)
    }
}
