/*
 * Converts SubmitIdentificationNumberResponse to and from a structured format with five required
 * string elements: city, name, siret, street and zip_code. Decoding loops over the element indices
 * the decoder returns and stores each string in a nullable local. Each element read adds its own
 * bit to a mask, and the mask and the five values go to the constructor together. Encoding
 * delegates to the response class's write method, wrapped in beginStructure and endStructure.
 * Descriptor positions, child serializer positions and deserialize indices must stay aligned.
 */
package identificationnumber

import fr.ixvator.repositories.credentialsprorepository.entities.identificationnumber.SubmitIdentificationNumberResponse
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
import kotlinx.serialization.internal.SerializationConstructorMarker

public object SubmitIdentificationNumberResponseSerializer :
    GeneratedSerializer<SubmitIdentificationNumberResponse> {
    /**
     * Each element's position here is the index deserialize matches and decides which bit it sets:
     * city 0, name 1, siret 2, street 3, zip_code 4.
     */
    public override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.credentialsprorepository.entities.identificationnumber.SubmitIdentificationNumberResponse",
            this, 5).apply {
            addElement("city", false)
            addElement("name", false)
            addElement("siret", false)
            addElement("street", false)
            addElement("zip_code", false)
        }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()

    /**
     * Five non-nullable String serializers, one per descriptor element, in the same order.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer())
    }

    /**
     * The response class's own write method emits the fields. The structure must be begun before
     * that call and ended after it.
     */
    public override fun serialize(encoder: Encoder, value: SubmitIdentificationNumberResponse) {
        val serialDescriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(serialDescriptor)
        SubmitIdentificationNumberResponse.`write$Self$CredentialsProRepository_release`(value,
            output, serialDescriptor)
        output.endStructure(serialDescriptor)
    }


    public override fun deserialize(decoder: Decoder): SubmitIdentificationNumberResponse {
        val serialDescriptor: SerialDescriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(serialDescriptor)
        var reading: Boolean = true
        // Bit mask of the elements that were read.
        var mask: Int = 0
        var city: String? = null
        var name: String? = null
        var siret: String? = null
        var street: String? = null
        var zipCode: String? = null
        // The loop ends only when the decoder returns -1. Each recognised index fills one local
        // and ORs in the bit 1 shifted left by that index.
        while (reading) {
            var index: Int = input.decodeElementIndex(serialDescriptor)
            when {
                index == -1 -> {
                    reading = false
                    continue
                }
                index == 0 -> {
                    city = input.decodeStringElement(serialDescriptor, 0)
                    mask = mask or 1
                }
                index == 1 -> {
                    name = input.decodeStringElement(serialDescriptor, 1)
                    mask = mask or 2
                }
                index == 2 -> {
                    siret = input.decodeStringElement(serialDescriptor, 2)
                    mask = mask or 4
                }
                index == 3 -> {
                    street = input.decodeStringElement(serialDescriptor, 3)
                    mask = mask or 8
                }
                else -> {
                    // Index 4 is handled in the fallback branch and sets bit 16. Any index past 4
                    // raises UnknownFieldException.
                    if (index == 4) {
                        zipCode = input.decodeStringElement(serialDescriptor, 4)
                        mask = mask or 16
                    } else {
                        throw UnknownFieldException(index)
                    }
                }
            }
        }
        input.endStructure(serialDescriptor)
        // Example: a response carrying all five fields gives mask 31. One without street gives 23,
        // and street stays null.
        return SubmitIdentificationNumberResponse(mask, city, name, siret, street, zipCode, null as SerializationConstructorMarker?)
    }

}
