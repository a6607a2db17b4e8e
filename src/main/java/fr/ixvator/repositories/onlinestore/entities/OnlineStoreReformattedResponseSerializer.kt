/*
 * Converts OnlineStoreReformattedResponse to and from a flat structure of 28 optional elements.
 * Several elements use types nested in OnlineStoreResponse, such as Brand.Cover,
 * Presentation.Media and BusinessActivity.ActivityZone, as top-level properties. Address, city and
 * zipcode, which OnlineStoreResponse keeps inside its Address object, appear here as plain
 * strings. The four list elements take their serializers from the entity's $childSerializers array
 * instead of naming them here. Descriptor indices, decode branches, childSerializers and presence
 * bits must all stay in the same order.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package fr.ixvator.repositories.onlinestore.entities

import fr.ixvator.location.LocationResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import app.serial.marker.LocationResponseSerializer

/**
 * Auto-generated serializer of [OnlineStoreReformattedResponse].
 */

object OnlineStoreReformattedResponseSerializer : GeneratedSerializer<OnlineStoreReformattedResponse> {
    /**
     * 28 is the element count and matches the addElement calls below. It also means the presence
     * mask uses bits 0 to 27 of a single Int.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.onlinestore.entities.OnlineStoreReformattedResponse",
            this,
            28
        )
            .apply {
                // Indices follow call order, from online_store_id at 0 through information at 27.
                // Every element is optional, so the input may leave any of them out.
                addElement("online_store_id", true)
                addElement("online_store_name", true)
                addElement("owner", true)
                // activity_zone at 3 carries BusinessActivity.ActivityZone as a direct property,
                // decoded by ActivityZoneSerializer.
                addElement("activity_zone", true)
                addElement("address", true)
                addElement("city", true)
                // cover at 6 is a Brand.Cover decoded by CoverSerializer. Its single large element
                // sets bits only in that serializer's own mask, not in this one.
                addElement("cover", true)
                addElement("description", true)
                addElement("hide_address", true)
                addElement("email", true)
                addElement("phone", true)
                addElement("hide_contact_form", true)
                addElement("hide_phone", true)
                addElement("location", true)
                addElement("logo", true)
                addElement("media", true)
                addElement("media_image_url", true)
                addElement("opening_hours", true)
                addElement("website_url", true)
                // pictures 19, prestations 20, team_member_portraits 23 and team_members 24 are
                // the list elements whose serializers come from $childSerializers.
                addElement("pictures", true)
                addElement("prestations", true)
                addElement("rating", true)
                addElement("slogan", true)
                addElement("team_member_portraits", true)
                addElement("team_members", true)
                addElement("zipcode", true)
                addElement("followers", true)
                addElement("information", true)
            }

    /**
     * Empty because the response type has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): OnlineStoreReformattedResponse {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Indexed by element number. Only slots 19, 20, 23 and 24 are read here, and their entries
        // are untyped, which is why each use is cast and the file suppresses UNCHECKED_CAST.
        val serializers = OnlineStoreReformattedResponse.`$childSerializers`
        var i: Int
        // Every local starts at null, so any element the input omits reaches the constructor as
        // null with its bit clear.
        var onlineStoreId: Long? = null
        var onlineStoreName: String? = null
        var owner: OnlineStoreResponse.Owner? = null
        var activityZone: OnlineStoreResponse.BusinessActivity.ActivityZone? = null
        var address: String? = null
        var city: String? = null
        var cover: OnlineStoreResponse.Brand.Cover? = null
        var description: String? = null
        var hideAddress: Boolean? = null
        var email: String? = null
        var phone: String? = null
        var hideContactForm: Boolean? = null
        var hidePhone: Boolean? = null
        var location: LocationResponse? = null
        var logo: OnlineStoreResponse.Picture? = null
        var media: OnlineStoreResponse.Presentation.Media? = null
        var mediaImageUrl: OnlineStoreResponse.Presentation.MediaImageUrl? = null
        var openingHours: String? = null
        var websiteUrl: String? = null
        var pictures: List<OnlineStoreResponse.Picture>? = null
        var prestations: List<String>? = null
        var rating: OnlineStoreResponse.Rating? = null
        var slogan: String? = null
        var teamMemberPortraits: List<OnlineStoreResponse.TeamMemberPortrait>? = null
        var teamMembers: List<OnlineStoreResponse.TeamMember>? = null
        var zipcode: String? = null
        var followers: Int? = null
        var information: OnlineStoreResponse.Information? = null
        // Bit k marks element k as read, explicit null included. The highest bit is 1 shl 27 =
        // 0x08000000, and a fully populated input gives 0x0FFFFFFF. An Int has room for 32 such
        // bits. Input with only online_store_name and followers gives 0x2 or 0x04000000 =
        // 0x04000002.
        var bitMask0 = 0
        var decoding = true
        while (true) {
            if (decoding) {
                // Indices may arrive in any order. DECODE_DONE clears the flag so the next pass
                // breaks, and an index outside 0 to 27 throws UnknownFieldException.
                i = compositeDecoder.decodeElementIndex(descriptor)
                when (i) {
                    DECODE_DONE -> decoding = false
                    0 -> {
                        // Each branch passes the value read so far back to the decoder, so a
                        // repeated key gives it the earlier result. The branch then ORs in the
                        // element's bit, which a repeat leaves unchanged.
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
                        // OwnerSerializer reads the whole owner sub-structure, so this loop sees
                        // only index 2 for it.
                        owner = compositeDecoder.decodeNullableSerializableElement(descriptor, i,
                            OwnerSerializer, owner)
                        bitMask0 = bitMask0 or 0x00000004
                    }
                    3 -> {
                        activityZone = compositeDecoder.decodeNullableSerializableElement(descriptor, i,
                            ActivityZoneSerializer, activityZone)
                        bitMask0 = bitMask0 or 0x00000008
                    }
                    4 -> {
                        // address is a plain String here, unlike the nested Address object in
                        // OnlineStoreResponse. city at 5 and zipcode at 25 are likewise separate
                        // strings.
                        address = compositeDecoder.decodeNullableSerializableElement(descriptor, i, StringSerializer,
                            address)
                        bitMask0 = bitMask0 or 0x00000010
                    }
                    5 -> {
                        city = compositeDecoder.decodeNullableSerializableElement(descriptor, i, StringSerializer,
                            city)
                        bitMask0 = bitMask0 or 0x00000020
                    }
                    6 -> {
                        cover = compositeDecoder.decodeNullableSerializableElement(descriptor, i,
                            CoverSerializer, cover)
                        bitMask0 = bitMask0 or 0x00000040
                    }
                    7 -> {
                        description = compositeDecoder.decodeNullableSerializableElement(descriptor, i, StringSerializer,
                            description)
                        bitMask0 = bitMask0 or 0x00000080
                    }
                    8 -> {
                        // The three hide flags, at 8, 11 and 12, are nullable Booleans. Absent,
                        // null, true and false stay distinguishable through the value and the mask
                        // together.
                        hideAddress = compositeDecoder.decodeNullableSerializableElement(descriptor, i, BooleanSerializer,
                            hideAddress)
                        bitMask0 = bitMask0 or 0x00000100
                    }
                    9 -> {
                        email = compositeDecoder.decodeNullableSerializableElement(descriptor, i, StringSerializer,
                            email)
                        bitMask0 = bitMask0 or 0x00000200
                    }
                    10 -> {
                        phone = compositeDecoder.decodeNullableSerializableElement(descriptor, i, StringSerializer,
                            phone)
                        bitMask0 = bitMask0 or 0x00000400
                    }
                    11 -> {
                        hideContactForm = compositeDecoder.decodeNullableSerializableElement(descriptor, i, BooleanSerializer,
                            hideContactForm)
                        bitMask0 = bitMask0 or 0x00000800
                    }
                    12 -> {
                        hidePhone = compositeDecoder.decodeNullableSerializableElement(descriptor, i, BooleanSerializer,
                            hidePhone)
                        bitMask0 = bitMask0 or 0x00001000
                    }
                    13 -> {
                        // Uses the imported LocationResponseSerializer for the LocationResponse
                        // type from fr.ixvator.location.
                        location = compositeDecoder.decodeNullableSerializableElement(descriptor, i, LocationResponseSerializer,
                            location)
                        bitMask0 = bitMask0 or 0x00002000
                    }
                    14 -> {
                        logo = compositeDecoder.decodeNullableSerializableElement(descriptor, i,
                            PictureSerializer, logo)
                        bitMask0 = bitMask0 or 0x00004000
                    }
                    15 -> {
                        media = compositeDecoder.decodeNullableSerializableElement(descriptor, i,
                            MediaSerializer, media)
                        bitMask0 = bitMask0 or 0x00008000
                    }
                    16 -> {
                        mediaImageUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, i,
                            MediaImageUrlSerializer, mediaImageUrl)
                        bitMask0 = bitMask0 or 0x00010000
                    }
                    17 -> {
                        openingHours = compositeDecoder.decodeNullableSerializableElement(descriptor, i, StringSerializer,
                            openingHours)
                        bitMask0 = bitMask0 or 0x00020000
                    }
                    18 -> {
                        websiteUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, i, StringSerializer,
                            websiteUrl)
                        bitMask0 = bitMask0 or 0x00040000
                    }
                    19 -> {
                        // Slot 19 must hold the serializer for List<Picture>. The cast is
                        // unchecked, so a mismatch would not fail at this line.
                        pictures = compositeDecoder.decodeNullableSerializableElement(descriptor, i,
                            serializers[19].value as DeserializationStrategy<List<OnlineStoreResponse.Picture>>, pictures)
                        bitMask0 = bitMask0 or 0x00080000
                    }
                    20 -> {
                        // Same pattern for prestations, a list of strings, read from slot 20.
                        prestations = compositeDecoder.decodeNullableSerializableElement(descriptor, i,
                            serializers[20].value as DeserializationStrategy<List<String>>, prestations)
                        bitMask0 = bitMask0 or 0x00100000
                    }
                    21 -> {
                        // Reuses RatingSerializer, the same object that
                        // OnlineStoreResponseSerializer uses for its rating element.
                        rating = compositeDecoder.decodeNullableSerializableElement(descriptor, i,
                            RatingSerializer, rating)
                        bitMask0 = bitMask0 or 0x00200000
                    }
                    22 -> {
                        slogan = compositeDecoder.decodeNullableSerializableElement(descriptor, i, StringSerializer,
                            slogan)
                        bitMask0 = bitMask0 or 0x00400000
                    }
                    23 -> {
                        // Slot 23 supplies the team_member_portraits list serializer, cast the
                        // same way.
                        teamMemberPortraits = compositeDecoder.decodeNullableSerializableElement(descriptor, i,
                            serializers[23].value as DeserializationStrategy<List<OnlineStoreResponse.TeamMemberPortrait>>,
                            teamMemberPortraits)
                        bitMask0 = bitMask0 or 0x00800000
                    }
                    24 -> {
                        // Slot 24 supplies the team_members list serializer.
                        teamMembers = compositeDecoder.decodeNullableSerializableElement(descriptor, i,
                            serializers[24].value as DeserializationStrategy<List<OnlineStoreResponse.TeamMember>>,
                            teamMembers)
                        bitMask0 = bitMask0 or 0x01000000
                    }
                    25 -> {
                        zipcode = compositeDecoder.decodeNullableSerializableElement(descriptor, i, StringSerializer,
                            zipcode)
                        bitMask0 = bitMask0 or 0x02000000
                    }
                    26 -> {
                        // followers is an Int? read by IntSerializer; its bit, 26, is 0x04000000.
                        followers = compositeDecoder.decodeNullableSerializableElement(descriptor, i, IntSerializer,
                            followers)
                        bitMask0 = bitMask0 or 0x04000000
                    }
                    27 -> {
                        // information, the last element at index 27, sets the highest bit used,
                        // 0x08000000.
                        information = compositeDecoder.decodeNullableSerializableElement(descriptor, i,
                            InformationSerializer, information)
                        bitMask0 = bitMask0 or 0x08000000
                    }
                    else -> throw UnknownFieldException(i)
                }
            } else {
                break
            }
        }
        // Closes the structure after the loop and before the entity is built.
        compositeDecoder.endStructure(descriptor)
        // Arguments are passed by name, so their order here need not match the descriptor. The
        // mask goes in as seen1 together with every value, whether read or still null.
        return OnlineStoreReformattedResponse(
            seen1 = bitMask0,
            onlineStoreId = onlineStoreId,
            onlineStoreName = onlineStoreName,
            owner = owner,
            activityZone = activityZone,
            address = address,
            city = city,
            cover = cover,
            description = description,
            hideAddress = hideAddress,
            email = email,
            phone = phone,
            hideContactForm = hideContactForm,
            hidePhone = hidePhone,
            location = location,
            logo = logo,
            media = media,
            mediaImageUrl = mediaImageUrl,
            openingHours = openingHours,
            websiteUrl = websiteUrl,
            pictures = pictures,
            prestations = prestations,
            rating = rating,
            slogan = slogan,
            teamMemberPortraits = teamMemberPortraits,
            teamMembers = teamMembers,
            zipcode = zipcode,
            followers = followers,
            information = information,
            serializationConstructorMarker = null
        )
    }

    /**
     * Must list one nullable serializer per element in descriptor order, 28 in all. The four list
     * entries are cast to KSerializer<Any> so that .nullable can be applied. They come from the
     * same slots, 19, 20, 23 and 24, that deserialize reads.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = OnlineStoreReformattedResponse.`$childSerializers`
        return arrayOf(
            LongSerializer.nullable,
            StringSerializer.nullable,
            OwnerSerializer.nullable,
            ActivityZoneSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            CoverSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer.nullable,
            BooleanSerializer.nullable,
            LocationResponseSerializer.nullable,
            PictureSerializer.nullable,
            MediaSerializer.nullable,
            MediaImageUrlSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            (serializers[19].value as KSerializer<Any>).nullable,
            (serializers[20].value as KSerializer<Any>).nullable,
            RatingSerializer.nullable,
            StringSerializer.nullable,
            (serializers[23].value as KSerializer<Any>).nullable,
            (serializers[24].value as KSerializer<Any>).nullable,
            StringSerializer.nullable,
            IntSerializer.nullable,
            InformationSerializer.nullable
        )
    }

    override fun serialize(encoder: Encoder,
        value: OnlineStoreReformattedResponse) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Passes this descriptor, so the write function emits each property under the index and
        // name declared above; endStructure must follow it.
        OnlineStoreReformattedResponse.`write$Self$OnlineStoreRepository_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
