/*
 * Holds three boolean flags for an ad's premium display options.
 */
package fr.ixvator.features.adview.verticals.common.titleprice

public data class AdPremiumOptionsUi(
    val isUrgent: Boolean,
    val isFeatured: Boolean,
    val isTopList: Boolean
)
