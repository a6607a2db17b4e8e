/*
 * Reads and writes FollowedSellerDto as a structure of nine optional, nullable elements, keyed by
 * the names registered on the descriptor. Serialization is handed to the class's write$Self
 * between beginStructure and endStructure. Deserialization takes element indexes in whatever order
 * the decoder reports them and decodes each into a local with the matching serializer. It sets one
 * bit per index in a presence mask, then passes the mask and all values to the class constructor.
 * childSerializers lists the same serializers in descriptor order, so its positions must line up
 * with the indexes used in deserialize.
 */
package followme.serialization

import fr.ixvator.repositories.followme.entities.FollowAccountType
import fr.ixvator.repositories.followme.entities.FollowedSellerDto
import fr.ixvator.repositories.followme.entities.ProfilePicture
import fr.ixvator.repositories.followme.entities.StoreLogo
import java.util.UUID
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serializers3.UuidSerializer

internal object FollowedSellerDtoSerializer : GeneratedSerializer<FollowedSellerDto> {
    /**
     * The order of addElement calls defines indexes 0 to 8 used in deserialize and
     * childSerializers; inserting or moving an element shifts every later index and mask bit. Each
     * element is optional, so input may leave any of them out.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.followme.entities.FollowedSellerDto",
        this,
        9,
    ).apply {
        addElement("userId", isOptional = true)
        addElement("accountType", isOptional = true)
        addElement("name", isOptional = true)
        addElement("onlineStoreName", isOptional = true)
        addElement("totalAds", isOptional = true)
        addElement("score", isOptional = true)
        addElement("profilePicture", isOptional = true)
        addElement("onlineStoreLogo", isOptional = true)
        addElement("ratingCount", isOptional = true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }

    override fun serialize(encoder: Encoder, value: FollowedSellerDto) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        FollowedSellerDto.`write$Self`(value, output, serialDesc)
        output.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): FollowedSellerDto {
        val serialDesc = descriptor
        val input = decoder.beginStructure(serialDesc)
        // Index 1 takes its serializer from the class's $childSerializers array, read through
        // .value, rather than from a fixed serializer object.
        val childSerializers = FollowedSellerDto.`$childSerializers`
        // Every field starts as null, so an element missing from the input reaches the constructor
        // as null with its mask bit clear.
        var ratingCount: Int? = null
        var userId: UUID? = null
        var accountType: FollowAccountType? = null
        var name: String? = null
        var onlineStoreName: String? = null
        var totalAds: Int? = null
        var score: Float? = null
        var profilePicture: ProfilePicture? = null
        var onlineStoreLogo: StoreLogo? = null
        var readAll = true
        // Bit i is set when element i was read; for example, input with only name (2) and
        // ratingCount (8) gives 4 + 256 = 260.
        var seen = 0
        while (readAll) {
            when (val fieldIndex = input.decodeElementIndex(serialDesc)) {
                CompositeDecoder.DECODE_DONE -> {
                    readAll = false
                }

                0 -> {
                    seen = seen or 0b00000000_0000000000000000_00000000_00000001
                    // The fourth argument hands the decoder the value already held, which is null
                    // unless this key appeared earlier in the same object.
                    userId = input.decodeNullableSerializableElement(serialDesc, 0, UuidSerializer, userId)
                }

                1 -> {
                    seen = seen or 0b00000000_0000000000000000_00000000_00000010
                    // The unchecked cast lets the array entry be used as a nullable strategy. It
                    // works only while index 1 of $childSerializers is a FollowAccountType
                    // serializer.
                    accountType = input.decodeNullableSerializableElement(
                        serialDesc,
                        1,
                        childSerializers[1].value as DeserializationStrategy<FollowAccountType?>,
                        accountType,
                    )
                }

                2 -> {
                    seen = seen or 0b00000000_0000000000000000_00000000_00000100
                    name = input.decodeNullableSerializableElement(
                        serialDesc,
                        2,
                        String.serializer(),
                        name,
                    )
                }

                3 -> {
                    seen = seen or 0b00000000_0000000000000000_00000000_00001000
                    onlineStoreName = input.decodeNullableSerializableElement(
                        serialDesc,
                        3,
                        String.serializer(),
                        onlineStoreName,
                    )
                }

                4 -> {
                    seen = seen or 0b00000000_0000000000000000_00000000_00010000
                    totalAds = input.decodeNullableSerializableElement(
                        serialDesc,
                        4,
                        Int.serializer(),
                        totalAds,
                    )
                }

                5 -> {
                    seen = seen or 0b00000000_0000000000000000_00000000_00100000
                    score = input.decodeNullableSerializableElement(
                        serialDesc,
                        5,
                        Float.serializer(),
                        score,
                    )
                }

                6 -> {
                    seen = seen or 0b00000000_0000000000000000_00000000_01000000
                    profilePicture = input.decodeNullableSerializableElement(
                        serialDesc,
                        6,
                        ProfilePictureSerializer,
                        profilePicture,
                    )
                }

                7 -> {
                    seen = seen or 0b00000000_0000000000000000_00000000_10000000
                    onlineStoreLogo = input.decodeNullableSerializableElement(
                        serialDesc,
                        7,
                        StoreLogoSerializer,
                        onlineStoreLogo,
                    )
                }

                8 -> {
                    // Index 8 lies past the first byte, so its bit is 256.
                    seen = seen or 0b00000000_0000000000000000_00000001_00000000
                    ratingCount = input.decodeNullableSerializableElement(
                        serialDesc,
                        8,
                        Int.serializer(),
                        ratingCount,
                    )
                }

                else -> {
                    // Any index outside 0 to 8, including the decoder's unknown-name marker, ends
                    // decoding with UnknownFieldException.
                    throw UnknownFieldException(fieldIndex)
                }
            }
        }

        input.endStructure(serialDesc)
        // The mask comes first, the values follow in descriptor order, and a trailing null fills
        // the last constructor parameter.
        return FollowedSellerDto(
            seen, userId, accountType, name, onlineStoreName, totalAds,
            score, profilePicture, onlineStoreLogo, ratingCount, null,
        )
    }

    /**
     * Same order as the descriptor, each serializer made nullable to match the nullable locals in
     * deserialize. Position 1 reuses the class's own account type serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = FollowedSellerDto.`$childSerializers`
        return arrayOf(
            UuidSerializer.nullable,
            (childSerializers[1].value as KSerializer<FollowAccountType>).nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            Float.serializer().nullable,
            ProfilePictureSerializer.nullable,
            StoreLogoSerializer.nullable,
            Int.serializer().nullable,
        )
    }
}
