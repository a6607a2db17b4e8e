/*
 * Converts a Quota to and from a structure of three required elements: service_name, channel_label
 * and count. serialize delegates field writing to the class's own write method. deserialize reads
 * elements in reported order, sets one mask bit per element and passes the mask and values to the
 * constructor. The descriptor, childSerializers and the when branches must keep the same index
 * order.
 */
package app.cart.serializers

import fr.ixvator.repositories.adoptions.cart.entity.Quota
import fr.ixvator.repositories.adoptions.common.ApiAdOptionId
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object QuotaSerializer : GeneratedSerializer<Quota> {
    /**
     * channel_label is a plain, non-nullable String serializer here, in line with
     * decodeStringElement below.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Quota.`$childSerializers`[0].value,
        String.serializer(),
        Int.serializer()
    )
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.adoptions.cart.entity.Quota",
        generatedSerializer = (QuotaSerializer as GeneratedSerializer<Quota>),
        elementsCount = 3
    ).apply {
        addElement(name = "service_name", isOptional = false)
        // channel_label is marked required in this structure.
        addElement(name = "channel_label", isOptional = false)
        addElement(name = "count", isOptional = false)
    }
    override fun serialize(encoder: Encoder, value: Quota) {
        val composite = encoder.beginStructure(descriptor)
        Quota.`write$Self$AdOptionsRepository_release`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    override fun deserialize(decoder: Decoder): Quota = decoder.beginStructure(descriptor).run {
        // Bits 1, 2 and 4 mark service_name, channel_label and count, so all three present gives
        // 7.
        var seen = 0
        var serviceName: ApiAdOptionId? = null
        var channelLabel: String? = null
        var count = 0
        var reading = true
        while (reading) {
            val elementIndex = decodeElementIndex(descriptor)
            if (elementIndex == -1) reading = false
            else when (elementIndex) {
                0 -> {
                    serviceName = decodeSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = Quota.`$childSerializers`[0].value,
                        previousValue = serviceName
                    ) as ApiAdOptionId
                    seen = seen or 1
                }
                1 -> {
                    // Read as a non-null string, so an explicit null is not read through this
                    // branch.
                    channelLabel = decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    count = decodeIntElement(descriptor, 2)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        endStructure(descriptor)
        // The arguments are the mask, then the three locals in element order, then a null for the
        // last parameter.
        Quota(seen, serviceName, channelLabel, count, null)
    }
}
