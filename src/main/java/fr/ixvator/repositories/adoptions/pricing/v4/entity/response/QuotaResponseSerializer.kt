/*
 * Converts a quota entry of three required elements: a channel label string and two integers for
 * initial and used quota. The descriptor, childSerializers and the decode branches all use the
 * same index order, 0 to 2. Writing is delegated to the response class inside one open structure.
 * Reading fills locals per index and records each element read as a bit in seen.
 */
package fr.ixvator.repositories.adoptions.pricing.v4.entity.response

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
object QuotaResponseSerializer : GeneratedSerializer<AdOptionsPricingResponse.PricesResponse.ServicesResponse.QuotaResponse> {

    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.adoptions.pricing.v4.entity.response.AdOptionsPricingResponse.PricesResponse.ServicesResponse.QuotaResponse", this, 3)
        serialDescriptor.addElement("channel_label", false)
        serialDescriptor.addElement("initial_quota", false)
        serialDescriptor.addElement("used_quota", false)
        descriptor = serialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 0 takes the String serializer, and indexes 1 and 2 take the Int serializer.
        return arrayOf<KSerializer<*>>(String.serializer(), Int.serializer(), Int.serializer())
    }

    override fun serialize(encoder: Encoder, value: AdOptionsPricingResponse.PricesResponse.ServicesResponse.QuotaResponse) {
        val output = encoder.beginStructure(descriptor)
        AdOptionsPricingResponse.PricesResponse.ServicesResponse.QuotaResponse.`write$Self$AdOptionsRepository_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AdOptionsPricingResponse.PricesResponse.ServicesResponse.QuotaResponse {
        val input = decoder.beginStructure(descriptor)
        // bit i is set once element i has been read
        var seen = 0
        // Both integers start at 0, so a missing quota cannot be told apart by its value. Only its
        // cleared bit in seen marks the absence.
        var initialQuota = 0
        var usedQuota = 0
        var channelLabel: String? = null
        var decoding = true

        while (decoding) {
            // The loop ends on -1 and rejects any index above 2 with UnknownFieldException.
            when (val i = input.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    channelLabel = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    initialQuota = input.decodeIntElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    usedQuota = input.decodeIntElement(descriptor, 2)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)

        // Example: an input with only channel_label and initial_quota yields seen 3, usedQuota 0
        // and the label set.
        return AdOptionsPricingResponse.PricesResponse.ServicesResponse.QuotaResponse(
            seen,
            channelLabel,
            initialQuota,
            usedQuota,
            null
        )
    }

}
