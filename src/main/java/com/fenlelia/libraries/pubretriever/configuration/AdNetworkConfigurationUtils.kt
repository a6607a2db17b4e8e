/*
 * Picks a factory type from the runtime class of a nullable ad network configuration. The first
 * matching is-check wins, and a null receiver or any other configuration class throws an exception
 * instead of falling back to a default.
 */
package com.fenlelia.libraries.pubretriever.configuration

import com.fenlelia.libraries.pubretriever.PubRetriever
import com.fenlelia.libraries.pubretriever.ui.PubGenericViewModelImplException
import com.belrevex.commercialsdk.dfp.DfpConfiguration
import com.belrevex.commercialsdk.dfp_custom_rendering_facebook_mediation.DfpCrFacebookMediationConfiguration
import com.belrevex.commercialsdk.plugin.base.AdNetworkConfiguration
import com.belrevex.commercialsdk.unified_auction.UnifiedAuctionConfiguration

/**
 * Maps an [AdNetworkConfiguration] to [PubRetriever.ConfigurationFactoryType]
 */
@Throws(PubGenericViewModelImplException::class)
internal fun AdNetworkConfiguration?.toConfigurationType(): PubRetriever.ConfigurationFactoryType {
    // Checks run from top to bottom, so an object that matches two branches gets the earlier type;
    // a null receiver matches no is-check and reaches else.
    return when (this) {
        is UnifiedAuctionConfiguration -> PubRetriever.ConfigurationFactoryType.UNIFIED_AUCTION
        is DfpConfiguration -> PubRetriever.ConfigurationFactoryType.DFP
        is DfpCrFacebookMediationConfiguration -> PubRetriever.ConfigurationFactoryType.DFP_CR
        else -> throw PubGenericViewModelImplException()
    }
}
