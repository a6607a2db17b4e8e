/*
 * Converts Posts, a wrapper around one optional data list of Post values, to and from a structured
 * encoding. Writing delegates to the model's own write method inside an opened structure. Reading
 * loops until index -1 and decodes the list with the serializer held lazily by the model. It then
 * builds Posts from a one-bit mask and the list.
 */
package instagram.serialization

import com.fenlelia.repository.getinstagramuserdatarepository.model.Post
import com.fenlelia.repository.getinstagramuserdatarepository.model.Posts
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PostsSerializer : GeneratedSerializer<Posts> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenlelia.repository.getinstagramuserdatarepository.model.Posts",
        this,
        1,
    ).apply {
        addElement("data", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: Posts) {
        val cache = descriptor
        val cursor = encoder.beginStructure(cache)
        Posts.`write$Self$GetInstagramUserDataRepository`(value, cursor, cache)
        cursor.endStructure(cache)
    }

    /**
     * The single child serializer is the model's lazy list serializer, kept identical to the one
     * deserialize uses.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Posts.`$childSerializers`[0].value)

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Posts {
        val cache = descriptor
        val series = Posts.`$childSerializers`
        val cursor = decoder.beginStructure(cache)
        var loop = true
        // Bit set of the elements read from the input
        var mask = 0
        var local0: List<Post>? = null

        while (loop) {
            val index = cursor.decodeElementIndex(cache)
            when (index) {
                -1 -> loop = false
                0 -> {
                    // A plain assignment here has the same effect as a bitwise or, because bit 1
                    // is the only bit this type has.
                    mask = 1
                    // Unlike the other serializers, this element is decoded as non-nullable, so
                    // the list value itself may not be null in the input.
                    local0 = cursor.decodeSerializableElement(
                        cache,
                        0,
                        series[0].value as DeserializationStrategy<List<Post>>,
                        local0,
                    )
                }
                else -> throw UnknownFieldException(index)
            }
        }
        cursor.endStructure(cache)
        // If data never appears, the mask stays 0 and the list is passed as null.
        return Posts(mask, local0, null)
    }
}
