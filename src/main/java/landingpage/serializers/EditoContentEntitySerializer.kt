/*
 * Converts EditoContentEntity to and from kotlinx.serialization formats through a five-element
 * descriptor: order_id, title, background_color, articles and cta, all optional. Decoding walks
 * the element indices reported by the decoder and fills one nullable local per element, with the
 * nested cta handled by LinkEntitySerializer. Each decoded element sets its bit in a mask that
 * goes to the entity constructor along with the values. Encoding lets the entity's write$Self
 * write its elements inside the structure opened here.
 */
package landingpage.serializers

import fr.ixvator.repositories.landingpage.entities.EditoContentEntity
import fr.ixvator.repositories.landingpage.entities.LinkEntity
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
 * Serializer for the landing page editorial content, [EditoContentEntity], which contains articles.
 */
@OptIn(InternalSerializationApi::class)
object EditoContentEntitySerializer : GeneratedSerializer<EditoContentEntity> {
    override val descriptor: SerialDescriptor

    init {
        // The count 5 must match the five addElement calls. Their order defines indices 0 to 4,
        // which every other method in this object relies on.
        descriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.landingpage.entities.EditoContentEntity", this, 5).apply {
            addElement("order_id", true)
            addElement("title", true)
            addElement("background_color", true)
            addElement("articles", true)
            addElement("cta", true)
        }
    }

    /**
     * The entity declares no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): EditoContentEntity {
        val structure = decoder.beginStructure(descriptor)
        val childSerializers = EditoContentEntity.`$childSerializers`
        // Bit mask of the elements present in the input
        var seen = 0
        var orderId: String? = null
        var title: String? = null
        var backgroundColor: String? = null
        var articles: List<*>? = null
        var cta: LinkEntity? = null
        var index: Int
        // The loop ends when decodeElementIndex returns -1, and elements may come in any order.
        // For example, articles followed by cta gives seen = 8 or 16 = 24.
        loop@ while (true) {
            index = structure.decodeElementIndex(descriptor)
            // Any index other than -1 and 0 to 4 throws UnknownFieldException.
            when (index) {
                -1 -> break@loop
                0 -> {
                    orderId = structure.decodeNullableSerializableElement(descriptor, 0, String.serializer(), orderId)
                    seen = seen or 1
                }

                1 -> {
                    title = structure.decodeNullableSerializableElement(descriptor, 1, String.serializer(), title)
                    seen = seen or 2
                }

                2 -> {
                    backgroundColor = structure.decodeNullableSerializableElement(descriptor, 2, String.serializer(), backgroundColor)
                    seen = seen or 4
                }

                3 -> {
                    // The articles serializer is read from the entity's $childSerializers array
                    // through .value and cast to a list strategy. Nested article decoding happens
                    // inside that serializer.
                    articles = structure.decodeNullableSerializableElement(descriptor, 3, childSerializers[3].value as DeserializationStrategy<List<*>>, articles)
                    seen = seen or 8
                }

                4 -> {
                    // cta is decoded as a nested structure by LinkEntitySerializer. The current
                    // value is passed as previousValue, and a repeated key overwrites the local.
                    cta = structure.decodeNullableSerializableElement(descriptor, 4, LinkEntitySerializer, cta)
                    seen = seen or 16
                }
                else -> throw UnknownFieldException(index)
            }
        }
        structure.endStructure(descriptor)
        // Arguments follow descriptor order after the mask; the trailing argument is passed as
        // null.
        return EditoContentEntity(seen, orderId, title, backgroundColor, articles, cta, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = EditoContentEntity.`$childSerializers`
        // The five entries must stay in descriptor order. Each is wrapped as nullable because
        // every element may be null or absent.
        return arrayOf(String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, (childSerializers[3].value as KSerializer<Any>).nullable,
            LinkEntitySerializer.nullable)
    }

    override fun serialize(encoder: Encoder, value: EditoContentEntity) {
        val structure = encoder.beginStructure(descriptor)
        // The entity's write$Self writes all elements between beginStructure and endStructure.
        EditoContentEntity.`write$Self`(value, structure, descriptor)
        structure.endStructure(descriptor)
    }
}
