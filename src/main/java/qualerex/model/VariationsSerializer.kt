// Gives access to the plugin's descriptor implementation.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package qualerex.model

import fr.ixvator.domains.obvenex.models.lorbenix.Variations
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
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

/**
 * Maps Variations to a structure of four elements: an optional nullable variation id, an
 * attributes map, a Long price in cents and a list of images. deserialize reads them in any order
 * into local values and passes them, with a bit mask of the elements seen, to the Variations
 * constructor. serialize brackets the class's own writer between beginStructure and endStructure.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object VariationsSerializer : GeneratedSerializer<Variations> {
    /**
     * Only variation_id is marked optional, so the input may leave it out. The other three keys
     * are required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("Variations", this, 4).apply {
        addElement("variation_id", true)
        addElement("attributes", false)
        addElement("price_cents", false)
        addElement("images", false)
    }

    public override fun deserialize(decoder: Decoder): Variations {
        var shouldLoop: Boolean

        // Bit mask of the elements read, passed on to the deserialization constructor
        var seenFields = 0
        var field_variationId: String? = null
        var field_attributes: Map<*, *>? = null
        // The zero is only a placeholder. Bit 4 of the mask, not this value, shows whether
        // price_cents was actually read.
        var field_priceCents = 0L
        var field_images: List<*>? = null

        val descriptor: SerialDescriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)

        // These are the class's lazy child serializers. Entries 1 and 3 supply the map and list
        // serializers and are resolved through value when their elements are met.
        val lazySerializers = Variations.`$childSerializers`

        shouldLoop = true

        while (shouldLoop) {
            // For example, input holding attributes, price_cents and images but no variation_id
            // ends with a mask of 2 or 4 or 8 = 14, leaving bit 1 clear.
            when (val index = composite.decodeElementIndex(descriptor)) {
                0 -> {
                    // Decoding goes through the nullable form, so an explicit null id is accepted
                    // and still sets bit 1.
                    field_variationId = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), field_variationId)
                    seenFields = seenFields or 1
                }

                1 -> {
                    // The current map is passed as the previous value in case the key repeats. The
                    // cast to a map of unknown types is unchecked.
                    field_attributes = composite.decodeSerializableElement(descriptor, 1, lazySerializers[1].value as DeserializationStrategy<Map<*, *>>, field_attributes)
                    seenFields = seenFields or 2
                }

                2 -> {
                    field_priceCents = composite.decodeLongElement(descriptor, 2)
                    seenFields = seenFields or 4
                }

                3 -> {
                    field_images = composite.decodeSerializableElement(descriptor, 3, lazySerializers[3].value as DeserializationStrategy<List<*>>, field_images)
                    seenFields = seenFields or 8
                }

                CompositeDecoder.DECODE_DONE -> {
                    shouldLoop = false
                }

                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }

        composite.endStructure(descriptor)
        return Variations(seenFields, field_variationId, field_attributes, field_priceCents, field_images, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = Variations.`$childSerializers`
        // The entries must stay in descriptor order: the nullable string at 0, the lazy map and
        // list serializers at 1 and 3, and Long at 2.
        return arrayOf(String.serializer().nullable, lazySerializers[1].value, Long.serializer(), lazySerializers[3].value)
    }

    public override fun serialize(encoder: Encoder, value: Variations) {
        val descriptor: SerialDescriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)

        // The class writes its own properties into the open structure, and endStructure then
        // closes it.
        Variations.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
