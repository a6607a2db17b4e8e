// The plugin's descriptor and string serializer are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package drasanix.serializers

import fr.ixvator.features.drasanix.entities.ValidateAddressModificationRequest

import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException

import kotlinx.serialization.descriptors.SerialDescriptor

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

import kotlinx.serialization.UnknownFieldException

/**
 * Encodes and decodes ValidateAddressModificationRequest as a structure with exactly one required
 * string element, address, at index 0.
 */
@OptIn(InternalSerializationApi::class)
internal object ValidateAddressModificationRequestSerializer :
    GeneratedSerializer<ValidateAddressModificationRequest> {

    /**
     * Declares one element; passing this serializer lets the descriptor read element descriptors
     * from childSerializers, so that array has to stay aligned with the element indices.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "fr.ixvator.features.drasanix.entities.ValidateAddressModificationRequest",
            this,
            1
        ).apply {
            // The false flag makes address required, so deserialize throws rather than building a
            // request when the field is absent.
            addElement("address", false)
        }

    override fun serialize(encoder: Encoder, value: ValidateAddressModificationRequest) {
        return encoder.beginStructure(descriptor).apply {
            // Writes the address as element 0 between beginStructure and endStructure, which the
            // encoder needs in that order.
            encodeStringElement(descriptor, 0, value.address)
        }.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Element 0 is a plain string, so StringSerializer sits at index 0 here.
        return arrayOf(StringSerializer)
    }

    override fun deserialize(decoder: Decoder): ValidateAddressModificationRequest {
        val dec = decoder.beginStructure(descriptor)
        var addressStr: String? = null
        // Loops until the decoder reports DECODE_DONE, accepting index 0 in any position, where a
        // repeated address replaces the previous value.
        while (true) {

            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> addressStr = dec.decodeStringElement(descriptor, 0)
                else -> throw UnknownFieldException(index)
            }
        }

        // Ends the structure once every element has been read and before the result is built.
        dec.endStructure(descriptor)
        // A null addressStr means index 0 never appeared, so the call throws MissingFieldException
        // naming address and this descriptor's serial name.
        return ValidateAddressModificationRequest(
            address = addressStr ?: throw MissingFieldException("address", descriptor.serialName)
        )
    }
}
