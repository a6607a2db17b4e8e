/*
 * Converts ValidatePickupCodeRequest to and from kotlinx.serialization formats. It has three
 * required string elements: pickup_code, external_type and external_id. Decoding reads each one as
 * a primitive string when its index arrives, sets one bit per element in a mask, and passes the
 * mask and all three values to the entity constructor. Encoding delegates the field writes to the
 * entity inside a structure.
 */
package app.lanmetra.serializers

import fr.ixvator.repositories.lanmetra.entities.ValidatePickupCodeRequest
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object ValidatePickupCodeRequestSerializer :
    GeneratedSerializer<ValidatePickupCodeRequest> {
    /**
     * Three non-optional elements at indices 0, 1 and 2. Reordering them would also require
     * reordering childSerializers and the decode branches.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.ValidatePickupCodeRequest", this, 3).apply {
        addElement("pickup_code", false)
        addElement("external_type", false)
        addElement("external_id", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // One plain String serializer per element, in descriptor order.
        return arrayOf(String.serializer(), String.serializer(), String.serializer())
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    override fun deserialize(decoder: Decoder):
            ValidatePickupCodeRequest {
        val descriptor: SerialDescriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        var readAll = true
        // bit mask of the elements read so far
        var seenElements = 0
        // These start null so that an element that never arrives can be detected. Its bit stays
        // clear in the mask.
        var pickupCode: String? = null
        var externalType: String? = null
        var externalId: String? = null
        // Loops until DECODE_DONE; the elements may arrive in any order.
        while (readAll) {
            var index = input.decodeElementIndex(descriptor)
            if (index != CompositeDecoder.DECODE_DONE) {
                when (index) {
                    0 -> {
                        // Bit 1 stands for pickup_code, bit 2 for external_type and bit 4 for
                        // external_id. All three present give 7.
                        pickupCode = input.decodeStringElement(descriptor, 0)
                        seenElements = seenElements or 1
                    }
                    1 -> {
                        externalType = input.decodeStringElement(descriptor, 1)
                        seenElements = seenElements or 2
                    }
                    2 -> {
                        // If external_id is missing, the mask ends at 3 and externalId stays null.
                        externalId = input.decodeStringElement(descriptor, 2)
                        seenElements = seenElements or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            } else {
                readAll = false
            }
        }

        input.endStructure(descriptor)
        // The mask and all three values go to the constructor unchanged. This method performs no
        // required-field check itself.
        return ValidatePickupCodeRequest(seenElements, pickupCode,
            externalType, externalId, null)
    }

    override fun serialize(encoder: Encoder,
                                       obj: ValidatePickupCodeRequest) {
        val descriptor: SerialDescriptor = this.descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // The field writes go between beginStructure and endStructure.
        ValidatePickupCodeRequest.`write$Self$LanmeTraRepository_release`(obj, output, descriptor)
        output.endStructure(descriptor)
    }
}
