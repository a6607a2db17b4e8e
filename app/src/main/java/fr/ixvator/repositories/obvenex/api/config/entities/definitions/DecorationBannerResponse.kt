/*
 * Pairs a banner intent with its body. Both default to null, so either key may be absent.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import kotlinx.serialization.Serializable

@Serializable
public data class DecorationBannerResponse(
    val intent: DecorationBannerIntentResponse? = null,
    val content: DecorationBannerBodyResponse? = null,
)
