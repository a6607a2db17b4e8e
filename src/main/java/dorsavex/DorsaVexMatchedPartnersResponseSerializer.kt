/*
 * Converts DorsaVexMatchedPartnersResponse to and from kotlinx.serialization formats as a
 * structure with one element, matched_partners, a list of DorsaVexAvailablePartner. The list
 * serializer is read from slot 0 of the class's `$childSerializers` array. It is used both in
 * childSerializers and while decoding, so the two always match. Decoding loops over the indices
 * the decoder reports and marks the element in a bit mask. It then hands the mask and the list to
 * the class's constructor.
 */
package dorsavex

import com.fenlelia.repository.dorsavex.entities.DorsaVexAvailablePartner
import com.fenlelia.repository.dorsavex.entities.DorsaVexMatchedPartnersResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object DorsaVexMatchedPartnersResponseSerializer :
    GeneratedSerializer<DorsaVexMatchedPartnersResponse> {
    private val cachedDescriptor: SerialDescriptor
    override val descriptor: SerialDescriptor
        get() = cachedDescriptor

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(DorsaVexMatchedPartnersResponse.`$childSerializers`[0].value)

    override fun deserialize(decoder: Decoder): DorsaVexMatchedPartnersResponse {
        val dec = decoder.beginStructure(descriptor)
        var decoding = true
        // Bit mask of the elements read. Only bit 0 exists here, so the mask ends at 1 when
        // matched_partners arrived and at 0 otherwise.
        var seen1 = 0
        var matchedPartners: List<DorsaVexAvailablePartner>? = null
        var input_index: Int
        // Decoding ends when the decoder reports -1. Any index other than 0 raises
        // UnknownFieldException.
        loop@ while (decoding) {
            input_index = dec.decodeElementIndex(descriptor)
            when (input_index) {
                -1 -> decoding = false
                0 -> {
                    // The list decoded so far is passed as the previous value, so if the key
                    // appears twice the decoder receives the earlier list. The result is cast
                    // unchecked to the element type.
                    matchedPartners = dec.decodeSerializableElement(descriptor, input_index, DorsaVexMatchedPartnersResponse.`$childSerializers`[0].value, matchedPartners) as List<DorsaVexAvailablePartner>
                    seen1 = seen1 or (1 shl input_index)
                }

                else -> throw UnknownFieldException(input_index)
            }
        }
        dec.endStructure(descriptor)
        // If matched_partners never arrived, the list is still null here and is passed on with a
        // mask of 0.
        return DorsaVexMatchedPartnersResponse(seen1,
            matchedPartners, null)
    }

    override fun serialize(encoder: Encoder, value: DorsaVexMatchedPartnersResponse) {
        val composite = encoder.beginStructure(descriptor)
        // Field writing is delegated to write$Self. It must sit between beginStructure and
        // endStructure.
        DorsaVexMatchedPartnersResponse.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    init {
        val serialDescClass = PluginGeneratedSerialDescriptor("com.fenlelia.repository.dorsavex.entities.DorsaVexMatchedPartnersResponse", DorsaVexMatchedPartnersResponseSerializer, 1)
        // Being the only element, matched_partners gets index 0, the value that deserialize
        // matches on.
        serialDescClass.addElement("matched_partners", false)
        cachedDescriptor = serialDescClass
    }
}
