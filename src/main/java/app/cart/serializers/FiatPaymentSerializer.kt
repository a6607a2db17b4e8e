/*
 * Converts a FiatPayment to and from a structure of seven elements. It has the service, label,
 * count and price layout plus activation_method and a payment_method read with
 * AdOptionPaymentMethodSerializer. serialize delegates field writing to the class's own write
 * method between beginStructure and endStructure. deserialize reads elements in reported order
 * into locals and marks each with one mask bit. It then passes the mask and all seven values to
 * the constructor. The addElement order, childSerializers, the when branches and the bit values
 * share one index numbering and must change together.
 */
package app.cart.serializers

import app.adoptions2.AdOptionPaymentMethodSerializer
import fr.ixvator.repositories.adoptions.cart.entity.FiatActivationMethod
import fr.ixvator.repositories.adoptions.cart.entity.FiatPayment
import fr.ixvator.repositories.adoptions.common.AdOptionPaymentMethod
import fr.ixvator.repositories.adoptions.common.ApiAdOptionId
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object FiatPaymentSerializer : GeneratedSerializer<FiatPayment> {
    /**
     * Serializers in index order. Index 6 is AdOptionPaymentMethodSerializer itself, the same
     * instance used when reading payment_method.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        FiatPayment.`$childSerializers`[0].value,
        String.serializer().nullable,
        Int.serializer(),
        Long.serializer(),
        Long.serializer(),
        FiatPayment.`$childSerializers`[5].value,
        AdOptionPaymentMethodSerializer
    )
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.adoptions.cart.entity.FiatPayment",
        generatedSerializer = (FiatPaymentSerializer as GeneratedSerializer<FiatPayment>),
        elementsCount = 7
    ).apply {
        // channel_label is the only element marked optional. The other six are required.
        addElement(name = "service_name", isOptional = false)
        addElement(name = "channel_label", isOptional = true)
        addElement(name = "count", isOptional = false)
        addElement(name = "price_cents_tax_excl", isOptional = false)
        addElement(name = "price_cents_tax_incl", isOptional = false)
        addElement(name = "activation_method", isOptional = false)
        addElement(name = "payment_method", isOptional = false)
    }
    override fun serialize(encoder: Encoder, value: FiatPayment) {
        val composite = encoder.beginStructure(descriptor)
        FiatPayment.`write$Self$AdOptionsRepository_release`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    override fun deserialize(decoder: Decoder): FiatPayment = decoder.beginStructure(descriptor).run {
        // Bits 1, 2, 4, 8, 16, 32 and 64 mark indices 0 to 6. For example, all except
        // channel_label gives 125, and all seven give 127.
        var seen = 0
        var serviceName: ApiAdOptionId? = null
        var channelLabel: String? = null
        var count = 0
        // Prices start at 0L. An absent price can be told apart from zero only by its clear bit.
        var priceCentsTaxExcl = 0L
        var priceCentsTaxIncl = 0L
        var activationMethod: FiatActivationMethod? = null
        var paymentMethod: AdOptionPaymentMethod? = null
        var reading = true
        while (reading) {
            val elementIndex = decodeElementIndex(descriptor)
            // -1 ends the loop. Indices beyond 6 reach the else branch and throw
            // UnknownFieldException.
            if (elementIndex == -1) reading = false
            else when (elementIndex) {
                0 -> {
                    serviceName = decodeSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = FiatPayment.`$childSerializers`[0].value,
                        previousValue = serviceName
                    ) as ApiAdOptionId
                    seen = seen or 1
                }
                1 -> {
                    channelLabel = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = String.serializer(),
                        previousValue = channelLabel
                    )
                    seen = seen or 2
                }
                2 -> {
                    count = decodeIntElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    priceCentsTaxExcl = decodeLongElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    priceCentsTaxIncl = decodeLongElement(descriptor, 4)
                    seen = seen or 16
                }
                5 -> {
                    activationMethod = decodeSerializableElement(
                        descriptor = descriptor,
                        index = 5,
                        deserializer = FiatPayment.`$childSerializers`[5].value,
                        previousValue = activationMethod
                    ) as FiatActivationMethod
                    seen = seen or 32
                }
                6 -> {
                    // No cast is needed here because AdOptionPaymentMethodSerializer already
                    // yields an AdOptionPaymentMethod.
                    paymentMethod = decodeSerializableElement(
                        descriptor = descriptor,
                        index = 6,
                        deserializer = AdOptionPaymentMethodSerializer,
                        previousValue = paymentMethod
                    )
                    seen = seen or 64
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        endStructure(descriptor)
        // The arguments are the mask, then the seven locals in element order, then a null for the
        // last parameter.
        FiatPayment(seen, serviceName, channelLabel, count, priceCentsTaxExcl, priceCentsTaxIncl, activationMethod, paymentMethod, null)
    }
}
