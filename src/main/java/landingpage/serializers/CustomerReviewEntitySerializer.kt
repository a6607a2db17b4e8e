/*
 * Converts CustomerReviewEntity to and from kotlinx.serialization formats using a four-element
 * descriptor (order_id, title, background_color, reviews), all of them optional. Decoding loops
 * over the element indices the input supplies, stores each value in a nullable local and sets one
 * bit per element. It then passes the values and the mask to the entity constructor. Encoding
 * opens a structure and lets the entity's write$Self fill it. The indices in the descriptor, the
 * decode branches and childSerializers must stay aligned.
 */
package landingpage.serializers

import fr.ixvator.repositories.landingpage.entities.CustomerReviewEntity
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
 * Serializer for a landing page content customer review information, [CustomerReviewEntity].
 */
@OptIn(InternalSerializationApi::class)
object CustomerReviewEntitySerializer : GeneratedSerializer<CustomerReviewEntity> {
    override val descriptor: SerialDescriptor

    init {
        // The element count 4 must match the four addElement calls. Every element is marked
        // optional, so each may be missing from the input.
        descriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.landingpage.entities.CustomerReviewEntity", this, 4).apply {
            addElement("order_id", true)
            addElement("title", true)
            addElement("background_color", true)
            addElement("reviews", true)
        }
    }

    /**
     * The entity has no type parameters, so there are no serializers to return.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): CustomerReviewEntity {
        val structure = decoder.beginStructure(descriptor)
        val childSerializers = CustomerReviewEntity.`$childSerializers`
        // Bit mask of the elements present in the input
        var seen = 0
        var orderId: String? = null
        var title: String? = null
        var backgroundColor: String? = null
        var reviews: List<*>? = null
        var index: Int
        // decodeElementIndex yields -1 when the structure is exhausted, which ends the loop. For
        // input with title and reviews, seen becomes 2 or 8 = 10, and orderId and backgroundColor
        // stay null.
        loop@ while (true) {
            index = structure.decodeElementIndex(descriptor)
            // An index outside 0 to 3 means the decoder reported an element the descriptor does
            // not define, and it throws UnknownFieldException.
            when (index) {
                -1 -> break@loop
                0 -> {
                    // Unlike ClickableImagesGroupEntitySerializer, order_id is decoded as nullable
                    // here, because the descriptor marks it optional.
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
                    // The reviews list serializer is taken from the entity's $childSerializers
                    // array through .value and cast to a list strategy; a null list is accepted.
                    reviews = structure.decodeNullableSerializableElement(descriptor, 3, childSerializers[3].value as DeserializationStrategy<List<*>>, reviews)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        structure.endStructure(descriptor)
        // The mask tells the constructor which elements the input contained; the trailing argument
        // is passed as null.
        return CustomerReviewEntity(seen, orderId, title, backgroundColor, reviews, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = CustomerReviewEntity.`$childSerializers`
        // The four entries follow descriptor order and are all nullable, matching the four decode
        // branches.
        return arrayOf(String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, (childSerializers[3].value as KSerializer<Any>).nullable)
    }

    override fun serialize(encoder: Encoder, value: CustomerReviewEntity) {
        val structure = encoder.beginStructure(descriptor)
        // write$Self writes the elements into the structure opened just above; endStructure must
        // come after it.
        CustomerReviewEntity.`write$Self`(value, structure, descriptor)
        structure.endStructure(descriptor)
    }
}
