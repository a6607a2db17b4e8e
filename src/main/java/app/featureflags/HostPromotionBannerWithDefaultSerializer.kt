/*
 * Wraps the HostPromotionBanner enum serializer in FallbackEnumSerializer, with UNKNOWN as the
 * fallback value, and forwards descriptor, decoding and encoding to that wrapper. The descriptor
 * comes from the wrapped enum serializer, so formats see the same shape as for the plain enum.
 */
package app.featureflags

import fr.ixvator.config.entity.HolidaysRemoteConfigs.HolidaysHostPromotionBannersToDisplay.HostPromotionBanner
import serializers7.FallbackEnumSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object HostPromotionBannerWithDefaultSerializer : KSerializer<HostPromotionBanner> {
    /**
     * Created once, when the object is initialised, and shared by all three members.
     */
    val defaultingSerializer =
        FallbackEnumSerializer(
            wrapped = HostPromotionBanner.serializer(),
            fallbackValue = HostPromotionBanner.UNKNOWN
        )

    override val descriptor: SerialDescriptor get() = defaultingSerializer.wrapped.descriptor

    override fun deserialize(decoder: Decoder): HostPromotionBanner {
        return defaultingSerializer.deserialize(decoder)
    }

    override fun serialize(
        encoder: Encoder,
        value: HostPromotionBanner
    ) {
        defaultingSerializer.serialize(encoder, value)
    }
}
