/*
 * Defines an event that carries a real-estate summary and its ad for opening a lead form.
 */
package adview.promotercta

import fr.ixvator.core.ad.Ad
import fr.ixvator.usecases.realestate.models.program.RealEstateSummary

data class NavigateToRealEstateLeadForm(
    val summary: RealEstateSummary,
    val ad: Ad
) : PromoterCtaEvents
