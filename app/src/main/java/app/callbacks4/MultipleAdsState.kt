/*
 * Mutable pager state holding the previous and current positions, the loaded ads, and flags for
 * end of results and a launched next search.
 */
package app.callbacks4

import fr.ixvator.core.ad.Ad

public data class MultipleAdsState(
    public var previousPosition: Int,
    public var currentPosition: Int,
    public var ads: List<Ad>,
    public var endReached: Boolean,
    public var hasLaunchedNextSearch: Boolean
)
