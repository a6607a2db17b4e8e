/*
 * Failures of the bundle eligibility checks. IsEligibleForBundleUseCase returns UserIsPro,
 * UserIsOwner, CategoryIsNotP2P, WrongMarketplace and IsNotEligible itself, without calling the
 * repository; other cases come back from the repository.
 */
package fr.ixvator.usecases.p2pbundleusecase.eligibility.model

sealed interface BundleEligibilityError {
    data object Network : BundleEligibilityError
    data object Technical : BundleEligibilityError
    data object IsNotEligible : BundleEligibilityError
    data object UserIsOwner : BundleEligibilityError
    data object CategoryIsNotP2P : BundleEligibilityError
    data object WrongMarketplace : BundleEligibilityError
    data object UserIsPro : BundleEligibilityError
    data object UnknownItemType : BundleEligibilityError
    data object IllegalItemType : BundleEligibilityError
}
