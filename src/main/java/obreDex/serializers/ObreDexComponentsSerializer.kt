/*
 * Converts ObreDexComponents to and from a structured format with two elements, components and
 * trackings. The serializers for both elements come by position from the class's own
 * `$childSerializers` array. Writing passes the open structure to the class's `write$Self`, so the
 * field output is decided there. Reading walks element indices until the decoder reports it is
 * done, builds a bit mask of the indices seen, and passes the mask with the decoded lists to the
 * class constructor. The descriptor, the `when` branches and childSerializers all share one index
 * order: 0 is components and 1 is trackings.
 */
package obreDex.serializers

import fr.ixvator.repositories.obreDex.entities.ObreDexComponents
import fr.ixvator.repositories.obreDex.entities.TalviViaComponentItem
import fr.ixvator.repositories.obreDex.entities.TalviViaTrackingItem
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * A `KSerializer` custom implementation, created for [ObreDexComponents].
 *
 * Fields ⋮  *components*, *trackings* ⋮
 */
@OptIn(InternalSerializationApi::class)
object ObreDexComponentsSerializer : GeneratedSerializer<ObreDexComponents> {

    /**
     * The order of these elements fixes the indices that decodeElementIndex returns. Swapping the
     * two lines without changing the branches in deserialize would decode each list with the
     * other's serializer.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("fr.ixvator.repositories.obreDex.entities.ObreDexComponents") {
            element("components", ObreDexComponents.`$childSerializers`[0].value.descriptor)
            element("trackings", ObreDexComponents.`$childSerializers`[1].value.descriptor)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    override fun serialize(encoder: Encoder, value: ObreDexComponents) {
        val compositeOutput = encoder.beginStructure(descriptor)
        ObreDexComponents.`write$Self`(value, compositeOutput, descriptor)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ObreDexComponents {
        val dec = decoder.beginStructure(descriptor)
        // Bit mask of decoded indices, with bit 0 for components and bit 1 for trackings: both
        // present gives 0b11 = 3, and only trackings gives 2.
        var seen1 = 0
        var components: List<TalviViaComponentItem>? = null
        var trackings: List<TalviViaTrackingItem>? = null

        loop@ while (true) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    seen1 = seen1 or (1 shl 0)
                    // The earlier value goes to the decoder in case the same key appears again.
                    // The cast is unchecked, so it relies on child serializer 0 producing a list
                    // of TalviViaComponentItem.
                    components = dec.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = ObreDexComponents.`$childSerializers`[0].value,
                        previousValue = components
                    ) as List<TalviViaComponentItem>?
                } // decode 'components'.
                1 -> {
                    seen1 = seen1 or (1 shl 1)
                    trackings = dec.decodeSerializableElement(
                        descriptor,
                        index = 1,
                        deserializer = ObreDexComponents.`$childSerializers`[1].value,
                        previousValue = trackings
                    ) as List<TalviViaTrackingItem>?
                } // decode 'trackings'.

                else -> throw UnknownFieldException(index)
            }
        }
        // Reached only after DECODE_DONE, so the decoder finishes the structure it opened. An
        // element that never arrived leaves its variable null and its bit clear.
        dec.endStructure(descriptor)

        return ObreDexComponents(seen1, components, trackings, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            ObreDexComponents.`$childSerializers`[0].value,
            ObreDexComponents.`$childSerializers`[1].value,
        )
    }

}
