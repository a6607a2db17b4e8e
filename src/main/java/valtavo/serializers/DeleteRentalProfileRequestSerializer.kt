/*
 * Reads and writes DeleteRentalProfileRequest as a structure with one required string element,
 * user_journey. deserialize records in a bitmask whether that element was seen, and throws a
 * missing-field error after the structure ends if it was not. serialize leaves the field writing
 * to DeleteRentalProfileRequest.write$Self.
 */
package valtavo.serializers

import fr.ixvator.repositories.valtavo.entity.DeleteRentalProfileRequest
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object DeleteRentalProfileRequestSerializer : GeneratedSerializer<DeleteRentalProfileRequest> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.valtavo.entity.DeleteRentalProfileRequest", this, 1).apply {
            addElement("user_journey", isOptional = false)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): DeleteRentalProfileRequest {
        val beginStructure = decoder.beginStructure(descriptor)
        // Bit 0 of i tracks user_journey. It is set only after decodeStringElement returns, so a
        // set bit means userJourney holds a non-null string.
        var i = 0
        var userJourney: String? = null
        var decodeElementIndex: Int
        var decoding = true
        while (decoding) {
            decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    userJourney = beginStructure.decodeStringElement(descriptor, 0)
                    i = 1
                } else {
                    throw UnknownFieldException(decodeElementIndex)
                }
            } else {
                decoding = false
            }
        }
        beginStructure.endStructure(descriptor)
        // The single element is required
        if ((i and 1) != 1) throwMissingFieldException(i, 1, descriptor)
        // The !! cannot fail here, because the mask check above throws first whenever user_journey
        // was absent.
        return DeleteRentalProfileRequest(userJourney!!)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Holds a single non-nullable StringSerializer, matching the one required element.
        return arrayOf(StringSerializer)
    }

    override fun serialize(encoder: Encoder, value: DeleteRentalProfileRequest) {
        val beginStructure = encoder.beginStructure(descriptor)
        DeleteRentalProfileRequest.`write$Self`(value, beginStructure, descriptor)
        beginStructure.endStructure(descriptor)
    }
}
