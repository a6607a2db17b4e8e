/*
 * Converts ShippingOptionsDefaultConfigEntity to and from a two-element structure:
 * default_shippings decoded as a list and default_weight_by_categories as a map, both required.
 * The element serializers are not built here. They are held in the entity's $childSerializers
 * array and read through .value by position, so deserialize and childSerializers use the same
 * entries. Writing is delegated to write$Self between beginStructure and endStructure.
 */
package shipping2

import fr.ixvator.repositories.obvenex.api.shipping.entities.ShippingOptionsDefaultConfigEntity
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * An implementation of [KSerializer] for type [ShippingOptionsDefaultConfigEntity].
 */
@InternalSerializationApi
object ShippingOptionsDefaultConfigEntitySerializer :
    GeneratedSerializer<ShippingOptionsDefaultConfigEntity> {

    /**
     * Both elements are marked required. The index order here must match the $childSerializers
     * positions used in deserialize and childSerializers.
     */
    override val descriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.obvenex.api.shipping.entities.ShippingOptionsDefaultConfigEntity",
        generatedSerializer = this,
        elementsCount = 2
    ).apply {
        addElement("default_shippings", isOptional = false)
        addElement("default_weight_by_categories", isOptional = false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * The casts are unchecked because the decode call is given a DeserializationStrategy<Any> and
     * its result has to be narrowed back to List<*>? or Map<*, *>?.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ShippingOptionsDefaultConfigEntity {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var index: Int
        var loopCondition = true
        // One bit per element that was present in the input
        var seenMask = 0
        var field1Value: List<*>? = null
        var field2Value: Map<*, *>? = null
        while (loopCondition) {
            index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> loopCondition = false
                0 -> {
                    // Uses the non-nullable decode call, matching a required, non-nullable
                    // element; the current value is passed as the previous one in case the key
                    // repeats.
                    field1Value =
                        compositeDecoder.decodeSerializableElement(descriptor, 0, ShippingOptionsDefaultConfigEntity.`$childSerializers`[0].value as DeserializationStrategy<Any>, field1Value) as List<*>?
                    seenMask = seenMask or 1
                }
                1 -> {
                    field2Value =
                        compositeDecoder.decodeSerializableElement(descriptor, 1, ShippingOptionsDefaultConfigEntity.`$childSerializers`[1].value as DeserializationStrategy<Any>, field2Value) as Map<*, *>?
                    seenMask = seenMask or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // With both keys present the mask is 1 | 2 = 3; a missing key leaves its bit clear and its
        // value null.
        return ShippingOptionsDefaultConfigEntity(
            seenMask,
            field1Value,
            field2Value,
            null
        )
    }

    /**
     * Both entries come from the same $childSerializers positions deserialize uses, so the
     * descriptor and the decoder agree on each element's serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            ShippingOptionsDefaultConfigEntity.`$childSerializers`[0].value as KSerializer<*>,
            ShippingOptionsDefaultConfigEntity.`$childSerializers`[1].value as KSerializer<*>
        )

    override fun serialize(encoder: Encoder, value: ShippingOptionsDefaultConfigEntity) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        ShippingOptionsDefaultConfigEntity.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
