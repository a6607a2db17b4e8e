/*
 * Reads and writes WellaDorArg as a four-element structure whose elements are id, price, thumbnail
 * and isDeleted, in that index order. The descriptor fixes the names and indexes that deserialize
 * matches on, and childSerializers gives each of them a type in the same order. Deserialize loops
 * over whatever indexes the decoder reports, records which were read in a bitmask and passes it to
 * the WellaDorArg constructor. Serialize opens the structure, leaves the field writes to
 * WellaDorArg itself, then closes it.
 */
package app.calls.history

import fr.ixvator.features.wellaDor.entities.WellaDorArg
import kotlinx.serialization.ExperimentalSerializationApi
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object WellaDorArgSerializer : GeneratedSerializer<WellaDorArg> {
    /**
     * The order of elements here defines indexes 0 to 3 used by deserialize, and each element is
     * added as non-optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.features.wellaDor.entities.WellaDorArg", this@WellaDorArgSerializer, 4).apply {
            addElement("id", false)
            addElement("price", false)
            addElement("thumbnail", false)
            addElement("isDeleted", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries follow descriptor order: id is a plain String, price a nullable Long, thumbnail
        // a nullable String and isDeleted a Boolean.
        return arrayOf(String.serializer(), Long.serializer().nullable, String.serializer().nullable, Boolean.serializer())
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun deserialize(decoder: Decoder): WellaDorArg {
        val desc: SerialDescriptor = descriptor
        val input = decoder.beginStructure(desc)
        // Bit i is set once element i has been read
        var seenElements = 0
        // These defaults remain for any element the input never supplies, so id stays null when
        // index 0 is absent.
        var isDeleted = false
        var id: String? = null
        var price: Long? = null
        var thumbnail: String? = null
        loop@ while (true) {
            // Indexes may arrive in any order, and -1 means the decoder has no more elements,
            // which ends the loop.
            when (val index: Int = input.decodeElementIndex(desc)) {
                -1 -> break@loop
                0 -> {
                    id = input.decodeStringElement(desc, 0)
                    seenElements = seenElements or 1
                }
                1 -> {
                    // The current price is passed as the previous value, so a repeated index 1
                    // decodes against what was already read.
                    price = input.decodeNullableSerializableElement(desc, 1, Long.serializer(), price)
                    seenElements = seenElements or 2
                }
                2 -> {
                    thumbnail = input.decodeNullableSerializableElement(desc, 2, String.serializer(), thumbnail)
                    seenElements = seenElements or 4
                }
                3 -> {
                    isDeleted = input.decodeBooleanElement(desc, 3)
                    seenElements = seenElements or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure must follow the loop so the decoder closes the structure opened by
        // beginStructure.
        input.endStructure(desc)
        // The bitmask goes in first; for example, input holding only id and isDeleted gives 1 or 8
        // = 9. The last constructor argument is always null.
        return WellaDorArg(seenElements, id, price, thumbnail, isDeleted, null)
    }

    override fun serialize(encoder: Encoder, value: WellaDorArg) {
        val desc: SerialDescriptor = descriptor
        val output = encoder.beginStructure(desc)

        // WellaDorArg receives the same descriptor, so its field writes use the indexes defined
        // above.
        WellaDorArg.`write$Self$impl_release`(value, output, desc)
        output.endStructure(desc)
    }
}
