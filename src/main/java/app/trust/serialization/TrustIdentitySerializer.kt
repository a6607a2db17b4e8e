/*
 * Converts TrustIdentity to and from a five-element structure. name, avatar, memberSince and
 * description are nullable strings at indices 0 to 3, and verified is a nullable boolean at index
 * 4. Decoding collects each element the decoder reports and sets a presence bit per index, then
 * calls the constructor that takes the mask first. Encoding wraps the entity's
 * write$Self$TrustRepository call in beginStructure and endStructure.
 */
package app.trust.serialization

import app.welletra.CommonUtils
import fr.ixvator.repositories.trust.api.profile.TrustIdentity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object TrustIdentitySerializer : GeneratedSerializer<TrustIdentity> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.trust.api.profile.TrustIdentity",
        TrustIdentitySerializer,
        5
    ).apply {
        // All five elements are optional, so input with none of the keys still decodes, giving
        // every field null and bitMask 0.
        addElement("name", true)
        addElement("avatar", true)
        addElement("memberSince", true)
        addElement("description", true)
        addElement("verified", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): TrustIdentity {
        // Bits 0 to 4 follow the descriptor indices; for example, name and verified present gives
        // 0b10001 = 17. A key read with a null value still sets its bit, so the mask records keys
        // seen, not non-null values.
        var bitMask = 0b0
        var name: String? = null
        var avatar: String? = null
        var memberSince: String? = null
        var description: String? = null
        // Kept as a nullable Boolean so that a missing or null verified key stays null rather than
        // becoming false.
        var verified: Boolean? = null
        var shouldDecode = true
        val compositeDecoder = decoder.beginStructure(descriptor)
        loop@ while (shouldDecode) {
            // Elements arrive in the decoder's order, not necessarily 0 to 4. The loop runs until
            // DECODE_DONE and throws UnknownFieldException for any other unknown index.
            when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldDecode = false
                0 -> {
                    name = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        StringSerializer,
                        name
                    )
                    bitMask = bitMask or (1 shl 0)
                }
                1 -> {
                    avatar = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        StringSerializer,
                        avatar
                    )
                    bitMask = bitMask or (1 shl 1)
                }
                2 -> {
                    memberSince = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        StringSerializer,
                        memberSince
                    )
                    bitMask = bitMask or (1 shl 2)
                }
                3 -> {
                    description = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        StringSerializer,
                        description
                    )
                    bitMask = bitMask or (1 shl 3)
                }
                4 -> {
                    // Unlike the four string elements, this one decodes through BooleanSerializer.
                    verified = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        BooleanSerializer,
                        verified
                    )
                    bitMask = bitMask or (1 shl 4)
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // Called after the loop so the decoder closes the structure before the object is
        // constructed.
        compositeDecoder.endStructure(descriptor)
        // Deserialization constructor: bitMask tells which fields were present
        return TrustIdentity(bitMask, name, avatar, memberSince, description, verified, null)
    }

    /**
     * Five entries in index order, the last wrapping BooleanSerializer to match verified.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            CommonUtils.nullable(StringSerializer),
            CommonUtils.nullable(StringSerializer),
            CommonUtils.nullable(StringSerializer),
            CommonUtils.nullable(StringSerializer),
            CommonUtils.nullable(BooleanSerializer))
    }

    override fun serialize(encoder: Encoder, value: TrustIdentity) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Field writing is left to the entity itself.
        TrustIdentity.`write$Self$TrustRepository`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
