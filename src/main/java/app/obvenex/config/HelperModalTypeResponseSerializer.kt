/*
 * Serializes HelperModalTypeResponse through a FallbackEnumSerializer built from the enum's
 * generated serializer and BASIC, with descriptor, decoding and encoding all delegated to that
 * wrapper.
 */
package app.obvenex.config

import fr.ixvator.repositories.obvenex.api.config.entities.definitions.HelperModalTypeResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serializers7.FallbackEnumSerializer

internal object HelperModalTypeResponseSerializer : KSerializer<HelperModalTypeResponse> {
    /**
     * Unlike the wrappers for ItemTypeResponse and QuestionAnswerTypeResponse, the value given
     * here is BASIC rather than an UNKNOWN constant.
     */
    val subrogate = FallbackEnumSerializer<HelperModalTypeResponse>(
        HelperModalTypeResponse.generatedSerializer(),
        HelperModalTypeResponse.BASIC
    )

    override val descriptor: SerialDescriptor
        get() = subrogate.serializer.descriptor

    override fun deserialize(decoder: Decoder): HelperModalTypeResponse =
        subrogate.deserialize(decoder)

    override fun serialize(
        encoder: Encoder,
        value: HelperModalTypeResponse
    ) = subrogate.serialize(
        encoder,
        value
    )
}
