/*
 * Holds the about section's formatted publishing date, possibly null, and its premium options.
 */
package fr.ixvator.features.adview.verticals.bdc.about

import eltavan.AdPremiumOptions

data class AdViewCgAboutState(
    val publishingDate: String?,
    val options: AdPremiumOptions
)
