/*
 * Success payload of an eligibility check; the rate defaults to null.
 */
package fr.ixvator.usecases.p2pbundleusecase.eligibility.model

data class BundleEligibilityInfo(
    val maxReachableRate: Int? = null,
)
