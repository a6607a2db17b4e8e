/*
 * Serializes a Category as its id string and resolves ids back through a lazily built lookup
 * table.
 */
package fr.ixvator.repositories.pointofinterest.serializers

import fr.ixvator.libraries.pointofinterest.Category
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object CategorySerializer : KSerializer<Category> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Category", PrimitiveKind.STRING)

    /**
     * Built on first use from all Category values keyed by id; associateBy keeps the last entry if
     * two ids collide.
     */
    val categories by lazy {
        Category.values().associateBy { it.id }
    }

    override fun serialize(encoder: Encoder, value: Category) =
        encoder.encodeString(value.id)

    override fun deserialize(decoder: Decoder): Category =
        findCategoryById(decoder.decodeString())

    /**
     * Unknown ids don't fail. They become Category.Unknown, carrying the id and the category found
     * for rootId(id), which is null if that root is also unknown.
     */
    fun findCategoryById(id: String): Category =
        categories[id]
            ?: Category.Unknown(id, categories[Category.rootId(id)])
}
