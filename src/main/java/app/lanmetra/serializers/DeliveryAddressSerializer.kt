/*
 * Converts DeliveryAddress to and from kotlinx.serialization formats, using the same shape as a
 * plugin-generated serializer. The descriptor defines nine string elements, and their positions
 * are the indices shared by the when branches in deserialize, the childSerializers array and the
 * presence mask. Each decoded element sets bit 1 shl index, and the finished mask goes to the
 * entity's constructor together with the collected values. Serialization hands the entity and
 * descriptor to its write$Self function inside one beginStructure and endStructure pair.
 */
package app.lanmetra.serializers

import fr.ixvator.repositories.lanmetra.entities.DeliveryAddress
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object DeliveryAddressSerializer: GeneratedSerializer<DeliveryAddress> {

    /**
     * Passing this lets the descriptor take its element descriptors from childSerializers, so both
     * lists must keep the same order. street_number sits at index 2, which pushes street_name to 3
     * and every later field one slot further than in a layout without it. Here the optional
     * elements are street_number, complement and phone_number.
     */
    override val descriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.lanmetra.entities.DeliveryAddress",
            this,
            9
        ).apply {
            addElement("first_name", false)
            addElement("last_name", false)
            addElement("street_number", true)
            addElement("street_name", false)
            addElement("complement", true)
            addElement("city", false)
            addElement("zipcode", false)
            addElement("country", false)
            addElement("phone_number", true)
        }

    /**
     * DeliveryAddress has no type parameters, so the array is always empty.
     */
    override fun typeParametersSerializers():
        Array<KSerializer<*>> =
        EMPTY_SERIALIZER_ARRAY

    /**
     * Collects values into nullable locals as the decoder reports indices, then passes them and
     * the mask to the constructor. For example, an input holding only the six non-optional fields
     * sets bits 0, 1, 3, 5, 6 and 7, so readFlag = 1+2+8+32+64+128 = 235 (0xEB). Adding
     * phone_number would add 0x100, giving 0x1EB.
     */
    override fun deserialize(decoder: Decoder): DeliveryAddress {
        val desc = descriptor
        val compositeDecoder =
            decoder.beginStructure(desc)
        var readField = true
        var firstName: String? = null
        var lastName: String? = null
        var streetNumber: String? = null
        var streetName: String? = null
        var complement: String? = null
        var city: String? = null
        var zipcode: String? = null
        var country: String? = null
        var phoneNumber: String? = null
        // Bit mask of the fields that were present in the input
        var readFlag = 0
        // Element order in the input does not matter, because each branch is picked by index. A
        // repeated key overwrites the earlier value.
        while (readField) {
            // Indices above 8 fall through to UnknownFieldException. DECODE_DONE ends the loop.
            when (val index = compositeDecoder.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> {
                    readField = false
                }

                0 -> {
                    firstName = compositeDecoder.decodeStringElement(desc, index)
                    readFlag = readFlag or 0x00000001
                }

                1 -> {
                    lastName = compositeDecoder.decodeStringElement(desc, index)
                    readFlag = readFlag or 0x00000002
                }

                2 -> {
                    // Nullable decode lets street_number arrive as an explicit null, and the
                    // previous local value is passed through.
                    streetNumber = compositeDecoder.decodeNullableSerializableElement(
                        desc,
                        index,
                        StringSerializer,
                        streetNumber
                    )
                    readFlag = readFlag or 0x00000004
                }

                3 -> {
                    streetName = compositeDecoder.decodeStringElement(desc, index)
                    readFlag = readFlag or 0x00000008
                }

                4 -> {
                    complement = compositeDecoder.decodeNullableSerializableElement(
                        desc,
                        index,
                        StringSerializer,
                        complement
                    )
                    readFlag = readFlag or 0x00000010
                }

                5 -> {
                    city = compositeDecoder.decodeStringElement(desc, index)
                    readFlag = readFlag or 0x00000020
                }

                6 -> {
                    zipcode = compositeDecoder.decodeStringElement(desc, index)
                    readFlag = readFlag or 0x00000040
                }

                7 -> {
                    // Unlike DeliveryAddressInfo, the wire name here is country, not country_code.
                    country = compositeDecoder.decodeStringElement(desc, index)
                    readFlag = readFlag or 0x00000080
                }

                8 -> {
                    phoneNumber = compositeDecoder.decodeNullableSerializableElement(
                        desc,
                        index,
                        StringSerializer,
                        phoneNumber
                    )
                    // phone_number is the ninth element, so its bit is 0x100, the only bit above
                    // the low byte.
                    readFlag = readFlag or 0x00000100
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure so the decoder finishes reading this object before the result is
        // returned.
        compositeDecoder.endStructure(desc)
        // Argument order is the mask, then the nine fields in descriptor order, then a null
        // marker. It must track the constructor's parameter order.
        return DeliveryAddress(
            readFlag,
            firstName,
            lastName,
            streetNumber,
            streetName,
            complement,
            city,
            zipcode,
            country,
            phoneNumber,
            null
        )
    }

    /**
     * One entry per descriptor index. The nullable wrappers sit at indices 2, 4 and 8, the same
     * indices the decode loop reads with nullable calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable
    )

    /**
     * The entity's write$Self emits the fields; this method only opens and closes the structure
     * around that call.
     */
    override fun serialize(encoder: Encoder, value: DeliveryAddress) {
        val desc = descriptor
        val compositeEncoder = encoder.beginStructure(desc)
        DeliveryAddress.`write$Self$LanmeTraRepository_release`(value, compositeEncoder, desc)
        compositeEncoder.endStructure(desc)
    }

}
