/*
 * Serializes DecorationBannerIntentResponse by forwarding both directions to a
 * FallbackEnumSerializer built from the enum's own serializer and the NEUTRAL constant. It reports
 * that enum serializer's descriptor as its own.
 */
package app.obvenex.config

import fr.ixvator.repositories.obvenex.api.config.entities.definitions.DecorationBannerIntentResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serializers7.FallbackEnumSerializer

internal object DecorationBannerIntentResponseSerializer: KSerializer<DecorationBannerIntentResponse> {

    /**
     * Built once, when this object is initialised, and shared by every call.
     * DecorationBannerResponseSerializer decodes the banner's intent through this object.
     */
    private val delegate = FallbackEnumSerializer<DecorationBannerIntentResponse>(
        serializer = DecorationBannerIntentResponse.`$cachedKeepSerializer$delegate`.value,
        fallback = DecorationBannerIntentResponse.NEUTRAL
    )

    override val descriptor: SerialDescriptor
        get() = delegate.serializer.descriptor

    override fun deserialize(decoder: Decoder): DecorationBannerIntentResponse =
        delegate.deserialize(decoder)


    override fun serialize(encoder: Encoder, value: DecorationBannerIntentResponse) {
        delegate.serialize(encoder, value)
    }

}
