/*
 * Converts ContentTrackingEntity, which holds three optional, nullable integer elements (cat_id,
 * sub_cat_id and step), to and from kotlinx.serialization formats. The descriptor fixes the
 * indices 0 to 2 that the decode loop, childSerializers and the entity's write$Self all depend on.
 * Decoding collects the values and a presence mask before building the entity; encoding passes
 * each element write to the entity. ImageCarrouselEntitySerializer uses this object for its nested
 * tracking element.
 */
package landingpage.serializers

import fr.ixvator.repositories.landingpage.entities.ContentTrackingEntity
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

/**
 * Serializer for a landing page content tracking information, [ContentTrackingEntity].
 */
@OptIn(InternalSerializationApi::class)
object ContentTrackingEntitySerializer : GeneratedSerializer<ContentTrackingEntity> {
    override val descriptor: SerialDescriptor

    init {
        // All three elements are optional, so an empty object decodes with seen at 0 and every
        // field null.
        descriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.landingpage.entities.ContentTrackingEntity", this, 3).apply {
            addElement("cat_id", true)
            addElement("sub_cat_id", true)
            addElement("step", true)
        }
    }

    /**
     * The entity has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): ContentTrackingEntity {
        val structure = decoder.beginStructure(descriptor)
        // Bit mask of the elements present in the input
        var seen = 0
        var categoryId: Int? = null
        var subCategoryId: Int? = null
        var step: Int? = null
        var index: Int
        // The loop stops at -1, and elements may arrive in any order. For example, input with step
        // and then cat_id gives seen = 4 or 1 = 5, and subCategoryId stays null.
        loop@ while (true) {
            index = structure.decodeElementIndex(descriptor)
            // Indices 0 to 2 map to the descriptor elements in order; any other index throws
            // UnknownFieldException.
            when (index) {
                -1 -> break@loop
                0 -> {
                    // The current value goes in as previousValue, so a repeated key is decoded
                    // again and overwrites the local.
                    categoryId = structure.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), categoryId)
                    seen = seen or 1
                }

                1 -> {
                    subCategoryId = structure.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), subCategoryId)
                    seen = seen or 2
                }

                2 -> {
                    step = structure.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), step)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        structure.endStructure(descriptor)
        // seen tells the constructor which elements appeared; the trailing argument is passed as
        // null.
        return ContentTrackingEntity(seen, categoryId, subCategoryId, step, null)
    }

    /**
     * Each entry is a nullable Int serializer, in descriptor order, which matches the
     * Int.serializer() used by each decode branch.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer().nullable, Int.serializer().nullable, Int.serializer().nullable)

    override fun serialize(encoder: Encoder, value: ContentTrackingEntity) {
        val structure = encoder.beginStructure(descriptor)
        // Element writes happen inside the entity's write$Self, between opening and closing the
        // structure.
        ContentTrackingEntity.`write$Self`(value, structure, descriptor)
        structure.endStructure(descriptor)
    }
}
