/*
 * Converts ShippingOptions to and from kotlinx.serialization formats under two names,
 * default_shippings and default_weight_by_categories, both marked required. The child serializers
 * are read through .value from ShippingOptions.`$childSerializers`, and entry 0 or entry 1 is
 * picked by element index. deserialize collects the two values in any order, marks each one in a
 * bit mask, and passes the mask and values to the constructor. serialize leaves field writing to
 * write$Self$Config.
 */
package app.featureflags

import fr.ixvator.config.entity.CgRemoteConfigs.CgZalraRixDefaultConfig.ShippingOptions
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ShippingOptionsSerializer : GeneratedSerializer<ShippingOptions> {
    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.config.entity.CgRemoteConfigs.CgZalraRixDefaultConfig.ShippingOptions",
        generatedSerializer = ShippingOptionsSerializer,
        elementsCount = 2,
    ).apply {
        // Both elements are marked required, but deserialize checks nothing itself: an absent
        // element leaves its local null and its bit clear.
        addElement(elementName = "default_shippings", isOptional = false)
        addElement(elementName = "default_weight_by_categories", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entry 0 serves default_shippings and entry 1 serves default_weight_by_categories,
        // matching the descriptor indexes.
        val childSerializers = ShippingOptions.`$childSerializers`
        return arrayOf(childSerializers[0].value, childSerializers[1].value)
    }

    override fun deserialize(decoder: Decoder): ShippingOptions {
        val descriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        var bitMask = 0b0
        // The element types are not known here, so decoded values are held as List<*> and Map<*,
        // *> and cast after each decode.
        var defaultShippings: List<*>? = null
        var defaultWeightMap: Map<*, *>? = null
        var shouldDecode = true
        val childSerializers = ShippingOptions.`$childSerializers`
        
        while (shouldDecode) {
            when (val index = decoder.decodeElementIndex(descriptor = descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldDecode = false
                0 -> {
                    // Passes any earlier decoded list as previousValue, which a format may use if
                    // the key appears twice.
                    defaultShippings = decoder.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = childSerializers[0].value,
                        previousValue = defaultShippings
                    ) as List<*>?
                    bitMask = bitMask or 0b1
                }
                // Same pattern for the map; for example, with both keys present the mask ends at
                // 0b11, which is 3, and with only the map it ends at 0b10, which is 2.
                1 -> {
                    defaultWeightMap = decoder.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = childSerializers[1].value,
                        previousValue = defaultWeightMap
                    ) as Map<*, *>?
                    bitMask = bitMask or 0b10
                }
                else -> throw UnknownFieldException(index)
            }
        }
        decoder.endStructure(descriptor)
        // The constructor gets the mask first, then the two values, then a trailing null.
        return ShippingOptions(
            bitMask,
            defaultShippings,
            defaultWeightMap,
            null
        )
    }

    override fun serialize(encoder: Encoder, value: ShippingOptions) {
        val descriptor = descriptor
        val encoder = encoder.beginStructure(descriptor)
        // Only opening and closing the structure happens here; ShippingOptions writes its two
        // fields itself.
        ShippingOptions.`write$Self$Config`(
            value,
            encoder,
            descriptor,
        )
        encoder.endStructure(descriptor)
    }
}
