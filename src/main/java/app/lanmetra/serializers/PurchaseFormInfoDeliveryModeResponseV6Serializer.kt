/*
 * Converts PurchaseFormInfoDeliveryModeResponseV6, a list of delivery modes plus a price map from
 * String keys to Long values, to and from a structured format through kotlinx.serialization. Both
 * elements take their serializers from the entity's own `$childSerializers` array, at indices 0
 * and 1, so deserialize and childSerializers share the same instances. Reading records which
 * elements appeared in a two-bit mask that goes to the constructor with the values. Writing is
 * handed to the entity's write$Self, between beginStructure and endStructure.
 */
package app.lanmetra.serializers

import fr.ixvator.repositories.lanmetra.entities.DeliveryModeResponseV6
import fr.ixvator.repositories.lanmetra.entities.PurchaseFormInfoDeliveryModeResponseV6
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class, SealedSerializationApi::class)
internal object PurchaseFormInfoDeliveryModeResponseV6Serializer :
    GeneratedSerializer<PurchaseFormInfoDeliveryModeResponseV6> {
    /**
     * Assigned once in init; delivery_modes is index 0 and prices is index 1, and both are marked
     * required.
     */
    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.PurchaseFormInfoDeliveryModeResponseV6", this, 2)
        serialDescriptor.addElement("delivery_modes", false)
        serialDescriptor.addElement("prices", false)
        descriptor = serialDescriptor
    }


    override fun deserialize(decoder: Decoder): PurchaseFormInfoDeliveryModeResponseV6 {
        val serialDescriptor = descriptor
        var discriminator = decoder.beginStructure(descriptor)

        // 0x1 marks delivery_modes and 0x2 marks prices; input holding only prices gives 2.
        var readFields: UInt = 0x0u
        var deliveryModes: List<DeliveryModeResponseV6>? = null
        var prices: Map<String, Long>? = null

        var inputLoopCompleted = false

        while (!inputLoopCompleted) {
            when (val elementIndex =
                discriminator.decodeElementIndex(serialDescriptor)) {

                -1 -> {
                    // -1 is the decoder's sign that no elements remain; indices above 1 throw
                    // UnknownFieldException.
                    inputLoopCompleted = true
                }
                0 -> {
                    // The list serializer comes from `$childSerializers` entry 0 through .value;
                    // its result is cast back to the list type, which is why the unchecked-cast
                    // warning is suppressed.
                    @Suppress("UNCHECKED_CAST")
                    deliveryModes = discriminator.decodeSerializableElement(serialDescriptor, elementIndex, PurchaseFormInfoDeliveryModeResponseV6.`$childSerializers`[0].value,
                        deliveryModes
                    ) as List<DeliveryModeResponseV6>?
                    readFields = readFields or 0x1u
                }
                1 -> {
                    // Same pattern for the map at entry 1; the cast restores the String-to-Long
                    // map type.
                    @Suppress("UNCHECKED_CAST")
                    prices = discriminator.decodeSerializableElement(serialDescriptor, elementIndex, PurchaseFormInfoDeliveryModeResponseV6.`$childSerializers`[1].value,
                        prices
                    ) as Map<String, Long>?
                    readFields = readFields or 0x2u
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }

        discriminator.endStructure(serialDescriptor)




        // An absent element leaves its variable null, which reaches the constructor together with
        // the mask.
        return PurchaseFormInfoDeliveryModeResponseV6(readFields.toInt(), deliveryModes, prices, null)
    }

    /**
     * Both entries point at the `$childSerializers` values deserialize uses, keeping reading and
     * describing in step.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            PurchaseFormInfoDeliveryModeResponseV6.`$childSerializers`[0].value,
            PurchaseFormInfoDeliveryModeResponseV6.`$childSerializers`[1].value,
        )

    override fun serialize(encoder: Encoder, value: PurchaseFormInfoDeliveryModeResponseV6) {
        val serialDescriptor = descriptor
        val discriminator = encoder.beginStructure(descriptor)
        PurchaseFormInfoDeliveryModeResponseV6.`write$Self`(
            value,
            discriminator,
            serialDescriptor,
        )
        discriminator.endStructure(descriptor)
    }
}
