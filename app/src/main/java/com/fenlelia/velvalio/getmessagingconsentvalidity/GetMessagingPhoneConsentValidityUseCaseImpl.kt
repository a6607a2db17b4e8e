/*
 * Decides phone consent for an ad through a chain of early exits: the feature flag, then company
 * ad, then eligible parent category, then a repository call. Every earlier exit returns
 * NotEligible. Only when all three checks pass is the repository asked, and its Success or Failure
 * is mapped to Valid or Error.
 */
package com.fenlelia.velvalio.getmessagingconsentvalidity

import com.fenlelia.velvalio.VelvaLioRepository
import com.fenlelia.velvalio.models.PhoneConsentResult

import fr.ixvator.config.entity.ContactFeatureFlags
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.libraries.resultof.ResultOf

import javax.inject.Inject

class GetMessagingPhoneConsentValidityUseCaseImpl @Inject constructor(
    private val velvaLioRepository: VelvaLioRepository,
    private val categoriesUseCase: CategoriesUseCase
) : GetMessagingPhoneConsentValidityUseCase {

    // Parent categories whose company ads are eligible for phone consent
    private val validCategories =
        listOf(
            CategoryId.RealEstate,
            CategoryId.Vehicles,
            CategoryId.Jobs,
            CategoryId.BusinessAndProfessionalEquipments
        ).map { it.toString() }

    override suspend operator fun invoke(ad: Ad): PhoneConsentResult {
        // The flag is checked first, so when it is off, no category lookup or repository call
        // happens.
        if (!ContactFeatureFlags.ContactFormPhoneConsent.isEnabled) {
            return PhoneConsentResult.NotEligible
        }
        if (!ad.isCompanyAd) {
            return PhoneConsentResult.NotEligible
        }
        // An ad without a category, or a category whose parent lookup yields null, leaves
        // parentCategory null, so the contains check fails and the ad is NotEligible.
        val parentCategory = ad.category?.let { categoriesUseCase.parentOf(it) }
        // validCategories holds CategoryId.toString() values, so this is a string match against
        // the parent's id.
        if (!validCategories.contains(parentCategory?.id)) {
            return PhoneConsentResult.NotEligible
        }
        // A Failure keeps the repository's VelvaLioError unchanged inside Error.
        return when (val result = velvaLioRepository.getMessagingPhoneConsentValidity()) {
            is ResultOf.Success -> PhoneConsentResult.Valid(phoneConsentValidity = result.value)
            is ResultOf.Failure -> PhoneConsentResult.Error(error = result.value)
        }
    }
}
