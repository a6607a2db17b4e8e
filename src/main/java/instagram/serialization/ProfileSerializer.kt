/*
 * Converts Profile to and from a structured encoding with three optional, nullable string fields:
 * id, profile_picture_url and username. Writing delegates to the model's own write method inside
 * an opened structure. Reading decodes each present element by index and sets one mask bit per
 * field. It then passes the mask and the values to the constructor.
 */
package instagram.serialization

import com.fenlelia.repository.getinstagramuserdatarepository.model.Profile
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
object ProfileSerializer : GeneratedSerializer<Profile> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenlelia.repository.getinstagramuserdatarepository.model.Profile",
        this,
        3,
    ).apply {
        // Addition order fixes the indices: 0 is id, 1 is profile_picture_url and 2 is username.
        addElement("id", true)
        addElement("profile_picture_url", true)
        addElement("username", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: Profile) {
        val cache = descriptor
        val cursor = encoder.beginStructure(cache)
        Profile.`write$Self$GetInstagramUserDataRepository`(value, cursor, cache)
        cursor.endStructure(cache)
    }

    /**
     * There is one nullable string serializer per element, listed in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): Profile {
        val cache = descriptor
        val cursor = decoder.beginStructure(cache)
        var loop = true
        // Bit set of the elements read from the input
        var mask = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null

        while (loop) {
            // The loop ends on -1. An index above 2 throws UnknownFieldException.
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
                    mask = mask or 4
                    local2 = cursor.decodeNullableSerializableElement(cache, 2, String.serializer(), local2)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        cursor.endStructure(cache)
        // Example: input carrying only username gives mask 4, while a full profile gives 1 or 2 or
        // 4, which is 7. Fields that were not read stay null.
        return Profile(mask, local0, local1, local2, null)
    }
}
