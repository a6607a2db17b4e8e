/*
 * Converts FaqEntity to and from kotlinx.serialization formats using a five-element descriptor:
 * order_id, title, background_color, links and cta, all optional. Decoding reads the indices the
 * decoder reports, stores each value in a nullable local and ORs one bit per element into a mask.
 * It then builds the entity from the mask and the values. The list at index 3 uses a serializer
 * taken from the entity, and cta uses LinkEntitySerializer. Encoding delegates to the entity's
 * write$Self.
 */
package landingpage.serializers

import fr.ixvator.repositories.landingpage.entities.FaqEntity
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
 * Serializer for the landing page frequently asked questions, [FaqEntity].
 */
@OptIn(InternalSerializationApi::class)
object FaqEntitySerializer : GeneratedSerializer<FaqEntity> {
    override val descriptor: SerialDescriptor

    init {
        // The count 5 must equal the addElement calls, and their order sets indices 0 to 4 for the
        // decode branches and childSerializers.
        descriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.landingpage.entities.FaqEntity", this, 5).apply {
            addElement("order_id", true)
            addElement("title", true)
            addElement("background_color", true)
            addElement("links", true)
            addElement("cta", true)
        }
    }

    /**
     * There are no type parameters, so there are no serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): FaqEntity {
        val structure = decoder.beginStructure(descriptor)
        val childSerializers = FaqEntity.`$childSerializers`
        // Bit mask of the elements present in the input
        var seen = 0
        var orderId: String? = null
        var title: String? = null
        var backgroundColor: String? = null
        var links: List<*>? = null
        var cta: LinkEntity? = null
        var index: Int
        // The loop runs until -1. For input holding only title and cta, seen = 2 or 16 = 18, and
        // the links list stays null.
        loop@ while (true) {
            index = structure.decodeElementIndex(descriptor)
            // An index outside 0 to 4 throws UnknownFieldException.
            when (index) {
                -1 -> break@loop
                0 -> {
                    // Each decode passes the current value as previousValue; if a key repeats, the
                    // later decode overwrites the local.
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
                    // The links list serializer comes from the entity's $childSerializers array
                    // through .value and is cast to a list strategy.
                    links = structure.decodeNullableSerializableElement(descriptor, 3, childSerializers[3].value as DeserializationStrategy<List<*>>, links)
                    seen = seen or 8
                }

                4 -> {
                    // cta is decoded as a nested structure by LinkEntitySerializer; an explicit
                    // null leaves it null.
                    cta = structure.decodeNullableSerializableElement(descriptor, 4, LinkEntitySerializer, cta)
                    seen = seen or 16
                }
                else -> throw UnknownFieldException(index)
            }
        }
        structure.endStructure(descriptor)
        // The values follow descriptor order after the mask; the trailing argument is passed as
        // null.
        return FaqEntity(seen, orderId, title, backgroundColor, links, cta, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = FaqEntity.`$childSerializers`
        // The entries line up with indices 0 to 4, and all are nullable to match the nullable
        // decode calls.
        return arrayOf(String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, (childSerializers[3].value as KSerializer<Any>).nullable,
            LinkEntitySerializer.nullable)
    }

    override fun serialize(encoder: Encoder, value: FaqEntity) {
        val structure = encoder.beginStructure(descriptor)
        // write$Self fills the structure opened just above, which is then closed.
        FaqEntity.`write$Self`(value, structure, descriptor)
        structure.endStructure(descriptor)
    }
}
