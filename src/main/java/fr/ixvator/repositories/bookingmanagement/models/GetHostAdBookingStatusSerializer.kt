/*
 * Converts the nested Status object of a host ad booking, which has two optional elements, name
 * and step. deserialize reads the elements in whatever order the decoder gives them and sets a bit
 * for each one. It then builds Status from the mask and the values.
 * GetHostAdBookingResponseSerializer uses this object for its status element.
 */
package fr.ixvator.repositories.bookingmanagement.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object GetHostAdBookingStatusSerializer : GeneratedSerializer<GetHostAdBookingResponse.Status> {
    /**
     * The count of 2 must match the two addElement calls. Index 0 is name and index 1 is step, and
     * the same order holds in deserialize and childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.bookingmanagement.models.GetHostAdBookingResponse.Status",
        this,
        2,
    ).apply {
        addElement("name", true)
        addElement("step", true)
    }

    /**
     * write$Self writes the fields, so it has to sit between beginStructure and endStructure.
     */
    override fun serialize(encoder: Encoder, value: GetHostAdBookingResponse.Status) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        GetHostAdBookingResponse.Status.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): GetHostAdBookingResponse.Status {
        var name: GetHostAdBookingResponse.Status.Name? = null
        var step: GetHostAdBookingResponse.Status.Step? = null
        // Bit i is set once element i has been read from the input.
        var seenFields = 0
        var decoding = true
        val compositeDecoder = decoder.beginStructure(descriptor)
        while (decoding) {
            // The loop ends when decodeElementIndex returns -1, its end-of-structure signal.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> {
                    decoding = false
                }
                0 -> {
                    // Name uses the serializer at index 0 of Status's own childSerializers array,
                    // read through .value and cast without a check, so that entry must handle
                    // Status.Name.
                    name = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        GetHostAdBookingResponse.Status.childSerializers[0].value as KSerializer<GetHostAdBookingResponse.Status.Name>,
                        name,
                    )
                    seenFields = seenFields or 1
                }
                1 -> {
                    step = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        GetHostAdBookingResponse.Status.childSerializers[1].value as KSerializer<GetHostAdBookingResponse.Status.Step>,
                        step,
                    )
                    seenFields = seenFields or 2
                }
                else -> {
                    // Only indices 0 and 1 exist in the descriptor, so any other index is
                    // rejected.
                    throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The mask comes first and a trailing null comes last. For example, input holding only
        // step gives seenFields 2 and a null name.
        return GetHostAdBookingResponse.Status(seenFields, name, step, null)
    }

    /**
     * Both entries reuse the serializers that Status's own childSerializers array holds, wrapped
     * as nullable. They must stay in descriptor order.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            (GetHostAdBookingResponse.Status.childSerializers[0].value as KSerializer<GetHostAdBookingResponse.Status.Name>).nullable,
            (GetHostAdBookingResponse.Status.childSerializers[1].value as KSerializer<GetHostAdBookingResponse.Status.Step>).nullable,
        )
    }
}
