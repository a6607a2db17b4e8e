/*
 * Handles PickupAddress as a flat structure of four strings, street, zipcode, city and
 * country_isocode, in both directions. Decoding walks the element indices the decoder returns
 * until DECODE_DONE, keeps each string and marks it in a four-bit mask, then builds PickupAddress
 * from the mask and the values. Encoding hands the element writes to the entity's own write method
 * inside one beginStructure and endStructure pair. The file suppression silences visibility errors
 * for the references to hidden members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package serializers2

import fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.PickupAddress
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
object PickupAddressSerializer : GeneratedSerializer<PickupAddress> {
    /**
     * The wire names are snake_case, as in country_isocode. Their order sets the indices 0 to 3
     * that the decode branches and childSerializers rely on.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.PickupAddress",
            this,
            4
        ).apply {
            addElement("street", isOptional = false)
            addElement("zipcode", isOptional = false)
            addElement("city", isOptional = false)
            addElement("country_isocode", isOptional = false)
        }

    /**
     * There are four string serializers, one per descriptor element, in index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer, StringSerializer, StringSerializer, StringSerializer)

    override fun deserialize(decoder: Decoder): PickupAddress {
        val dec = decoder.beginStructure(descriptor)

        // Bit mask of the elements that were read
        var seen = 0
        // These strings stay null for any element the input lacks; seen records which elements
        // were actually read.
        var street: String? = null
        var zipcode: String? = null
        var city: String? = null
        var countryIsoCode: String? = null

        loop@ while (true) {
            // street adds 1, zipcode 2, city 4 and country_isocode 8. All four present gives 15;
            // zipcode and country_isocode alone give 10. A duplicate key replaces the earlier
            // string. Any other index throws UnknownFieldException.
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

        // Called once, after the loop, to balance beginStructure.
        dec.endStructure(descriptor)

        // The mask goes first; the trailing null fills the constructor's final parameter.
        return PickupAddress(seen, street, zipcode, city, countryIsoCode, null)
    }

    /**
     * The structure brackets the entity's write method, which writes the four elements.
     */
    override fun serialize(encoder: Encoder, value: PickupAddress) {
        val enc = encoder.beginStructure(descriptor)
        PickupAddress.`write$Self$P2PPagesAvailableDataRepository`(value, enc, descriptor)
        enc.endStructure(descriptor)
    }
}
