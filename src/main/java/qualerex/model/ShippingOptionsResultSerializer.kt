// Gives access to the plugin's descriptor implementation.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package qualerex.model

import fr.ixvator.domains.obvenex.models.lorbenix.ShippingOptionsResult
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
 * Maps ShippingOptionsResult to a structure with the serial name shipping and four elements: a
 * list of shipping types, a Long weight, a nullable size string and an Int version that the input
 * may omit. deserialize fills local values in any order and builds the result through the
 * constructor that takes the seen-elements mask. serialize brackets the class's own writer with
 * beginStructure and endStructure.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object ShippingOptionsResultSerializer : GeneratedSerializer<ShippingOptionsResult> {
    /**
     * Only version is optional. estimated_parcel_size is required even though its value may be
     * null, so its key must still appear in the input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("shipping", this, 4).apply {
        addElement("shipping_types", false)
        addElement("estimated_parcel_weight", false)
        addElement("estimated_parcel_size", false)
        addElement("version", true)
    }

    public override fun deserialize(decoder: Decoder): ShippingOptionsResult {
        var shouldLoop: Boolean

        // Bit mask of the elements read, passed on to the deserialization constructor
        var seenFields = 0
        var field_shippingTypes: List<*>? = null
        // The zero values here are only placeholders until the element is read. Bit 8 of the mask
        // is what tells the constructor an omitted version apart from one decoded as 0.
        var field_estimatedParcelWeight = 0L
        var field_estimatedParcelSize: String? = null
        var field_version = 0

        val descriptor: SerialDescriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)

        // These are the class's lazy child serializers. Entry 0 holds the list serializer for
        // shipping_types, and it is resolved through value only when that element is met.
        val lazySerializers = ShippingOptionsResult.`$childSerializers`

        shouldLoop = true

        while (shouldLoop) {
            // For example, input with shipping_types, estimated_parcel_weight and
            // estimated_parcel_size but no version ends with a mask of 1 or 2 or 4 = 7, leaving
            // bit 8 clear.
            when (val index = composite.decodeElementIndex(descriptor)) {
                0 -> {
                    // The current value is passed as the previous value in case the key repeats.
                    // The cast is unchecked; the element type comes from the class's own
                    // serializer.
                    field_shippingTypes = composite.decodeSerializableElement(descriptor, 0, lazySerializers[0].value as DeserializationStrategy<List<*>>, field_shippingTypes)
                    seenFields = seenFields or 1
                }

                1 -> {
                    field_estimatedParcelWeight = composite.decodeLongElement(descriptor, 1)
                    seenFields = seenFields or 2
                }

                2 -> {
                    // Decoding goes through the nullable form, so an explicit null is accepted and
                    // still sets bit 4.
                    field_estimatedParcelSize = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), field_estimatedParcelSize)
                    seenFields = seenFields or 4
                }

                3 -> {
                    field_version = composite.decodeIntElement(descriptor, 3)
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
        return ShippingOptionsResult(seenFields, field_shippingTypes, field_estimatedParcelWeight, field_estimatedParcelSize, field_version, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order must follow descriptor indices 0 to 3. The size serializer is made nullable to
        // match how element 2 is decoded.
        return arrayOf(ShippingOptionsResult.`$childSerializers`[0].value, Long.serializer(), String.serializer().nullable, Int.serializer())
    }

    public override fun serialize(encoder: Encoder, value: ShippingOptionsResult) {
        val descriptor: SerialDescriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)

        // The class writes its own properties into the open structure, and endStructure then
        // closes it.
        ShippingOptionsResult.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
