/*
 * Converts DorsaVexPartnerAvailabilityResponse to and from kotlinx.serialization formats as a
 * structure with one element, available_slots, a list of DorsaVexPartnerAvailability. Its
 * serializer comes from slot 0 of the class's `$childSerializers` array and is shared by
 * childSerializers and the decode step. Deserialize reads elements until the decoder reports the
 * end and records each one in a bit mask. It then builds the response from the mask and the list.
 * Serialize opens a structure, lets the class write its own fields and closes the structure.
 */
package dorsavex

import com.fenlelia.repository.dorsavex.entities.DorsaVexPartnerAvailability
import com.fenlelia.repository.dorsavex.entities.DorsaVexPartnerAvailabilityResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object DorsaVexPartnerAvailabilityResponseSerializer :
    GeneratedSerializer<DorsaVexPartnerAvailabilityResponse> {
    private val cachedDescriptor: SerialDescriptor
    override val descriptor: SerialDescriptor
        get() = cachedDescriptor

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(DorsaVexPartnerAvailabilityResponse.`$childSerializers`[0].value)

    override fun deserialize(decoder: Decoder): DorsaVexPartnerAvailabilityResponse {
        val dec = decoder.beginStructure(descriptor)
        var decoding = true
        // Bit mask of the elements read. Bit 0 is set when available_slots is read, so a complete
        // input gives 1.
        var seen1 = 0
        var availableSlots: List<DorsaVexPartnerAvailability>? = null
        var input_index: Int
        // The loop runs until the decoder returns -1. Any index other than 0 raises
        // UnknownFieldException instead of being skipped.
        loop@ while (decoding) {
            input_index = dec.decodeElementIndex(descriptor)
            when (input_index) {
                -1 -> decoding = false
                0 -> {
                    // The current value of availableSlots is passed as the previous value, so a
                    // repeated key reaches the decoder together with the list read before it. The
                    // result is cast unchecked.
                    availableSlots = dec.decodeSerializableElement(
                        descriptor,
                        input_index,
                        DorsaVexPartnerAvailabilityResponse.`$childSerializers`[0].value,
                        availableSlots
                    ) as List<DorsaVexPartnerAvailability>
                    seen1 = seen1 or (1 shl input_index)
                }

                else -> throw UnknownFieldException(input_index)
            }
        }
        dec.endStructure(descriptor)
        // When available_slots is absent, the list is still null here and the mask is 0.
        return DorsaVexPartnerAvailabilityResponse(
            seen1, availableSlots, null
        )
    }

    override fun serialize(encoder: Encoder, value: DorsaVexPartnerAvailabilityResponse) {
        val composite = encoder.beginStructure(descriptor)
        // write$Self writes the fields. endStructure must follow so the format can close the
        // structure.
        DorsaVexPartnerAvailabilityResponse.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    init {
        val serialDescClass =
            PluginGeneratedSerialDescriptor(
                "com.fenlelia.repository.dorsavex.entities.DorsaVexPartnerAvailabilityResponse",
                DorsaVexPartnerAvailabilityResponseSerializer,
                1
            )
        // As the only element, available_slots takes index 0. The false marks it as not optional.
        serialDescClass.addElement("available_slots", false)
        cachedDescriptor = serialDescClass
    }
}
