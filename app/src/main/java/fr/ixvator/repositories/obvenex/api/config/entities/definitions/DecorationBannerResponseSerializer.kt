/*
 * Hands every DecorationBannerIntentResponse entry to EnumFallbackUnknownSerializer as one shared
 * object instance.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import com.fenlelia.libraries.serializers.EnumFallbackUnknownSerializer

/**
 * Unlike the neighbouring serializers, the second argument here is NEUTRAL, not a constant named
 * Unknown.
 */
internal object DecorationBannerResponseSerializer
    : EnumFallbackUnknownSerializer<DecorationBannerIntentResponse>(
        values = DecorationBannerIntentResponse.entries,
        DecorationBannerIntentResponse.NEUTRAL
    )
