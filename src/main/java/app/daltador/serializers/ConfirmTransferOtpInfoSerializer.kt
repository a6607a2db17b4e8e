/*
 * Reads and writes ConfirmTransferOtpInfo as a two-element structure of request_id and
 * redirect_uri, both strings and both marked required in the descriptor. Decoding pulls element
 * indices until DECODE_DONE and records each element it sees as a bit in a mask. It then hands the
 * mask and the raw values to the entity's mask-taking constructor. Encoding opens the structure
 * and lets the entity's own write$Self$DaltaDorRepository function emit the fields. The file-level
 * suppression lets the file reference library declarations that would otherwise not be visible
 * from here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.daltador.serializers

import fr.ixvator.repositories.daltador.entity.ConfirmTransferOtpInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object ConfirmTransferOtpInfoSerializer :
    GeneratedSerializer<ConfirmTransferOtpInfo> {

    /**
     * The count 2 must equal the number of addElement calls. Passing this lets the descriptor read
     * childSerializers to get each element's own descriptor.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.daltador.entity.ConfirmTransferOtpInfo",
            this,
            2,
        ).apply {
            addElement("request_id", false)
            addElement("redirect_uri", false)
        }

    override fun deserialize(
        decoder: Decoder
    ): ConfirmTransferOtpInfo {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var index: Int

        // one bit per decoded element, checked by the serialization constructor
        var seenFields = 0

        var requestId: String? = null

        var redirectUri: String? = null

        var isLooping = true
        while (isLooping) {
            index = compositeDecoder.decodeElementIndex(
                descriptor,
            )
            when (index) {
                CompositeDecoder.DECODE_DONE -> isLooping = false

                // A repeated request_id key simply overwrites the earlier value, and the bit is
                // already set.
                0 -> {
                    requestId =
                        compositeDecoder
                                .decodeStringElement(
                                    descriptor,
                                    0,
                                )
                    // Example: if only request_id arrives, the mask ends as 1 (binary 01), which
                    // leaves bit 2 for redirect_uri unset for the constructor's check.
                    seenFields = seenFields or 1
                }

                1 -> {
                    redirectUri =
                        compositeDecoder
                                .decodeStringElement(
                                    descriptor,
                                    1,
                                )
                    seenFields = seenFields or 2
                }

                else -> throw UnknownFieldException(
                    index,
                )
            }
        }
        // This must follow the loop so that the decoder can finish the structure it opened with
        // beginStructure.
        compositeDecoder.endStructure(
            descriptor,
        )
        return ConfirmTransferOtpInfo(
            seenFields,
            requestId,
            redirectUri,
            null,
        )
    }

    override fun serialize(encoder: Encoder, value: ConfirmTransferOtpInfo) {
        val compositeEncoder =
            encoder.beginStructure(descriptor)
        ConfirmTransferOtpInfo.`write$Self$DaltaDorRepository`(
            value,
            compositeEncoder,
            descriptor,
        )
        compositeEncoder.endStructure(descriptor,
        )
    }

    override fun typeParametersSerializers(
    ): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun childSerializers(
    ): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
    )

}
