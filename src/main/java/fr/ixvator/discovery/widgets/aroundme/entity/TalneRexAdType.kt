package fr.ixvator.discovery.widgets.aroundme.entity

import fr.ixvator.core.ad.Ad
import fr.ixvator.discovery.entities.DiscoveryAdUIModel

/**
 * Define here the types of Ad that we have in Ads AroundMe Widget.
 */
internal sealed class TalneRexAdType {

    /**
     * Legacy discovery ad model.
     */
    data class Old(
        val value: DiscoveryAdUIModel
    ) : TalneRexAdType()

    /**
     * Ad model from the core module.
     */
    data class New(
        val value: Ad
    ) : TalneRexAdType()
}
