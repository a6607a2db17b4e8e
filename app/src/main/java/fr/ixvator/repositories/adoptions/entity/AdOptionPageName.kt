package fr.ixvator.repositories.adoptions.entity

/**
 * Pairs the two ad option pages with their apiValue strings.
 */
public enum class AdOptionPageName(public val apiValue: String) {
    AD_DESCRIPTION("description"),
    AD_OPTION("option")
}
