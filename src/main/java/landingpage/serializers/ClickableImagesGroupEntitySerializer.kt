/*
 * Converts ClickableImagesGroupEntity to and from any kotlinx.serialization format through a
 * four-element descriptor. Its indices 0 to 3 tie together the element names, the decoding
 * branches, the childSerializers array and the entity's own write$Self method. Decoding reads
 * elements in whatever order the input gives them, records each one in a bit mask and passes the
 * values and the mask to the entity constructor. Encoding hands the element writes over to the
 * entity.
 */
package landingpage.serializers

import fr.ixvator.repositories.landingpage.entities.ClickableImagesGroupEntity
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

/**
 * Serializer for the landing page content "ClickableImagesGroup", [ClickableImagesGroupEntity].
 */
@OptIn(InternalSerializationApi::class)
object ClickableImagesGroupEntitySerializer : GeneratedSerializer<ClickableImagesGroupEntity> {
    override val descriptor: SerialDescriptor

    init {
        // The count 4 must equal the number of addElement calls. Only order_id is added with
        // isOptional false; the other three elements may be absent from the input.
        descriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.landingpage.entities.ClickableImagesGroupEntity", this, 4).apply {
            addElement("order_id", false)
            addElement("title", true)
            addElement("background_color", true)
            addElement("images", true)
        }
    }

    /**
     * The entity has no type parameters, so there are no serializers to supply here.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): ClickableImagesGroupEntity {
        val structure = decoder.beginStructure(descriptor)
        val childSerializers = ClickableImagesGroupEntity.`$childSerializers`
        // Bit mask of the elements present in the input
        var seen = 0
        var orderId: String? = null
        var title: String? = null
        var backgroundColor: String? = null
        var images: List<*>? = null
        var index: Int
        // decodeElementIndex returns -1 once the structure has no more elements, and any other
        // index outside 0 to 3 throws UnknownFieldException. For input holding only order_id and
        // images, the loop decodes twice and seen ends as 1 or 8, which is 9.
        loop@ while (true) {
            index = structure.decodeElementIndex(descriptor)
            when (index) {
                -1 -> break@loop
                0 -> {
                    // order_id is read as a non-null string, which matches the non-nullable
                    // String.serializer() at index 0 of childSerializers.
                    orderId = structure.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }

                1 -> {
                    // The current local value is passed as previousValue. If the key repeats, it
                    // is decoded again and the result overwrites the local.
                    title = structure.decodeNullableSerializableElement(descriptor, 1, String.serializer(), title)
                    seen = seen or 2
                }

                2 -> {
                    backgroundColor = structure.decodeNullableSerializableElement(descriptor, 2, String.serializer(), backgroundColor)
                    seen = seen or 4
                }

                3 -> {
                    // The element 3 serializer is read from the entity's $childSerializers array
                    // through .value. It is then cast to a list strategy, so a null images value
                    // is still accepted.
                    images = structure.decodeNullableSerializableElement(descriptor, 3, childSerializers[3].value as DeserializationStrategy<List<*>>, images)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        structure.endStructure(descriptor)
        // seen tells the constructor which of the four elements appeared in the input; the
        // trailing argument is passed as null.
        return ClickableImagesGroupEntity(seen, orderId, title, backgroundColor, images, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = ClickableImagesGroupEntity.`$childSerializers`
        // Entries must stay in descriptor order. Index 0 is the only non-nullable entry, matching
        // the required order_id.
        return arrayOf(String.serializer(), String.serializer().nullable, String.serializer().nullable, (childSerializers[3].value as KSerializer<Any>).nullable)
    }

    override fun serialize(encoder: Encoder, value: ClickableImagesGroupEntity) {
        val structure = encoder.beginStructure(descriptor)
        // write$Self writes every element into the open structure, so it must run after
        // beginStructure and before endStructure.
        ClickableImagesGroupEntity.`write$Self`(value, structure, descriptor)
        structure.endStructure(descriptor)
    }
}
