/*
 * Reads and writes the section color response, which has four optional, nullable strings:
 * textColor, backgroundColor, highlightedTextColor and highlightedBackgroundColor. Writing opens a
 * structure with this descriptor and hands the fields to the model's write$Self$PubCore. Reading
 * loops over decodeElementIndex, storing each string and setting its bit until -1 ends the loop.
 * The form response serializer uses this same object for its color element.
 */
package ad.model

import fr.ixvator.libraries.pubcore.models.PubValraRenSectionColorResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object PubValraRenSectionColorResponseSerializer :
    GeneratedSerializer<PubValraRenSectionColorResponse> {
    /**
     * Positions 0 to 3 must match the when branches in deserialize and the order of
     * childSerializers; true marks each key optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
                "fr.ixvator.libraries.pubcore.models.PubValraRenSectionColorResponse",
                this,
                4,
            )
            .apply {
                addElement("textColor", true)
                addElement("backgroundColor", true)
                addElement("highlightedTextColor", true)
                addElement("highlightedBackgroundColor", true)
            }

    override fun serialize(encoder: Encoder, value: PubValraRenSectionColorResponse) {
        val localDescriptor = this.descriptor
        val localOutput =
            encoder.beginStructure(localDescriptor)
        PubValraRenSectionColorResponse.`write$Self$PubCore`(value, localOutput, localDescriptor)
        localOutput.endStructure(localDescriptor)
    }

    override fun deserialize(decoder: Decoder): PubValraRenSectionColorResponse {
        val localDescriptor = this.descriptor
        val localInput =
            decoder.beginStructure(localDescriptor)
        // Bits 1, 2, 4 and 8 track the four keys. An input holding only textColor and
        // highlightedBackgroundColor gives 1 or 8 = 9, and an empty object gives 0 with every
        // color null.
        var localBitmask =
            0
        var textColor: String? =
            null
        var backgroundColor: String? =
            null
        var highlightedTextColor: String? =
            null
        var highlightedBackgroundColor: String? =
            null
        var decoding =
            true
        while (decoding) {
            val index =
                localInput.decodeElementIndex(localDescriptor)
            when (index) {
                0 -> {
                    textColor = localInput.decodeNullableSerializableElement(localDescriptor, 0, String.serializer(), textColor)
                    localBitmask = localBitmask or 1
                }

                1 -> {
                    backgroundColor = localInput.decodeNullableSerializableElement(localDescriptor, 1, String.serializer(), backgroundColor)
                    localBitmask = localBitmask or 2
                }

                2 -> {
                    highlightedTextColor = localInput.decodeNullableSerializableElement(localDescriptor, 2, String.serializer(), highlightedTextColor)
                    localBitmask = localBitmask or 4
                }

                3 -> {
                    highlightedBackgroundColor = localInput.decodeNullableSerializableElement(localDescriptor, 3, String.serializer(), highlightedBackgroundColor)
                    localBitmask = localBitmask or 8
                }

                -1 -> decoding = false
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs only after -1, so the whole object has been read before the model is
        // built; the mask goes first in the constructor call and null goes last.
        localInput.endStructure(localDescriptor)
        return PubValraRenSectionColorResponse(localBitmask, textColor, backgroundColor, highlightedTextColor, highlightedBackgroundColor, null)
    }

    /**
     * One nullable string serializer per element, index for index with the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
        )

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        super.typeParametersSerializers()
}
