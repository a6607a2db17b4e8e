/*
 * Converts OnlineStoreResponse to and from a structure of twelve optional elements. Two are
 * scalars, the id and the name, and the rest are nested objects such as owner, location, address,
 * contact and brand, each with its own serializer. The when branches in deserialize, the
 * childSerializers array and the presence bits all share the descriptor's index order, so
 * reordering one means reordering all. Decoding fills one local per element plus a mask and builds
 * the entity once the decoder reports the end. Encoding wraps the entity's own write function in
 * beginStructure and endStructure.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.onlinestore.entities

import fr.ixvator.location.LocationResponse
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import app.serial.marker.LocationResponseSerializer

/**
 * Auto-generated serializer of [OnlineStoreResponse].
 */

object OnlineStoreResponseSerializer : GeneratedSerializer<OnlineStoreResponse> {
    /**
     * The serial name is the fully qualified class name. 12 must equal the number of addElement
     * calls, which is also the number of bits the presence mask uses.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse",
            this,
            12
        )
            .apply {
                // Indices follow call order, from online_store_id at 0 to vibrancy at 11. Every
                // element is optional, so a response may omit any key and decoding still
                // completes.
                addElement("online_store_id", true)
                addElement("online_store_name", true)
                addElement("owner", true)
                addElement("location", true)
                addElement("rating", true)
                addElement("information", true)
                addElement("address", true)
                addElement("contact", true)
                addElement("brand", true)
                addElement("business_activity", true)
                addElement("presentation", true)
                addElement("vibrancy", true)
            }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): OnlineStoreResponse {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var i: Int
        var onlineStoreId: Long? = null
        var onlineStoreName: String? = null
        var owner: OnlineStoreResponse.Owner? = null
        var location: LocationResponse? = null
        var rating: OnlineStoreResponse.Rating? = null
        var information: OnlineStoreResponse.Information? = null
        var address: OnlineStoreResponse.Address? = null
        var contact: OnlineStoreResponse.Contact? = null
        var brand: OnlineStoreResponse.Brand? = null
        var businessActivity: OnlineStoreResponse.BusinessActivity? = null
        var presentation: OnlineStoreResponse.Presentation? = null
        var vibrancy: OnlineStoreResponse.Vibrancy? = null
        // Bit k is set when element k is read, null or not, so the mask ranges from 0x000 to
        // 0xFFF. A response carrying only online_store_id, brand and vibrancy gives 0x1 or 0x100
        // or 0x800 = 0x901.
        var bitMask0 = 0
        var decoding = true
        while (true) {
            if (decoding) {
                // The branches accept indices in any order, and the loop ends on the pass after
                // DECODE_DONE. Any index above 11 throws UnknownFieldException.
                i = compositeDecoder.decodeElementIndex(descriptor)
                when (i) {
                    DECODE_DONE -> decoding = false
                    0 -> {
                        // A null id in the input leaves onlineStoreId null yet still sets bit 0.
                        onlineStoreId = compositeDecoder.decodeNullableSerializableElement(descriptor, i, LongSerializer,
                            onlineStoreId)
                        bitMask0 = bitMask0 or 0x00000001
                    }
                    1 -> {
                        onlineStoreName = compositeDecoder.decodeNullableSerializableElement(descriptor, i, StringSerializer,
                            onlineStoreName)
                        bitMask0 = bitMask0 or 0x00000002
                    }
                    2 -> {
                        owner = compositeDecoder.decodeNullableSerializableElement(descriptor, i,
                            OwnerSerializer, owner)
                        bitMask0 = bitMask0 or 0x00000004
                    }
                    3 -> {
                        // location uses the imported LocationResponseSerializer; the other nested
                        // objects use serializers from this package.
                        location = compositeDecoder.decodeNullableSerializableElement(descriptor, i, LocationResponseSerializer,
                            location)
                        bitMask0 = bitMask0 or 0x00000008
                    }
                    4 -> {
                        rating = compositeDecoder.decodeNullableSerializableElement(descriptor, i,
                            RatingSerializer, rating)
                        bitMask0 = bitMask0 or 0x00000010
                    }
                    5 -> {
                        information = compositeDecoder.decodeNullableSerializableElement(descriptor, i,
                            InformationSerializer, information)
                        bitMask0 = bitMask0 or 0x00000020
                    }
                    6 -> {
                        // address here is the whole nested Address object, decoded by
                        // AddressSerializer with its own presence mask. In the reformatted
                        // response, by contrast, address is a flat string.
                        address = compositeDecoder.decodeNullableSerializableElement(descriptor, i,
                            AddressSerializer, address)
                        bitMask0 = bitMask0 or 0x00000040
                    }
                    7 -> {
                        contact = compositeDecoder.decodeNullableSerializableElement(descriptor, i,
                            ContactSerializer, contact)
                        bitMask0 = bitMask0 or 0x00000080
                    }
                    8 -> {
                        brand = compositeDecoder.decodeNullableSerializableElement(descriptor, i,
                            BrandSerializer, brand)
                        bitMask0 = bitMask0 or 0x00000100
                    }
                    9 -> {
                        businessActivity = compositeDecoder.decodeNullableSerializableElement(descriptor, i,
                            BusinessActivitySerializer, businessActivity)
                        bitMask0 = bitMask0 or 0x00000200
                    }
                    10 -> {
                        presentation = compositeDecoder.decodeNullableSerializableElement(descriptor, i,
                            PresentationSerializer, presentation)
                        bitMask0 = bitMask0 or 0x00000400
                    }
                    11 -> {
                        // vibrancy is the last element, index 11, hence bit 0x800.
                        vibrancy = compositeDecoder.decodeNullableSerializableElement(descriptor, i,
                            VibrancySerializer, vibrancy)
                        bitMask0 = bitMask0 or 0x00000800
                    }
                    else -> throw UnknownFieldException(i)
                }
            } else {
                break
            }
        }
        // Closes the structure after the last element, so the decoder can finish before the entity
        // is built.
        compositeDecoder.endStructure(descriptor)
        return OnlineStoreResponse(
            seen1 = bitMask0,
            onlineStoreId = onlineStoreId,
            onlineStoreName = onlineStoreName,
            owner = owner,
            location = location,
            rating = rating,
            information = information,
            address = address,
            contact = contact,
            brand = brand,
            businessActivity = businessActivity,
            presentation = presentation,
            vibrancy = vibrancy,
            serializationConstructorMarker = null
        )
    }

    /**
     * Entries are nullable and in descriptor order. A nested serializer changed here must also
     * change in the matching deserialize branch.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            LongSerializer.nullable,
            StringSerializer.nullable,
            OwnerSerializer.nullable,
            LocationResponseSerializer.nullable,
            RatingSerializer.nullable,
            InformationSerializer.nullable,
            AddressSerializer.nullable,
            ContactSerializer.nullable,
            BrandSerializer.nullable,
            BusinessActivitySerializer.nullable,
            PresentationSerializer.nullable,
            VibrancySerializer.nullable
        )
    }

    override fun serialize(encoder: Encoder, value: OnlineStoreResponse) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // The same descriptor is passed on, so the write function emits elements under the indices
        // declared above.
        OnlineStoreResponse.`write$Self$OnlineStoreRepository_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
