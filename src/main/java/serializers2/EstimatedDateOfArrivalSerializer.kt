/*
 * Turns EstimatedDateOfArrival into a structure of two date-time elements, min and max, and back
 * again. Both values are handled by ZonedDateTimeSerializer from the serializers7 package.
 * deserialize reads the elements in decoder order, marks each one in a two-bit mask and builds the
 * object from the mask and the values. serialize wraps the entity's own write method in
 * beginStructure and endStructure. The file-level suppression silences visibility errors for the
 * hidden members this file refers to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package serializers2

import fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.EstimatedDateOfArrival
import java.time.ZonedDateTime
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serializers7.ZonedDateTimeSerializer

@OptIn(InternalSerializationApi::class)
object EstimatedDateOfArrivalSerializer : GeneratedSerializer<EstimatedDateOfArrival> {
    /**
     * min takes index 0 and max takes index 1. Swapping the addElement calls would swap the bounds
     * unless the when branches and childSerializers move with them.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.EstimatedDateOfArrival",
            this,
            2
        ).apply {
            addElement("min", isOptional = false)
            addElement("max", isOptional = false)
        }

    /**
     * Both elements use the same date-time serializer, so their wire form is whatever
     * ZonedDateTimeSerializer produces.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(ZonedDateTimeSerializer, ZonedDateTimeSerializer)

    override fun deserialize(decoder: Decoder): EstimatedDateOfArrival {
        val dec = decoder.beginStructure(descriptor)

        // Bit mask of the elements that were read
        var seen = 0
        var min: ZonedDateTime? = null
        var max: ZonedDateTime? = null

        loop@ while (true) {
            // seen gains 1 for min and 2 for max. A payload with only max gives seen = 2 and
            // leaves min null.
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // The value from an earlier min element, if any, is passed as the previous
                    // value.
                    min = dec.decodeSerializableElement(
                        descriptor,
                        0,
                        ZonedDateTimeSerializer, min
                    )
                    seen = seen or 1
                }

                1 -> {
                    max = dec.decodeSerializableElement(
                        descriptor,
                        1,
                        ZonedDateTimeSerializer, max
                    )
                    seen = seen or 2
                }

                else -> throw UnknownFieldException(i)
            }
        }

        // This closes the structure opened above, and only after DECODE_DONE.
        dec.endStructure(descriptor)

        // The mask precedes both possibly null date-times; the trailing null fills the last
        // parameter.
        return EstimatedDateOfArrival(seen, min, max, null)
    }

    /**
     * The elements are written by the entity's write method using this descriptor.
     */
    override fun serialize(encoder: Encoder, value: EstimatedDateOfArrival) {
        val enc = encoder.beginStructure(descriptor)
        EstimatedDateOfArrival.`write$Self$P2PPagesAvailableDataRepository`(value, enc, descriptor)
        enc.endStructure(descriptor)
    }
}
