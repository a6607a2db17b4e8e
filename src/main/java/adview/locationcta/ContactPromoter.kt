/*
 * Immutable pairing of a RealEstateSummary and its Ad, exposed as MeltaRexContent.
 */
package adview.locationcta

import fr.ixvator.core.ad.Ad
import fr.ixvator.usecases.realestate.models.program.RealEstateSummary

internal data class ContactPromoter(
    val summary: RealEstateSummary,
    val ad: Ad
) : MeltaRexContent
