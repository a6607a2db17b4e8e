/*
 * Converts DeliveryAddressInfo to and from any kotlinx.serialization format, using the same shape
 * as a plugin-generated serializer. The descriptor lists eight string elements, and each one's
 * position is its element index throughout the object. The when branches in deserialize switch on
 * these indices, and childSerializers holds one serializer per index. Each index i also sets bit 1
 * shl i in the presence mask that is passed to the entity's constructor. Encoding runs the other
 * way, through the entity's own write$Self function, wrapped in beginStructure and endStructure.
 */
package app.lanmetra.serializers

import fr.ixvator.repositories.lanmetra.entities.DeliveryAddressInfo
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
object DeliveryAddressInfoSerializer: GeneratedSerializer<DeliveryAddressInfo> {

    /**
     * Passing this lets the descriptor take its element descriptors from childSerializers. The
     * names added below must therefore stay in the same order as that array and as the when
     * branches. The second argument of addElement marks an element as optional; here only
     * complement and phone_number are optional.
     */
    override val descriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.lanmetra.entities.DeliveryAddressInfo",
            this,
            8
        ).apply {
            addElement("first_name", false)
            addElement("last_name", false)
            addElement("street_name", false)
            addElement("complement", true)
            addElement("city", false)
            addElement("zipcode", false)
            addElement("country_code", false)
            addElement("phone_number", true)
        }

    /**
     * DeliveryAddressInfo has no type parameters, so the array is always empty.
     */
    override fun typeParametersSerializers():
        Array<KSerializer<*>> =
        EMPTY_SERIALIZER_ARRAY

    /**
     * Reads elements in whatever order the decoder reports them until it returns DECODE_DONE, then
     * builds the entity through its mask-taking constructor. Fields that never appear stay null
     * and their bits stay clear. For example, input with every field except complement and
     * phone_number gives readFlag 0x77 (1+2+4+16+32+64 = 119), while a full object gives 0xFF.
     */
    override fun deserialize(decoder: Decoder): DeliveryAddressInfo {
        val desc = descriptor
        val compositeDecoder =
            decoder.beginStructure(desc)
        var readField = true
        var firstName: String? = null
        var lastName: String? = null
        var streetName: String? = null
        var complement: String? = null
        var city: String? = null
        var zipcode: String? = null
        var country: String? = null
        var phoneNumber: String? = null
        // Bit mask of the fields that were present in the input
        var readFlag = 0
        // Runs once per element the decoder reports. If a key appears twice it is decoded twice:
        // the later value wins, and its bit is already set.
        while (readField) {
            // The else branch is reached only if a decoder reports an index of 8 or more, which
            // this descriptor does not define.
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
                    streetName = compositeDecoder.decodeStringElement(desc, index)
                    readFlag = readFlag or 0x00000004
                }

                3 -> {
                    // Optional elements use decodeNullableSerializableElement so that an explicit
                    // null is accepted. The current local value is passed along as the previous
                    // value.
                    complement = compositeDecoder.decodeNullableSerializableElement(
                        desc,
                        index,
                        StringSerializer,
                        complement
                    )
                    readFlag = readFlag or 0x00000008
                }

                4 -> {
                    city = compositeDecoder.decodeStringElement(desc, index)
                    readFlag = readFlag or 0x00000010
                }

                5 -> {
                    zipcode = compositeDecoder.decodeStringElement(desc, index)
                    readFlag = readFlag or 0x00000020
                }

                6 -> {
                    // At this index the wire name is country_code, but the value is stored in the
                    // local country.
                    country = compositeDecoder.decodeStringElement(desc, index)
                    readFlag = readFlag or 0x00000040
                }

                7 -> {
                    phoneNumber = compositeDecoder.decodeNullableSerializableElement(
                        desc,
                        index,
                        StringSerializer,
                        phoneNumber
                    )
                    readFlag = readFlag or 0x00000080
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // Must run after the loop so the decoder finishes reading the structure before the entity
        // is built.
        compositeDecoder.endStructure(desc)
        // Arguments are the mask, then the eight fields in descriptor order, then a null marker.
        // This order must match the constructor's parameters, or values land in the wrong fields.
        return DeliveryAddressInfo(
            readFlag,
            firstName,
            lastName,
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
     * Index-aligned with the descriptor. The two optional elements get the nullable wrapper, which
     * matches the nullable decode calls in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable
    )

    /**
     * Writing the fields is left to the entity's write$Self, which receives the same descriptor
     * and so addresses elements by these same indices.
     */
    override fun serialize(encoder: Encoder, value: DeliveryAddressInfo) {
        val desc = descriptor
        val compositeEncoder = encoder.beginStructure(desc)
        DeliveryAddressInfo.`write$Self$LanmeTraRepository_release`(value, compositeEncoder, desc)
        compositeEncoder.endStructure(desc)
    }

}
