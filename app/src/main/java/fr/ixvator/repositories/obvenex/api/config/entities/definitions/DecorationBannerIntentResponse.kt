/*
 * Lists the banner intents a config payload can carry. They are decoded by
 * DecorationBannerResponseSerializer instead of the default enum serializer, so the SerialName
 * strings take effect only if that serializer reads them.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = DecorationBannerResponseSerializer::class)
public enum class DecorationBannerIntentResponse {

    @SerialName("BANNER_INTENT_INFO")
    INFO,

    @SerialName("BANNER_INTENT_ALERT")
    ALERT,

    @SerialName("BANNER_INTENT_SUCCESS")
    SUCCESS,

    @SerialName("BANNER_INTENT_ERROR")
    ERROR,

    @SerialName("BANNER_INTENT_NEUTRAL")
    NEUTRAL,

    @SerialName("BANNER_INTENT_PLAIN")
    PLAIN,
}
