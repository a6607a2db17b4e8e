/*
 * Models three kinds of ad placement as a sealed hierarchy, so a when over it can cover every
 * case. Each kind carries the two shared positions, and the listing and ad-view kinds add data for
 * rendering.
 */
package com.fenlelia.libraries.pubretriever.model

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequestModel

sealed class GenericAdvertising {

    /**
     * Declared on the parent so callers can read positions without first checking which subtype
     * they hold.
     */
    abstract val absolutePosition: Int
    abstract val libertyConfigPosition: Int

    data class Listing(
        override val absolutePosition: Int,
        override val libertyConfigPosition: Int,
        val unitIdPositioningValue: Int,
        val isBigNative: Boolean,
        val searchRequestModel: SearchRequestModel
    ) : GenericAdvertising()

    data class AdView(
        override val absolutePosition: Int,
        override val libertyConfigPosition: Int,
        val ad: Ad,
        val isTablet: Boolean
    ) : GenericAdvertising()

    data class Interstitial(
        override val absolutePosition: Int,
        override val libertyConfigPosition: Int
    ) : GenericAdvertising()
}
