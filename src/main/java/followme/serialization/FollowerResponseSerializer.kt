/*
 * Reads and writes FollowerResponse as a structure of ten optional elements named on the
 * descriptor. Serialization goes through the class's write$Self between beginStructure and
 * endStructure. Deserialization loops on decodeElementIndex until DECODE_DONE and decodes each
 * element into a local, setting that index's bit in a presence mask. It then calls the class
 * constructor with the mask and all values. onlineStoreID is the one element read as a plain Int;
 * the rest are nullable. childSerializers repeats that layout in descriptor order, so its
 * positions must match the indexes used in deserialize.
 */
package followme.serialization

import fr.ixvator.repositories.followme.entities.FollowAccountType
import fr.ixvator.repositories.followme.entities.FollowerResponse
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

internal object FollowerResponseSerializer : GeneratedSerializer<FollowerResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.followme.entities.FollowerResponse",
        this,
        10,
    ).apply {
        addElement("userId", isOptional = true)
        addElement("onlineStoreID", isOptional = true)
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

    override fun serialize(encoder: Encoder, value: FollowerResponse) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        FollowerResponse.`write$Self`(value, output, serialDesc)
        output.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): FollowerResponse {
        val serialDesc = descriptor
        val input = decoder.beginStructure(serialDesc)
        val childSerializers = FollowerResponse.`$childSerializers`
        // Nullable fields start as null, so any omitted element reaches the constructor as null
        // with its mask bit clear.
        var onlineStoreLogo: StoreLogo? = null
        var ratingCount: Int? = null
        var userId: UUID? = null
        var accountType: FollowAccountType? = null
        var name: String? = null
        var onlineStoreName: String? = null
        var totalAds: Int? = null
        var score: Float? = null
        var profilePicture: ProfilePicture? = null
        var readAll = true
        // Bit i marks element i as read; for example, input holding only onlineStoreLogo (8) and
        // ratingCount (9) gives 256 + 512 = 768.
        var seen = 0
        // Starts at 0, so when onlineStoreID is absent the constructor gets 0 here with bit 1 of
        // the mask clear.
        var onlineStoreId = 0
        while (readAll) {
            when (val fieldIndex = input.decodeElementIndex(serialDesc)) {
                CompositeDecoder.DECODE_DONE -> {
                    readAll = false
                }

                0 -> {
                    seen = seen or 0b00000000_0000000000000000_00000000_00000001
                    userId = input.decodeNullableSerializableElement(serialDesc, 0, UuidSerializer, userId)
                }

                1 -> {
                    seen = seen or 0b00000000_0000000000000000_00000000_00000010
                    // decodeIntElement returns a non-null Int, so unlike the other elements this
                    // one has no null form in deserialize.
                    onlineStoreId = input.decodeIntElement(serialDesc, 1)
                }

                2 -> {
                    seen = seen or 0b00000000_0000000000000000_00000000_00000100
                    // The unchecked cast relies on index 2 of $childSerializers being a
                    // FollowAccountType serializer, read through .value.
                    accountType = input.decodeNullableSerializableElement(
                        serialDesc,
                        2,
                        childSerializers[2].value as DeserializationStrategy<FollowAccountType?>,
                        accountType,
                    )
                }

                3 -> {
                    seen = seen or 0b00000000_0000000000000000_00000000_00001000
                    name = input.decodeNullableSerializableElement(
                        serialDesc,
                        3,
                        String.serializer(),
                        name,
                    )
                }

                4 -> {
                    seen = seen or 0b00000000_0000000000000000_00000000_00010000
                    onlineStoreName = input.decodeNullableSerializableElement(
                        serialDesc,
                        4,
                        String.serializer(),
                        onlineStoreName,
                    )
                }

                5 -> {
                    seen = seen or 0b00000000_0000000000000000_00000000_00100000
                    totalAds = input.decodeNullableSerializableElement(
                        serialDesc,
                        5,
                        Int.serializer(),
                        totalAds,
                    )
                }

                6 -> {
                    seen = seen or 0b00000000_0000000000000000_00000000_01000000
                    score = input.decodeNullableSerializableElement(
                        serialDesc,
                        6,
                        Float.serializer(),
                        score,
                    )
                }

                7 -> {
                    seen = seen or 0b00000000_0000000000000000_00000000_10000000
                    profilePicture = input.decodeNullableSerializableElement(
                        serialDesc,
                        7,
                        ProfilePictureSerializer,
                        profilePicture,
                    )
                }

                8 -> {
                    // Indexes 8 and 9 fall past the first byte, so their bits are 256 and 512.
                    seen = seen or 0b00000000_0000000000000000_00000001_00000000
                    onlineStoreLogo = input.decodeNullableSerializableElement(
                        serialDesc,
                        8,
                        StoreLogoSerializer,
                        onlineStoreLogo,
                    )
                }

                9 -> {
                    seen = seen or 0b00000000_0000000000000000_00000010_00000000
                    ratingCount = input.decodeNullableSerializableElement(
                        serialDesc,
                        9,
                        Int.serializer(),
                        ratingCount,
                    )
                }

                else -> {
                    // Any index outside 0 to 9, such as the decoder's unknown-name marker, stops
                    // decoding with UnknownFieldException.
                    throw UnknownFieldException(fieldIndex)
                }
            }
        }

        input.endStructure(serialDesc)
        // Arguments follow the mask in descriptor order, with onlineStoreId second among the
        // values and a trailing null as the last parameter.
        return FollowerResponse(
            seen, userId, onlineStoreId, accountType, name, onlineStoreName,
            totalAds, score, profilePicture, onlineStoreLogo, ratingCount, null,
        )
    }

    /**
     * Position 1 is the only non-nullable serializer, matching the decodeIntElement read of
     * onlineStoreID. Position 2 reuses the class's own account type serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = FollowerResponse.`$childSerializers`
        return arrayOf(
            UuidSerializer.nullable,
            Int.serializer(),
            (childSerializers[2].value as KSerializer<FollowAccountType>).nullable,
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
