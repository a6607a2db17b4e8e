/*
 * Converts a Complimentary to and from a structure of two elements, service_name and count, both
 * marked required. serialize delegates field writing to the class's own write method inside a
 * begin and end structure pair. deserialize reads elements in the order the decoder reports them
 * and records each one with a mask bit. It then passes the mask and the values to the constructor.
 * The descriptor, childSerializers and the when branches must keep the same index order.
 */
package app.cart.serializers

import fr.ixvator.repositories.adoptions.cart.entity.Complimentary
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
object ComplimentarySerializer : GeneratedSerializer<Complimentary> {
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Complimentary.`$childSerializers`[0].value,
        Int.serializer()
    )
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.adoptions.cart.entity.Complimentary",
        generatedSerializer = (ComplimentarySerializer as GeneratedSerializer<Complimentary>),
        elementsCount = 2
    ).apply {
        addElement(name = "service_name", isOptional = false)
        addElement(name = "count", isOptional = false)
    }
    override fun serialize(encoder: Encoder, value: Complimentary) {
        val composite = encoder.beginStructure(descriptor)
        Complimentary.`write$Self$AdOptionsRepository_release`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    override fun deserialize(decoder: Decoder): Complimentary = decoder.beginStructure(descriptor).run {
        // Bit 1 marks service_name and bit 2 marks count, so both present gives 3.
        var seen = 0
        var serviceName: ApiAdOptionId? = null
        // count starts at 0. An absent count can be told apart from a real 0 only by bit 2 being
        // clear.
        var count = 0
        var reading = true
        while (reading) {
            val elementIndex = decodeElementIndex(descriptor)
            // -1 ends the loop. Any other index besides 0 and 1 throws UnknownFieldException in
            // the else branch.
            if (elementIndex == -1) reading = false
            else when (elementIndex) {
                0 -> {
                    serviceName = decodeSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = Complimentary.`$childSerializers`[0].value,
                        previousValue = serviceName
                    ) as ApiAdOptionId
                    seen = seen or 1
                }
                1 -> {
                    count = decodeIntElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // Closes the structure before the object is built from the mask and the two locals.
        endStructure(descriptor)
        Complimentary(seen, serviceName, count, null)
    }
}
