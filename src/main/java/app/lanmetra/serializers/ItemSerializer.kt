/*
 * Converts Item, a ten-element record, between object and structured form. Elements 1 and 7 use
 * serializers taken from Item.$childSerializers and read through .value, while the nested bundle
 * and location use BundleSerializer and LocationSerializer2. deserialize loops over element
 * indices, stores each value, ORs bit 1 shl index into a mask, and gives the mask and all ten
 * values to the Item constructor. serialize delegates to Item.write$Self inside an opened
 * structure. The descriptor order, the when branches and childSerializers must stay aligned by
 * index.
 */
package app.lanmetra.serializers

import fr.ixvator.repositories.lanmetra.entities.Attribute
import fr.ixvator.repositories.lanmetra.entities.Bundle
import fr.ixvator.repositories.lanmetra.entities.Item
import fr.ixvator.repositories.lanmetra.entities.Location
import fr.ixvator.repositories.lanmetra.entities.LocationSerializer2
import fr.ixvator.repositories.lanmetra.entities.PurchaseItemType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object ItemSerializer : GeneratedSerializer<Item> {
    /**
     * Only id, type and title are declared required; the other seven elements are marked optional
     * with true.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.Item", this, 10).apply {
        addElement("id", false)
        addElement("type", false)
        addElement("category_id", true)
        addElement("category_label", true)
        addElement("title", false)
        addElement("thumb_url", true)
        addElement("estimated_weight", true)
        addElement("attributes", true)
        addElement("bundle", true)
        addElement("location", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): Item {
        val descriptor = descriptor
        // Entries are read through .value when a branch needs them; this class uses only indices 1
        // and 7.
        val serialization = Item.`$childSerializers`
        var bundle: Bundle? = null
        var location: Location? = null
        var id: String? = null
        var type: PurchaseItemType? = null
        var categoryId: Int? = null
        var categoryLabel: String? = null
        var title: String? = null
        var thumbUrl: String? = null
        var estimatedWeight: Int? = null
        var attributes: List<Attribute?>? = null
        // One bit per element that was read
        var seenMask = 0
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        id = decodeStringElement(descriptor, index)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        // The serializer is cast to KSerializer<PurchaseItemType> to fit
                        // decodeSerializableElement, and the current type is passed as the
                        // previous value.
                        type = decodeSerializableElement(descriptor, index, serialization[1].value as KSerializer<PurchaseItemType>, type)
                        seenMask = seenMask or 2
                    }
                    2 -> {
                        categoryId = decodeNullableSerializableElement(descriptor, index, IntSerializer, categoryId)
                        seenMask = seenMask or 4
                    }
                    3 -> {
                        categoryLabel = decodeNullableSerializableElement(descriptor, index, StringSerializer, categoryLabel)
                        seenMask = seenMask or 8
                    }
                    4 -> {
                        title = decodeStringElement(descriptor, index)
                        seenMask = seenMask or 0x10
                    }
                    5 -> {
                        thumbUrl = decodeNullableSerializableElement(descriptor, index, StringSerializer, thumbUrl)
                        seenMask = seenMask or 0x20
                    }
                    6 -> {
                        estimatedWeight = decodeNullableSerializableElement(descriptor, index, IntSerializer, estimatedWeight)
                        seenMask = seenMask or 0x40
                    }
                    7 -> {
                        // attributes is read with decodeSerializableElement, not the nullable
                        // variant, so the list serializer at index 7 determines what input is
                        // accepted; entries inside the list may be null.
                        attributes = decodeSerializableElement(descriptor, index, serialization[7].value as KSerializer<List<Attribute?>>, attributes)
                        seenMask = seenMask or 0x80
                    }
                    8 -> {
                        // From here the bits go past one byte: bundle is bit 8 (0x100) and
                        // location is bit 9 (0x200).
                        bundle = decodeNullableSerializableElement(descriptor, index, BundleSerializer, bundle)
                        seenMask = seenMask or 0x100
                    }
                    9 -> {
                        location = decodeNullableSerializableElement(descriptor, index, LocationSerializer2, location)
                        seenMask = seenMask or 0x200
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Example: an item with only id, type and title sets 1, 2 and 0x10, so the mask is 0x13
        // (19) and the seven optional values stay null.
        return Item(
            seenMask,
            id,
            type,
            categoryId,
            categoryLabel,
            title,
            thumbUrl,
            estimatedWeight,
            attributes,
            bundle,
            location,
            null,
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serialization = Item.`$childSerializers`
        // Positions 1 and 7 reuse the same $childSerializers entries as deserialize; the nested
        // serializers are wrapped with nullable to match the optional bundle and location.
        return arrayOf(StringSerializer, serialization[1].value, IntSerializer.nullable, StringSerializer.nullable, StringSerializer, StringSerializer.nullable, IntSerializer.nullable, serialization[7].value, BundleSerializer.nullable, LocationSerializer2.nullable)
    }

    override fun serialize(encoder: Encoder, value: Item) = encoder.encodeStructure(descriptor) {
        Item.`write$Self`(value, this, descriptor)
    }
}
