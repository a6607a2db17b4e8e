// Uses kotlinx.serialization's plugin-internal helpers, as generated serializers do.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.realestate.serializer

import fr.ixvator.repositories.garnotec.entity.SurroundingProResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Reads and writes a SurroundingProResponse of nine optional, nullable elements: online_store_id
 * is an Int, distance is a Float, and the other seven are strings.
 */
object SurroundingProResponseSerializer : GeneratedSerializer<SurroundingProResponse> {
    override val descriptor: SerialDescriptor

    init {
        // Nine elements; the addElement order below fixes their indexes 0 to 8.
        val serialDescriptor =
            PluginGeneratedSerialDescriptor("fr.ixvator.repositories.garnotec.entity.SurroundingProResponse",
                this@SurroundingProResponseSerializer, 9)
        // true marks each element optional, so any subset of the keys, including none, is
        // accepted.
        serialDescriptor.addElement("user_id", true)
        serialDescriptor.addElement("online_store_id", true)
        serialDescriptor.addElement("name", true)
        serialDescriptor.addElement("store_url", true)
        serialDescriptor.addElement("address", true)
        serialDescriptor.addElement("city", true)
        serialDescriptor.addElement("zipcode", true)
        serialDescriptor.addElement("logo", true)
        serialDescriptor.addElement("distance", true)
        descriptor = serialDescriptor
    }

    /**
     * No type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * Element locals start at null and the mask at 0. Each index the decoder reports is decoded
     * into its local and sets bit 1 shl index, until -1 ends the loop.
     */
    override fun deserialize(decoder: Decoder): SurroundingProResponse {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        var userId: String? = null
        var onlineStoreId: Int? = null
        var name: String? = null
        var storeUrl: String? = null
        var address: String? = null
        var city: String? = null
        var zipcode: String? = null
        var logo: String? = null
        var distance: Float? = null
        // Bit mask of the decoded elements, handed to the serialization constructor
        var seen = 0
        var decodeElementIndex: Int
        var decoding = true
        while (decoding) {
            decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            when (decodeElementIndex) {
                -1 -> decoding = false
                0 -> {
                    // The nullable decode call handles an explicit null, so the non-null
                    // StringSerializer is passed. A repeated key overwrites userId and leaves bit
                    // 1 set.
                    userId = beginStructure.decodeNullableSerializableElement(descriptor,
                        0,
                        StringSerializer,
                        userId)
                    seen = seen or 1
                }
                1 -> {
                    // online_store_id is nullable here, whereas ProRequest requires it as a plain
                    // Int.
                    onlineStoreId = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        IntSerializer,
                        onlineStoreId)
                    seen = seen or 2
                }
                2 -> {
                    name = beginStructure.decodeNullableSerializableElement(descriptor,
                        2,
                        StringSerializer,
                        name)
                    seen = seen or 4
                }
                3 -> {
                    storeUrl = beginStructure.decodeNullableSerializableElement(descriptor,
                        3,
                        StringSerializer,
                        storeUrl)
                    seen = seen or 8
                }
                4 -> {
                    address = beginStructure.decodeNullableSerializableElement(descriptor,
                        4,
                        StringSerializer,
                        address)
                    // 0x10 is 1 shl 4, the bit for address at index 4.
                    seen = seen or 0x10
                }
                5 -> {
                    city = beginStructure.decodeNullableSerializableElement(descriptor,
                        5,
                        StringSerializer,
                        city)
                    seen = seen or 0x20
                }
                6 -> {
                    zipcode = beginStructure.decodeNullableSerializableElement(descriptor,
                        6,
                        StringSerializer,
                        zipcode)
                    seen = seen or 0x40
                }
                7 -> {
                    logo = beginStructure.decodeNullableSerializableElement(descriptor,
                        7,
                        StringSerializer,
                        logo)
                    seen = seen or 0x80
                }
                8 -> {
                    // FloatSerializer decodes distance. An input with only name and distance gives
                    // a mask of 4 or 0x100 = 0x104.
                    distance = beginStructure.decodeNullableSerializableElement(descriptor,
                        8,
                        FloatSerializer,
                        distance)
                    // All nine elements present give 0x1FF.
                    seen = seen or 0x100
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        // Closing the structure before construction lets the decoder finish this object, which
        // matters when it sits inside the pros list of another response.
        beginStructure.endStructure(descriptor)
        // Arguments follow the element order, with the mask first; the trailing null fills the
        // serialization-marker parameter.
        return SurroundingProResponse(seen, userId, onlineStoreId, name, storeUrl, address, city, zipcode, logo, distance, null)
    }

    /**
     * Each entry wraps the element's base serializer in nullable, in the descriptor's index order:
     * String, Int, six Strings, then Float.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(StringSerializer.nullable, IntSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, FloatSerializer.nullable)

    /**
     * Delegates field writing to SurroundingProResponse's write$Self$GarnoTecRepository between
     * the begin and end calls.
     */
    override fun serialize(encoder: Encoder, value: SurroundingProResponse) {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        SurroundingProResponse.`write$Self$GarnoTecRepository`(value, beginStructure, descriptor)
        beginStructure.endStructure(descriptor)
    }
}
