/*
 * Bundles a RealEstateSummary with an Ad as one immutable value.
 */
package app.fetch

import fr.ixvator.core.ad.Ad
import fr.ixvator.usecases.realestate.models.program.RealEstateSummary

data class DisplayLot(
    val summary: RealEstateSummary,
    val ad: Ad
)
