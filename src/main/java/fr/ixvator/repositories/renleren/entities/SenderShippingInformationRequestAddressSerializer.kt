/*
 * Converts SenderShippingInformationRequest.Address to and from a kotlinx.serialization format as
 * eight string elements, firstname through country_isocode. The descriptor fixes each element's
 * serial name and index. deserialize reads the elements in whatever order the decoder reports them
 * and records each one in a bit mask. childSerializers lists the element serializers in that same
 * index order. Writing is delegated to Address's write$Self$RenleRenRepository_release between
 * beginStructure and endStructure, and SenderShippingInformationRequestSerializer uses this object
 * for its address element.
 */
package fr.ixvator.repositories.renleren.entities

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
internal object SenderShippingInformationRequestAddressSerializer :
    GeneratedSerializer<SenderShippingInformationRequest.Address> {

    /**
     * Element indexes come from the addElement order below, 0 for firstname through 7 for
     * country_isocode, and must match both the when branches in deserialize and the
     * childSerializers array. The second argument marks an element as optional, and only
     * country_isocode is.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.renleren.entities.SenderShippingInformationRequest.Address",
        this,
        8
    ).apply {
        addElement("firstname", false)
        addElement("lastname", false)
        addElement("street", false)
        addElement("street_number", false)
        addElement("complement", false)
        addElement("zipcode", false)
        addElement("city", false)
        addElement("country_isocode", true)
    }

    override fun deserialize(decoder: Decoder): SenderShippingInformationRequest.Address {
        val descriptor = descriptor
        val decodeCompositeInput = decoder.beginStructure(descriptor)

        // One bit per decoded element, in element order
        var bitMask = 0
        // All locals start as null, so an element missing from the input stays null. For
        // street_number a null can also be a decoded value, so only the mask tells an absent
        // element from an explicit null.
        var firstname: String? = null
        var lastname: String? = null
        var street: String? = null
        var streetNumber: String? = null
        var complement: String? = null
        var zipcode: String? = null
        var city: String? = null
        var countryIsocode: String? = null

        // Loops until decodeElementIndex returns -1, the end-of-structure signal. A key seen twice
        // overwrites the earlier value, and its bit is already set.
        loop@ while (true) {
            when (val index = decodeCompositeInput.decodeElementIndex(descriptor)) {
                -1 -> break@loop

                0 -> {
                    firstname = decodeCompositeInput.decodeStringElement(
                        descriptor = descriptor,
                        index = index
                    )
                    bitMask = bitMask or 0b1
                }

                1 -> {
                    lastname = decodeCompositeInput.decodeStringElement(
                        descriptor = descriptor,
                        index = index
                    )
                    bitMask = bitMask or 0b10
                }

                2 -> {
                    street = decodeCompositeInput.decodeStringElement(
                        descriptor = descriptor,
                        index = index
                    )
                    bitMask = bitMask or 0b100
                }

                // Only street_number is read through the nullable path, so it may hold null; this
                // matches the nullable serializer at position 3 of childSerializers.
                3 -> {
                    streetNumber = decodeCompositeInput.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = String.serializer(),
                        previousValue = streetNumber
                    )
                    bitMask = bitMask or 0b1000
                }

                4 -> {
                    complement = decodeCompositeInput.decodeStringElement(
                        descriptor = descriptor,
                        index = index
                    )
                    bitMask = bitMask or 0b10000
                }

                5 -> {
                    zipcode = decodeCompositeInput.decodeStringElement(
                        descriptor = descriptor,
                        index = index
                    )
                    bitMask = bitMask or 0b100000
                }

                6 -> {
                    city = decodeCompositeInput.decodeStringElement(
                        descriptor = descriptor,
                        index = index
                    )
                    bitMask = bitMask or 0b1000000
                }

                7 -> {
                    countryIsocode = decodeCompositeInput.decodeStringElement(
                        descriptor = descriptor,
                        index = index
                    )
                    bitMask = bitMask or 0b10000000
                }

                else -> throw UnknownFieldException(index)
            }
        }

        decodeCompositeInput.endStructure(descriptor)
        // For example, input holding firstname, city and country_isocode gives bitMask 0b1 |
        // 0b1000000 | 0b10000000 = 193. That mask is passed to the constructor with those three
        // values and nulls for the rest.
        return SenderShippingInformationRequest.Address(
            bitMask,
            firstname,
            lastname,
            street,
            streetNumber,
            complement,
            zipcode,
            city,
            countryIsocode,
            null
        )
    }

    /**
     * The order must mirror the descriptor indexes, and index 3 is nullable to agree with the
     * street_number decode.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer()
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: SenderShippingInformationRequest.Address
    ) {
        val descriptor = descriptor
        val encodeCompositeOutput = encoder.beginStructure(descriptor)

        SenderShippingInformationRequest.Address.`write$Self$RenleRenRepository_release`(
            value,
            encodeCompositeOutput,
            descriptor
        )
        // endStructure must follow the element writes so the encoder can close the structure it
        // opened.
        encodeCompositeOutput.endStructure(descriptor)
    }

}
