/*
 * Contract for producing a unified auction configuration from a request. The empty default for
 * custom targeting lets callers without extra targets, such as the detail-page factory, omit it.
 */
package fr.ixvator.libraries.pubcommon.liberty.configuration

import com.belrevex.commercialsdk.unified_auction.UnifiedAuctionConfiguration

import fr.ixvator.libraries.pubcore.models.PubRequest

import kotlin.collections.emptyMap

public interface UnifiedAuctionConfigurationFactory {
    public operator fun invoke(
        pubRequest: PubRequest,
        customTargetingMap: Map<String, String> = emptyMap(),
        consentString: String?
    ): UnifiedAuctionConfiguration
}
