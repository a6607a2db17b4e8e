/*
 * Converts ProfilePictureApiErrorResponse to and from any kotlinx.serialization format as a
 * structure with two optional elements, type and reasons. The descriptor fixes their names and
 * their indices 0 and 1, which both serialize and deserialize rely on. Writing is handed to the
 * response class's own write method. Reading walks the element indices the decoder reports, keeps
 * each value along with a presence bit, and then builds the object from both.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class)

package serializers8

import fr.ixvator.repositories.profilepicture.network.ProfilePictureApiErrorResponse
import fr.ixvator.repositories.profilepicture.network.ProfilePictureApiErrorType
import kotlinx.serialization.DeserializationStrategy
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ProfilePictureApiErrorResponseSerializer : GeneratedSerializer<ProfilePictureApiErrorResponse> {
    /**
     * The name string identifies the structure to formats and in error messages, and the element
     * count 2 must match the two addElement calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.profilepicture.network.ProfilePictureApiErrorResponse",
        this,
        2
    ).apply {
        // Optional means that input without this key decodes without error, leaving the value null
        // and its bit clear.
        addElement("type", isOptional = true)
        addElement("reasons", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: ProfilePictureApiErrorResponse) {
        encoder.encodeStructure(descriptor) {
            // The open composite encoder and this descriptor are passed on, so the class writes
            // its elements under the indices declared above.
            ProfilePictureApiErrorResponse.`write$Self$ProfilePictureRepository`(value, this, descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): ProfilePictureApiErrorResponse {
        // Entries are taken from the model class and read through value: index 0 is the type
        // serializer and index 1 is the reasons serializer, in descriptor order.
        val childSerializers = ProfilePictureApiErrorResponse.`$childSerializers`
        // Bit mask of the elements read from the input
        var seen = 0
        var type: ProfilePictureApiErrorType? = null
        var reasons: List<String>? = null
        decoder.decodeStructure(descriptor) {
            loop@ while (true) {
                // The decoder reports elements in input order, not descriptor order, and returns
                // DECODE_DONE once the structure ends. A key that appears twice is decoded again,
                // with the earlier value passed as previousValue.
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        type = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = i,
                            deserializer = childSerializers[0].value as DeserializationStrategy<ProfilePictureApiErrorType?>,
                            previousValue = type
                        )
                        // Bit value 1 marks type as read, so input holding both keys ends with
                        // seen = 1 or 2 = 3.
                        seen = seen or 1
                    }
                    1 -> {
                        reasons = decodeSerializableElement(
                            descriptor = descriptor,
                            index = i,
                            deserializer = childSerializers[1].value as DeserializationStrategy<List<String>?>,
                            previousValue = reasons
                        )
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // The mask goes to the constructor along with the values, so it receives which elements
        // the input actually held.
        return ProfilePictureApiErrorResponse(seen, type, reasons, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = ProfilePictureApiErrorResponse.`$childSerializers`
        // The type serializer is wrapped in nullable, so the element serializer reported for index
        // 0 accepts null, as its decode call above does.
        return arrayOf<KSerializer<*>>(
            (childSerializers[0].value as KSerializer<ProfilePictureApiErrorType>).nullable,
            childSerializers[1].value as KSerializer<*>
        )
    }
}
