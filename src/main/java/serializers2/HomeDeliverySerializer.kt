/*
 * Reads and writes HomeDelivery as a structure with two string elements, first_name and last_name,
 * and a nested address element delegated to AddressSerializer. deserialize accepts the elements in
 * any order the decoder gives, remembers each one through a bit in a mask and builds the object
 * from the mask plus the collected values. serialize leaves element output to the entity's own
 * write method and only opens and closes the structure. The suppression annotation silences
 * visibility errors for hidden members used here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package serializers2

import fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.Address
import fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.HomeDelivery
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
object HomeDeliverySerializer : GeneratedSerializer<HomeDelivery> {
    /**
     * The element indices 0, 1 and 2 follow this call order, and the when branches and
     * childSerializers depend on them.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.HomeDelivery",
            this,
            3
        ).apply {
            addElement("first_name", isOptional = false)
            addElement("last_name", isOptional = false)
            addElement("address", isOptional = false)
        }

    /**
     * The address entry nests AddressSerializer, so the address element is described by Address's
     * four-element descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer, StringSerializer, AddressSerializer)

    override fun deserialize(decoder: Decoder): HomeDelivery {
        val dec = decoder.beginStructure(descriptor)

        // Bit mask of the elements that were read
        var seen = 0
        var firstName: String? = null
        var lastName: String? = null
        var address: Address? = null

        loop@ while (true) {
            // first_name sets bit 1, last_name bit 2 and address bit 4. If only address and
            // last_name arrive, seen is 6 and firstName is null.
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    firstName = dec.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    lastName = dec.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    // An address decoded earlier for the same key is handed over as the previous
                    // value before being replaced.
                    address = dec.decodeSerializableElement(
                        descriptor, 2, AddressSerializer, address)
                    seen = seen or 4
                }

                else -> throw UnknownFieldException(i)
            }
        }

        // The structure must be closed after the loop ends and before construction.
        dec.endStructure(descriptor)

        // The constructor takes the mask first, then the three values; the trailing null fills its
        // last parameter.
        return HomeDelivery(seen, firstName, lastName, address, null)
    }

    /**
     * This method only brackets the entity's write method, which emits the three elements.
     */
    override fun serialize(encoder: Encoder, value: HomeDelivery) {
        val enc = encoder.beginStructure(descriptor)
        HomeDelivery.`write$Self$P2PPagesAvailableDataRepository`(value, enc, descriptor)
        enc.endStructure(descriptor)
    }
}
