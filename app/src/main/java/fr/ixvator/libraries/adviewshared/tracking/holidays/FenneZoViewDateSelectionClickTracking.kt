/*
 * Builds the holidays ad click tag with step name date_selection.
 */
package fr.ixvator.libraries.adviewshared.tracking.holidays

import fr.ixvator.core.ad.Ad

class FenneZoViewDateSelectionClickTracking(ad: Ad) : FenneZoViewClickTracking(
    stepName = "date_selection",
    ad = ad
)
