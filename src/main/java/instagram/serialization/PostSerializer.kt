/*
 * Converts Post to and from a structured encoding with four optional, nullable fields: id,
 * caption, media_type and media_url. Writing delegates to the model's own write method inside an
 * opened structure. Reading walks element indices until -1 and decodes three strings plus a
 * MediaTypeResponse. That media type comes from the model's lazily held child serializers. Each
 * field read sets one mask bit.
 */
package instagram.serialization

import com.fenlelia.repository.getinstagramuserdatarepository.model.MediaTypeResponse
import com.fenlelia.repository.getinstagramuserdatarepository.model.Post
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PostSerializer : GeneratedSerializer<Post> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenlelia.repository.getinstagramuserdatarepository.model.Post",
        this,
        4,
    ).apply {
        // Elements are added in order, so indices 0 to 3 map to id, caption, media_type and
        // media_url.
        addElement("id", true)
        addElement("caption", true)
        addElement("media_type", true)
        addElement("media_url", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: Post) {
        val cache = descriptor
        val cursor = encoder.beginStructure(cache)
        Post.`write$Self$GetInstagramUserDataRepository`(value, cursor, cache)
        cursor.endStructure(cache)
    }

    /**
     * The entries must follow the descriptor's element order. Index 2 reuses the model's own media
     * type serializer, unwrapped from its lazy holder and cast unchecked before being made
     * nullable.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        (Post.`$childSerializers`[2].value as KSerializer<MediaTypeResponse>).nullable,
        String.serializer().nullable,
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Post {
        val cache = descriptor
        // Fetched once per call, so the lazy entry at index 2 is resolved only when media_type is
        // actually present.
        val series = Post.`$childSerializers`
        val cursor = decoder.beginStructure(cache)
        var loop = true
        // Bit set of the elements read from the input
        var mask = 0
        var local0: String? = null
        var local1: String? = null
        var local2: MediaTypeResponse? = null
        var local3: String? = null

        while (loop) {
            val index = cursor.decodeElementIndex(cache)
            when (index) {
                -1 -> loop = false
                0 -> {
                    mask = mask or 1
                    local0 = cursor.decodeNullableSerializableElement(cache, 0, String.serializer(), local0)
                }
                1 -> {
                    mask = mask or 2
                    local1 = cursor.decodeNullableSerializableElement(cache, 1, String.serializer(), local1)
                }
                2 -> {
                    // Bit 4 marks media_type. Its decoder is the same serializer that
                    // childSerializers exposes at index 2.
                    mask = mask or 4
                    local2 = cursor.decodeNullableSerializableElement(
                        cache,
                        2,
                        series[2].value as DeserializationStrategy<MediaTypeResponse?>,
                        local2,
                    )
                }
                3 -> {
                    mask = mask or 8
                    local3 = cursor.decodeNullableSerializableElement(cache, 3, String.serializer(), local3)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        cursor.endStructure(cache)
        // Example: input with only id and media_url yields mask 1 or 8, which is 9, while caption
        // and media type stay null.
        return Post(mask, local0, local1, local2, local3, null)
    }
}
