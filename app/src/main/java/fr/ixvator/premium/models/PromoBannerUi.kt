/*
 * Carries a promo percentage as a ready-to-display string.
 */
package fr.ixvator.premium.models

data class PromoBannerUi(val promoPercent: String)
