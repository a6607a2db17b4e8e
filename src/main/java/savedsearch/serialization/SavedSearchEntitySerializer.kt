/*
 * Converts saved-search entities to and from any kotlinx.serialization format through a fixed
 * eight-element descriptor. Its element order, its child serializer order and the decode indices
 * all line up. Decoding reads elements in whatever order the input gives them, records each one it
 * sees as a bit in a mask, and passes the mask with the values to the entity constructor. Encoding
 * opens a structure and leaves the per-field writing to the entity's own
 * write$Self$SavedSearchRepository routine.
 */
package savedsearch.serialization

import fr.ixvator.core.search.SearchRequest
import fr.ixvator.core.search.SearchRequestSerializer
import fr.ixvator.repositories.savedsearch.entities.SavedSearchEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

// Serializer for [SavedSearchEntity]; every element is optional.
public object SavedSearchEntitySerializer : GeneratedSerializer<SavedSearchEntity> {
    /**
     * Element positions 0 to 7 are both the indices decodeElementIndex returns and the bit
     * positions in the deserialize mask, so inserting or reordering an element shifts both and
     * must be matched in childSerializers and deserialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "fr.ixvator.repositories.savedsearch.entities.SavedSearchEntity",
            generatedSerializer = this, elementsCount = 8,
        ).apply {
            addElement(elementName = "id", isOptional = true)
            addElement(elementName = "name", isOptional = true)
            addElement(elementName = "query", isOptional = true)
            addElement(elementName = "notify", isOptional = true)
            addElement(elementName = "notify_email", isOptional = true)
            addElement(elementName = "notify_count", isOptional = true)
            addElement(elementName = "creation_date", isOptional = true)
            addElement(elementName = "searched_at", isOptional = true)
        }

    /** @suppress */
    public override fun childSerializers(): Array<KSerializer<*>> {
        // Same order as the descriptor: id, name and query accept null, the two notify flags are
        // plain Booleans, and the last three strings accept null.
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            SearchRequestSerializer.nullable,
            BooleanSerializer, BooleanSerializer,
            StringSerializer.nullable, StringSerializer.nullable,
            StringSerializer.nullable,
        )
    }

    /** @suppress */
    override fun deserialize(decoder: Decoder): SavedSearchEntity {
        val descriptor = descriptor
        val struct = decoder.beginStructure(descriptor)
        // Bit n is set once element n has been read; for input holding only name and notify, the
        // mask ends as 0x2 or 0x8 = 0xA.
        var flags = 0
        var id: String? = null
        var name: String? = null
        var query: SearchRequest? = null
        // These starting values are what reach the constructor for any element the input leaves
        // out.
        var notify = false
        var notifyEmail = false
        var notifyCount: String? = null
        var creationDate: String? = null
        var searchedAt: String? = null

        while (true) {
            // Indices arrive in input order, not declaration order; an index outside 0 to 7 throws
            // UnknownFieldException rather than being skipped.
            when (val index = struct.decodeElementIndex(descriptor)) {
                DECODE_DONE -> break
                0x0 -> {
                    // The current value is passed as the previous one, so a repeated key is
                    // decoded again over it and sets the same bit again.
                    id = struct.decodeNullableSerializableElement(descriptor, index, StringSerializer, id)
                    flags = flags or 0x1
                }
                0x1 -> {
                    name = struct.decodeNullableSerializableElement(descriptor, index, StringSerializer, name)
                    flags = flags or 0x2
                }
                0x2 -> {
                    query = struct.decodeNullableSerializableElement(descriptor, index, SearchRequestSerializer, query)
                    flags = flags or 0x4
                }
                0x3 -> {
                    notify = struct.decodeBooleanElement(descriptor, index)
                    flags = flags or 0x8
                }
                0x4 -> {
                    notifyEmail = struct.decodeBooleanElement(descriptor, index)
                    flags = flags or 0x10
                }
                0x5 -> {
                    notifyCount = struct.decodeNullableSerializableElement(
                        descriptor, index, StringSerializer, notifyCount,
                    )
                    flags = flags or 0x20
                }
                0x6 -> {
                    creationDate = struct.decodeNullableSerializableElement(
                        descriptor, index, StringSerializer, creationDate,
                    )
                    flags = flags or 0x40
                }
                0x7 -> {
                    searchedAt = struct.decodeNullableSerializableElement(
                        descriptor, index, StringSerializer, searchedAt,
                    )
                    flags = flags or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Runs only after DECODE_DONE has ended the loop, closing the structure opened before any
        // element was read.
        struct.endStructure(descriptor)
        return SavedSearchEntity(flags, id, name, query, notify, notifyEmail, notifyCount, creationDate, searchedAt, null)
    }

    /** @suppress */
    override fun serialize(encoder: Encoder, value: SavedSearchEntity) {
        val descriptor = descriptor
        val struct = encoder.beginStructure(descriptor)
        // All field writes happen inside the entity's generated routine, between the begin and end
        // calls that bracket it here on the same descriptor.
        SavedSearchEntity.`write$Self$SavedSearchRepository`(value, struct, descriptor)
        struct.endStructure(descriptor)
    }

    /** @suppress */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        // Empty because SavedSearchEntity is used here with no type arguments.
        return emptyArray()
    }
}
