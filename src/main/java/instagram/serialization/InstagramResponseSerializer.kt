/*
 * Converts InstagramResponse to and from a structured encoding with two optional, nullable fields,
 * posts and profile. Writing opens a structure and hands it to the model's own write method.
 * Reading loops over element indices and decodes each one through PostsSerializer or
 * ProfileSerializer. It then builds the result from a presence mask plus the decoded values.
 */
package instagram.serialization

import com.fenlelia.repository.getinstagramuserdatarepository.model.InstagramResponse
import com.fenlelia.repository.getinstagramuserdatarepository.model.Posts
import com.fenlelia.repository.getinstagramuserdatarepository.model.Profile
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object InstagramResponseSerializer : GeneratedSerializer<InstagramResponse> {
    /**
     * The order of the elements fixes indices 0 and 1, which deserialize and childSerializers rely
     * on. The true flag marks each key as optional, so either may be absent from the input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenlelia.repository.getinstagramuserdatarepository.model.InstagramResponse",
        this,
        2,
    ).apply {
        addElement("posts", true)
        addElement("profile", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: InstagramResponse) {
        val cache = descriptor
        val cursor = encoder.beginStructure(cache)
        // The model writes its own fields, so this call must sit between beginStructure and
        // endStructure.
        InstagramResponse.`write$Self$GetInstagramUserDataRepository`(value, cursor, cache)
        cursor.endStructure(cache)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        PostsSerializer.nullable,
        ProfileSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): InstagramResponse {
        val cache = descriptor
        val cursor = decoder.beginStructure(cache)
        var loop = true
        // Bit set of the elements read from the input
        var mask = 0
        var local0: Posts? = null
        var local1: Profile? = null

        while (loop) {
            // An index of -1 means no elements remain. Any index other than 0 or 1 throws
            // UnknownFieldException.
            val index = cursor.decodeElementIndex(cache)
            when (index) {
                -1 -> loop = false
                0 -> {
                    mask = mask or 1
                    // The value read so far is passed as the previous value, so a repeated key is
                    // decoded with it in hand.
                    local0 = cursor.decodeNullableSerializableElement(cache, 0, PostsSerializer, local0)
                }
                1 -> {
                    mask = mask or 2
                    local1 = cursor.decodeNullableSerializableElement(cache, 1, ProfileSerializer, local1)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        cursor.endStructure(cache)
        // Example: input holding only profile sets mask to 2 and leaves local0 null. The mask
        // records which fields were read, and the last constructor argument is passed as null.
        return InstagramResponse(mask, local0, local1, null)
    }
}
