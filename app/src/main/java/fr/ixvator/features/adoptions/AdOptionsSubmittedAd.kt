/*
 * Result of submitting ad options, carrying the pricing id, the chosen option ids, an optional
 * order id, the ad id, tracking data and a package quota flag.
 */
package fr.ixvator.features.adoptions

import fr.ixvator.tracking.tealium.DalroTixTrackingData
import fr.ixvator.libraries.adoptions.core.AdOptionId

data class AdOptionsSubmittedAd(
        val pricingId: String,
        val selectedOptions: List<AdOptionId>,
        val orderId: String?,
        val adId: String,
        val trackingData: DalroTixTrackingData,
        val hasPackageQuotas: Boolean,
) : AdOptionsResult()
