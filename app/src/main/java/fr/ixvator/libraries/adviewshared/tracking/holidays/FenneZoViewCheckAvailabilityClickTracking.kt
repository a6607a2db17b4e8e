/*
 * Builds the holidays ad click tag with step name check_availability.
 */
package fr.ixvator.libraries.adviewshared.tracking.holidays

import fr.ixvator.core.ad.Ad

class FenneZoViewCheckAvailabilityClickTracking(ad: Ad) : FenneZoViewClickTracking(
    stepName = "check_availability",
    ad = ad
)
