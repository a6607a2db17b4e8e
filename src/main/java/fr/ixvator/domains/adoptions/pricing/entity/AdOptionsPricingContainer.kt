/*
 * Pricing result made of an id, the offered options, the remote ad and an optional promo banner.
 */
package fr.ixvator.domains.adoptions.pricing.entity

public data class AdOptionsPricingContainer(
    val pricingId: String,
    val options: List<AdOption>,
    val remoteAd: RemoteAd,
    val promoBanner: PromoBanner? = null
)
