/*
 * Serializes QuestionAnswerTypeResponse by handing its generated enum serializer and the UNKNOWN
 * constant to FallbackEnumSerializer, then routing the descriptor, decoding and encoding through
 * that one wrapper.
 */
package app.obvenex.config

import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionAnswerTypeResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serializers7.FallbackEnumSerializer

internal object QuestionAnswerTypeResponseSerializer : KSerializer<QuestionAnswerTypeResponse> {
    /**
     * Built once with the object, so all three members below share the same wrapper and its
     * UNKNOWN value.
     */
    val subrogate = FallbackEnumSerializer<QuestionAnswerTypeResponse>(
        QuestionAnswerTypeResponse.generatedSerializer(),
        QuestionAnswerTypeResponse.UNKNOWN
    )

    override val descriptor: SerialDescriptor
        get() = subrogate.serializer.descriptor

    override fun deserialize(decoder: Decoder): QuestionAnswerTypeResponse =
        subrogate.deserialize(decoder)

    override fun serialize(
        encoder: Encoder,
        value: QuestionAnswerTypeResponse
    ) = subrogate.serialize(
        encoder,
        value
    )
}
