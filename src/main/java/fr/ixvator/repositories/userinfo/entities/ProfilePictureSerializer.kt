/*
 * Encodes and decodes a ProfilePicture: one Boolean flag, is_default, and four URL strings of
 * increasing size, all optional and nullable. During decoding, each index the decoder reports
 * selects a branch that reads the element into a local and sets the element's power-of-two bit.
 * After DECODE_DONE the structure is closed and the constructor receives the mask and the five
 * values in index order. Encoding wraps ProfilePicture.`write$Self` in
 * beginStructure/endStructure. The serializer array, the addElement calls and the when branches
 * must stay aligned index by index.
 */
package fr.ixvator.repositories.userinfo.entities

import fr.ixvator.repositories.userinfo.entities.UserCardApiResponse.ProfilePicture
import kotlinx.serialization.InternalSerializationApi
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

@OptIn(InternalSerializationApi::class)
object ProfilePictureSerializer : GeneratedSerializer<ProfilePicture> {
    /**
     * There are five entries, a Boolean followed by four Strings, matching element indices 0 to 4.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Boolean.serializer().nullable, String.serializer().nullable,
            String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * The count 5 sizes the descriptor and must equal the number of addElement calls below. This
     * object is passed in so element descriptors can come from childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.userinfo.entities." +
                "UserCardApiResponse.ProfilePicture", this, 5).apply {
            addElement("is_default", true)
            // The four URL keys are independent: any subset may appear, and each absent one stays
            // null with its bit clear.
            addElement("small_url", true)
            addElement("medium_url", true)
            addElement("large_url", true)
            addElement("extra_large_url", true)
        }

    override fun serialize(encoder: Encoder, obj: ProfilePicture) {
        encoder.beginStructure(descriptor).run {
            ProfilePicture.`write$Self`(obj, this, descriptor)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): ProfilePicture {
        var bitField1: Int

        return decoder.beginStructure(descriptor).run {
            var is_default: Boolean? = null
            var small_url: String? = null
            var medium_url: String? = null
            var large_url: String? = null
            var extra_large_url: String? = null

            // One bit per element index that was read from the input
            bitField1 = 0

            // The loop runs until DECODE_DONE clears this flag. Each pass handles exactly one
            // element.
            var repeatLoop = true

            do {
                val idx = decodeElementIndex(descriptor)
                when (idx) {
                    CompositeDecoder.DECODE_DONE -> repeatLoop = false
                    0 -> {
                        // The current value is passed along as the previous value, so a key that
                        // appears twice is simply decoded a second time.
                        is_default = decodeNullableSerializableElement(descriptor, 0,
                            Boolean.serializer(), is_default)
                        bitField1 = bitField1 or 1
                    }
                    1 -> {
                        small_url = decodeNullableSerializableElement(descriptor, 1,
                            String.serializer(), small_url)
                        bitField1 = bitField1 or 2
                    }
                    2 -> {
                        medium_url = decodeNullableSerializableElement(descriptor, 2,
                            String.serializer(), medium_url)
                        bitField1 = bitField1 or 4
                    }
                    3 -> {
                        large_url = decodeNullableSerializableElement(descriptor, 3,
                            String.serializer(), large_url)
                        bitField1 = bitField1 or 8
                    }
                    4 -> {
                        extra_large_url = decodeNullableSerializableElement(descriptor, 4,
                            String.serializer(), extra_large_url)
                        // Bit 16 is the highest of the five, so an object with every key yields
                        // bitField1 = 31.
                        bitField1 = bitField1 or 16
                    }
                    else -> throw UnknownFieldException(idx)
                }
            } while (repeatLoop)
            endStructure(descriptor)
            // For example, is_default and large_url present gives bitField1 = 1 or 8 = 9, while
            // small_url, medium_url and extra_large_url remain null.
            ProfilePicture(bitField1, is_default, small_url, medium_url, large_url,
                extra_large_url, null)
        }
    }
}
