/*
 * Reads and writes ConfirmTransferOtpResponse, whose one optional element,
 * double_authentication_request, holds a nullable ConfirmTransferOtpInfo decoded through
 * ConfirmTransferOtpInfoSerializer. Decoding loops over element indices until DECODE_DONE, keeping
 * the nested value and a presence mask, and passes both to the entity's mask-taking constructor.
 * Encoding delegates field output to the entity's write$Self$DaltaDorRepository between
 * beginStructure and endStructure.
 */
package app.daltador.serializers

import fr.ixvator.repositories.daltador.entity.ConfirmTransferOtpInfo
import fr.ixvator.repositories.daltador.entity.ConfirmTransferOtpResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object ConfirmTransferOtpResponseSerializer :
    GeneratedSerializer<ConfirmTransferOtpResponse> {

    /**
     * The single element is marked optional in the descriptor, unlike the required elements of
     * ConfirmTransferOtpInfo.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.daltador.entity.ConfirmTransferOtpResponse",
            this,
            1,
        ).apply {
            addElement("double_authentication_request", true)
        }

    override fun deserialize(
        decoder: Decoder
    ): ConfirmTransferOtpResponse {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var index: Int

        // one bit per decoded element, checked by the serialization constructor
        var seenFields = 0

        var doubleAuthenticationRequest: ConfirmTransferOtpInfo? = null

        var isLooping = true
        while (isLooping) {
            index = compositeDecoder.decodeElementIndex(
                descriptor,
            )
            when (index) {
                CompositeDecoder.DECODE_DONE -> isLooping = false

                0 -> {
                    // An explicit null in the input yields null here but still sets the bit, so
                    // the mask tells a value present as null apart from an absent one.
                    doubleAuthenticationRequest =
                        compositeDecoder
                                .decodeNullableSerializableElement(
                                    descriptor,
                                    0,
                                    ConfirmTransferOtpInfoSerializer,
                                    doubleAuthenticationRequest,
                                )
                    // With a single element, plain assignment gives the same mask as or-ing in bit
                    // 1.
                    seenFields = 1
                }

                else -> throw UnknownFieldException(
                    index,
                )
            }
        }
        // This runs only after DECODE_DONE and closes the structure opened by beginStructure.
        compositeDecoder.endStructure(
            descriptor,
        )
        return ConfirmTransferOtpResponse(
            seenFields,
            doubleAuthenticationRequest,
            null,
        )
    }

    override fun serialize(encoder: Encoder, value: ConfirmTransferOtpResponse) {
        val compositeEncoder =
            encoder.beginStructure(descriptor)
        ConfirmTransferOtpResponse.`write$Self$DaltaDorRepository`(
            value,
            compositeEncoder,
            descriptor,
        )
        compositeEncoder.endStructure(descriptor,
        )
    }

    override fun typeParametersSerializers(
    ): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * The nullable wrapper matches the nullable decode call above. The order of this array follows
     * the element indices.
     */
    override fun childSerializers(
    ): Array<KSerializer<*>> = arrayOf(
        ConfirmTransferOtpInfoSerializer.nullable,
    )

}
