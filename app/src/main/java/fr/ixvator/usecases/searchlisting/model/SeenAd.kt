/*
 * Pairs an ad with a flag telling whether it was seen.
 */
package fr.ixvator.usecases.searchlisting.model

import fr.ixvator.core.ad.Ad

data class SeenAd(
    val ad: Ad,
    val isSeen: Boolean
)
