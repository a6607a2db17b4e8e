/*
 * Converts a Billable to and from a structure of six elements, described by the descriptor below.
 * serialize opens a structure and hands the writing of every field to Billable's own write method.
 * deserialize reads elements in whatever order the decoder reports them, keeps each one in a local
 * and sets one bit of a mask when that element is read. The element index ties it all together:
 * the order of the addElement calls, the order of childSerializers, the when branches and the bit
 * values must stay aligned, so adding or reordering an element means changing all four.
 */
package app.cart.serializers

import fr.ixvator.repositories.adoptions.cart.entity.Billable
import fr.ixvator.repositories.adoptions.cart.entity.BillableActivationMethodResponse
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
object BillableSerializer : GeneratedSerializer<Billable> {
    /**
     * Holds one serializer per element, in descriptor index order. Index 1 is wrapped in nullable
     * because channel_label may hold null, which matches the nullable decode used for it in
     * deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Billable.`$childSerializers`[0].value,
        String.serializer().nullable,
        Int.serializer(),
        Long.serializer(),
        Long.serializer(),
        Billable.`$childSerializers`[5].value
    )
    /**
     * The descriptor is given this object itself so that element descriptors can be looked up
     * through childSerializers. The names added below are the serial names read and written for
     * indices 0 to 5, in that order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.adoptions.cart.entity.Billable",
        generatedSerializer = (BillableSerializer as GeneratedSerializer<Billable>),
        elementsCount = 6
    ).apply {
        addElement(name = "service_name", isOptional = false)
        // channel_label is the only element marked optional. When it is absent, its local stays
        // null and bit 2 of the mask stays clear.
        addElement(name = "channel_label", isOptional = true)
        addElement(name = "count", isOptional = false)
        addElement(name = "price_cents_tax_excl", isOptional = false)
        addElement(name = "price_cents_tax_incl", isOptional = false)
        addElement(name = "activation_method", isOptional = false)
    }
    override fun serialize(encoder: Encoder, value: Billable) {
        val composite = encoder.beginStructure(descriptor)
        Billable.`write$Self$AdOptionsRepository_release`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    override fun deserialize(decoder: Decoder): Billable = decoder.beginStructure(descriptor).run {
        // Presence mask: bit 1 is service_name, 2 is channel_label, 4 is count, 8 is the
        // tax-excluded price, 16 is the tax-included price and 32 is activation_method. For
        // example, everything except channel_label gives 1+4+8+16+32 = 61, and all six elements
        // give 63.
        var seen = 0
        var channelLabel: String? = null
        var activationMethod: BillableActivationMethodResponse? = null
        // The primitive locals start at 0. An absent count or price can be told apart from a real
        // zero only by its clear bit in seen.
        var count = 0
        var priceCentsTaxExcl = 0L
        var priceCentsTaxIncl = 0L
        var serviceName: ApiAdOptionId? = null
        var reading = true
        while (reading) {
            val elementIndex = decodeElementIndex(descriptor)
            // -1 is the decoder's done signal. Any other index outside 0..5 reaches the else
            // branch and throws UnknownFieldException.
            if (elementIndex == -1) reading = false
            else when (elementIndex) {
                0 -> {
                    // The cast narrows the child serializer's untyped result. previousValue passes
                    // in whatever has already been read for this element.
                    serviceName = decodeSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = Billable.`$childSerializers`[0].value,
                        previousValue = serviceName
                    ) as ApiAdOptionId
                    // OR-ing a bit is idempotent, so an element that is met twice only overwrites
                    // its local and leaves the mask unchanged.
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
                        deserializer = Billable.`$childSerializers`[5].value,
                        previousValue = activationMethod
                    ) as BillableActivationMethodResponse
                    seen = seen or 32
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // Closes the structure opened by beginStructure. This must happen after the loop and
        // before the object is built.
        endStructure(descriptor)
        // The mask is passed first, then the six locals in element order, and a null fills the
        // last parameter.
        Billable(seen, serviceName, channelLabel, count, priceCentsTaxExcl, priceCentsTaxIncl, activationMethod, null)
    }
}
