/*
 * Decides whether an ad redirects to the job application flow, which happens only for offer ads in
 * the job offers category.
 */
package fr.ixvator.usecases.jobapplication

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.references.OldAdType
import javax.inject.Inject

class IsJobApplicationRedirectionUseCase @Inject constructor() {

    operator fun invoke(ad: Ad): Boolean {
        // An ad without a category yields false, because null never equals the category id string.
        return ad.category?.id == CategoryId.Emploi.OffresEmploi.toString() && ad.adType == OldAdType.OFFER
    }
}
