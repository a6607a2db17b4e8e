/*
 * Converts the top-level UserCardApiResponse to and from its encoded form. It has ten optional,
 * nullable elements: several strings and an Int, a java.util.Date read through
 * DateSerializers.date, and four nested objects. The nested objects are handled by the Feedback,
 * Reply, ProfilePicture and Presence serializers, plus a list of badges decoded element by element
 * with BadgeSerializer. Decoding loops over the indices the decoder reports, delegates each
 * element to its serializer and sets one bit per element in bitField1, from 1 up to 512. Once
 * DECODE_DONE is reached, it closes the structure and passes the mask and all ten values to the
 * constructor. Encoding delegates to UserCardApiResponse.`write$Self`, and the index order must
 * stay identical across childSerializers, the descriptor and the when branches.
 */
package fr.ixvator.repositories.userinfo.entities

import fr.ixvator.repositories.userinfo.entities.UserCardApiResponse.Badge
import fr.ixvator.repositories.userinfo.entities.UserCardApiResponse.Feedback
import fr.ixvator.repositories.userinfo.entities.UserCardApiResponse.Presence
import fr.ixvator.repositories.userinfo.entities.UserCardApiResponse.ProfilePicture
import fr.ixvator.repositories.userinfo.entities.UserCardApiResponse.Reply
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serializers.DateSerializers

@OptIn(InternalSerializationApi::class)
object UserCardApiResponseSerializer : GeneratedSerializer<UserCardApiResponse> {
    /**
     * The nested entries reuse the serializer objects defined for each sub-type, so the element
     * descriptors here describe the same shapes that deserialize reads.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            DateSerializers.date.nullable,
            String.serializer().nullable,
            FeedbackSerializer.nullable,
            ReplySerializer.nullable,
            ProfilePictureSerializer.nullable,
            ListSerializer(BadgeSerializer).nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            PresenceSerializer.nullable
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * The count 10 must equal the addElement calls that follow, and each name is the exact input
     * key for its index.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.userinfo.entities.UserCardApiResponse",
            this, 10).apply {
            addElement("name", true)
            addElement("registered_at", true)
            addElement("location", true)
            addElement("feedback", true)
            addElement("reply", true)
            addElement("profile_picture", true)
            // badges is a list, so its descriptor comes from ListSerializer(BadgeSerializer) at
            // index 6 of childSerializers.
            addElement("badges", true)
            addElement("total_ads", true)
            addElement("description", true)
            addElement("presence", true)
        }

    override fun serialize(encoder: Encoder, obj: UserCardApiResponse) {
        encoder.beginStructure(descriptor).run {
            UserCardApiResponse.`write$Self`(obj, this, descriptor)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): UserCardApiResponse {
        var bitField1: Int

        return decoder.beginStructure(descriptor).run {
            var name: String? = null
            var registered_at: java.util.Date? = null
            var location: String? = null
            var feedback: Feedback? = null
            var reply: Reply? = null
            var profile_picture: ProfilePicture? = null
            var badges: List<Badge>? = null
            var total_ads: Int? = null
            var description: String? = null
            var presence: Presence? = null
            // One bit per element index that was read from the input
            bitField1 = 0
            // Each pass reads one element, in whatever order the input presents them.
            do {
                val idx = decodeElementIndex(descriptor)
                when (idx) {
                    // Here break exits the do-while, which is the only way the while (true) loop
                    // ends without an exception.
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        name = decodeNullableSerializableElement(descriptor, 0,
                            String.serializer(), name)
                        bitField1 = bitField1 or 1
                    }
                    1 -> {
                        // DateSerializers.date turns this element into a java.util.Date. A null in
                        // the input leaves registered_at null but still sets bit 2.
                        registered_at = decodeNullableSerializableElement(descriptor, 1,
                            DateSerializers.date, registered_at)
                        bitField1 = bitField1 or 2
                    }
                    2 -> {
                        location = decodeNullableSerializableElement(descriptor, 2,
                            String.serializer(), location)
                        bitField1 = bitField1 or 4
                    }
                    3 -> {
                        feedback = decodeNullableSerializableElement(descriptor, 3,
                            FeedbackSerializer, feedback)
                        bitField1 = bitField1 or 8
                    }
                    4 -> {
                        reply = decodeNullableSerializableElement(descriptor, 4,
                            ReplySerializer, reply)
                        bitField1 = bitField1 or 16
                    }
                    5 -> {
                        profile_picture = decodeNullableSerializableElement(descriptor, 5,
                            ProfilePictureSerializer, profile_picture)
                        bitField1 = bitField1 or 32
                    }
                    6 -> {
                        // A fresh ListSerializer over BadgeSerializer decodes the array. Each
                        // badge inside is read by BadgeSerializer.deserialize with its own
                        // bitmask.
                        badges = decodeNullableSerializableElement(descriptor, 6,
                            ListSerializer(BadgeSerializer), badges)
                        bitField1 = bitField1 or 64
                    }
                    7 -> {
                        total_ads = decodeNullableSerializableElement(descriptor, 7,
                            Int.serializer(), total_ads)
                        bitField1 = bitField1 or 128
                    }
                    8 -> {
                        description = decodeNullableSerializableElement(descriptor, 8,
                            String.serializer(), description)
                        bitField1 = bitField1 or 256
                    }
                    9 -> {
                        presence = decodeNullableSerializableElement(descriptor, 9,
                            PresenceSerializer, presence)
                        // Bit 512 belongs to index 9, the last element, so a response containing
                        // all ten keys yields bitField1 = 1023.
                        bitField1 = bitField1 or 512
                    }
                    else -> throw UnknownFieldException(idx)
                }
            } while (true)
            endStructure(descriptor)
            // For example, input with only name and badges gives bitField1 = 1 or 64 = 65, and the
            // other eight values stay null.
            UserCardApiResponse(bitField1, name, registered_at, location, feedback, reply,
                profile_picture, badges, total_ads, description, presence, null)
        }
    }
}
