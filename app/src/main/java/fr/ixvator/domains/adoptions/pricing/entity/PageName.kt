package fr.ixvator.domains.adoptions.pricing.entity

/**
 * The page an ad options request is made from: the ad description step or the options page.
 */
enum class PageName {
    AD_LIFE_DESCRIPTION,
    AD_OPTION,
}
