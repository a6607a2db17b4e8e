/*
 * Reads and writes SenderShippingInformationRequest.Address as a structure of seven string
 * elements, all described by the descriptor built once at init. Decoding loops over the element
 * indices the decoder hands out. Each string goes into its slot, and a bitmask records which
 * elements appeared before the values and mask reach the Address constructor. Encoding opens the
 * same structure and delegates the field writes to a static write method on Address. The element
 * order in the descriptor, the index cases in deserialize and the array from childSerializers must
 * stay aligned.
 */
package fr.ixvator.repositories.orders.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object SenderShippingInformationAddressSerializer : GeneratedSerializer<SenderShippingInformationRequest.Address> {
    override val descriptor: SerialDescriptor

    /**
     * Indices follow addElement order, from firstname at 0 through country_isocode at 6, matching
     * the when branches below. The second argument marks only country_isocode as optional.
     */
    init {
        val messageCache = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.orders.entities.SenderShippingInformationRequest.Address", this, 7)
        messageCache.addElement("firstname", false)
        messageCache.addElement("lastname", false)
        messageCache.addElement("street", false)
        messageCache.addElement("complement", false)
        messageCache.addElement("zipcode", false)
        messageCache.addElement("city", false)
        messageCache.addElement("country_isocode", true)
        descriptor = messageCache
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): SenderShippingInformationRequest.Address {
        // The composite decoder supplies element indices and values until it reports the end of
        // the structure.
        val output = decoder.beginStructure(descriptor)
        var firstname: String? = null
        var lastname: String? = null
        var street: String? = null
        var complement: String? = null
        var zipcode: String? = null
        var city: String? = null
        var countryIsocode: String? = null
        // Bit n is set once element n has been read.
        var seen = 0
        var reading = true
        while (reading) {
            val elementIndex = output.decodeElementIndex(descriptor)
            when (elementIndex) {
                -1 -> reading = false
                0 -> {
                    firstname = output.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    lastname = output.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    street = output.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    complement = output.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    zipcode = output.decodeStringElement(descriptor, 4)
                    seen = seen or 16
                }
                5 -> {
                    city = output.decodeStringElement(descriptor, 5)
                    // Each branch sets its own power of two, so input holding only firstname and
                    // city leaves seen at 1 or 32, which is 33.
                    seen = seen or 32
                }
                6 -> {
                    countryIsocode = output.decodeStringElement(descriptor, 6)
                    seen = seen or 64
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // This runs only after the loop ends normally, because an index outside 0 to 6 throws
        // UnknownFieldException before reaching it.
        output.endStructure(descriptor)
        // Unread fields stay null, and the mask tells the constructor which ones were supplied.
        // The trailing null fills its last parameter.
        return SenderShippingInformationRequest.Address(seen, firstname, lastname, street, complement, zipcode, city, countryIsocode, null)
    }

    /**
     * One String serializer per element, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf<KSerializer<*>>(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
        )
    }

    override fun serialize(encoder: Encoder, value: SenderShippingInformationRequest.Address) {
        val output = encoder.beginStructure(descriptor)
        // The field writes happen between beginStructure and endStructure so they land inside this
        // structure.
        SenderShippingInformationRequest.Address.`write$Self$OrdersRepository`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
