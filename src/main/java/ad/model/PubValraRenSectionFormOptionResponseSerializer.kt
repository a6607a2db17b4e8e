/*
 * Serializes a form option made of a label and a value, both optional, nullable strings. serialize
 * hands field output to write$Self$PubCore inside one structure. deserialize collects whichever of
 * the two keys appear, records them in a two-bit mask, and then builds the model. Lists of this
 * model appear as the options element of the form response.
 */
package ad.model

import fr.ixvator.libraries.pubcore.models.PubValraRenSectionFormOptionResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object PubValraRenSectionFormOptionResponseSerializer :
    GeneratedSerializer<PubValraRenSectionFormOptionResponse> {
    /**
     * Two optional elements: "label" is index 0 and "value" is index 1, and the when branches
     * below use these same indices.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
                "fr.ixvator.libraries.pubcore.models.PubValraRenSectionFormOptionResponse",
                this,
                2,
            )
            .apply {
                addElement("label", true)
                addElement("value", true)
            }

    override fun serialize(encoder: Encoder, value: PubValraRenSectionFormOptionResponse) {
        val localDescriptor = this.descriptor
        val localOutput =
            encoder.beginStructure(localDescriptor)
        PubValraRenSectionFormOptionResponse.`write$Self$PubCore`(value, localOutput, localDescriptor)
        localOutput.endStructure(localDescriptor)
    }

    override fun deserialize(decoder: Decoder): PubValraRenSectionFormOptionResponse {
        val localDescriptor = this.descriptor
        val localInput =
            decoder.beginStructure(localDescriptor)
        // Bit 1 means label was read and bit 2 means value was read, so {"value":"x"} alone gives
        // 2 and {} gives 0.
        var localBitmask =
            0
        var label: String? =
            null
        // Holds the element named "value", at index 1.
        var optionValue: String? =
            null
        var decoding =
            true
        while (decoding) {
            val index =
                localInput.decodeElementIndex(localDescriptor)
            when (index) {
                0 -> {
                    label = localInput.decodeNullableSerializableElement(localDescriptor, 0, String.serializer(), label)
                    localBitmask = localBitmask or 1
                }

                1 -> {
                    optionValue = localInput.decodeNullableSerializableElement(localDescriptor, 1, String.serializer(), optionValue)
                    localBitmask = localBitmask or 2
                }

                -1 -> decoding = false
                else -> throw UnknownFieldException(index)
            }
        }
        localInput.endStructure(localDescriptor)
        // Arguments follow descriptor order, with the mask first and null last. A key read as null
        // and a missing key both leave the field null; only the mask tells them apart.
        return PubValraRenSectionFormOptionResponse(localBitmask, label, optionValue, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
        )

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        super.typeParametersSerializers()
}
