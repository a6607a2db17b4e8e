/*
 * Converts the carousel media response model to and from kotlinx.serialization formats using five
 * optional, nullable string elements: type, text, url, placementName and placeholder. The
 * descriptor fixes each element's name and index. serialize wraps the model's own
 * write$Self$PubCore call between beginStructure and endStructure. deserialize reads element
 * indices until the decoder reports -1, then builds the model from the values and a bitmask of the
 * keys it saw. childSerializers lists one nullable string serializer per element in descriptor
 * order, so the two must change together.
 */
package ad.model

import fr.ixvator.libraries.pubcore.models.PubValraRenSectionCarouselMediaResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object PubValraRenSectionCarouselMediaResponseSerializer :
    GeneratedSerializer<PubValraRenSectionCarouselMediaResponse> {
    /**
     * The true flag marks every element optional, so a missing key is not an error; the order here
     * sets the indices 0 to 4 that deserialize switches on.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
                "fr.ixvator.libraries.pubcore.models.PubValraRenSectionCarouselMediaResponse",
                this,
                5,
            )
            .apply {
                addElement("type", true)
                addElement("text", true)
                addElement("url", true)
                addElement("placementName", true)
                addElement("placeholder", true)
            }

    override fun serialize(encoder: Encoder, value: PubValraRenSectionCarouselMediaResponse) {
        val localDescriptor = this.descriptor
        val localOutput =
            encoder.beginStructure(localDescriptor)
        // Field writing is left to the model's write$Self$PubCore, and the structure has to stay
        // open until that call returns, which is why endStructure comes after it.
        PubValraRenSectionCarouselMediaResponse.`write$Self$PubCore`(value, localOutput, localDescriptor)
        localOutput.endStructure(localDescriptor)
    }

    override fun deserialize(decoder: Decoder): PubValraRenSectionCarouselMediaResponse {
        val localDescriptor = this.descriptor
        val localInput =
            decoder.beginStructure(localDescriptor)
        // Bit n is set when element n is read, so {"type":"a","url":null} gives 1 or 4 = 5: a key
        // present with null still sets its bit, while an absent key leaves it clear.
        var localBitmask =
            0
        var type: String? =
            null
        var text: String? =
            null
        var url: String? =
            null
        var placementName: String? =
            null
        var placeholder: String? =
            null
        var decoding =
            true
        // Keys may arrive in any order, and each branch passes the current value back as
        // previousValue; any index other than 0 to 4 or -1 raises UnknownFieldException.
        while (decoding) {
            val index =
                localInput.decodeElementIndex(localDescriptor)
            when (index) {
                0 -> {
                    type = localInput.decodeNullableSerializableElement(localDescriptor, 0, String.serializer(), type)
                    localBitmask = localBitmask or 1
                }

                1 -> {
                    text = localInput.decodeNullableSerializableElement(localDescriptor, 1, String.serializer(), text)
                    localBitmask = localBitmask or 2
                }

                2 -> {
                    url = localInput.decodeNullableSerializableElement(localDescriptor, 2, String.serializer(), url)
                    localBitmask = localBitmask or 4
                }

                3 -> {
                    placementName = localInput.decodeNullableSerializableElement(localDescriptor, 3, String.serializer(), placementName)
                    localBitmask = localBitmask or 8
                }

                4 -> {
                    placeholder = localInput.decodeNullableSerializableElement(localDescriptor, 4, String.serializer(), placeholder)
                    localBitmask = localBitmask or 16
                }

                -1 -> decoding = false
                else -> throw UnknownFieldException(index)
            }
        }
        localInput.endStructure(localDescriptor)
        return PubValraRenSectionCarouselMediaResponse(localBitmask, type, text, url, placementName, placeholder, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
        )

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        super.typeParametersSerializers()
}
