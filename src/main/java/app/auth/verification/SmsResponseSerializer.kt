/*
 * Reads and writes an SmsResponse with three string elements: "number", "country_code" and
 * "country_flag". Decoding walks element indices in whatever order the input gives them and stores
 * each string. It ORs one bit per field into a mask and passes the mask and the three values to
 * the SmsResponse constructor. Encoding lets SmsResponse write its fields between opening and
 * closing the structure.
 */
package app.auth.verification

import fr.ixvator.repositories.dallano.entities.SmsResponse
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
object SmsResponseSerializer : GeneratedSerializer<SmsResponse> {
    override val descriptor: SerialDescriptor

    init {
        // Element order fixes the indices: number 0, country_code 1, country_flag 2; all are
        // marked not optional.
        descriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.dallano.entities.SmsResponse", this, 3).apply {
            addElement("number", false)
            addElement("country_code", false)
            addElement("country_flag", false)
        }
    }

    /**
     * Three string serializers, one per element in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): SmsResponse {
        val beginStructure = decoder.beginStructure(descriptor)
        var i = 1
        var seenFields = 0
        var number: String? = null
        var countryCode: String? = null
        var countryFlag: String? = null
        // Keys may come in any order; each index selects its own branch, and -1 ends the loop.
        while (i != 0) {
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            if (decodeElementIndex == -1) {
                i = 0
            } else if (decodeElementIndex == 0) {
                number = beginStructure.decodeStringElement(descriptor, 0)
                // Bits are 1 for number, 2 for country_code and 4 for country_flag. Input with
                // only number and country_flag gives a mask of 1 or 4 = 5.
                seenFields = seenFields or 1
            } else if (decodeElementIndex == 1) {
                countryCode = beginStructure.decodeStringElement(descriptor, 1)
                seenFields = seenFields or 2
            } else {
                // Indices above 2 throw UnknownFieldException.
                if (decodeElementIndex != 2) {
                    throw UnknownFieldException(decodeElementIndex)
                }
                countryFlag = beginStructure.decodeStringElement(descriptor, 2)
                seenFields = seenFields or 4
            }
        }
        beginStructure.endStructure(descriptor)
        // Fields absent from the input stay null, and their bits stay clear in the mask passed
        // here.
        return SmsResponse(seenFields, number, countryCode, countryFlag, null)
    }

    override fun serialize(encoder: Encoder, value: SmsResponse) {
        // Opens the structure, lets SmsResponse write its three fields, then closes the structure
        // on the returned encoder.
        encoder.beginStructure(descriptor).also { encodeStructure ->
            SmsResponse.`write$Self$DallaNoRepository`(value, encodeStructure, descriptor)
        }.endStructure(descriptor)
    }
}
