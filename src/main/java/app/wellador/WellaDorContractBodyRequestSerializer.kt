/*
 * Converts WellaDorContractBodyRequest, a date range plus a brand, to and from
 * kotlinx.serialization formats. The two dates go through DateSerializer2, and the brand goes
 * through the plain string serializer. deserialize fills nullable locals and a presence mask in
 * whatever order the decoder reports the elements. It then passes both to the class's
 * serialization constructor. serialize delegates to the class's write$Self method.
 */
package app.wellaDor

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.SerializationConstructorMarker
import kotlinx.serialization.internal.StringSerializer
import fr.ixvator.repositories.wellaDor.internal.entities.WellaDorContractBodyRequest
import serializers7.DateSerializer2
import java.util.Date

/**
 * Serializer for WellaDorContractBodyRequest; all three fields are required.
 */
internal object WellaDorContractBodyRequestSerializer : GeneratedSerializer<WellaDorContractBodyRequest> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.wellaDor.internal.entities.WellaDorContractBodyRequest", this, 3).apply {
            addElement("begin_date", false)
            addElement("end_date", false)
            addElement("brand", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order matches the descriptor: begin_date, end_date, brand.
        return arrayOf(DateSerializer2, DateSerializer2, StringSerializer)
    }

    override fun deserialize(decoder: Decoder): WellaDorContractBodyRequest {
        val beginStructure = decoder.beginStructure(descriptor)
        // Nullable only until decoded; a field missing from the input stays null, and its mask bit
        // stays clear.
        var beginDate: Date? = null
        var endDate: Date? = null
        var brand: String? = null
        var reading = true
        // Bit 1 for begin_date, 2 for end_date, 4 for brand. A complete request gives 7, and one
        // lacking brand gives 3.
        var i = 0

        while (reading) {
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            if (decodeElementIndex == -1) {
                reading = false
            } else if (decodeElementIndex == 0) {
                // Both dates share the one DateSerializer2 object, so they are read in the same
                // wire format.
                beginDate = beginStructure.decodeSerializableElement(descriptor, 0, DateSerializer2, beginDate)
                i = i or 1
            } else if (decodeElementIndex == 1) {
                endDate = beginStructure.decodeSerializableElement(descriptor, 1, DateSerializer2, endDate)
                i = i or 2
            } else if (decodeElementIndex == 2) {
                brand = beginStructure.decodeStringElement(descriptor, 2)
                i = i or 4
            } else {
                // Fields not in the descriptor raise UnknownFieldException.
                throw UnknownFieldException(decodeElementIndex)
            }
        }

        beginStructure.endStructure(descriptor)
        // The locals are passed as they are, nulls included; the mask records which ones were
        // actually read.
        return WellaDorContractBodyRequest(i, beginDate, endDate, brand, null as SerializationConstructorMarker?)
    }

    override fun serialize(encoder: Encoder, value: WellaDorContractBodyRequest) {
        val beginStructure = encoder.beginStructure(descriptor)
        WellaDorContractBodyRequest.`write$Self$WellaDorRepository`(value, beginStructure, descriptor)
        beginStructure.endStructure(descriptor)
    }



    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

}
