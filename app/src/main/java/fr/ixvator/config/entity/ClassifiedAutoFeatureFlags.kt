/*
 * Classified-auto flags declared as sealed subtypes of FeatureFlag, each given only a description
 * and no key, so a when over both objects can be exhaustive.
 */
package fr.ixvator.config.entity

sealed class ClassifiedAutoFeatureFlags(description: String) :
    FeatureFlag(
        description = description
    ) {
    data object AdviewVehicleFundingC2C :
        ClassifiedAutoFeatureFlags(
            description = "Redirection Ad view link to Bank11"
        )

    data object AdviewVehicleLinkToMobileDe :
        ClassifiedAutoFeatureFlags(
            description = "Display Ad view link to mobileDE bloc"
        )
}
