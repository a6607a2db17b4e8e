/*
 * Wraps a banner variant in a data class that extends ResultsCount.
 */
package app.realestate.estimation2

import fr.ixvator.usecases.garnotec.model.GarnoTecBannerVariant

data class GarnoTec(
    private val bannerVariant: GarnoTecBannerVariant,
) : ResultsCount()
