/*
 * Converts ProfilePictureApiResponse to and from any kotlinx.serialization format as a structure
 * of five optional elements: a Boolean default flag and four URL strings. The descriptor's element
 * order gives the indices 0 to 4, and those indices select both the local variable and the bit in
 * deserialize. Writing is handed to the response class itself. Reading collects whichever keys
 * appear, in any order, and passes the values and a presence mask to the constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package serializers8

import fr.ixvator.repositories.profilepicture.network.ProfilePictureApiResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ProfilePictureApiResponseSerializer : GeneratedSerializer<ProfilePictureApiResponse> {
    /**
     * The count 5 must equal the number of addElement calls, and the order of those calls fixes
     * the indices 0 to 4.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.profilepicture.network.ProfilePictureApiResponse",
        this,
        5
    ).apply {
        // Every element is optional, so an empty object decodes to a response with all five values
        // null and seen = 0.
        addElement("default", isOptional = true)
        addElement("small_url", isOptional = true)
        addElement("medium_url", isOptional = true)
        addElement("large_url", isOptional = true)
        addElement("extra_large_url", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: ProfilePictureApiResponse) {
        encoder.encodeStructure(descriptor) {
            // Writing is handed to the response class, which receives the open composite encoder
            // and this descriptor.
            ProfilePictureApiResponse.`write$Self$ProfilePictureRepository`(value, this, descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): ProfilePictureApiResponse {
        // Bit mask of the elements read from the input
        var seen = 0
        // Each local starts at null, and that is the value an absent element leaves behind.
        var default: Boolean? = null
        var smallUrl: String? = null
        var mediumUrl: String? = null
        var largeUrl: String? = null
        var extraLargeUrl: String? = null
        decoder.decodeStructure(descriptor) {
            loop@ while (true) {
                // Each index picks one local and one bit, and DECODE_DONE ends the loop. An index
                // outside 0 to 4 is rejected with UnknownFieldException.
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // Decoding is nullable, so an explicit null in the input is accepted and
                        // still sets the bit, unlike an absent key.
                        default = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = i,
                            deserializer = BooleanSerializer,
                            previousValue = default
                        )
                        // Bit values double with each index (1, 2, 4, 8, 0x10). Input holding only
                        // default and large_url yields seen = 1 or 8 = 9.
                        seen = seen or 1
                    }
                    1 -> {
                        smallUrl = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = i,
                            deserializer = StringSerializer,
                            previousValue = smallUrl
                        )
                        seen = seen or 2
                    }
                    2 -> {
                        mediumUrl = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = i,
                            deserializer = StringSerializer,
                            previousValue = mediumUrl
                        )
                        seen = seen or 4
                    }
                    3 -> {
                        largeUrl = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = i,
                            deserializer = StringSerializer,
                            previousValue = largeUrl
                        )
                        seen = seen or 8
                    }
                    4 -> {
                        extraLargeUrl = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = i,
                            deserializer = StringSerializer,
                            previousValue = extraLargeUrl
                        )
                        // 0x10 is 16, the bit for index 4, so input with all five keys gives seen
                        // = 0x1F.
                        seen = seen or 0x10
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // The mask tells the constructor which of the five values came from the input rather than
        // from the null defaults.
        return ProfilePictureApiResponse(seen, default, smallUrl, mediumUrl, largeUrl, extraLargeUrl, null)
    }

    /**
     * Element serializers are listed in descriptor order, and each is nullable, matching the
     * nullable decode calls in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            BooleanSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable
        )
    }
}
