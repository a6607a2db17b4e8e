/*
 * Converts a possibly null eligibility response into BundleEligibilityInfo, where a null response
 * gives a null maxReachableRate instead of failing.
 */
package fr.ixvator.repositories.p2pbundlerepository.mappers

import fr.ixvator.repositories.p2pbundlerepository.entities.BundleEligibilityResponse
import fr.ixvator.usecases.p2pbundleusecase.eligibility.model.BundleEligibilityInfo

internal fun BundleEligibilityResponse?.toBundleEligibilityInfo() = BundleEligibilityInfo(
    maxReachableRate = this?.maxReachableRate
)
