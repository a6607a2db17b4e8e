/*
 * Converts Credits to and from a structure of six elements: service_name, an optional nullable
 * channel_label, count, two prices held as Long, and activation_method read as a
 * FiatActivationMethod. serialize delegates field writing to the class's own write method.
 * deserialize keeps one local per element, sets a presence bit as each element arrives in any
 * order, and builds the object once the decoder reports DECODE_DONE. Element indices must match
 * across the descriptor, childSerializers, the when branches and the bits.
 */
package app.cart.serializers

import fr.ixvator.repositories.adoptions.cart.entity.Credits
import fr.ixvator.repositories.adoptions.cart.entity.FiatActivationMethod
import fr.ixvator.repositories.adoptions.common.ApiAdOptionId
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

@OptIn(InternalSerializationApi::class)
object CreditsSerializer : GeneratedSerializer<Credits> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.adoptions.cart.entity.Credits",
        generatedSerializer = (CreditsSerializer as GeneratedSerializer<Credits>),
        elementsCount = 6
    ).apply {
        addElement(name = "service_name", isOptional = false)
        // channel_label is the only optional element. If it is absent, its local stays null and
        // bit 0x2 stays clear.
        addElement(name = "channel_label", isOptional = true)
        addElement(name = "count", isOptional = false)
        addElement(name = "price_cents_tax_excl", isOptional = false)
        addElement(name = "price_cents_tax_incl", isOptional = false)
        addElement(name = "activation_method", isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: Credits) {
        encoder.beginStructure(descriptor).let { composite ->
            Credits.`write$Self$AdOptionsRepository_release`(value, composite, descriptor)
            composite.endStructure(descriptor)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * The opt-in covers decodeNullableSerializableElement, which the library marks as
     * experimental.
     */
    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): Credits = decoder.beginStructure(descriptor).let { composite ->
        var activationMethod: FiatActivationMethod? = null
        // Bits 0x1 to 0x20 mark indices 0 to 5. For example, everything except channel_label gives
        // 0x3D = 61, and all six elements give 0x3F = 63.
        var flag = 0
        var count = 0
        var serviceName: ApiAdOptionId? = null
        var channelLabel: String? = null
        var priceCentsTaxExcl = 0L
        var priceCentsTaxIncl = 0L
        var reading = true

        while (reading) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                // Clearing reading lets the loop end at its next check instead of breaking
                // immediately.
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    serviceName = composite.decodeSerializableElement(descriptor, 0, Credits.`$childSerializers`[0].value, serviceName) as ApiAdOptionId
                    flag = flag or 0x1
                }
                1 -> {
                    channelLabel = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), channelLabel)
                    flag = flag or 0x2
                }
                2 -> {
                    count = composite.decodeIntElement(descriptor, 2)
                    flag = flag or 0x4
                }
                3 -> {
                    priceCentsTaxExcl = composite.decodeLongElement(descriptor, 3)
                    flag = flag or 0x8
                }
                4 -> {
                    priceCentsTaxIncl = composite.decodeLongElement(descriptor, 4)
                    flag = flag or 0x10
                }
                5 -> {
                    // activation_method uses the class's own child serializer at index 5. The
                    // result is cast to FiatActivationMethod.
                    activationMethod = composite.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 5,
                        deserializer = Credits.`$childSerializers`[5].value,
                        previousValue = activationMethod
                    ) as FiatActivationMethod
                    flag = flag or 0x20
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // The arguments are the mask, then the locals in element order, then a null for the last
        // parameter.
        Credits(flag, serviceName, channelLabel, count, priceCentsTaxExcl, priceCentsTaxIncl, activationMethod, null)
    }

    /**
     * Serializers in index order. Only channel_label is wrapped in nullable, matching the single
     * nullable read.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Credits.`$childSerializers`[0].value,
        String.serializer().nullable,
        Int.serializer(),
        Long.serializer(),
        Long.serializer(),
        Credits.`$childSerializers`[5].value
    )
}
