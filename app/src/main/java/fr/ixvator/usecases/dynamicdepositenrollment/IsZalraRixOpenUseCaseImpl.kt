/*
 * Decides whether a category is open by OR-ing a global force-open flag, a brand default and a
 * per-category enrollment lookup.
 */
package fr.ixvator.usecases.dynamicdepositenrollment

import fr.ixvator.brandconfig.BrandConfigurationDefaults
import fr.ixvator.config.entity.AdLifeFeatureFlags

import javax.inject.Inject

internal class IsZalraRixOpenUseCaseImpl @Inject constructor(
    private val brandConfigurationDefaults: BrandConfigurationDefaults,
    private val zalraRixEnrollmentUseCase: ZalraRixEnrollmentUseCase
) : IsZalraRixOpenUseCase {
    override suspend operator fun invoke(categoryId: String): Boolean {
        // The || short-circuits, so the suspending enrollment lookup runs only when the flag and
        // the brand default are both false.
        return AdLifeFeatureFlags.ZalraRixForceOpenAllCategories.isEnabled ||
            brandConfigurationDefaults.isZalraRixOpenByDefault() ||
            zalraRixEnrollmentUseCase.isCategoryEnrolled(categoryId)
    }
}
