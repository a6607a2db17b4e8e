/*
 * Converts UserJourneyUrlResponse to and from a structure with a single required string element
 * named url. deserialize loops over the decoder's element indices until -1, stores url and marks
 * it in the mask. It rejects any other index with UnknownFieldException and passes the mask and
 * value to the class constructor. serialize delegates to writeSelf between beginStructure and
 * endStructure.
 */
package app.valtavo.serialization

import fr.ixvator.repositories.valtavo.entity.userjourney.UserJourneyUrlResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer

internal object UserJourneyUrlResponseSerializer : GeneratedSerializer<UserJourneyUrlResponse> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.valtavo.entity.userjourney.UserJourneyUrlResponse",
            this,
            1
        ).apply {
            addElement("url", isOptional = false)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): UserJourneyUrlResponse {
        val descriptor = descriptor
        val decoder2 = decoder.beginStructure(descriptor)
        // Mask of the elements read, passed to the generated constructor.
        var seen = 0
        var url: String? = null
        while (true) {
            when (val index = decoder2.decodeElementIndex(descriptor)) {
                -1 -> break
                // The mask is 1 once url is read. If the input lacks url, the mask stays 0 and the
                // constructor receives a null url.
                0 -> url = decoder2.decodeStringElement(descriptor, index).also { seen = 1 }
                else -> throw UnknownFieldException(index)
            }
        }
        decoder2.endStructure(descriptor)
        return UserJourneyUrlResponse(
            seen,
            url,
            null,
        )
    }

    /**
     * Lists the string serializer for element 0, the only element the descriptor declares.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer
    )

    override fun serialize(encoder: Encoder, value: UserJourneyUrlResponse) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        UserJourneyUrlResponse.writeSelf(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
