/*
 * Converts Address values to and from any kotlinx.serialization format as a structure of four
 * string elements: street, zipcode, city and country_isocode. The descriptor fixes each element's
 * index. deserialize reads the elements in whatever order the decoder reports them, records each
 * one in a bit mask and passes the mask and the values to the Address constructor. serialize wraps
 * the entity's own write method between beginStructure and endStructure. The file-level
 * suppression silences visibility errors, so the code can refer to members of
 * kotlinx.serialization.internal and to that escaped write member.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package serializers2

import fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.Address
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object AddressSerializer : GeneratedSerializer<Address> {
    /**
     * The position of each addElement call is the element index that the when branches and
     * childSerializers use, so reordering one without the others pairs names with the wrong
     * values. The names are the keys on the wire, not the Kotlin property names.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.Address",
            this,
            4
        ).apply {
            addElement("street", isOptional = false)
            addElement("zipcode", isOptional = false)
            addElement("city", isOptional = false)
            addElement("country_isocode", isOptional = false)
        }

    /**
     * There is one serializer per element, in descriptor order. The descriptor, built with this
     * object, reads this array to describe its elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer, StringSerializer, StringSerializer, StringSerializer)

    override fun deserialize(decoder: Decoder): Address {
        val dec = decoder.beginStructure(descriptor)

        // Bit mask of the elements that were read
        var seen = 0
        // Each value stays null until its element is read, so an absent element reaches the
        // constructor as null with its bit clear in seen.
        var street: String? = null
        var zipcode: String? = null
        var city: String? = null
        var countryIsoCode: String? = null

        loop@ while (true) {
            // Bits follow the element index: street sets 1, zipcode 2, city 4 and country_isocode
            // 8. A payload with only street and city ends with seen = 1 or 4 = 5. A repeated key
            // overwrites the earlier value and leaves its bit set. Any other index throws
            // UnknownFieldException.
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    street = dec.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    zipcode = dec.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    city = dec.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    countryIsoCode = dec.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(i)
            }
        }

        // This call must come after DECODE_DONE so the structure opened by beginStructure is
        // closed before the object is built.
        dec.endStructure(descriptor)

        // The mask goes first, so the constructor learns which elements arrived separately from
        // the values, which may be null. The trailing null fills the last parameter.
        return Address(seen, street, zipcode, city, countryIsoCode, null)
    }

    /**
     * The entity's write method emits all four elements using this same descriptor; this method
     * only opens and closes the structure around it.
     */
    override fun serialize(encoder: Encoder, value: Address) {
        val enc = encoder.beginStructure(descriptor)
        Address.`write$Self$P2PPagesAvailableDataRepository`(value, enc, descriptor)
        enc.endStructure(descriptor)
    }
}
