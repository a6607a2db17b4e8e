/*
 * Reads and writes a VoiceResponse with the elements "number", "country_code" and "country_flag",
 * all strings. Decoding follows the indices the decoder returns in any order, stores each string
 * and ORs a bit per field into a mask. The mask and values are then handed to the VoiceResponse
 * constructor. Encoding has VoiceResponse write its fields inside an opened and closed structure.
 */
package app.auth.verification

import fr.ixvator.repositories.dallano.entities.VoiceResponse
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
object VoiceResponseSerializer : GeneratedSerializer<VoiceResponse> {
    override val descriptor: SerialDescriptor

    init {
        // Indices follow declaration order: number 0, country_code 1, country_flag 2, each not
        // optional.
        descriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.dallano.entities.VoiceResponse", this, 3).apply {
            addElement("number", false)
            addElement("country_code", false)
            addElement("country_flag", false)
        }
    }

    /**
     * Three string serializers, matching the three elements by position.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): VoiceResponse {
        val beginStructure = decoder.beginStructure(descriptor)
        var i = 1
        var seenFields = 0
        var number: String? = null
        var countryCode: String? = null
        var countryFlag: String? = null
        // Runs until decodeElementIndex returns -1; branch order does not constrain input key
        // order.
        while (i != 0) {
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            if (decodeElementIndex == -1) {
                i = 0
            } else if (decodeElementIndex == 0) {
                number = beginStructure.decodeStringElement(descriptor, 0)
                // Bits are number 1, country_code 2, country_flag 4, so all three present gives 7
                // and number alone gives 1.
                seenFields = seenFields or 1
            } else if (decodeElementIndex == 1) {
                countryCode = beginStructure.decodeStringElement(descriptor, 1)
                seenFields = seenFields or 2
            } else {
                // Only indices 0 to 2 are known; anything else throws UnknownFieldException.
                if (decodeElementIndex != 2) {
                    throw UnknownFieldException(decodeElementIndex)
                }
                countryFlag = beginStructure.decodeStringElement(descriptor, 2)
                seenFields = seenFields or 4
            }
        }
        beginStructure.endStructure(descriptor)
        // Absent keys leave null values and clear bits in the mask given here.
        return VoiceResponse(seenFields, number, countryCode, countryFlag, null)
    }

    override fun serialize(encoder: Encoder, value: VoiceResponse) {
        // The field writes happen between beginStructure and endStructure on the same composite
        // encoder.
        encoder.beginStructure(descriptor).also { encodeStructure ->
            VoiceResponse.`write$Self$DallaNoRepository`(value, encodeStructure, descriptor)
        }.endStructure(descriptor)
    }
}
