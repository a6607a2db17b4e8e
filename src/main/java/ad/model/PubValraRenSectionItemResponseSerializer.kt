/*
 * Serializes the section item response, whose only element is medias, an optional nullable list of
 * carousel media responses. serialize passes the model to write$Self$PubCore inside one structure.
 * deserialize decodes the list with the serializer held at index 0 of the model's
 * `$childSerializers` and returns the model with a one-bit mask.
 */
package ad.model

import fr.ixvator.libraries.pubcore.models.PubValraRenSectionCarouselMediaResponse
import fr.ixvator.libraries.pubcore.models.PubValraRenSectionItemResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object PubValraRenSectionItemResponseSerializer :
    GeneratedSerializer<PubValraRenSectionItemResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
                "fr.ixvator.libraries.pubcore.models.PubValraRenSectionItemResponse",
                this,
                1,
            )
            .apply {
                addElement("medias", true)
            }

    override fun serialize(encoder: Encoder, value: PubValraRenSectionItemResponse) {
        val localDescriptor = this.descriptor
        val localOutput =
            encoder.beginStructure(localDescriptor)
        PubValraRenSectionItemResponse.`write$Self$PubCore`(value, localOutput, localDescriptor)
        localOutput.endStructure(localDescriptor)
    }

    override fun deserialize(decoder: Decoder): PubValraRenSectionItemResponse {
        val localDescriptor = this.descriptor
        val localInput =
            decoder.beginStructure(localDescriptor)
        // Only bit 1 exists. It is 1 when the medias key was read, even as null, and 0 for an
        // empty object, in which case medias stays null.
        var localBitmask =
            0
        var medias: List<PubValraRenSectionCarouselMediaResponse>? =
            null
        var decoding =
            true
        while (decoding) {
            val index =
                localInput.decodeElementIndex(localDescriptor)
            when (index) {
                0 -> {
                    // The entry is read through .value and cast to a strategy for a nullable list;
                    // childSerializers reads the same entry, so decoding and describing the list
                    // agree.
                    medias =
                        localInput.decodeNullableSerializableElement(
                            localDescriptor,
                            0,
                            PubValraRenSectionItemResponse.`$childSerializers`[0].value
                                as DeserializationStrategy<List<PubValraRenSectionCarouselMediaResponse>?>,
                            medias,
                        )
                    localBitmask = localBitmask or 1
                }

                -1 -> decoding = false
                else -> throw UnknownFieldException(index)
            }
        }
        localInput.endStructure(localDescriptor)
        // Mask first, then the list, then null, matching the constructor's argument order.
        return PubValraRenSectionItemResponse(localBitmask, medias, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            (PubValraRenSectionItemResponse.`$childSerializers`[0].value
                as KSerializer<List<PubValraRenSectionCarouselMediaResponse>>).nullable,
        )

    /**
     * The target type takes no type arguments here, so the interface default stays.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        super.typeParametersSerializers()
}
