/*
 * Search effect carrying a banner variant and an optional display position.
 */
package app.search2

import fr.ixvator.usecases.garnotec.model.GarnoTecBannerVariant

class ShowBanner(
    val bannerVariant: GarnoTecBannerVariant,
    val position: Int?
) : SearchEffect()
