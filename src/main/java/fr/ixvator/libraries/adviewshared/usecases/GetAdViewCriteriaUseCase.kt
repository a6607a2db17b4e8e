/*
 * Returns only the ad parameters flagged generic, in their original order, as the ad view's
 * criteria.
 */
package fr.ixvator.libraries.adviewshared.usecases

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdParam
import javax.inject.Inject

class GetAdViewCriteriaUseCase @Inject constructor() {

    operator fun invoke(
        ad: Ad
    ): List<AdParam> = ad.parameters
        .filter { adParam -> adParam.isGeneric }
}
