/*
 * Reads and writes a Presentation made of five optional, nullable elements: three lists
 * ("pictures", "team_members", "team_member_portraits"), a Media and a MediaImageUrl. The list
 * serializers come from the entity's `$childSerializers` at indices 0, 1 and 2, read through
 * `.value`. The two single objects use MediaSerializer and MediaImageUrlSerializer. Decoding fills
 * one local per element and sets the bits 1, 2, 4, 8 and 16 for the elements seen. It then passes
 * the mask and the values to the Presentation constructor. Encoding delegates the field writes to
 * the entity's `write$Self$OnlineStoreRepository_release` between beginStructure and endStructure.
 */
package fr.ixvator.repositories.onlinestore.entities

import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse.Picture
import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse.Presentation
import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse.Presentation.Media
import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse.Presentation.MediaImageUrl
import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse.Presentation.TeamMember
import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse.Presentation.TeamMemberPortrait
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object PresentationSerializer : GeneratedSerializer<OnlineStoreResponse.Presentation> {
    /**
     * Indices run pictures 0, team_members 1, team_member_portraits 2, media 3, media_image_url 4.
     * For the first three, the `$childSerializers` position equals the element index.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse.Presentation",
            this,
            5
        ).apply {
            addElement("pictures", true)
            addElement("team_members", true)
            addElement("team_member_portraits", true)
            addElement("media", true)
            addElement("media_image_url", true)
        }

    /**
     * The three list entries are cast to KSerializer<Any> only so that nullable can wrap them. The
     * last two use their object serializers directly.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        (Presentation.`$childSerializers`[0].value as KSerializer<Any>).nullable,
        (Presentation.`$childSerializers`[1].value as KSerializer<Any>).nullable,
        (Presentation.`$childSerializers`[2].value as KSerializer<Any>).nullable,
        MediaSerializer.nullable,
        MediaImageUrlSerializer.nullable,
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): OnlineStoreResponse.Presentation {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var pictures: List<Picture>? = null
        var teamMembers: List<TeamMember>? = null
        var teamMemberPortraits: List<TeamMemberPortrait>? = null
        var media: Media? = null
        var mediaImageUrl: MediaImageUrl? = null
        // One bit per element that was present in the input
        var seenFields = 0
        var decode = true
        while (decode) {
            // If the input has "pictures" and "media" only, indices 0 and 3 set bits 1 and 8, so
            // seenFields = 9. With all five elements it is 31.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> decode = false
                0 -> {
                    // The entry at `$childSerializers`[0] is cast to a serializer of
                    // List<Picture>. It must decode that list type, because the result is stored
                    // in pictures.
                    pictures = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        Presentation.`$childSerializers`[0].value as KSerializer<List<Picture>>,
                        pictures
                    )
                    seenFields = seenFields or 1
                }
                1 -> {
                    // Index 1 of `$childSerializers` is paired with List<TeamMember>, and index 2
                    // below with List<TeamMemberPortrait>. Changing the order in the entity would
                    // move these lists to the wrong locals.
                    teamMembers = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        Presentation.`$childSerializers`[1].value as KSerializer<List<TeamMember>>,
                        teamMembers
                    )
                    seenFields = seenFields or 2
                }
                2 -> {
                    teamMemberPortraits = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        Presentation.`$childSerializers`[2].value as KSerializer<List<TeamMemberPortrait>>,
                        teamMemberPortraits
                    )
                    seenFields = seenFields or 4
                }
                3 -> {
                    // media and mediaImageUrl decode through their own serializers. A repeated key
                    // replaces the earlier object, since the current value is passed in as the
                    // previous value.
                    media = compositeDecoder
                        .decodeNullableSerializableElement(descriptor, index, MediaSerializer, media)
                    seenFields = seenFields or 8
                }
                4 -> {
                    mediaImageUrl = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        MediaImageUrlSerializer,
                        mediaImageUrl
                    )
                    seenFields = seenFields or 16
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed once the decoder reports -1, after all nested lists and objects
        // have been read.
        compositeDecoder.endStructure(descriptor)
        // The mask comes first, then the five values in element order, then null.
        return OnlineStoreResponse.Presentation(
            seenFields,
            pictures,
            teamMembers,
            teamMemberPortraits,
            media,
            mediaImageUrl,
            null
        )
    }

    override fun serialize(encoder: Encoder, value: OnlineStoreResponse.Presentation) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // The entity method writes all fields into the encoder opened above, and the next line
        // closes it.
        Presentation.`write$Self$OnlineStoreRepository_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
