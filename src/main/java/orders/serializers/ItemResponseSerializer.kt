/*
 * Converts ItemResponse to and from any kotlinx.serialization format using a ten-element
 * descriptor whose element order fixes the indexes shared by childSerializers, serialize and
 * deserialize. Writing is handed to the entity's own write method, called between beginStructure
 * and endStructure. Reading loops over the element indexes reported by the decoder, stores each
 * value in a local and sets bit i of an Int mask for element i, then passes the mask and all
 * locals to the ItemResponse constructor. The type, params and items_summary elements use
 * serializers taken from the entity's shared child-serializer array rather than built here.
 */
package orders.serializers

import fr.ixvator.repositories.orders.entities.ItemParamResponse
import fr.ixvator.repositories.orders.entities.ItemResponse
import fr.ixvator.repositories.orders.entities.ItemTypeResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ItemResponseSerializer : GeneratedSerializer<ItemResponse> {
    /**
     * Ten elements, matching the count argument; only name is marked required, so every other key
     * may be absent from the input. Reordering these calls changes the indexes that the other
     * methods hard-code.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.orders.entities.ItemResponse", this, 10).apply {
        addElement("id", isOptional = true)
        addElement("name", isOptional = false)
        addElement("type", isOptional = true)
        addElement("thumbnail_overlay_text", isOptional = true)
        addElement("quantity", isOptional = true)
        addElement("picture_url", isOptional = true)
        addElement("custom_ref", isOptional = true)
        addElement("cat_id", isOptional = true)
        addElement("params", isOptional = true)
        addElement("items_summary", isOptional = true)
    }

    /**
     * Entry i must be the serializer for descriptor element i; slots 2, 8 and 9 are read through
     * .value from the entity's array, and slots 8 and 9 are wrapped in nullable while slot 2 is
     * not.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val _childSerializers = ItemResponse.`$childSerializers`
        return arrayOf(
            String.serializer().nullable,
            String.serializer(),
            _childSerializers[2].value,
            String.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            _childSerializers[8].value.nullable,
            _childSerializers[9].value.nullable,
        )
    }

    /**
     * The entity's write method emits the fields itself, so the structure must be opened before it
     * and closed after it.
     */
    override fun serialize(encoder: Encoder, value: ItemResponse) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        ItemResponse.`write$Self$OrdersRepository`(value, output, serialDesc)
        output.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): ItemResponse {
        val serialDesc = descriptor
        val cuiMessageStreamer = decoder.beginStructure(serialDesc)
        val _childSerializers = ItemResponse.`$childSerializers`

        // Bit i is set once element i has been read, whatever its value; for example input with
        // only name and quantity leaves 0b10010, which is 18, and reading a null id still sets bit
        // 0.
        var missingFlags = 0b00000000
        var id: String? = null
        var name: String? = null
        var type: ItemTypeResponse? = null
        var thumbnailOverlayText: String? = null
        var quantity: Int? = null
        var pictureUrl: String? = null
        var customRef: String? = null
        var catId: String? = null
        var params: List<ItemParamResponse>? = null
        var itemsSummary: List<ItemParamResponse>? = null

        var loop = true
        while (loop) {
            // The decoder reports element indexes in input order rather than descriptor order, and
            // DECODE_DONE ends the loop.
            when (val elementIndex = cuiMessageStreamer.decodeElementIndex(serialDesc)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    // If a key repeats, the earlier value is passed as previousValue and the
                    // result replaces it, while OR-ing the same bit again leaves the mask
                    // unchanged.
                    id = cuiMessageStreamer.decodeNullableSerializableElement(serialDesc, 0, String.serializer(), id)
                    missingFlags = missingFlags or (1 shl 0)
                }
                1 -> {
                    // name is read as a plain String, so it cannot come back as null from this
                    // call; the loop does not check that name appeared at all, it only records the
                    // bit.
                    name = cuiMessageStreamer.decodeStringElement(serialDesc, 1)
                    missingFlags = missingFlags or (1 shl 1)
                }
                2 -> {
                    // type uses the non-nullable entity serializer, so unlike the other optional
                    // elements it cannot be decoded from null.
                    type = cuiMessageStreamer.decodeSerializableElement(serialDesc, 2, _childSerializers[2].value, type)
                    missingFlags = missingFlags or (1 shl 2)
                }
                3 -> {
                    thumbnailOverlayText = cuiMessageStreamer.decodeNullableSerializableElement(serialDesc, 3, String.serializer(), thumbnailOverlayText)
                    missingFlags = missingFlags or (1 shl 3)
                }
                4 -> {
                    quantity = cuiMessageStreamer.decodeNullableSerializableElement(serialDesc, 4, Int.serializer(), quantity)
                    missingFlags = missingFlags or (1 shl 4)
                }
                5 -> {
                    pictureUrl = cuiMessageStreamer.decodeNullableSerializableElement(serialDesc, 5, String.serializer(), pictureUrl)
                    missingFlags = missingFlags or (1 shl 5)
                }
                6 -> {
                    customRef = cuiMessageStreamer.decodeNullableSerializableElement(serialDesc, 6, String.serializer(), customRef)
                    missingFlags = missingFlags or (1 shl 6)
                }
                7 -> {
                    catId = cuiMessageStreamer.decodeNullableSerializableElement(serialDesc, 7, String.serializer(), catId)
                    missingFlags = missingFlags or (1 shl 7)
                }
                8 -> {
                    params = cuiMessageStreamer.decodeNullableSerializableElement(serialDesc, 8, _childSerializers[8].value, params)
                    missingFlags = missingFlags or (1 shl 8)
                }
                9 -> {
                    itemsSummary = cuiMessageStreamer.decodeNullableSerializableElement(serialDesc, 9, _childSerializers[9].value, itemsSummary)
                    missingFlags = missingFlags or (1 shl 9)
                }

                else -> {
                    // Any index outside 0 to 9 means the decoder produced an element this
                    // descriptor does not declare.
                    throw UnknownFieldException(elementIndex)
                }
            }
        }

        // The structure is closed only after DECODE_DONE, so the decoder has consumed the whole
        // object before the result is built.
        cuiMessageStreamer.endStructure(serialDesc)

        // The mask comes first, followed by the locals in descriptor order; elements never seen
        // stay null here and their bits stay clear.
        return ItemResponse(
            missingFlags,
            id,
            name,
            type,
            thumbnailOverlayText,
            quantity,
            pictureUrl,
            customRef,
            catId,
            params,
            itemsSummary,
            null,
        )
    }
}
