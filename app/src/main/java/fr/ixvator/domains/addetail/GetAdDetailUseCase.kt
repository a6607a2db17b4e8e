/*
 * Given an Ad, suspends and returns its AdDetail with no error type.
 */
package fr.ixvator.domains.addetail

import fr.ixvator.core.ad.Ad
import fr.ixvator.domains.addetail.model.AdDetail

interface GetAdDetailUseCase {
    suspend operator fun invoke(ad: Ad): AdDetail
}
