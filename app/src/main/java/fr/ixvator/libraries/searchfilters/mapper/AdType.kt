package fr.ixvator.libraries.searchfilters.mapper

/**
 * Represents the type of ad.
 */
sealed class AdType(val value: String) {
    /**
     * The value strings are what callers read from AdType, so renaming them changes that output.
     */
    object Demand : AdType(value = "demand")
    object Offer : AdType(value = "offer")
}
