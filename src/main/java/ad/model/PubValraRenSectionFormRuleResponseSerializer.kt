/*
 * Serializes the form rule response: a nullable Boolean mandatory flag followed by four nullable
 * strings. Two of their serial names, err_mandatory and regex_msg, differ from the locals
 * mandatoryError and regexMessage that hold them. Writing hands the model's fields to
 * write$Self$PubCore within one structure. Reading loops over element indices, decodes each one
 * with the Boolean or String serializer, and sets one bit per key. The form response serializer
 * uses this object for its rules element.
 */
package ad.model

import fr.ixvator.libraries.pubcore.models.PubValraRenSectionFormRuleResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object PubValraRenSectionFormRuleResponseSerializer :
    GeneratedSerializer<PubValraRenSectionFormRuleResponse> {
    /**
     * These strings are the keys in the encoded form, so err_mandatory and regex_msg must be
     * spelled as they appear in the input; every element is optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
                "fr.ixvator.libraries.pubcore.models.PubValraRenSectionFormRuleResponse",
                this,
                5,
            )
            .apply {
                addElement("mandatory", true)
                addElement("err_mandatory", true)
                addElement("regex", true)
                addElement("regex_msg", true)
                addElement("keyboardType", true)
            }

    override fun serialize(encoder: Encoder, value: PubValraRenSectionFormRuleResponse) {
        val localDescriptor = this.descriptor
        val localOutput =
            encoder.beginStructure(localDescriptor)
        PubValraRenSectionFormRuleResponse.`write$Self$PubCore`(value, localOutput, localDescriptor)
        localOutput.endStructure(localDescriptor)
    }

    override fun deserialize(decoder: Decoder): PubValraRenSectionFormRuleResponse {
        val localDescriptor = this.descriptor
        val localInput =
            decoder.beginStructure(localDescriptor)
        // Bits 1 to 16 follow indices 0 to 4. {"mandatory":false,"regex":"r"} gives 1 or 4 = 5
        // with mandatory false, whereas a missing mandatory leaves it null and bit 1 clear.
        var localBitmask =
            0
        var mandatory: Boolean? =
            null
        var mandatoryError: String? =
            null
        var regex: String? =
            null
        var regexMessage: String? =
            null
        var keyboardType: String? =
            null
        var decoding =
            true
        while (decoding) {
            val index =
                localInput.decodeElementIndex(localDescriptor)
            when (index) {
                0 -> {
                    // Only index 0 uses Boolean.serializer(), matching the Boolean? local and the
                    // first childSerializers entry.
                    mandatory = localInput.decodeNullableSerializableElement(localDescriptor, 0, Boolean.serializer(), mandatory)
                    localBitmask = localBitmask or 1
                }

                1 -> {
                    mandatoryError = localInput.decodeNullableSerializableElement(localDescriptor, 1, String.serializer(), mandatoryError)
                    localBitmask = localBitmask or 2
                }

                2 -> {
                    regex = localInput.decodeNullableSerializableElement(localDescriptor, 2, String.serializer(), regex)
                    localBitmask = localBitmask or 4
                }

                3 -> {
                    regexMessage = localInput.decodeNullableSerializableElement(localDescriptor, 3, String.serializer(), regexMessage)
                    localBitmask = localBitmask or 8
                }

                4 -> {
                    keyboardType = localInput.decodeNullableSerializableElement(localDescriptor, 4, String.serializer(), keyboardType)
                    localBitmask = localBitmask or 16
                }

                -1 -> decoding = false
                else -> throw UnknownFieldException(index)
            }
        }
        localInput.endStructure(localDescriptor)
        // Arguments run in this order: the mask, then the five values in element order, then null.
        return PubValraRenSectionFormRuleResponse(
            localBitmask,
            mandatory,
            mandatoryError,
            regex,
            regexMessage,
            keyboardType,
            null,
        )
    }

    /**
     * Same order as the descriptor: one nullable Boolean, then four nullable strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Boolean.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
        )

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        super.typeParametersSerializers()
}
